/*
 * Wraps a protocol submission in a cold flow that either calls the server or answers locally when
 * there is nothing to submit.
 */
package com.sj.business.repository

import com.sj.business.ext.toEncryptRequest
import com.sj.ylw.base.BaseResponse
import com.sj.ylw.bean.BaseResponseCodes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONArray
import org.json.JSONObject

internal fun protocolFlow(requests: JSONArray, api: AppApi): Flow<BaseResponse<String>> {
    return flow {
        // A non-empty array is put under "list", encrypted and posted, so one response is emitted.
        // An empty array skips the network and emits a local SUCCESS, so collectors handle both
        // cases alike.
        if (requests.length() > 0) {
            JSONObject().apply {
                put("list", requests)
            }.apply {
                emit(api.protocol(this.toEncryptRequest()))
            }
        } else {
            //如果不提交数据到后台，直接返回空
            emit(BaseResponse<String>().apply {
                status = BaseResponseCodes.SUCCESS
                data = ""
            })
        }
    }
}
