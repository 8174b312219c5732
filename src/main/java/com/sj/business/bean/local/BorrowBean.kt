/*
 * One borrowing with its amount, interest, term count (3 unless given), status, creation time and
 * TermBean schedule.
 */
package com.sj.business.bean.local

data class BorrowBean(
    var money: Double = 0.0,
    var interest: Double = 0.0,
    var termNum: Int = 3,
    var status: Int,
    var bankAccount: String,
    var yearRate: String,
    var createTime: Long,
    var repayType: Int?,
    var borrowTermList: List<TermBean>,
)
