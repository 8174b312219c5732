// Stands in for the Android support library's NestedScrollView (not served here), which the served
// refresh-layout-kernel and refresh-header-material 2.1.0 were built against; it hands on to AndroidX.
package android.support.v4.widget;

import android.content.Context;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    /**
     * Lacks the support class's AttributeSet constructor.
     */
    public NestedScrollView(Context context) {
        super(context);
    }
}
