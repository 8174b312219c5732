/*
 * Builds the parameter maps that the face-verify SDK sends with its network requests:
 * verify-result feedback, certify-id lookup, log report and proxy init. Each method fills a new
 * HashMap on each call, and every map carries the app id from FaceVerifyApplication. The
 * certify-id and log-report maps also carry the host package name, its signature from AppInfoUtils
 * and a value from AppStringUtils.getUuid. A "sign" for those two comes from
 * DataProcessUtils.getSign, given the map and the MD5 of the app id. The shared instance holds no
 * state of its own.
 */
package com.chuanglan.sdk.face.net;

import android.os.Build;

import com.chuanglan.sdk.face.FaceVerifyApplication;
import com.chuanglan.sdk.face.constants.BaseConstant;
import com.chuanglan.sdk.face.manager.FaceVerifyManager;
import com.chuanglan.sdk.face.tools.LogTool;
import com.chuanglan.sdk.face.utils.AppInfoUtils;
import com.chuanglan.sdk.face.utils.AppStringUtils;
import com.chuanglan.sdk.face.utils.DataProcessUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数类
 */
public class NetParams {

    /**
     * Volatile, so a thread that reads a non-null value in getInstance sees a fully constructed
     * object.
     */
    public static volatile NetParams instance;

    /**
     * Double-checked locking: the outer null check skips the lock once an instance exists, and the
     * inner check stops two threads that both passed the outer check from each creating one.
     */
    public static NetParams getInstance() {
        if (instance == null) {
            synchronized (NetParams.class) {
                if (instance == null) {
                    instance = new NetParams();
                }
            }
        }
        return instance;
    }

    /**
     * 人脸校验结果反馈接口请求
     *
     * @param extParams 第三方扩展信息
     * @param zimData   result相关数据
     * @param zimId     唯一标示值
     */
    public Map<String, Object> faceVerifyParams(String extParams, String zimData, String zimId) {

        Map<String, Object> paramsMap = new HashMap<>(4);
        // These keys are snake_case, unlike the camelCase keys in getCertifyIdParams; the
        // spellings are the wire names, so renaming a key changes what is sent.
        paramsMap.put("zim_data", zimData);
        paramsMap.put("extern_param", extParams);
        paramsMap.put("zim_id", zimId);
        paramsMap.put("appId", FaceVerifyApplication.getAppId());
        return paramsMap;
    }

    /**
     * 获取ZIMID接口请求
     */
    public Map<String, Object> getCertifyIdParams(String model) {
        Map<String, Object> paramsMap = new HashMap<>(11);

        // Needs the application context from FaceVerifyApplication to be available before this is
        // called.
        String packageName = FaceVerifyApplication.getContext().getPackageName();

        String packageSign = AppInfoUtils.getPackageSign(FaceVerifyApplication.getContext());

        LogTool.d("PROCESS_SDK_LOGTAG<-->", "packageName-->", packageName, packageSign);

        paramsMap.put("client", BaseConstant.SDK_CLIENT_TYPE);
        paramsMap.put("model", model);
        paramsMap.put("appId", FaceVerifyApplication.getAppId());
        paramsMap.put("version", "1.0.0");
        paramsMap.put("productType", BaseConstant.SDK_PRODUCT_TYPE);
        paramsMap.put("packageName", packageName);
        paramsMap.put("packageSign", packageSign);
        // Timestamp is a long of epoch milliseconds and random is a fresh getUuid value, so two
        // calls never build identical maps.
        paramsMap.put("timeStamp", System.currentTimeMillis());
        paramsMap.put("random", AppStringUtils.getUuid());
        paramsMap.put("metaInfo", FaceVerifyManager.getInstance().getMetaInfos(FaceVerifyApplication.getContext()));

        // The app id bytes use the platform default charset; their MD5 is passed to getSign as its
        // second argument.
        String md5AppId = DataProcessUtils.md5(FaceVerifyApplication.getAppId().getBytes());

        String sign = DataProcessUtils.getSign(paramsMap, md5AppId);

        paramsMap.put("sign", sign);
        return paramsMap;
    }

    /**
     * 日志提交接口请求
     *
     * @param logContent 日志内容
     */
    public Map<String, Object> getLogReportParams(String logContent) {

        Map<String, Object> paramsMap = new HashMap<>(11);

        String packageName = FaceVerifyApplication.getContext().getPackageName();

        String packageSign = AppInfoUtils.getPackageSign(FaceVerifyApplication.getContext());

        LogTool.d("PROCESS_SDK_LOGTAG<-->", "packageName-->", packageName, packageSign);

        paramsMap.put("appId", FaceVerifyApplication.getAppId());
        paramsMap.put("packageName", packageName);
        paramsMap.put("packageSign", packageSign);
        paramsMap.put("random", AppStringUtils.getUuid());

        String md5AppId = DataProcessUtils.md5(FaceVerifyApplication.getAppId().getBytes());

        // Sign is taken over only appId, packageName, packageSign and random; sdkLog is added
        // afterwards, so it is not part of what getSign saw.
        String sign = DataProcessUtils.getSign(paramsMap, md5AppId);

        // Joined with "|" as content|millis|brand|model|display; a null logContent becomes the
        // text "null" at the front.
        paramsMap.put("sdkLog", logContent + "|" + System.currentTimeMillis() + "|"
                + Build.BRAND + "|" + Build.MODEL + "|" + Build.DISPLAY);
        paramsMap.put("sign", sign);

        return paramsMap;
    }

    /**
     * Three entries and no sign; meta info comes from the caller, unlike getCertifyIdParams, which
     * gathers it itself.
     */
    public Map<String, Object> initProxyParams(String metaInfo, String zimId) {

        Map<String, Object> paramsMap = new HashMap<>(3);

        paramsMap.put("meta_info", metaInfo);
        paramsMap.put("zim_id", zimId);
        paramsMap.put("appId", FaceVerifyApplication.getAppId());

        return paramsMap;
    }

}
