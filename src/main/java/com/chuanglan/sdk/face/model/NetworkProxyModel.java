/*
 * Acts as the network proxy that DTFacadeBuilder calls during face verification, and sends its two
 * steps to the SDK's own server. zimInit and zimValidate each read a JSON string from the "data"
 * entry of the incoming map, build form-encoded parameters through NetParams, and post them
 * asynchronously to a URL taken from RequestConstant. Both server replies go through
 * handleProxyResponse, which turns a success code into a map with a single "data" entry for the
 * callback. Failures are reported through CallbackManager.zimInitFailed. The VerifyConfig passed
 * in at construction only supplies the timeouts for the init request.
 */
package com.chuanglan.sdk.face.model;

import com.chuanglan.sdk.face.api.VerifyConfig;
import com.chuanglan.sdk.face.constants.CodeEnumConstant;
import com.chuanglan.sdk.face.constants.RequestConstant;
import com.chuanglan.sdk.face.manager.CallbackManager;
import com.chuanglan.sdk.face.manager.FaceVerifyManager;
import com.chuanglan.sdk.face.net.NetClient;
import com.chuanglan.sdk.face.net.NetConfig;
import com.chuanglan.sdk.face.net.NetListener;
import com.chuanglan.sdk.face.net.NetParams;
import com.chuanglan.sdk.face.tools.LogTool;
import com.chuanglan.sdk.face.utils.AppStringUtils;
import com.dtf.face.network.APICallback;
import com.dtf.face.network.BaseDTNetWokProxy;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 认证代理
 */
public class NetworkProxyModel extends BaseDTNetWokProxy {

    /**
     * Supplies getVerifyTimeout for zimInit's request timeouts; zimValidate uses fixed values
     * instead.
     */
    public final VerifyConfig verifyConfig;

    public NetworkProxyModel(VerifyConfig verifyConfig) {
        this.verifyConfig = verifyConfig;
    }

    /**
     * Returns true straight away because the request is asynchronous; the outcome reaches
     * transMapAPICallback later, as a success or through zimInitFailed.
     */
    @Override
    public boolean zimInit(final Map<String, Object> data, final APICallback<Map<String, Object>> transMapAPICallback) {
        LogTool.v("NET_INFO_SDK_LOGTAG<-->", "zimInit-->" + data);
        FaceVerifyManager.getInstance().finishAndRemoveTaskGuidanceActivity();
        try {
            // The payload arrives as a JSON string under "data". A missing or empty string takes
            // the else branch and fails with NET_PROXY_ERROR. A value that is not a String throws
            // ClassCastException, which the outer catch reports.
            String dataJson = (String) data.get("data");
            if (AppStringUtils.isNotEmpty(dataJson)) {
                JSONObject json = new JSONObject(dataJson);
                // optString returns an empty string for a missing key, so an absent metaInfo or
                // zimId is sent as an empty value rather than failing here.
                Map<String, Object> initProxyParams = NetParams.getInstance().initProxyParams(json.optString("metaInfo"),
                        json.optString("zimId"));
                NetClient netClient = new NetClient(RequestConstant.getInitProxyUrl());
                Map<String, Object> headerParams = new HashMap<>(1);
                headerParams.put("Content-Type", "application/x-www-form-urlencoded");
                NetConfig netConfig = new NetConfig();
                // Connect and read timeouts each get half the configured verify timeout, so 10000
                // gives 5000 each. Integer division drops the remainder, so 9999 gives 4999.
                netConfig.setConnectTimeout(verifyConfig.getVerifyTimeout() / 2);
                netConfig.setReadTimeout(verifyConfig.getVerifyTimeout() / 2);
                netConfig.setAsynchronousRequest(true);
                // The listener runs after the post completes, when the outer try has already
                // returned. Parse errors in the reply therefore need their own catch, which
                // reports SDK_EXECPTION_CODE.
                netClient.post(initProxyParams, headerParams, netConfig, new NetListener() {
                    @Override
                    public void onSuccess(int responseCode, String response) {
                        try {
                            LogTool.d("PROCESS_SDK_LOGTAG<-->", "zimInit  success-->", responseCode);
                            LogTool.v("NET_INFO_SDK_LOGTAG<-->", "zimInit response-->", response);
                            handleProxyResponse(response, transMapAPICallback);
                        } catch (Exception e) {
                            e.printStackTrace();
                            CallbackManager.zimInitFailed("zimInit onSuccess" + e.getMessage(), CodeEnumConstant.SDK_EXECPTION_CODE.getMsg(),
                                    CodeEnumConstant.SDK_EXECPTION_CODE.getMsg(), transMapAPICallback);
                        }
                    }

                    @Override
                    public void onFailure(int responseCode, String failReason) {
                        // A transport failure passes the HTTP response code, as a string, in place
                        // of a message code.
                        CallbackManager.zimInitFailed("zimInit" + failReason, CodeEnumConstant.NET_REQUEST_FAIL_CODE.getMsg(),
                                String.valueOf(responseCode), transMapAPICallback);
                    }
                });
            } else {
                CallbackManager.zimInitFailed("zimInit" + CodeEnumConstant.NET_PROXY_ERROR.getMsg(), CodeEnumConstant.NET_PROXY_ERROR.getMsg(),
                        CodeEnumConstant.NET_PROXY_ERROR.getMsg(), transMapAPICallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Catches errors from payload parsing and request setup only; errors raised later
            // inside the listener never reach this block.
            CallbackManager.zimInitFailed("zimInit" + e, CodeEnumConstant.SDK_EXECPTION_CODE.getMsg(),
                    CodeEnumConstant.SDK_EXECPTION_CODE.getMsg(), transMapAPICallback);
        }
        return true;
    }


    /**
     * Follows the same flow as zimInit for the validate step. It posts externParam, zimData and
     * zimId to the face verify URL with fixed 2500 timeouts, and its failures are also reported
     * through zimInitFailed.
     */
    @Override
    public boolean zimValidate(final Map<String, Object> data, final APICallback<Map<String, Object>> transMapAPICallback) {
        LogTool.v("NET_INFO_SDK_LOGTAG<-->", "zimValidate-->" + data);
        try {
            String dataJson = (String) data.get("data");
            if (AppStringUtils.isNotEmpty(dataJson)) {
                JSONObject json = new JSONObject(dataJson);
                Map<String, Object> params = NetParams.getInstance().faceVerifyParams(json.optString("externParam"),
                        json.optString("zimData"),
                        json.optString("zimId"));
                NetClient netClient = new NetClient(RequestConstant.getFaceVerifyUrl());
                Map<String, Object> headerParams = new HashMap<>(1);
                headerParams.put("Content-Type", "application/x-www-form-urlencoded");
                NetConfig netConfig = new NetConfig();
                netConfig.setConnectTimeout(2500);
                netConfig.setReadTimeout(2500);
                netConfig.setAsynchronousRequest(true);
                netClient.post(params, headerParams, netConfig, new NetListener() {
                    @Override
                    public void onSuccess(int responseCode, String response) {
                        LogTool.d("PROCESS_SDK_LOGTAG<-->", "zimValidate  success-->", responseCode);
                        LogTool.v("NET_INFO_SDK_LOGTAG<-->", "zimValidate response-->", response);
                        // Needs no try block here because handleProxyResponse catches its own
                        // exceptions.
                        handleProxyResponse(response, transMapAPICallback);
                    }

                    @Override
                    public void onFailure(int responseCode, String failReason) {
                        CallbackManager.zimInitFailed("zimValidate" + failReason, CodeEnumConstant.NET_REQUEST_FAIL_CODE.getMsg(),
                                String.valueOf(responseCode), transMapAPICallback);
                    }
                });
            } else {
                CallbackManager.zimInitFailed("zimValidate" + CodeEnumConstant.NET_PROXY_ERROR.getMsg(), CodeEnumConstant.NET_PROXY_ERROR.getMsg(),
                        CodeEnumConstant.NET_PROXY_ERROR.getMsg(), transMapAPICallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CallbackManager.zimInitFailed("zimValidate" + e, CodeEnumConstant.SDK_EXECPTION_CODE.getMsg(),
                    CodeEnumConstant.SDK_EXECPTION_CODE.getMsg(), transMapAPICallback);
        }
        return true;
    }


    /**
     * Shared by both steps. A non-empty body whose "code" equals ID_REQUEST_SUCCESS_CODE's message
     * goes to zimSuccess as a map holding only the body's "data". Any other code is passed on as
     * the failure's second argument. An empty body fails with NET_PROXY_ERROR, and a parse error
     * fails with SDK_EXECPTION_CODE.
     */
    public final void handleProxyResponse(String response, APICallback<Map<String, Object>> transMapAPICallback) {
        try {
            if (AppStringUtils.isNotEmpty(response)) {
                JSONObject object = new JSONObject(response);
                String code = object.optString("code");
                if (CodeEnumConstant.ID_REQUEST_SUCCESS_CODE.getMsg().equals(code)) {
                    // optString also turns a nested JSON object into text, so the callback always
                    // receives a string, which is empty when "data" is absent.
                    String data = object.optString("data");
                    Map<String, Object> result = new HashMap<>(1);
                    result.put("data", data);
                    CallbackManager.zimSuccess(result, transMapAPICallback);
                } else {
                    CallbackManager.zimInitFailed("handleNetworkProxy" + response, code,
                            CodeEnumConstant.NET_PROXY_ERROR.getMsg(), transMapAPICallback);
                }
            } else {
                CallbackManager.zimInitFailed("handleNetworkProxy" + response, CodeEnumConstant.NET_PROXY_ERROR.getMsg(),
                        CodeEnumConstant.NET_PROXY_ERROR.getMsg(), transMapAPICallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CallbackManager.zimInitFailed("handleNetworkProxy" + e, CodeEnumConstant.SDK_EXECPTION_CODE.getMsg(),
                    CodeEnumConstant.SDK_EXECPTION_CODE.getMsg(), transMapAPICallback);
        }
    }
}
