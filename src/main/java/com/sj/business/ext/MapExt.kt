/*
 * Converts string maps into JSON objects or JSON request bodies, and turns JSON objects or arrays
 * into Base64 AES ciphertext strings for request payloads. An append helper copies any iterable
 * into a caller-supplied list.
 */
package com.sj.business.ext

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.LogUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * 转JSONObject
 */
fun HashMap<String, String>.toJson(): JSONObject {
    val json = JSONObject()
    forEach {
        json.put(it.key, it.value)
    }
    return json
}

/**
 * 参数转RequestBody
 */
fun HashMap<String, String>.toJsonRequestBody(): RequestBody {
    // Fields follow HashMap iteration order, so the key order in the body is not fixed.
    val json = JSONObject()
    forEach {
        json.put(it.key, it.value)
    }
    val jsonStr = json.toString()
    return jsonStr.toRequestBody(
        "application/json; charset=utf-8".toMediaTypeOrNull()
    )
}

/**
 * 加密之后的case
 */
fun JSONObject.toEncryptRequest(): String {
    LogUtils.i("params :$this")
    // The UTF-8 JSON text is encrypted with the fixed 16-byte key in ECB mode with PKCS5 padding.
    // ECB takes no IV, hence the null. The result is Base64 bytes, which are turned into a String.
    val encryptRequest = EncryptUtils.encryptAES2Base64(
        toString().toByteArray(Charsets.UTF_8),
        "AES_KEY_16_BYTES".toByteArray(Charsets.UTF_8),
        "AES/ECB/PKCS5Padding", null
    )
    return String(encryptRequest)
}

/**
 * 加密之后的case
 */
fun JSONArray.toEncryptRequest(): String {
    LogUtils.i("params :$this")
    // Same cipher settings as the JSONObject overload, so both produce ciphertext in the same
    // format.
    val encryptRequest = EncryptUtils.encryptAES2Base64(
        toString().toByteArray(Charsets.UTF_8),
        "AES_KEY_16_BYTES".toByteArray(Charsets.UTF_8),
        "AES/ECB/PKCS5Padding", null
    )
    return String(encryptRequest)
}

/**
 * Mutates and returns destination itself rather than a new list. For example, [1, 2] into a list
 * holding [0] yields [0, 1, 2].
 */
inline fun <T> Iterable<T>.into(destination: MutableList<T>): List<T> {
    return destination.apply {
        addAll(this@into)
    }
}
