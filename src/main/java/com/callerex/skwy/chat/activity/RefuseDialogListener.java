/*
 * Handles the confirm choice of the refuse dialog: unless the friend state is already 4, it shows
 * a loading dialog, asks the chat room presenter to refuse the other user and records the message
 * as pending on the activity. Cancel does nothing.
 */
package com.callerex.skwy.chat.activity;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;

import unnamed.LoadingDialog;
import unnamed.ListDialog;

public class RefuseDialogListener implements ListDialog.OnItemActionListener {

    public final RefuseClickListener clickListener;

    public RefuseDialogListener(RefuseClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onItemSelected(ListDialog.Item item, int dialogPosition) {
        // A state of 4 stops here with a toast; when getFriendInfo returns null, the check is
        // skipped and the refusal goes ahead.
        if (ChatActivity.getFriendInfo(clickListener.holder.activity) != null &&
                ChatActivity.getFriendInfo(clickListener.holder.activity).getFriendState() == 4) {
            Toaster.show(R.string.skwy_you_already_select);
            return;
        }
        LoadingDialog.getInstance(clickListener.holder.activity).show();
        ChatActivity.getChatRoomPresenter(clickListener.holder.activity)
                .refuseFriend(ChatActivity.getUserId2(clickListener.holder.activity));
        ChatActivity.setPendingMessage(clickListener.holder.activity, clickListener.data);
    }

    @Override
    public void onCancel() {

    }
}
