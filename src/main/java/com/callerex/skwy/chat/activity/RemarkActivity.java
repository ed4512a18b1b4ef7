/*
 * Screen for editing the remark of one friend. onInit reads the user id from the route data and
 * looks the friend up in FriendManager2; it closes with a data-error toast if the route data, the
 * id or the friend is missing, and otherwise pre-fills the remark, ties the clear button to the
 * text and creates the presenter. The toolbar save action shows a loading dialog and sends the
 * text through the presenter. onReconnect and onKicked both dismiss that dialog; onReconnect then
 * closes the screen, while onKicked reports the error code.
 */
package com.callerex.skwy.chat.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;

import hwc.app.build.databinding.ActivityRemarkBinding;

import unnamed.ActivityRouter;
import unnamed.Callbacks;
import unnamed.FriendManager2;
import unnamed.LoadingDialog;
import androidx.annotation.Nullable;
import unnamed.SkwyCommonUtils;
import unnamed.UserRemarkPresenter;
import unnamed.ViewExtraKt;

public class RemarkActivity extends BaseActivity<ActivityRemarkBinding> implements Callbacks.ActionListener {

    /**
     * Key for the int user id in the route bundle; launch writes it and onInit reads it with a
     * default of 0.
     */
    public static final String EXTRA_USER_ID = "DATA_USER_ID";
    
    public FriendInfoBean friendInfo;
    public Callbacks.NameCallback presenter;

    /**
     * Static entry point that the anonymous listeners below call to refresh the clear button
     * through the activity instance.
     */
    public static void refreshClearButton(RemarkActivity context) {
        context.updateClearButton();
    }

    /**
     * The user id travels in a Bundle under EXTRA_USER_ID; a userId of 0 is rejected by onInit.
     */
    public static void launch(ActivityRouter router, int userId) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_USER_ID, userId);
        router.startActivityWithData(RemarkActivity.class, bundle);
    }

    @Override
    public void onKicked(int code) {
        LoadingDialog.getInstance(this).dismiss();
        // Code 30023 gets its own remark verification message; every other code goes to the shared
        // error handler.
        if (code == 30023) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_verify_error_remark));
        } else {
            SkwyCommonUtils.handleErrorCode(code);
        }
    }

    @Override
    public void onReconnect() {
        LoadingDialog.getInstance(this).dismiss();
        // The toast is scheduled 300 ms later through Toaster.delayedShow, while finish runs at
        // once.
        Toaster.delayedShow(SkwyCommonUtils.getResString(R.string.skwy_remark_already_upload_verify), 300);
        finish();
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        if (tracker.getRouteData() == null) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
            finish();
            return;
        }
        // A missing key yields the default 0, which the next check treats as invalid.
        int userId = tracker.getRouteData().getInt(EXTRA_USER_ID, 0);
        if (userId == 0) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
            finish();
            return;
        }
        // friendInfo stays null here if no friend has this id, which the check below handles.
        friendInfo = FriendManager2.getInstance().getFriendById(userId);
        if (friendInfo == null) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
            finish();
            return;
        }

        // Clearing the field empties the text and then re-evaluates the clear button, which hides
        // it.
        ViewExtraKt.setClickListener(binding.ivClear, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etRemark.setText("");
                refreshClearButton(RemarkActivity.this);
            }
        });

        binding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, including the programmatic setText calls, so the button
                // follows the text.
                refreshClearButton(RemarkActivity.this);
            }
        });

        // The cursor goes to the end of the pre-filled remark; a 4-character remark puts the
        // selection at 4.
        if (!TextUtils.isEmpty(friendInfo.getRemarks())) {
            binding.etRemark.setText(friendInfo.getRemarks());
            binding.etRemark.setSelection(friendInfo.getRemarks().length());
        }
        // Called explicitly because, with no remark to pre-fill, no text change fires and the
        // button would otherwise keep its layout visibility.
        updateClearButton();
        // presenter and friendInfo are only set once every check above has passed.
        presenter = new UserRemarkPresenter(this);
        binding.etRemark.requestFocus();
    }

    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        toolBar.setRightMenu(getResources().getString(R.string.skwy_save), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no friend loaded, saving just closes the screen without calling the
                // presenter.
                if (friendInfo != null) {
                    LoadingDialog.getInstance(RemarkActivity.this).show();
                    // The text is sent as entered, with no trimming, so an empty field sends an
                    // empty remark.
                    presenter.onNameUpdated(friendInfo.getUserId(), binding.etRemark.getText().toString());
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public ActivityRemarkBinding createBinding() {
        return ActivityRemarkBinding.inflate(getLayoutInflater());
    }

    public final void updateClearButton() {
        // The clear button is visible only while the field holds text.
        if (!TextUtils.isEmpty(binding.etRemark.getText())) {
            binding.ivClear.setVisibility(View.VISIBLE);
        } else {
            binding.ivClear.setVisibility(View.GONE);
        }
    }
}
