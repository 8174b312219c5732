// Stand-in for androidx.databinding.DataBindingComponent of the data binding runtime (not served).
// The code defines no binding adapter that needs an instance, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
