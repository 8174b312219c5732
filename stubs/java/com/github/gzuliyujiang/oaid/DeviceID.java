// Stand-in for Android_CN_OAID's com.github.gzuliyujiang.oaid.DeviceID (library not served here).
// No OAID provider (vendor identifier service) is present on this device.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceID {
    private DeviceID() {
    }

    /** Whether the device has an OAID provider: none here. */
    public static boolean supportedOAID(Context context) {
        return false;
    }
}
