/*
 * Small string helpers: an emptiness check, a random UUID without hyphens, and lookup of a string
 * resource by its name.
 */
package com.chuanglan.sdk.face.utils;

import android.content.Context;

import java.util.UUID;

/**
 * 字符串工具
 */
public class AppStringUtils {

    public static boolean isNotEmpty(String value) {
        return value != null && value.length() > 0;
    }

    /**
     * @return 去掉横线的UUID
     */
    public static String getUuid() {
        // The 36-character random UUID loses its four hyphens, leaving 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Reads the string resource named by the key; the key itself is returned when there is no such
     * resource.
     *
     * @param context 上下文
     * @param key     资源名
     * @return 对应文案
     */
    public static String keyForValue(Context context, String key) {
        if (!isNotEmpty(key)) {
            return "";
        }
        try {
            // getIdentifier returns 0 when no string resource has this name, and the method then
            // falls through to returning the key.
            int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
            if (id != 0) {
                return context.getString(id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return key;
    }
}
