package unnamed;

import android.content.Context;

/**
 * Explains the gift panel's notice switch: with it on, a qualifying gift is announced to the
 * whole server. One button closes it.
 * TODO(resource): the text belongs in a string resource (e.g. skwy_gift_notice_instruction).
 */
public class NoticeInstructionDialog extends ConfirmDialog2 {
    public static final String TEXT = "开启全服通知后，赠送达到条件的礼物会在全服公告中展示";

    public NoticeInstructionDialog(Context context) {
        super(context);
        binding.tvConfirmText.setText(TEXT);
        getCancelView().setVisibility(android.view.View.GONE);
        setConfirmListener(dialog -> dismiss());
    }
}
