/*
 * On click, asks the user to confirm a refusal through an option dialog. It passes itself to
 * RefuseDialogListener, which reads the message holder and the chat data through it once the user
 * confirms.
 */
package com.callerex.skwy.chat.activity;

import android.view.View;

import com.callerex.skwy.R;
import com.callerex.skwy.chat.bean.CustomChatHistoryBean;

import unnamed.SkwyCommonUtils;

public class RefuseClickListener implements View.OnClickListener {

    public final ChatActivity.OtherMessageHolder holder;
    public final CustomChatHistoryBean data;

    public RefuseClickListener(ChatActivity.OtherMessageHolder holder, CustomChatHistoryBean data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        SkwyCommonUtils.showOptionDialog(holder.activity,
                holder.activity.getString(R.string.skwy_refuse_depth_friend_confirm),
                holder.activity.getString(R.string.skwy_text_confirm),
                new RefuseDialogListener(this));
    }
}
