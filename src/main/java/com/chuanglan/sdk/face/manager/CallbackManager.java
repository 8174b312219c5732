package com.chuanglan.sdk.face.manager;

import com.chuanglan.sdk.face.async.MainHandler;
import com.chuanglan.sdk.face.constants.CodeEnumConstant;
import com.chuanglan.sdk.face.entity.VerifyResponse;
import com.chuanglan.sdk.face.listener.VerifyCallback;
import com.chuanglan.sdk.face.model.LogReportModel;
import com.chuanglan.sdk.face.tools.LogTool;
import com.dtf.face.network.APICallback;

import java.util.Map;

/**
 * 回调管理类
 * 处理回调报错以及刷脸时zim的回调处理
 */
public class CallbackManager {


    /**
     * 进入刷脸时失败回调和判空报警
     *
     * @param code         最外层code
     * @param msg          最外层msg
     * @param innerCode    内部回调状态码
     * @param innerMsg     内部回调信息
     * @param verifyCallback 刷脸处理回调
     */
    public static void certifyIdFailed(final int code, final String msg, final int innerCode, final String innerMsg, final VerifyCallback verifyCallback) {
        LogTool.d("PROCESS_SDK_LOGTAG<-->", "certifyIdFailed-->", code, msg, innerCode, innerMsg);
        try {
            // With no callback the failure cannot reach the caller, so it only goes to the log
            // report.
            if (verifyCallback == null) {
                LogReportModel.getInstance().logReport(innerMsg + code + innerCode);
                return;
            }
            final VerifyResponse response = new VerifyResponse();
            response.code = code;
            response.msg = msg;
            response.innerCode = innerCode;
            response.innerMsg = innerMsg;
            // Delivery is posted to the main thread, so this returns before the callback runs.
            verifyResponse(response, verifyCallback);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            LogTool.d("PROCESS_SDK_LOGTAG<-->", "certifyIdFailed Exception-->", throwable);
        }
    }


    /**
     * 在主线程回调刷脸结果
     *
     * @param response       刷脸结果
     * @param verifyCallback 刷脸回调
     */
    public static void verifyResponse(final VerifyResponse response, final VerifyCallback verifyCallback) {
        if (verifyCallback != null) {
            // The callback runs on the main thread. Anything it throws is caught and logged here,
            // not passed back.
            MainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        LogTool.d("PROCESS_SDK_LOGTAG<-->", "verify response-->", response.toString());
                        verifyCallback.onResponse(response);
                        // Every result is reported except overall success (10000), cancelled
                        // agreement (10007) or an inner verify failure (innerCode 1003). The
                        // report is made after the callback has returned.
                        if (!(response.code == CodeEnumConstant.VERIFY_SUCCESS_CODE.getCode() || response.code == CodeEnumConstant.CANCEL_AGREEMENT_AUTHORIZATION.getCode() || response.innerCode == CodeEnumConstant.VERIFY_FAILED_CODE.getInnerCode())) {
                            LogReportModel.getInstance().logReport(response.toString());
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                        LogTool.d("PROCESS_SDK_LOGTAG<-->", "verifyResponse Exception-->", e);
                    }
                }
            });
        }
    }


    /**
     * zim初始化失败回调
     *
     * @param code     zim初始化错误码
     * @param msg      主消息
     * @param innerMsg 内部消息
     * @param callback 回调
     */
    public static void zimInitFailed(String code, String msg, String innerMsg, final APICallback<Map<String, Object>> callback) {
        LogTool.d("PROCESS_SDK_LOGTAG<-->", "zimInitFailed-->", code, msg, innerMsg);
        try {
            if (callback != null) {
                callback.onError(code, msg, innerMsg);
            }
            // The report is sent whether or not a callback is present, and after the callback has
            // run.
            LogReportModel.getInstance().logReport(code + innerMsg);
        } catch (Throwable e) {
            e.printStackTrace();
            LogTool.d("PROCESS_SDK_LOGTAG<-->", "zimInitFailed Exception-->", e);
        }
    }


    /**
     * ZIM刷脸成功回调
     *
     * @param result   结果
     * @param callback 回调
     */
    public static void zimSuccess(Map<String, Object> result, final APICallback<Map<String, Object>> callback) {
        LogTool.d("PROCESS_SDK_LOGTAG<-->", "zimSuccess-->");
        if (callback != null) {
            try {
                // Unlike zimInitFailed, nothing is reported on success. A null callback leaves
                // only the log line.
                callback.onSuccess(result);
            } catch (Throwable e) {
                LogTool.d("PROCESS_SDK_LOGTAG<-->", "zimSuccess Exception-->", e);
                e.printStackTrace();
            }
        }

    }
}
