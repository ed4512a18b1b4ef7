/*
 * Accessibility and focus helpers for text fields. isTalkBackEnabled reports whether touch
 * exploration is on, using the accessibility system service, and answers false when that service
 * is unavailable. attachFocusListener gives several fields one shared listener and schedules focus
 * handling on the first field.
 */
package unnamed;

import com.google.android.material.internal.ViewUtils;
import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;
import androidx.annotation.NonNull;

public final class AccessibilityUtils {
    public static boolean isTalkBackEnabled(@NonNull Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService("accessibility");
        return manager != null && manager.isTouchExplorationEnabled();
    }

    public static void attachFocusListener(@NonNull EditText... editTexts) {
        // Returning early here keeps the editTexts[0] access below from throwing on an empty call.
        if (editTexts.length == 0) {
            return;
        }
        // Acts only once none of the given fields holds the focus any more
        View.OnFocusChangeListener listener = (view, hasFocus) -> {
            for (EditText text : editTexts) {
                if (text.hasFocus()) {
                    return;
                }
            }
            ViewUtils.handleFocusLost(view, false);
        };
        for (EditText editText : editTexts) {
            editText.setOnFocusChangeListener(listener);
        }
        View firstText = editTexts[0];
        // Runs 100 ms later on the first field's message queue, not at once.
        firstText.postDelayed(() -> ViewUtils.handleInitialFocus(firstText, false), 100);
    }
}
