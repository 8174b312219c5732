/*
 * Holds nullable strings for name, ID card, phone, loan amount and loan term.
 */
package com.sj.business.bean.response

data class User2(
    val name: String?,
    val idCard: String?,
    val phone: String?,
    val loanAmountValue: String?,
    val loanTermValue: String?
)
