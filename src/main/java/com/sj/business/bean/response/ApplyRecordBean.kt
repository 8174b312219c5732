/*
 * Holds one application record. As a data class, its equals, hashCode, toString and copy cover all
 * 27 nullable fields.
 */
package com.sj.business.bean.response

/**
 * Quota limits and yearly rates are typed as String, while the two extra amounts are Double, so
 * numeric work on the strings needs parsing first.
 */
data class ApplyRecordBean(
    val extraCreditAmount: Double?,
    val extraLoanAmount: Double?,
    val nodeName: String?,
    val nodeType: Int?,
    val orderCreateTime: String?,
    val orderId: Int?,
    val orderStatus: Int?,
    val orderType: Int?,
    val platformDesc: String?,
    val platformId: Int?,
    val platformName: String?,
    val platformType: Int?,
    val status: Int?,
    val userId: Int?,
    val viewApplyCurrent: Int?,
    val viewApplyNum: Int?,
    val viewCompanyInfo: String?,
    val viewLogo: String?,
    val viewMonthIds: String?,
    val viewNeedInfo: String?,
    val viewPlatformInfo: String?,
    val viewQuotaMax: String?,
    val viewQuotaMin: String?,
    val viewType: Int?,
    val viewUrl: String?,
    val viewYearRateHigh: String?,
    val viewYearRateLow: String?
)
