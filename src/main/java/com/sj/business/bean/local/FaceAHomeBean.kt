/*
 * Groups name and idCard with borrowings, optional banks, and verification time and step, both
 * defaulting to 0.
 */
package com.sj.business.bean.local

data class FaceAHomeBean(
    var name: String?,
    var idCard: String?,
    var borrowList: MutableList<BorrowBean>?,
    var bankList: MutableList<BankBean>? = null,
    var verifyTime: Long = 0,
    //faceA认证步骤
    var verifyStep : Int = 0
)
