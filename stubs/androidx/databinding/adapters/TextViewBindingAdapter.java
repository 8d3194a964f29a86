// Stand-in for the data binding runtime's TextViewBindingAdapter.
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        // Sets even equal text, unlike the runtime, which skips an unchanged value.
        view.setText(text);
    }
}
