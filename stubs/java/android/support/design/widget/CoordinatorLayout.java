// Stands in for the Android support library's CoordinatorLayout (not served here), which the served
// refresh-layout-kernel and refresh-header-material 2.1.0 were built against; it hands on to AndroidX.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    /**
     * Lacks the support class's AttributeSet constructor.
     */
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
