/*
 * Groups a list of Component entries with nullable Int switches, template fields and home text.
 */
package com.sj.business.bean.response

class AgreementSettingBean(
    val components: List<Component>?,
    val isDistribute: Int?,
    val isDiversion: Int?,
    val isLoanPage: Int?,
    val isMember: Int?,
    val moduleKey: String?,
    val templateId: Int?,
    val templateProcess: Int?,
    val isLoan: Int?,
    val homeText: String?
)
