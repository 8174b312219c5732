// Stands in for the Android support library's ViewPager (not served here), which the served
// refresh-layout-kernel and refresh-header-material 2.1.0 were built against; it hands on to AndroidX.
package android.support.v4.view;

import android.content.Context;

/** Only tested with instanceof. */
public class ViewPager extends androidx.viewpager.widget.ViewPager {
    /**
     * Lacks the support class's AttributeSet constructor.
     */
    public ViewPager(Context context) {
        super(context);
    }
}
