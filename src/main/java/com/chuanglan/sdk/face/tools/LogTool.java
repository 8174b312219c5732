/*
 * Debug logging gated by LogConstant.IS_DEBUGGABLE. d, v and w differ only in Android log level,
 * and they build the message with join only when logging is enabled.
 */
package com.chuanglan.sdk.face.tools;

import android.util.Log;

import com.chuanglan.sdk.face.constants.LogConstant;

/**
 * 日志打印
 * 受LogConstant.IS_DEBUGGABLE控制
 */
public class LogTool {

    public static void d(String tag, Object... msg) {
        if (LogConstant.IS_DEBUGGABLE) {
            Log.d(tag, join(msg));
        }
    }

    public static void v(String tag, Object... msg) {
        if (LogConstant.IS_DEBUGGABLE) {
            Log.v(tag, join(msg));
        }
    }

    public static void w(String tag, Object... msg) {
        if (LogConstant.IS_DEBUGGABLE) {
            Log.w(tag, join(msg));
        }
    }

    /**
     * Appends each item followed by a space, so ("a", 1) gives "a 1 " and a null item prints
     * "null"; a null array gives "".
     */
    public static String join(Object... msg) {
        StringBuilder builder = new StringBuilder();
        if (msg != null) {
            for (Object item : msg) {
                builder.append(item).append(' ');
            }
        }
        return builder.toString();
    }
}
