/*
 * Wraps an optional IdCardBean as the response's data field.
 */
package com.sj.business.bean.response

data class OcrBean(
    val data: IdCardBean?
)
