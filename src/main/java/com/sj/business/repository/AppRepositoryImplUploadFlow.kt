/*
 * Uploads files through a cold flow that emits one server response per file, all tagged with the
 * same key.
 */
package com.sj.business.repository

import com.sj.business.bean.response.UploadBean
import com.sj.ylw.base.BaseResponse
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal fun uploadFlow(files: List<File>, api: AppApi, key: String): Flow<BaseResponse<UploadBean>> {
    return flow {
        // Requests run one after another in list order as the collector pulls them, and an empty
        // list emits nothing. Each file goes as multipart part "file" typed image/jpg, with key as
        // a text/plain part. If a call throws, the later files are not sent.
        files.forEach { file ->
            emit(api.upload(
                MultipartBody.Part.createFormData(
                    "file",
                    file.name,
                    file.asRequestBody("image/jpg".toMediaTypeOrNull())
                ),
                key.toRequestBody("text/plain".toMediaTypeOrNull())
            ))
        }
    }
}
