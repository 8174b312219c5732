// Stand-in for Android_CN_OAID's com.github.gzuliyujiang.oaid.DeviceIdentifier (library not served
// here). This device offers no OAID service (see DeviceID), so there is nothing to set up and the
// OAID is "".
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;

public final class DeviceIdentifier {
    private DeviceIdentifier() {
    }

    public static void register(Application application) {
    }

    /** The OAID, "" when the device offers none. */
    public static String getOAID(Context context) {
        return "";
    }
}
