package unnamed;

import android.app.Dialog;
import android.content.Context;

/** The high global notice list's instructions (GlobalNotifyHighActivity's toolbar menu and help button). */
public class InstructionDialog extends Dialog {
    public InstructionDialog(Context context) {
        super(context);
        setTitle(com.callerex.skwy.R.string.skwy_text_instruction);
    }
}
