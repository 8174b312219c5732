// Stand-in for the liveness SDK's (com.dtf.face) facade: device meta info sent with the
// certify-id request and the liveness init.
package com.dtf.face.api;

import android.content.Context;
import android.os.Build;

import org.json.JSONObject;

import java.util.Map;

public class DTFacade {

    public static final String SDK_VERSION = "stand-in-1.0";

    /** JSON with the device and app facts a server can read; extParams may be null and is added as is. */
    public static String getMetaInfo(Context context, Map<String, Object> extParams) {
        try {
            JSONObject meta = new JSONObject();
            meta.put("deviceType", "android");
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("deviceModel", Build.MODEL);
            meta.put("deviceBrand", Build.BRAND);
            meta.put("sdkVersion", SDK_VERSION);
            if (context != null) {
                meta.put("appName", context.getPackageName());
            }
            if (extParams != null) {
                for (Map.Entry<String, Object> entry : extParams.entrySet()) {
                    meta.put(entry.getKey(), entry.getValue());
                }
            }
            return meta.toString();
        } catch (Exception e) {
            return "{}";
        }
    }
}
