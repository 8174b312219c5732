package com.chuanglan.sdk.face.api;

import android.content.Context;

import com.chuanglan.sdk.face.constants.LogConstant;
import com.chuanglan.sdk.face.listener.PrivacyCallback;
import com.chuanglan.sdk.face.listener.VerifyCallback;
import com.chuanglan.sdk.face.manager.FaceVerifyManager;

/**
 * 刷脸验证统一接口
 */
public class FaceVerification {

    /**
     * 进行实名验证
     * @param callback 回调监听
     */
    public static void faceVerify(VerifyCallback callback) {
        // Delegates to the shared manager, which builds a default config first if none was set.
        FaceVerifyManager.getInstance().faceVerify(callback);
    }


    /**
     * 获取SDK的版本号
     *
     * @return SDK版本号
     */
    public static String getVersion() {
        return "1.0.0";
    }

    public static String getMetaInfos(Context context) {
        return FaceVerifyManager.getInstance().getMetaInfos(context);
    }

    /**
     * 初始化
     *
     * @param context 上下文
     * @param appId   用户appId
     */
    public static void initWithAppId(Context context, String appId) {
        FaceVerifyManager.getInstance().init(context, appId);
    }


    /**
     * 设置隐私协议回调
     *
     * @param callback 回调
     */
    public static void onPrivaceCallback(PrivacyCallback callback) {
        FaceVerifyManager.getInstance().onPrivaceCallback(callback);
    }

    /**
     * 设置相关配置类
     *
     * @param verifyConfig 配置
     */
    public static void setVerifyConfig(VerifyConfig verifyConfig) {
        FaceVerifyManager.getInstance().setVerifyConfig(verifyConfig);
    }


    /**
     * 设置日志打印开关
     *
     * @param isEnable 是否打印
     */
    public static void setPrintConsoleEnable(Boolean isEnable) {
        // This is a static flag, so it applies process-wide to every later log call.
        LogConstant.IS_DEBUGGABLE = isEnable;
    }


    /**
     * 设置日志上传开关
     * @param isEnable 是否上传
     */
    @Deprecated
    public static void logInfo(Boolean isEnable) {
        // Only sets the upload flag; this method does not send anything itself.
        LogConstant.IS_REQUEST_DEBUGGABLE = isEnable;
    }
}
