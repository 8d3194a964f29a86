// Stand-in for the component interface that a data binding build generates.
package androidx.databinding;

public interface DataBindingComponent {
}
