// Stands in for the Android support library's NestedScrollingChild (not served here), which the served
// refresh-layout-kernel and refresh-header-material 2.1.0 were built against; it hands on to AndroidX.
package android.support.v4.view;

/** Only tested with instanceof: no AndroidX view implements it. */
public interface NestedScrollingChild {
}
