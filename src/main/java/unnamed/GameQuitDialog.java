package unnamed;

import android.content.Context;

import com.callerex.skwy.R;

/** Asks the room owner or game host to confirm ending the running game for everyone. */
public class GameQuitDialog extends ConfirmDialog2 {

    public interface Callback {
        void onConfirm();
    }

    public GameQuitDialog(Context context, Callback callback) {
        super(context);
        setMessage(R.string.skwy_tip_exit_game_dialog);
        setConfirmListener(dialog -> {
            if (callback != null) {
                callback.onConfirm();
            }
        });
    }
}
