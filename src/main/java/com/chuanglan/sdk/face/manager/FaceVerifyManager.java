package com.chuanglan.sdk.face.manager;

import android.content.Context;

import com.chuanglan.sdk.face.api.VerifyConfig;
import com.chuanglan.sdk.face.listener.PrivacyCallback;
import com.chuanglan.sdk.face.listener.VerifyCallback;
import com.chuanglan.sdk.face.model.InitModel;
import com.chuanglan.sdk.face.model.VerifyModel;
import com.chuanglan.sdk.face.tools.LogTool;
import com.chuanglan.sdk.face.view.GuidanceActivity;
import com.dtf.face.api.DTFacade;

import java.lang.ref.WeakReference;

/**
 * 刷脸流程管理类
 * 核心类
 */
public class FaceVerifyManager {

    public static volatile FaceVerifyManager manager;

    /**
     * This is a double-checked lazy singleton. The volatile field keeps other threads from seeing
     * a half-built instance.
     */
    public static FaceVerifyManager getInstance() {
        if (manager == null) {
            synchronized (FaceVerifyManager.class) {
                if (manager == null) {
                    manager = new FaceVerifyManager();
                }
            }
        }
        return manager;
    }

    public VerifyConfig verifyConfig;

    /**
     * 刷脸调用入口
     *
     * @param callback 回调
     */
    public final void startVerify(VerifyCallback callback) {
        // A default config is built on the first verify when none was set. It is kept for later
        // calls.
        if (verifyConfig == null) {
            verifyConfig = new VerifyConfig.Builder().build();
        }
        VerifyModel.getInstance().checkCertifyId(verifyConfig, callback);
    }


    /**
     * 进行实名认证
     *
     * @param callback 回调
     */
    public void faceVerify(VerifyCallback callback) {
        LogTool.d("PROCESS_SDK_LOGTAG<-->", "faceverify-->");
        startVerify(callback);
    }

    /**
     * finish 并且 remove最顶层的GuidanceActivity
     */
    public void finishAndRemoveTaskGuidanceActivity() {
        try {
            final WeakReference<GuidanceActivity> weakReferenceGuidance = GuidanceActivity.weakReference;
            if (null != weakReferenceGuidance && weakReferenceGuidance.get() != null) {
                LogTool.d("PROCESS_SDK_LOGTAG<-->", "finish GuidanceActivity -->");
                // finishAndRemoveTask finishes the activity and also removes its task from the
                // recent tasks list.
                GuidanceActivity.weakReference.get().finishAndRemoveTask();
                LogTool.d("PROCESS_SDK_LOGTAG<-->", "finishAndRemoveTask-->");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取当前设备meta信息
     */
    public String getMetaInfos(Context context){
        return DTFacade.getMetaInfo(context,null);
    }



    /**
     * 初始化
     *
     * @param context 上下文
     * @param appId   用户appId
     */
    public void init(Context context, String appId) {
        LogTool.d("PROCESS_SDK_LOGTAG<-->", "init-->", context, appId);
        // Passes the config held right now. It is null if neither setVerifyConfig nor a verify has
        // run yet.
        InitModel.getInstance().init(context, appId, verifyConfig);
    }


    /**
     * 获取到用户协议页的回调监听
     *
     * @param privacyCallback 回调
     */
    public void onPrivaceCallback(PrivacyCallback privacyCallback) {
        try {
            LogTool.d("PROCESS_SDK_LOGTAG<-->", "onPrivaceCallback-->");
            VerifyModel.getInstance().setPrivacyCallBack(privacyCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 预刷脸，不带回调启动刷脸流程
     */
    public void preFaceVerify(){
        LogTool.d("PROCESS_SDK_LOGTAG<-->", "preFaceVerify-->");
        // With a null callback, no result reaches a caller; failures only go to the log report.
        startVerify(null);
    }


    /**
     * 初始化设置配置类
     *
     * @param config 首先使用传入用户的配置
     *               如果config == null 那么使用SDK默认的配置
     */
    public void setVerifyConfig(VerifyConfig config) {
        // The field is never left null, so the toString below and later verify calls always have a
        // config.
        this.verifyConfig = config;
        if (config == null) {
            this.verifyConfig = new VerifyConfig.Builder().build();
        }
        LogTool.d("PROCESS_SDK_LOGTAG<-->", "setconfig-->", this.verifyConfig.toString());
    }
}
