package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;

/**
 * Runs a callback when the back key is released on a dialog. The callback returns true to consume
 * the key; false lets the dialog handle back as usual (cancel/dismiss).
 */
public final class BackKeyHandler {

    public static void register(Dialog dialog, final Function0<Boolean> onBack) {
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }
                Boolean consumed = onBack.invoke();
                return consumed != null && consumed;
            }
        });
    }
}
