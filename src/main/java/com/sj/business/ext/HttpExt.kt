/*
 * Unwraps flows of BaseResponse envelopes, emitting only the data payload and routing every other
 * status as a side effect. Token, sign and not-logged-in statuses post LoginEvent(2) on the
 * default EventBus and emit nothing. Other failures show the message as a toast, call an onCode
 * callback, or both, depending on the variant.
 */
package com.sj.business.ext

import com.sj.ylw.base.BaseResponse
import com.sj.ylw.bean.BaseResponseCodes
import com.sj.ylw.event.LoginEvent
import com.sj.ylw.ext.showToast
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import org.greenrobot.eventbus.EventBus

/**
 * Only SUCCESS emits here. NO_DATA falls into the toast branch, unlike the two variants below,
 * which emit its data.
 */
fun <T> Flow<BaseResponse<T?>>.json2DataBean() = transform {
    if (it.status == BaseResponseCodes.SUCCESS) {
        emit(it.data)//一般会与最初请求发出的网络请求的类型BaseResponse<T>中的T保持一致
    } else if (it.status == BaseResponseCodes.TOKEN_ERROR ||
        it.status == BaseResponseCodes.SIGN_ERROR ||
        it.status == BaseResponseCodes.NO_LOGIN
    ) {
        EventBus.getDefault().post(LoginEvent(2))
    } else {
        showToast(it.msg)
    }
}

/**
 * onCode runs after the toast inside the collecting coroutine, so a slow suspending callback
 * delays the next upstream element.
 */
fun <T> Flow<BaseResponse<T?>>.json2DataBean(onCode: suspend (status: Int) -> Unit) =
    transform {
    if (it.status == BaseResponseCodes.SUCCESS || it.status == BaseResponseCodes.NO_DATA) {
        emit(it.data)//一般会与最初请求发出的网络请求的类型BaseResponse<T>中的T保持一致
    } else if (it.status == BaseResponseCodes.TOKEN_ERROR || it.status == BaseResponseCodes.SIGN_ERROR || it.status == BaseResponseCodes.NO_LOGIN) {
        EventBus.getDefault().post(LoginEvent(2))
    } else {
        showToast(it.msg)
        onCode(it.status)
    }
}

/**
 * Same routing as above, but failures reach the caller only through onCode and no toast is shown.
 */
fun <T> Flow<BaseResponse<T?>>.json2DataBeanNoToast(onCode: suspend (Int) -> Unit) =
    transform {
        if (it.status == BaseResponseCodes.SUCCESS || it.status == BaseResponseCodes.NO_DATA) {
            emit(it.data)//一般会与最初请求发出的网络请求的类型BaseResponse<T>中的T保持一致
        } else if (it.status == BaseResponseCodes.TOKEN_ERROR || it.status == BaseResponseCodes.SIGN_ERROR || it.status == BaseResponseCodes.NO_LOGIN) {
            EventBus.getDefault().post(LoginEvent(2))
        } else {
            onCode(it.status)

        }
    }
