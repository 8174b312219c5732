// Stands in for the Android support library's NestedScrollingParent (not served here), which the served
// refresh-layout-kernel and refresh-header-material 2.1.0 were built against; it hands on to AndroidX.
package android.support.v4.view;

/** Only implemented by SmartRefreshLayout, which declares the methods itself. */
public interface NestedScrollingParent {
}
