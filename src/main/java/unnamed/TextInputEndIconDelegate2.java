package unnamed;

import androidx.annotation.NonNull;
import com.google.android.material.textfield.EndIconDelegate;

public class TextInputEndIconDelegate2 extends EndIconDelegate {

    /**
     * Adds nothing. The layout is passed straight to EndIconDelegate.
     */
    public TextInputEndIconDelegate2(@NonNull com.google.android.material.textfield.OooO00o textInputLayout) {
        super(textInputLayout);
    }

}
