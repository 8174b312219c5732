/*
 * Describes an agreement by name, type, id, link, status, title and creation time, all nullable.
 */
package com.sj.business.bean.response

data class ThirdAgreementBean(
    val agreeName: String?,
    val agreeType: Int?,
    val createTime: Long?,
    val id: Int?,
    val link: String?,
    val status: Int?,
    val title: String?
)
