/*
 * Holds one api reply; every field is mutable and has a default, so an instance can be created
 * empty and filled field by field.
 */
package com.sj.ylw.base

/**
 * 接口返回的统一结构: status 状态码, msg 提示信息, data 数据。
 * Covariant, so an api reply typed BaseResponse<X> also serves where BaseResponse<X?> is expected.
 */
class BaseResponse<out T> {
    var status: Int = 0
    var msg: String? = null
    var data: @UnsafeVariance T? = null
}
