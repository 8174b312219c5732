/*
 * Turns a failed request's Throwable into a Chinese user-facing message and shows it as a toast.
 * handleException logs the error and checks connectivity first, so any failure while offline shows
 * the no-network text. Otherwise exceptionHandler picks a message by exception type, and HTTP
 * errors are mapped by status range in convertStatusCode.
 */
package com.sj.ylw.net

import android.net.ParseException
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.sj.ylw.ext.showToast
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException

object RequestException {

    fun handleException(e: Throwable) {
        LogUtils.e("接口异常： ${e.message}")
        if (!NetworkUtils.isConnected()) {
            showToast("暂无网络连接，请稍后重试")
            return
        }
        showToast(exceptionHandler(e))
    }

    fun exceptionHandler(e: Throwable): String = when (e) {
        is UnknownHostException -> "找不到服务器地址，请稍后重试！"
        is SocketTimeoutException -> "请求网络超时，请稍后重试！"
        is HttpException -> convertStatusCode(e)
        is ParseException, is JSONException -> "数据解析失败，请稍后重试！"
        is IllegalStateException -> "非法状态，请稍后重试！"
        else -> "未知错误，请稍后重试！"
    }

    /**
     * Codes outside 300–599, such as 200 or 600, fall back to the HttpException's own message
     * text.
     */
    private fun convertStatusCode(httpException: HttpException): String = when {
        httpException.code() in 500..599 -> "服务器处理请求出错，请稍后重试！"
        httpException.code() in 400..499 -> "服务器无法处理请求，请稍后重试！"
        httpException.code() in 300..399 -> "请求被重定向到其他页面，请稍后重试！"
        else -> httpException.message()
    }

}
