/*
 * Reads the app's own signing certificates from PackageManager and fingerprints the first one with
 * DataProcessUtils.md5.
 */
package com.chuanglan.sdk.face.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

/**
 * 应用信息
 */
public class AppInfoUtils {

    /**
     * 获取应用签名的md5
     *
     * @param context 上下文
     * @return md5 of the first signing certificate, "" when none can be read
     */
    public static String getPackageSign(Context context) {
        try {
            // GET_SIGNATURES fills the certificate array. Only index 0 is hashed, so with several
            // certificates the result depends on their order.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            if (signatures != null && signatures.length > 0) {
                return DataProcessUtils.md5(signatures[0].toByteArray());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
