package com.sj.business.bean.response

data class UploadBean(
    val url: String
)
