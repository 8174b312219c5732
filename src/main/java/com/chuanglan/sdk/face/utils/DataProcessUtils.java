/*
 * Hashing helpers: md5 turns bytes into lowercase hex, and getSign sorts the parameters, joins
 * them with a key and hashes the result.
 */
package com.chuanglan.sdk.face.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * 数据处理
 * md5与签名
 */
public class DataProcessUtils {

    /**
     * @param data 数据
     * @return 小写16进制md5
     */
    public static String md5(byte[] data) {
        try {
            // MD5 gives 16 bytes, hence 32 hex characters; any failure returns "".
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder builder = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xff makes a byte such as -1 print as "ff" rather than as a
                // negative number.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The sign is md5 of "k1=v1&k2=v2...&key=<key>" with the keys in ascending order, values as
     * String.valueOf, null values left out (as the request body leaves them out).
     *
     * @param params 参与签名的参数
     * @param key    签名密钥
     * @return 签名
     */
    public static String getSign(Map<String, Object> params, String key) {
        StringBuilder builder = new StringBuilder();
        // TreeMap sorts by key, so the result does not depend on the caller's map order: {b=2,
        // a=1, c=null} with key k signs "a=1&b=2&key=k".
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        builder.append("key=").append(key);
        return md5(builder.toString().getBytes(StandardCharsets.UTF_8));
    }
}
