/*
 * Connects CompoundButton to data binding: the class annotations map buttonTint and
 * onCheckedChanged attributes straight to the widget's setters and declare checked as a two-way
 * attribute. bindChecked pushes bound values into the button, and bindOnCheckedChange reports user
 * changes back through the inverse listener.
 */
package unnamed;

import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;
import android.widget.CompoundButton;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        @BindingMethod(
                type = CompoundButton.class,
                attribute = "android:buttonTint",
                method = "setButtonTintList"),
        @BindingMethod(
                type = CompoundButton.class,
                attribute = "android:onCheckedChanged",
                method = "setOnCheckedChangeListener")
})
@InverseBindingMethods({
        @InverseBindingMethod(
                type = CompoundButton.class,
                attribute = "android:checked"),
})
public class CompoundButtonBindingAdapter {

    @BindingAdapter("android:checked")
    public static void bindChecked(CompoundButton compoundButton, boolean isChecked) {
        // Setting only on a real change matters because setChecked fires the checked-change
        // listener, which calls attrChange.onChange and would feed the same value back into this
        // setter.
        if (compoundButton.isChecked() != isChecked) {
            compoundButton.setChecked(isChecked);
        }
    }

    // With requireAll false either attribute may be absent, so listener, attrChange or both can
    // arrive as null.
    @BindingAdapter(value = {"android:onCheckedChanged", "android:checkedAttrChanged"}, requireAll = false)
    public static void bindOnCheckedChange(CompoundButton compoundButton,
                                             final CompoundButton.OnCheckedChangeListener listener,
                                             final InverseBindingListener attrChange) {
        // Without an inverse listener the user's listener is installed as is; a null listener
        // clears any previous one.
        if (attrChange == null) {
            compoundButton.setOnCheckedChangeListener(listener);
        } else {
            // A button holds only one checked-change listener, so one wrapper serves both the user
            // callback and the two-way binding notification.
            compoundButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (listener != null) {
                        listener.onCheckedChanged(buttonView, isChecked);
                    }
                    attrChange.onChange();
                }
            });
        }
    }
}
