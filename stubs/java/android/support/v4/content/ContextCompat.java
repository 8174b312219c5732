// Stands in for the Android support library's ContextCompat (not served here), which the served
// refresh-layout-kernel and refresh-header-material 2.1.0 were built against; it hands on to AndroidX.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    /**
     * The support class has more methods.
     */
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
