/*
 * Static handler on the main looper; post queues the task to run later on the main thread, even
 * when the caller is already on that thread.
 */
package com.chuanglan.sdk.face.async;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程Handler
 * 提供主线程执行方法
 */
public class MainHandler {

    public static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 在主线程执行
     *
     * @param runnable 任务
     */
    public static void post(Runnable runnable) {
        handler.post(runnable);
    }
}
