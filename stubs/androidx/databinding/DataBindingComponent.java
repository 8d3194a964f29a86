// Stand-in for the component that a data binding build generates; the app has no adapters of
// its own for it to hold.
package androidx.databinding;

public interface DataBindingComponent {
}
