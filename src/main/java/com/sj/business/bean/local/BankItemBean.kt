/*
 * Holds a bank's display name with nullable id and logo values.
 */
package com.sj.business.bean.local

data class BankItemBean(
    var name: String?,
    var id: Int?,
    var logo: Int?
)
