/*
 * Uploads a log text to the log endpoint as a url-encoded form on a background thread. logReport
 * returns at once and never throws, and reports results only through debug logs. Nothing is sent
 * until InitModel has set the context.
 */
package com.chuanglan.sdk.face.model;

import com.chuanglan.sdk.face.FaceVerifyApplication;
import com.chuanglan.sdk.face.constants.LogConstant;
import com.chuanglan.sdk.face.constants.RequestConstant;
import com.chuanglan.sdk.face.net.NetClient;
import com.chuanglan.sdk.face.net.NetConfig;
import com.chuanglan.sdk.face.net.NetListener;
import com.chuanglan.sdk.face.net.NetParams;
import com.chuanglan.sdk.face.tools.LogTool;

import java.util.HashMap;
import java.util.Map;

/**
 * 日志上报
 */
public class LogReportModel {

    public static volatile LogReportModel instance;

    public static LogReportModel getInstance() {
        if (instance == null) {
            synchronized (LogReportModel.class) {
                if (instance == null) {
                    instance = new LogReportModel();
                }
            }
        }
        return instance;
    }

    /**
     * Sends the text in the background when the upload switch is on and the SDK is initialised;
     * the outcome is only logged.
     *
     * @param logContent 日志内容
     */
    public void logReport(String logContent) {
        try {
            // Checked on every call, so turning IS_REQUEST_DEBUGGABLE off, or calling before init,
            // drops the text silently.
            if (!LogConstant.IS_REQUEST_DEBUGGABLE || FaceVerifyApplication.getContext() == null) {
                return;
            }
            Map<String, Object> params = NetParams.getInstance().getLogReportParams(logContent);
            NetClient netClient = new NetClient(RequestConstant.getLogReportUrl());
            Map<String, Object> headerParams = new HashMap<>(1);
            // Makes NetClient encode the body as a form, because this value does not contain
            // "json".
            headerParams.put("Content-Type", "application/x-www-form-urlencoded");
            NetConfig netConfig = new NetConfig();
            // Runs the request on the SDK's network executor, so the listener below runs there,
            // not on the caller's thread.
            netConfig.setAsynchronousRequest(true);
            netClient.post(params, headerParams, netConfig, new NetListener() {
                @Override
                public void onSuccess(int responseCode, String response) {
                    LogTool.d("PROCESS_SDK_LOGTAG<-->", "logReport success-->", responseCode, response);
                }

                @Override
                public void onFailure(int responseCode, String failReason) {
                    LogTool.d("PROCESS_SDK_LOGTAG<-->", "logReport failure-->", responseCode, failReason);
                }
            });
        } catch (Exception e) {
            // Any failure while building the params or the client is swallowed, so log upload
            // cannot break the caller's flow.
            e.printStackTrace();
            LogTool.d("PROCESS_SDK_LOGTAG<-->", "logReport Exception-->", e);
        }
    }
}
