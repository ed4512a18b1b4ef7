package unnamed;

import androidx.annotation.NonNull;

public class TextInputEndIconDelegate2 extends TextInputEndIconDelegate {

    /**
     * Adds nothing. The layout is passed straight to TextInputEndIconDelegate.
     */
    public TextInputEndIconDelegate2(@NonNull com.google.android.material.textfield.OooO00o textInputLayout) {
        super(textInputLayout);
    }

}
