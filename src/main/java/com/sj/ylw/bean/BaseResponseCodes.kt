/*
 * Int status constants, declared const so each use compiles to the literal value.
 */
package com.sj.ylw.bean

/**
 * 接口状态码
 */
object BaseResponseCodes {
    const val SUCCESS = 200
    const val NO_DATA = 201
    const val TOKEN_ERROR = 401
    const val SIGN_ERROR = 402
    const val NO_LOGIN = 403
}
