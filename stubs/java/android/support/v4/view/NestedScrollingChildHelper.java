// Stands in for the Android support library's NestedScrollingChildHelper (not served here), which the served
// refresh-layout-kernel and refresh-header-material 2.1.0 were built against; it hands on to AndroidX.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
