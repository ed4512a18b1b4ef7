/*
 * Account cancellation entry screen. The submit button is enabled only while the ivCancel toggle
 * is selected. Submitting shows a loading dialog and calls the presenter. The result arrives in
 * submitCancelAccount, which either opens CancelAccountCodeActivity or shows how long the user
 * must wait. An error code arrives in requestCancelCode instead.
 */
package com.callerex.skwy.userCenter.activity;

import android.os.Bundle;
import android.view.View;

import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.userCenter.bean.CancelAccountCdBean;

import hwc.app.build.databinding.ActivityCancelAccountBinding;

import unnamed.CancelAccountContract;
import unnamed.CancelAccountPresenter;
import unnamed.LoadingDialog;
import androidx.annotation.Nullable;
import unnamed.SkwyCommonUtils;
import unnamed.TimeFormatter;
import unnamed.TipDialog;
import unnamed.ViewExtraKt;

/**
 * 注销
 *
 */
public class CancelAccountActivity extends BaseActivity<ActivityCancelAccountBinding>
        implements View.OnClickListener, CancelAccountContract.CancelAccountView {

    public CancelAccountContract.CancelAccountPresenter presenter;

    @Override
    public void submitCancelAccount(CancelAccountCdBean bean) {
        LoadingDialog.getInstance(this).dismiss();
        // A positive time blocks the request: a tip dialog shows that duration, formatted by
        // TimeFormatter, and the code screen is not opened.
        if (bean.time > 0) {
            TipDialog tipDialog = new TipDialog(this);
            tipDialog.setMessage(String.format("您的注销行为过于频繁，请于%s后重试", TimeFormatter.formatDuration(bean.time)));
            tipDialog.setButtonText(SkwyCommonUtils.getResString(R.string.skwy_i_know_2));
            tipDialog.show();
            return;
        }
        tracker.startActivity(CancelAccountCodeActivity.class);
    }

    @Override
    public void requestCancelCode(int error) {
        LoadingDialog.getInstance(this).dismiss();
        // The loading dialog is dismissed before the error code is handled.
        SkwyCommonUtils.handleErrorCode(error);
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        presenter = new CancelAccountPresenter(this);
        ViewExtraKt.setThrottledClickListener(binding.ivCancel, this, 0L);
        ViewExtraKt.setClickListener(binding.tvCancelAccount, this);
    }

    @Override
    public ActivityCancelAccountBinding createBinding() {
        return ActivityCancelAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_cancel) {
            // ivCancel works like a checkbox: each tap flips its selected state, and
            // tvCancelAccount is enabled only while it is selected.
            if (v.isSelected()) {
                binding.ivCancel.setSelected(false);
                binding.tvCancelAccount.setEnabled(false);
            } else {
                binding.ivCancel.setSelected(true);
                binding.tvCancelAccount.setEnabled(true);
            }
        } else if (v.getId() == R.id.tv_cancel_account) {
            // Each result callback dismisses this loading dialog.
            LoadingDialog.getInstance(this).show();
            presenter.onCancelAccountSuccess();
        }
    }
}
