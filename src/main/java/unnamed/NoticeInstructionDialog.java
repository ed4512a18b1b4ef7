package unnamed;

import android.content.Context;

import com.callerex.skwy.R;

/**
 * Explains the gift panel's notice switch: with it on, a qualifying gift is announced to the
 * whole server. One button closes it.
 */
public class NoticeInstructionDialog extends ConfirmDialog2 {

    public NoticeInstructionDialog(Context context) {
        super(context);
        setMessage(R.string.skwy_gift_notice_instruction);
        getCancelView().setVisibility(android.view.View.GONE);
        setConfirmListener(dialog -> dismiss());
    }
}
