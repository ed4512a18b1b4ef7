/*
 * Material end-icon delegate that shows and hides password text in an EditText. A click on the
 * icon swaps the field's transformation method between masked and plain. It keeps the caret where
 * it was and then refreshes the icon state. isPasswordHidden is the single test of the current
 * state and drives both the toggle direction and whether the icon is shown.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import com.google.android.material.textfield.EndIconDelegate;

public class PasswordToggleDelegate extends EndIconDelegate {
    @Nullable
    public EditText editText;
    public int toggleIconResId;
    public final View.OnClickListener toggleListener;

    public static boolean isPasswordInputType(EditText editText) {
        // Compares the whole input type against four fixed values. A null field, or a type with
        // any other bits set, returns false.
        return editText != null && (editText.getInputType() == 16 || editText.getInputType() == 128 || editText.getInputType() == 144 || editText.getInputType() == 224);
    }

    public PasswordToggleDelegate(@NonNull com.google.android.material.textfield.OooO00o layout, @DrawableRes int iconResId) {
        super(layout);
        this.toggleListener = view -> onToggleClicked(view);
        // An iconResId of 0 keeps this default drawable, and any other id replaces it.
        this.toggleIconResId = R2.drawable.design_password_eye;
        if (iconResId != 0) {
            this.toggleIconResId = iconResId;
        }
    }

    private void onToggleClicked(View view) {
        EditText editText = this.editText;
        if (editText != null) {
            // Read before the switch and restored after, so toggling does not move the caret. A
            // negative value skips the restore.
            int selectionEnd = editText.getSelectionEnd();
            // Masked text becomes plain, and plain text becomes masked.
            if (isPasswordHidden()) {
                this.editText.setTransformationMethod(null);
            } else {
                this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            if (selectionEnd >= 0) {
                this.editText.setSelection(selectionEnd);
            }
            refreshIconState();
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        refreshIconState();
    }

    @Override
    @StringRes
    public int getEndIconContentDescriptionResId() {
        return R2.string.password_toggle_content_description;
    }

    @Override
    @DrawableRes
    public int getEndIconDrawableResId() {
        return this.toggleIconResId;
    }

    @Override
    public View.OnClickListener getOnIconClickListener() {
        return this.toggleListener;
    }

    @Override
    public boolean isIconCheckable() {
        return true;
    }

    @Override
    public void setEditText(@Nullable EditText editText) {
        this.editText = editText;
        refreshIconState();
    }

    @Override
    public boolean shouldShowIcon() {
        // Shown only while the text is not masked, which includes the case where no EditText is
        // attached.
        return !isPasswordHidden();
    }

    @Override
    public void forcePasswordTransform() {
        // Masks unconditionally, whatever the field's input type.
        EditText editText = this.editText;
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public void applyPasswordTransform() {
        // Masks only fields whose input type passes isPasswordInputType.
        if (isPasswordInputType(this.editText)) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * False when no EditText is attached or when its transformation is anything other than
     * password masking.
     */
    public final boolean isPasswordHidden() {
        EditText editText = this.editText;
        return editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
