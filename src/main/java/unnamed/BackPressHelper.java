package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

/** Back-press handling for an activity: the block runs first; when it returns false the default back follows. */
public final class BackPressHelper {
    private BackPressHelper() {
    }

    /**
     * Like register, but the block gets the back callback: returning true holds the leave, and
     * proceedLeave(activity, callback) later lets it go through.
     */
    public static void interceptLeave(ComponentActivity activity, kotlin.jvm.functions.Function1<OnBackPressedCallback, Boolean> block) {
        activity.getOnBackPressedDispatcher().addCallback(activity, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (Boolean.TRUE.equals(block.invoke(this))) {
                    return;
                }
                proceedLeave(activity, this);
            }
        });
    }

    /** Performs the back navigation that the interceptor held: the default back, once. */
    public static void proceedLeave(ComponentActivity activity, OnBackPressedCallback callback) {
        callback.setEnabled(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        callback.setEnabled(true);
    }

    public static void register(ComponentActivity activity, Function0<Boolean> block) {
        activity.getOnBackPressedDispatcher().addCallback(activity, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (Boolean.TRUE.equals(block.invoke())) {
                    return;
                }
                setEnabled(false);
                activity.getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
            }
        });
    }

    /** The same for a dialog: the block runs on the back key; when it returns false the dialog's default back follows. */
    public static void setHandler(android.app.Dialog dialog, Function0<Boolean> block) {
        dialog.setOnKeyListener((d, keyCode, event) -> keyCode == android.view.KeyEvent.KEYCODE_BACK
                && event.getAction() == android.view.KeyEvent.ACTION_UP
                && Boolean.TRUE.equals(block.invoke()));
    }
}
