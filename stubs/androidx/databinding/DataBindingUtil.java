// Stand-in for the data binding runtime's DataBindingUtil.
package androidx.databinding;

public class DataBindingUtil {
    // Nothing here sets a default component.
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }
}
