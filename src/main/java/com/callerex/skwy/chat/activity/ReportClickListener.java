/*
 * Builds a report from the other party's recent messages and sends it. It scans the activity's
 * message list from newest to oldest and keeps messages whose item type is 2 and whose message
 * type is 1, 3 or 4. Up to five of these are joined with commas; if at least one matched, it shows
 * a loading dialog and calls reportPrivateChat with a ReportCallback.
 */
package com.callerex.skwy.chat.activity;

import android.view.View;
import android.widget.TextView;

import com.callerex.skwy.chat.bean.CustomChatHistoryBean;

import java.util.List;

import unnamed.Amount;
import unnamed.LoadingDialog;
import unnamed.UserRequestApi;

public class ReportClickListener implements View.OnClickListener {

    public final ChatActivity activity;
    public final CustomChatHistoryBean data;
    public final String safeTip;
    public final TextView textView;

    public ReportClickListener(ChatActivity activity, CustomChatHistoryBean data, String safeTip, TextView textView) {
        this.activity = activity;
        this.data = data;
        this.safeTip = safeTip;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        // 从内存中查找私聊信息
        List<CustomChatHistoryBean> beans = ChatActivity.getChatData(activity).getMessageList();
        // 获取最新 5 条私聊消息
        int size = 0;
        StringBuilder builder = new StringBuilder();
        // Walking back from the end takes the newest messages first, so the report text runs from
        // newest to oldest.
        for (int i = beans.size() - 1; i >= 0; i--) {
            // 只取对方的信息
            if (beans.get(i).messageItemType == 2) {
                if (beans.get(i).messageType == 1 ||
                        beans.get(i).messageType == 3 ||
                        beans.get(i).messageType == 4) {
                    size++;
                    builder.append(beans.get(i).message);
                    // The break comes before the comma, so five messages give "e,d,c,b,a" with no
                    // trailing comma, while two give "b,a," with one.
                    if (size >= 5) {
                        break;
                    }
                    builder.append(",");
                }
            }
        }
        // With no matching messages nothing is sent and no loading dialog appears.
        if (size > 0) {
            LoadingDialog.getInstance(activity).show();
            // The other user's id string goes through Amount.parse before the request is made.
            UserRequestApi.reportPrivateChat(Amount.INSTANCE.parse(ChatActivity.getUserId2(activity)),
                    builder.toString(), new ReportCallback(this));
        }
    }
}
