/*
 * Download listener for a received voice message. When the task completes, it hides the send-state
 * and unread indicators, plays the downloaded file through the activity's input helper, and marks
 * the message with receive state 333 locally and through RongYunManager.
 */
package com.callerex.skwy.chat.activity;

import android.view.View;

import com.callerex.skwy.chat.bean.CustomChatHistoryBean;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import io.rong.imlib.model.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.RongYunManager;

public class VoiceDownloadListener extends DownloadListener2 {

    public final ChatActivity.OtherMessageHolder holder;
    public final CustomChatHistoryBean data;

    public VoiceDownloadListener(ChatActivity.OtherMessageHolder holder, CustomChatHistoryBean data) {
        this.holder = holder;
        this.data = data;
    }

    /**
     * Nothing happens at start; only the end of the task is handled.
     */
    @Override
    public void taskStart(@NonNull DownloadTask task) {

    }

    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
        // The input helper is needed below to play the file. These steps run only when the
        // download completed.
        if (cause != EndCause.COMPLETED) return;
        if (ChatActivity.getInputHelper(holder.activity) == null) return;
        // Both indicators are set to INVISIBLE rather than GONE, so the row keeps its layout
        // space.
        holder.binding.ivMessageSendState.setVisibility(View.INVISIBLE);
        // 更新附属（已读）
        holder.binding.ivOtherMessageVoiceRead.setVisibility(View.INVISIBLE);
        // 播放语音
        ChatActivity.getInputHelper(holder.activity)
                .playVoiceFile(task.getFile(), holder.binding.ivMessageVoiceState, false);

        // 更新附属信息
        Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(333);
        // The local bean and the RongCloud received status get the same 333 value, as
        // ReportCallback sets after a report.
        data.receiveState = 333;
        RongYunManager.getInstance().setReceivedStatus(data.rongCloudMessageId, receivedStatus, null);
    }
}
