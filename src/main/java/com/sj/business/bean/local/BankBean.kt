/*
 * Holds one bank card's number, bank name, phone and integer card id.
 */
package com.sj.business.bean.local

data class BankBean(
    var bankCard: String?,
    var bankName: String?,
    var bankPhone: String?,
    var bankCardId: Int
)
