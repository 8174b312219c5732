/*
 * Compile-time constants shared across the app: a logging switch, server addresses, a default
 * channel, encryption settings, third-party credentials and the app's display name.
 */
package com.sj.business.contast

object Constants {

    const val LOG_SWITCH = false // 日志开关

    const val BASE_DOMAIN = "https://www.api-host.example/"
    /**
     * BASE_URL is joined from BASE_DOMAIN at compile time, so changing the domain also moves every
     * API path built on it.
     */
    const val BASE_URL = BASE_DOMAIN + "api/fuxiaomao/"

    const val APP_CHANNEL_DEFAULT = "2"

    const val sKey = "YOUR_AES_KEY_16B"
    const val ENCRYPT_TRANSFORMATION = "AES/ECB/PKCS5Padding"

    const val CL_APPID = "YOUR_CL_APPID";
    const val CL_APPKEY = "YOUR_CL_APPKEY";

    const val APP_NAME = "福小猫"

}
