/*
 * One term's total, money and interest, its term (default 3), a required time and status (default
 * 0).
 */
package com.sj.business.bean.local

data class TermBean(
    var total: Double = 0.0,
    var money: Double = 0.0,
    var interest: Double = 0.0,
    var term: Int = 3,
    val time : Long,
    var status : Int = 0
)
