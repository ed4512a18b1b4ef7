package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

/** Back-press handling for an activity: the block runs first; when it returns false the default back follows. */
public final class BackPressHelper {
    private BackPressHelper() {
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
}
