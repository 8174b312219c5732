// Stands in for the Android support library's RecyclerView (not served here), which the served
// refresh-layout-kernel and refresh-header-material 2.1.0 were built against; it hands on to AndroidX.
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    /**
     * Lacks the support class's AttributeSet constructor.
     */
    public RecyclerView(Context context) {
        super(context);
    }
}
