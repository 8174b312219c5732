package com.sj.business.bean.response

/**
 * Rates and quotas come as numeric text; quotaMax is in units of 10000. monthIds is a
 * comma-separated list of terms.
 */
data class ProductBean(
    val id: Int?,
    val name: String?,
    val logo: String?,
    val applyNum: Int?,
    val yearRateLow: String?,
    val yearRateHigh: String?,
    val quotaMin: String?,
    val quotaMax: String?,
    val monthIds: String?,
    val platformType: Int?,
    val dtType: Int?,
    val companyInfo: String?,
    val viewUrl: String?
)
