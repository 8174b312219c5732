// Stand-in for the liveness SDK's (com.dtf.face) entry point. The real SDK opens the camera and
// talks to the vendor; this one has no camera: verify() runs the SDK's network flow through the
// installed proxy (zimInit with the certify id and meta info, then zimValidate with a made-up face
// token) and answers on the main thread: 1000 when the server's validate verdict passes, 1003 when
// it refuses, 2002 when the proxy reports an error, 2001 without a proxy. useMsgBox and the extras
// (orientation, video, progress colour) only concern the camera UI and are kept, not used.
package com.dtf.face.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dtf.face.network.APICallback;
import com.dtf.face.network.BaseDTNetWokProxy;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class DTFacadeBuilder {

    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_NOT_PASSED = 1003;
    public static final int CODE_NO_PROXY = 2001;
    public static final int CODE_NETWORK = 2002;

    private static volatile BaseDTNetWokProxy networkProxy;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean useMsgBox;
    private Map<String, Object> extras;

    private DTFacadeBuilder(Context context) {
        this.context = context;
    }

    public static void setNetworkProxy(BaseDTNetWokProxy proxy) {
        networkProxy = proxy;
    }

    public static DTFacadeBuilder create(Context context) {
        return new DTFacadeBuilder(context);
    }

    public void verify(final String certifyId, boolean useMsgBox, Map<String, Object> extras, final DTCallback callback) {
        this.useMsgBox = useMsgBox;
        this.extras = extras;
        final BaseDTNetWokProxy proxy = networkProxy;
        if (proxy == null) {
            answer(callback, CODE_NO_PROXY, "no network proxy", "Z_NO_PROXY", null);
            return;
        }
        main.post(() -> {
            try {
                JSONObject init = new JSONObject();
                init.put("zimId", certifyId);
                init.put("metaInfo", DTFacade.getMetaInfo(context, null));
                proxy.zimInit(wrap(init), new APICallback<Map<String, Object>>() {
                    @Override
                    public void onSuccess(Map<String, Object> result) {
                        main.post(() -> validate(proxy, certifyId, result, callback));
                    }

                    @Override
                    public void onError(String code, String msg, String innerMsg) {
                        answer(callback, CODE_NETWORK, msg, code, null);
                    }
                });
            } catch (Exception e) {
                answer(callback, CODE_NETWORK, e.toString(), "Z_INIT", null);
            }
        });
    }

    private void validate(BaseDTNetWokProxy proxy, final String certifyId, Map<String, Object> initResult, final DTCallback callback) {
        try {
            // The init answer names the id the server started; validating another id is refused.
            JSONObject initData = new JSONObject(String.valueOf(initResult.get("data")));
            String zimId = initData.optString("zimId", certifyId);
            JSONObject zimData = new JSONObject();
            zimData.put("faceToken", UUID.randomUUID().toString().replace("-", ""));
            zimData.put("capturedAt", System.currentTimeMillis());
            JSONObject validate = new JSONObject();
            validate.put("zimId", zimId);
            validate.put("zimData", zimData.toString());
            validate.put("externParam", extras == null ? "{}" : new JSONObject(extras).toString());
            proxy.zimValidate(wrap(validate), new APICallback<Map<String, Object>>() {
                @Override
                public void onSuccess(Map<String, Object> result) {
                    try {
                        JSONObject verdict = new JSONObject(String.valueOf(result.get("data")));
                        if (verdict.optBoolean("passed")) {
                            answer(callback, CODE_SUCCESS, "passed", verdict.optString("retCode"), verdict.optString("deviceToken"));
                        } else {
                            answer(callback, CODE_NOT_PASSED, "not passed", verdict.optString("retCode"), verdict.optString("deviceToken"));
                        }
                    } catch (Exception e) {
                        answer(callback, CODE_NETWORK, e.toString(), "Z_VALIDATE", null);
                    }
                }

                @Override
                public void onError(String code, String msg, String innerMsg) {
                    answer(callback, CODE_NETWORK, msg, code, null);
                }
            });
        } catch (Exception e) {
            answer(callback, CODE_NETWORK, e.toString(), "Z_VALIDATE", null);
        }
    }

    private static Map<String, Object> wrap(JSONObject data) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("data", data.toString());
        return map;
    }

    private void answer(final DTCallback callback, int code, String msg, String reason, String deviceToken) {
        final DTResponse response = new DTResponse();
        response.code = code;
        response.msg = msg;
        response.reason = reason;
        response.deviceToken = deviceToken;
        main.post(() -> callback.response(response));
    }
}
