/*
 * Adds a bearer token to outgoing requests, then rewrites the JSON response by decrypting its
 * "data" field. The whole body is buffered and read from a copy, so the untouched response can
 * still be returned if parsing or decryption throws. The decrypted text goes back in as a JSON
 * array, an object or a plain string, or the key is removed, and the rebuilt body is served as
 * text/plain.
 */
package com.sj.business.net

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.LogUtils
import com.sj.business.utils.UserCenterUtils
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONObject
import java.nio.charset.Charset

class BaseInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newBuilder = request.newBuilder()
        // A null or empty token leaves the request without an Authorization header.
        UserCenterUtils.getUserToken()?.takeIf { it.isNotEmpty() }?.let {
            newBuilder.addHeader("Authorization", "Bearer $it")
        }
        val response = chain.proceed(newBuilder.build())
        response.body?.let { responseBody ->
            val source = responseBody.source()
            // Pulls the full body into the source buffer; the clone below reads a copy, so the
            // original stays readable for the fallback return.
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer
            var charset = Charsets.UTF_8
            // Uses the charset declared in Content-Type, else UTF-8.
            responseBody.contentType()?.charset(Charset.forName("UTF-8"))?.let {
                charset = it
            }
            try {
                val bodyText = buffer.clone().readString(charset)
                val jsonText = bodyText.replace("\r\n", "")
                val jsonObject = JSONObject(jsonText)
                val data = jsonObject.optString("data")
                // optString turns a JSON null into the text "null"; putting null then drops the
                // key under org.json.
                if (data == "null") { //加密后的字符串是不会产生null的
                    jsonObject.put("data", null)
                    // Returns early, so this path skips the log below.
                    return response.newBuilder()
                        .body(
                            jsonObject.toString()
                                .toResponseBody("text/plain".toMediaType())
                        )
                        .build()
                } else {
                    // "data" is Base64-encoded AES ciphertext
                    val decode = EncryptUtils.decryptBase64AES(
                        data.toByteArray(Charsets.UTF_8),
                        "YOUR_AES_KEY_16B".toByteArray(Charsets.UTF_8),
                        "AES/ECB/PKCS5Padding",
                        null
                    )
                    val dataJson = String(decode, Charsets.UTF_8)
                    // The shape comes from the decrypted text: "[1,2]" becomes an array, "{"a":1}"
                    // an object, and "abc" stays a string; "null", an empty string or a pair of
                    // quotes removes data.
                    if (dataJson.startsWith("[") && dataJson.endsWith("]")) {
                        jsonObject.put("data", JSONArray(dataJson))
                    } else if (dataJson == "null" || dataJson.isEmpty() || dataJson == "\"\"") {
                        jsonObject.put("data", null)
                    } else if (dataJson.startsWith("{") && dataJson.endsWith("}")) {
                        jsonObject.put("data", JSONObject(dataJson))
                    } else {
                        jsonObject.put("data", dataJson)
                    }
                }
                LogUtils.d("data  :  $jsonObject")
                return response.newBuilder()
                    .body(
                        jsonObject.toString()
                            .toResponseBody("text/plain".toMediaType())
                    )
                    .build()
            } catch (e: Exception) {
                // Any failure in JSON parsing or decryption falls through to return the response
                // as received.
                e.printStackTrace()
            }
        }
        return response
    }

}
