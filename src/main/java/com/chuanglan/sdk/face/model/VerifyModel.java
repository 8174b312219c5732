/*
 * Drives a face verification from the caller's request through to the result callback, keeping the
 * current config, callbacks and busy flag in one lazily created shared instance. checkCertifyId
 * either starts at once or, when privacy-protocol mode is on and no acceptance is stored, shows
 * GuidanceActivity and waits for a start or back broadcast. checkCertifyIdAsync then runs on a
 * background executor and either reuses a cached certifyId that is unexpired and matches the
 * action model, or requests a new one and caches it for 15 minutes. verify then runs on the main
 * thread, installs NetworkProxyModel as the network proxy, clears the cache and launches
 * DTFacadeBuilder, mapping its result into a VerifyResponse.
 */
package com.chuanglan.sdk.face.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.chuanglan.sdk.face.FaceVerifyApplication;
import com.chuanglan.sdk.face.api.VerifyConfig;
import com.chuanglan.sdk.face.async.AsyncPool;
import com.chuanglan.sdk.face.async.MainHandler;
import com.chuanglan.sdk.face.constants.BaseConstant;
import com.chuanglan.sdk.face.constants.CodeEnumConstant;
import com.chuanglan.sdk.face.constants.RequestConstant;
import com.chuanglan.sdk.face.entity.VerifyResponse;
import com.chuanglan.sdk.face.listener.PrivacyCallback;
import com.chuanglan.sdk.face.listener.VerifyCallback;
import com.chuanglan.sdk.face.manager.CallbackManager;
import com.chuanglan.sdk.face.net.NetClient;
import com.chuanglan.sdk.face.net.NetConfig;
import com.chuanglan.sdk.face.net.NetListener;
import com.chuanglan.sdk.face.net.NetParams;
import com.chuanglan.sdk.face.tools.LogTool;
import com.chuanglan.sdk.face.tools.SpTool;
import com.chuanglan.sdk.face.utils.AppStringUtils;
import com.chuanglan.sdk.face.view.GuidanceActivity;
import com.dtf.face.api.DTFacadeBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class VerifyModel {
    /**
     * Double-checked locking needs volatile so other threads see a fully constructed instance.
     */
    public static volatile VerifyModel instance;
    /**
     * Overwritten on every checkCertifyId call. The guidance receiver and checkPrivacy read this
     * field later, so a newer call replaces the callback that a pending guidance flow will use.
     */
    public VerifyCallback verifyCallback;
    public VerifyConfig verifyConfig;
    /**
     * True when no verification is running. verify claims it with getAndSet(false) and sets it
     * back when the result arrives or an error is thrown.
     */
    public AtomicBoolean idle = new AtomicBoolean(true);
    /**
     * Receiver for the guidance screen's start and back broadcasts; it is non-null only while one
     * is registered and waiting.
     */
    public BroadcastReceiver statusReceiver;
    /**
     * Optional listener told when the user starts or backs out of the guidance screen; each use is
     * null-checked.
     */
    public PrivacyCallback privacyCallback;

    public static VerifyModel getInstance() {
        if (instance == null) {
            synchronized (VerifyModel.class) {
                if (instance == null) {
                    instance = new VerifyModel();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the config and callback first so the asynchronous paths can read them. It then fails
     * at once with VERIFY_NOT_VERIRY if the application context has not been set.
     */
    public void checkCertifyId(final VerifyConfig config, final VerifyCallback callback) {
        try {
            this.verifyConfig = config;
            this.verifyCallback = callback;
            if (FaceVerifyApplication.getContext() == null) {
                CallbackManager.certifyIdFailed(CodeEnumConstant.VERIFY_NOT_VERIRY.getCode(), CodeEnumConstant.VERIFY_NOT_VERIRY.getMsg(),
                        CodeEnumConstant.VERIFY_NOT_VERIRY.getInnerCode(), " not initialized", callback);
                return;
            }
            if (config.isUsePrivacyProtocol()) {
                //使用隐私协议模式
                checkPrivacy();
            } else {
                checkCertifyIdAsync(config, callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.d("PROCESS_SDK_LOGTAG<-->", "certifyId Exception-->", e);
            CallbackManager.certifyIdFailed(CodeEnumConstant.SDK_EXECPTION_CODE.getCode(), CodeEnumConstant.SDK_EXECPTION_CODE.getMsg(),
                    CodeEnumConstant.SDK_EXECPTION_CODE.getInnerCode(), "checkCertifyId" + e, callback);
        }
    }

    /**
     * Starting an activity from a context that is not an Activity requires FLAG_ACTIVITY_NEW_TASK.
     */
    public final void startGuidanceActivity() {
        Context context = FaceVerifyApplication.getContext();
        Intent intent = new Intent(context, GuidanceActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * Unregisters any earlier receiver first, so at most one is listening at a time. The new
     * receiver handles only the first broadcast and then unregisters itself.
     */
    public final void registerActionReceiver() {
        Context context = FaceVerifyApplication.getContext();
        if (statusReceiver != null) {
            context.unregisterReceiver(statusReceiver);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BaseConstant.FACE_VERIFY_START_ACTION);
        intentFilter.addAction(BaseConstant.FACE_VERIFY_BACK_ACTION);
        statusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    // Unregistering on the first broadcast means a later duplicate start or back
                    // cannot trigger a second verification or a second cancel.
                    context.unregisterReceiver(this);
                    statusReceiver = null;
                    String action = intent.getAction();
                    LogTool.d("PROCESS_SDK_LOGTAG<-->", "onReceive action-->", action);
                    // The filter admits only the start and back actions, so the else branch
                    // handles back. There the caller gets CANCEL_AGREEMENT_AUTHORIZATION and
                    // privacyCallback.onBack is called.
                    if (BaseConstant.FACE_VERIFY_START_ACTION.equals(action)) {
                        // Proceeds with the config and callback stored by checkCertifyId.
                        checkCertifyIdAsync(verifyConfig, verifyCallback);
                        LogTool.d("PROCESS_SDK_LOGTAG<-->", "onReceive ececuteCheckCertifyId -->", action);
                        //开始认证
                        if (privacyCallback != null) {
                            privacyCallback.onStart();
                        }
                    } else {
                        //否
                        CallbackManager.certifyIdFailed(CodeEnumConstant.CANCEL_AGREEMENT_AUTHORIZATION.getCode(),
                                CodeEnumConstant.CANCEL_AGREEMENT_AUTHORIZATION.getMsg(),
                                CodeEnumConstant.CANCEL_AGREEMENT_AUTHORIZATION.getInnerCode(),
                                action + CodeEnumConstant.CANCEL_AGREEMENT_AUTHORIZATION.getMsg(), verifyCallback);
                        if (privacyCallback != null) {
                            privacyCallback.onBack();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CallbackManager.certifyIdFailed(CodeEnumConstant.SDK_EXECPTION_CODE.getCode(), CodeEnumConstant.SDK_EXECPTION_CODE.getMsg(),
                            CodeEnumConstant.SDK_EXECPTION_CODE.getInnerCode(), "verify" + e, verifyCallback);
                    LogTool.d("PROCESS_SDK_LOGTAG<-->", "onReceive异常-->", e);
                }

            }
        };
        // On S and later, registers with RECEIVER_NOT_EXPORTED so that only broadcasts from this
        // app reach the receiver; older versions use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            context.registerReceiver(statusReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(statusReceiver, intentFilter);
        }
    }

    /**
     * Reads the stored acceptance flag, which defaults to false so a fresh install shows the
     * guidance screen. When the flag is true, it skips straight to the certifyId check.
     */
    public final void checkPrivacy() {
        LogTool.d("PROCESS_SDK_LOGTAG<-->", "VerifyModel checkPrivacy-->");
        boolean isAccept = SpTool.getBoolean(FaceVerifyApplication.getContext(), "cl_face_a5", false);
        if (isAccept) {
            //已同意协议
            checkCertifyIdAsync(verifyConfig, verifyCallback);
        } else {
            //未同意隐私协议
            startGuidanceActivity();
            registerActionReceiver();
        }
    }

    /**
     * A cached certifyId is reused only when isCertifyIdValid passes. With a null callback, the
     * reuse path does nothing more, while the request path still fetches and caches a new id.
     */
    public final void checkCertifyIdAsync(final VerifyConfig config, final VerifyCallback callback) {
        // Runs on the SDK's shared single-thread executor, so the cache check and the certifyId
        // request run off the caller's thread.
        AsyncPool.getSingleThreadExecutor("verify_thread_pool").execute(() -> {
            try {
                LogTool.d("PROCESS_SDK_LOGTAG<-->", "checkCertifyId-->", config.toString());
                boolean isValid = isCertifyIdValid(config);
                if (isValid) {
                    LogTool.d("PROCESS_SDK_LOGTAG<-->", "certifyIdValid-->");
                    if (callback != null) {
                        String certifyId = SpTool.getString(FaceVerifyApplication.getContext(), "cl_face_a2", "");
                        verify(config, certifyId, callback);
                    }
                } else {
                    LogTool.d("PROCESS_SDK_LOGTAG<-->", "certifyId invalid-->");
                    getCertifyIdRequest(config, callback);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogTool.d("PROCESS_SDK_LOGTAG<-->", "ececuteCheckCertifyId Exception-->", e);
                CallbackManager.certifyIdFailed(CodeEnumConstant.SDK_EXECPTION_CODE.getCode(), CodeEnumConstant.SDK_EXECPTION_CODE.getMsg(),
                        CodeEnumConstant.SDK_EXECPTION_CODE.getInnerCode(), "checkCertifyId" + e, callback);
            }
        });
    }

    /**
     * Posts the action model to the certifyId URL. Unlike the proxy requests, this NetConfig
     * leaves the asynchronous flag unset.
     */
    public void getCertifyIdRequest(final VerifyConfig config, final VerifyCallback callback) {
        Map<String, Object> params = NetParams.getInstance().getCertifyIdParams(config.getActionModel());
        NetClient netClient = new NetClient(RequestConstant.getCertifyIdUrl());
        Map<String, Object> headerParams = new HashMap<>(1);
        headerParams.put("Content-Type", "application/x-www-form-urlencoded");
        NetConfig netConfig = new NetConfig();
        // Each timeout is half the verify timeout, so 10000 gives 5000 for connect and 5000 for
        // read.
        netConfig.setConnectTimeout(config.getVerifyTimeout() / 2);
        netConfig.setReadTimeout(config.getVerifyTimeout() / 2);
        netClient.post(params, headerParams, netConfig, new NetListener() {
            @Override
            public void onSuccess(int responseCode, String response) {
                try {
                    LogTool.d("PROCESS_SDK_LOGTAG<-->", "getCertifyId  success-->", responseCode);
                    LogTool.v("NET_INFO_SDK_LOGTAG<-->", "getCertifyId response-->", response);
                    if (AppStringUtils.isNotEmpty(response)) {
                        JSONObject jsonResponse = new JSONObject(response);
                        String code = jsonResponse.optString("code");
                        // Success requires a matching code, a "data" object and a non-empty
                        // certifyId. Each missing piece fails with ID_REQUEST_FAILED_CODE, passing
                        // the server code parsed as an int. A code that is not numeric throws
                        // NumberFormatException, which the catch reports as SDK_EXECPTION_CODE.
                        if (CodeEnumConstant.ID_REQUEST_SUCCESS_CODE.getMsg().equals(code)) {
                            JSONObject jsonData = jsonResponse.optJSONObject("data");
                            if (jsonData != null) {
                                String certifyId = jsonData.optString("certifyId");
                                if (AppStringUtils.isNotEmpty(certifyId)) {
                                    // Caches the id, action model and expiry so that a check
                                    // within the window can skip the request. 900000 ms is 15
                                    // minutes, so an id saved at time T can be reused until T +
                                    // 900000.
                                    SpTool.putString(FaceVerifyApplication.getContext(), "cl_face_a2", certifyId);
                                    SpTool.putString(FaceVerifyApplication.getContext(), "cl_face_a3", config.getActionModel());
                                    SpTool.putLong(FaceVerifyApplication.getContext(), "cl_face_a4",
                                            System.currentTimeMillis() + 900000L);
                                    if (callback != null) {
                                        verify(config, certifyId, callback);
                                    }
                                } else {
                                    CallbackManager.certifyIdFailed(CodeEnumConstant.ID_REQUEST_FAILED_CODE.getCode(),
                                            CodeEnumConstant.ID_REQUEST_FAILED_CODE.getMsg(), Integer.parseInt(code),
                                            "getCertifyIdRequest" + response, callback);
                                }
                            } else {
                                CallbackManager.certifyIdFailed(CodeEnumConstant.ID_REQUEST_FAILED_CODE.getCode(),
                                        CodeEnumConstant.ID_REQUEST_FAILED_CODE.getMsg(), Integer.parseInt(code),
                                        "getCertifyIdRequest" + response, callback);
                            }
                        } else {
                            CallbackManager.certifyIdFailed(CodeEnumConstant.ID_REQUEST_FAILED_CODE.getCode(),
                                    CodeEnumConstant.ID_REQUEST_FAILED_CODE.getMsg(), Integer.parseInt(code),
                                    "getCertifyIdRequest" + response, callback);
                        }
                    } else {
                        CallbackManager.certifyIdFailed(CodeEnumConstant.ID_REQUEST_FAILED_CODE.getCode(),
                                CodeEnumConstant.ID_REQUEST_FAILED_CODE.getMsg(), responseCode,
                                "getCertifyIdRequest" + response, callback);
                    }
                } catch (Exception e) {
                    CallbackManager.certifyIdFailed(CodeEnumConstant.SDK_EXECPTION_CODE.getCode(),
                            CodeEnumConstant.SDK_EXECPTION_CODE.getMsg(), CodeEnumConstant.SDK_EXECPTION_CODE.getInnerCode(),
                            "getCertifyIdRequest" + e, callback);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int responseCode, String response) {
                // On a transport failure, the HTTP response code becomes the inner code.
                CallbackManager.certifyIdFailed(CodeEnumConstant.NET_REQUEST_FAIL_CODE.getCode(),
                        CodeEnumConstant.NET_REQUEST_FAIL_CODE.getMsg(), responseCode,
                        "getCertifyIdRequest" + response, callback);
            }
        });
    }

    public void setPrivacyCallBack(PrivacyCallback privacyCallback) {

        this.privacyCallback = privacyCallback;
    }

    /**
     * Posts to the main thread. Only one verification runs at a time: a call made while idle is
     * false fails with SDK_REPEAT_CODE and leaves the running one untouched.
     */
    public void verify(final VerifyConfig config, final String certifyId, final VerifyCallback callback) {
        MainHandler.post(() -> {
            try {
                LogTool.d("PROCESS_SDK_LOGTAG<-->", "verify-->");
                if (idle.getAndSet(false)) {
                    //设置网络代理
                    DTFacadeBuilder.setNetworkProxy(new NetworkProxyModel(config));
                    // Cleared before the SDK starts, so the next checkCertifyIdAsync finds no
                    // valid id and requests a fresh one instead of reusing this one.
                    clearCertifyCache();
                    Map<String, Object> extras = new HashMap<>(3);
                    extras.put("ext_params_key_screen_orientation", config.getScreenOrientation());
                    extras.put("ext_params_key_use_video", config.isUseVideo());
                    if(AppStringUtils.isNotEmpty(config.getFaceProgressColor())){
                        extras.put("ext_params_key_face_progress_color", config.getFaceProgressColor());
                    }
                    //开始认证
                    DTFacadeBuilder.create(FaceVerifyApplication.getContext()).verify(certifyId, config.isUseMsgBox(), extras, response -> {
                        VerifyResponse verifyResponse = new VerifyResponse();
                        // A null response still reaches the callback, as a VerifyResponse with
                        // only its default values.
                        if (response != null) {
                            // Only the SDK's success inner code maps to VERIFY_SUCCESS_CODE; every
                            // other code becomes VERIFY_FAILED_CODE, and the raw value is kept in
                            // innerCode.
                            if (response.code == CodeEnumConstant.VERIFY_SUCCESS_CODE.getInnerCode()) {
                                verifyResponse.code = CodeEnumConstant.VERIFY_SUCCESS_CODE.getCode();
                                verifyResponse.msg = CodeEnumConstant.VERIFY_SUCCESS_CODE.getMsg();
                            } else {
                                verifyResponse.code = CodeEnumConstant.VERIFY_FAILED_CODE.getCode();
                                verifyResponse.msg = CodeEnumConstant.VERIFY_FAILED_CODE.getMsg();
                                LogTool.d("PROCESS_SDK_LOGTAG<-->", "verifyResponse -->", response.msg, response.reason);
                            }
                            verifyResponse.innerCode = response.code;
                            verifyResponse.innerMsg = AppStringUtils.keyForValue(FaceVerifyApplication.getContext(), response.reason);
                            verifyResponse.deviceToken = response.deviceToken;
                            verifyResponse.certifyId = certifyId;
                            verifyResponse.videoFilePath = response.videoFilePath;
                            // The bitmap is copied into the result only when the config asks for
                            // it.
                            if (config.isUseBitmap()) {
                                verifyResponse.bitmap = response.bitmap;
                            }
                        }

                        CallbackManager.verifyResponse(verifyResponse, callback);
                        // Releases the busy flag once the result has been delivered, which lets
                        // the next verify proceed.
                        idle.set(true);
                        return true;
                    });
                } else {
                    CallbackManager.certifyIdFailed(CodeEnumConstant.SDK_REPEAT_CODE.getCode(),
                            CodeEnumConstant.SDK_REPEAT_CODE.getMsg(), CodeEnumConstant.SDK_REPEAT_CODE.getInnerCode(),
                            "verify" + CodeEnumConstant.SDK_REPEAT_CODE.getMsg(), callback);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                idle.set(true);
                CallbackManager.certifyIdFailed(CodeEnumConstant.SDK_EXECPTION_CODE.getCode(), CodeEnumConstant.SDK_EXECPTION_CODE.getMsg(),
                        CodeEnumConstant.SDK_EXECPTION_CODE.getInnerCode(), "verify" + e, callback);
            }
        });
    }

    /**
     * Resets the three cache entries to an empty id, action model LIVENESS and expiry 0, which
     * makes isCertifyIdValid return false.
     */
    public final void clearCertifyCache() {
        SpTool.putString(FaceVerifyApplication.getContext(), "cl_face_a2", "");
        SpTool.putString(FaceVerifyApplication.getContext(), "cl_face_a3", "LIVENESS");
        SpTool.putLong(FaceVerifyApplication.getContext(), "cl_face_a4", 0L);
    }

    /**
     * Valid only when an id is stored, the current time is before the saved expiry, and the stored
     * action model equals the config's. For example, an expiry of 901000 is valid at 500000 but
     * not at 901000.
     */
    public final boolean isCertifyIdValid(VerifyConfig config) {
        long validTime = SpTool.getLong(FaceVerifyApplication.getContext(), "cl_face_a4", 0L);
        String actionType = SpTool.getString(FaceVerifyApplication.getContext(), "cl_face_a3", "");
        String certifyId = SpTool.getString(FaceVerifyApplication.getContext(), "cl_face_a2", "");
        return AppStringUtils.isNotEmpty(certifyId)
                && System.currentTimeMillis() < validTime
                && config.getActionModel().equals(actionType);
    }
}
