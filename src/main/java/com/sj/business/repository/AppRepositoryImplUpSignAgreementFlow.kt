/*
 * Wraps the signed-agreement upload in a cold flow. An empty JSONObject emits a local SUCCESS with
 * empty data and makes no API call. Otherwise the object is encrypted with toEncryptRequest and
 * the api.upSignAgreement response is emitted.
 */
package com.sj.business.repository

import com.sj.business.ext.toEncryptRequest
import com.sj.ylw.base.BaseResponse
import com.sj.ylw.bean.BaseResponseCodes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

internal fun upSignAgreementFlow(jsonObject: JSONObject, api: AppApi): Flow<BaseResponse<String>> {
    return flow {
        if (jsonObject.length() == 0) {
            //如果不提交数据到后台，直接返回空
            emit(BaseResponse<String>().apply {
                status = BaseResponseCodes.SUCCESS
                data = ""
            })
        } else {
            emit(api.upSignAgreement(jsonObject.toEncryptRequest()))
        }
    }
}
