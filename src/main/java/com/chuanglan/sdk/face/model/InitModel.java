/*
 * Lazily created singleton whose init stores the application context and appId in
 * FaceVerifyApplication. Other SDK parts, such as log upload, stay inactive until that context is
 * set.
 */
package com.chuanglan.sdk.face.model;

import android.content.Context;

import com.chuanglan.sdk.face.FaceVerifyApplication;
import com.chuanglan.sdk.face.api.VerifyConfig;
import com.chuanglan.sdk.face.tools.LogTool;

/**
 * 初始化
 */
public class InitModel {

    /**
     * Volatile, so the double-checked lock in getInstance cannot hand out a half-built instance.
     */
    public static volatile InitModel instance;

    public static InitModel getInstance() {
        if (instance == null) {
            synchronized (InitModel.class) {
                if (instance == null) {
                    instance = new InitModel();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the application context and appId for the rest of the SDK. The config may still be
     * null here; it is only logged.
     *
     * @param context      上下文
     * @param appId        用户appId
     * @param verifyConfig 当前配置
     */
    public void init(Context context, String appId, VerifyConfig verifyConfig) {
        try {
            // Calling init again overwrites both values. A null context throws here and is caught,
            // leaving the previous values in place.
            FaceVerifyApplication.setContext(context.getApplicationContext());
            FaceVerifyApplication.setAppId(appId);
            LogTool.d("PROCESS_SDK_LOGTAG<-->", "init success-->", appId, verifyConfig);
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.d("PROCESS_SDK_LOGTAG<-->", "init Exception-->", e);
        }
    }
}
