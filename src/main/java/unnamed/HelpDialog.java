package unnamed;

import android.app.Dialog;
import android.content.Context;

/** The global notice list's help (GlobalNotifyHomeActivity's help button). */
public class HelpDialog extends Dialog {
    public HelpDialog(Context context) {
        super(context);
        setTitle(com.callerex.skwy.R.string.skwy_text_instruction);
    }
}
