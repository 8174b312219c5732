/*
 * Process-wide static holders that InitModel.init fills with the application context and appId,
 * and that other SDK code reads; each init overwrites them through the setters, without locking.
 */
package com.chuanglan.sdk.face;

import android.content.Context;

/**
 * SDK全局信息
 * 保存初始化时传入的上下文和appId
 */
public class FaceVerifyApplication {

    /**
     * Application context set by InitModel; null until the SDK is initialised, which VerifyModel
     * reports as not initialised.
     */
    public static Context context;

    /**
     * Null until init has run.
     */
    public static String appId;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        FaceVerifyApplication.context = context;
    }

    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String appId) {
        FaceVerifyApplication.appId = appId;
    }
}
