/*
 * Receives the result of a private chat report started by ReportClickListener. Both outcomes
 * dismiss the loading dialog; on error the code goes to the shared handler. On success the
 * reported message's receive state is set to 333 both in the local bean and through
 * RongYunManager, the safe tip is shown and an already-reported toast appears.
 */
package com.callerex.skwy.chat.activity;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;

import io.rong.imlib.model.Message;

import unnamed.BaseBeanCallback;
import unnamed.LoadingDialog;
import unnamed.RongYunManager;
import unnamed.SkwyCommonUtils;

public class ReportCallback extends BaseBeanCallback<Object> {

    public final ReportClickListener clickListener;

    public ReportCallback(ReportClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onError(ApiException e) {
        LoadingDialog.getInstance(clickListener.activity).dismiss();
        SkwyCommonUtils.handleErrorCode(e.getCode());
    }

    @Override
    public void onSuccess(Object beans) {
        LoadingDialog.getInstance(clickListener.activity).dismiss();
        // 更新附属信息
        Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(333);
        // The local field and the RongCloud received status both get 333, so the in-memory bean
        // and the stored status stay in step.
        clickListener.data.receiveState = 333;
        RongYunManager.getInstance().setReceivedStatus(clickListener.data.rongCloudMessageId, receivedStatus,
                null);
        ChatActivity.invokeShowSafeTip(clickListener.activity, clickListener.safeTip, clickListener.textView);
        Toaster.show(R.string.skwy_already_report);
    }
}
