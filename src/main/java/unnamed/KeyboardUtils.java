package unnamed;

import android.content.Context;
import android.view.View;

/** UiUtils' soft-keyboard methods under the name some callers use. */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    public static void showKeyboard(View view) {
        UiUtils.showKeyboard(view);
    }

    public static void hideKeyboard(View view) {
        UiUtils.hideKeyboard(view);
    }

    public static void toggleKeyboard(Context context) {
        UiUtils.toggleKeyboard(context);
    }

    public static void showSoftInput(View view) {
        UiUtils.showKeyboard(view);
    }

    /** The view may be null (an activity's current focus). */
    public static void hideSoftInput(View view) {
        if (view != null) {
            UiUtils.hideKeyboard(view);
        }
    }
}
