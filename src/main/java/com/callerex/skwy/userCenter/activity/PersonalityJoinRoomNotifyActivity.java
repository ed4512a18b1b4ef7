/*
 * Lets the signed-in user set the text shown when they join a room, and submits it for review
 * through a presenter that calls back onSubmitSuccess or onSubmitFailed. The screen's state comes
 * from the cached self user held by UserManager: refreshAuditUi reads examineState, the current
 * and pending tip texts, and freeNum to decide what is editable and visible. Saving goes through
 * checkBeforeSave. It submits right away for a rejected entry or when freeNum is positive.
 * Otherwise it checks the coin balance from GoodsNumManager and asks the user to confirm the spend
 * in a dialog. A UserInfoEvent redraws the screen.
 */
package com.callerex.skwy.userCenter.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.permission.verify.PermissionVerifier;

import hwc.app.build.databinding.ActivityPersonalityJoinroomNotifyBinding;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CommonTitleConfirmDialog;
import unnamed.DialogQueue;
import unnamed.GoodsNumManager;
import unnamed.LoadingDialog;
import androidx.annotation.Nullable;
import unnamed.PersonalityJoinRoomContract;
import unnamed.PersonalityJoinRoomPresenter;
import unnamed.SkwyCommonUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UiUtils;
import unnamed.UserInfoEvent;
import unnamed.UserManager;
import unnamed.ViewExtraKt;

/**
 * 个性进房提示
 */
public class PersonalityJoinRoomNotifyActivity extends BaseActivity<ActivityPersonalityJoinroomNotifyBinding> implements View.OnClickListener, PersonalityJoinRoomContract.View {
    /**
     * Created in onInit, so submitJoinTips must not run before onInit has finished.
     */
    public PersonalityJoinRoomContract.Presenter presenter;

    /**
     * Marks the cached self user as under review (state 1) and stores the trimmed text as the
     * pending text, so refreshAuditUi and other readers of UserManager see the new state before
     * any server refresh.
     */
    @Override
    public void onSubmitSuccess() {
        Toaster.show("个性进房提示已提交审核，审核通过后生效。");
        User user = UserManager.getInstance().getSelfUser();
        user.examineState = 1;
        user.examineIntoVoiceTips = binding.etDesc.getText().toString().trim();
        LoadingDialog.getInstance(this).dismiss();
        binding.toolbar.setMenuText("成功");
        refreshAuditUi();
        finish();
    }

    /**
     * Both outcomes dismiss the loading dialog opened by submitJoinTips. Code 60003 leads to the
     * insufficient-balance prompt, 20048 shows a fixed resource message, and any other code goes
     * to the shared error handler.
     */
    @Override
    public void onSubmitFailed(int errorCode, Object tag) {
        LoadingDialog.getInstance(this).dismiss();
        switch (errorCode) {
            case 60003:
                SkwyCommonUtils.showBalanceInsufficient(this);
                break;
            case 20048:
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_personality_name_contain_key));
                break;
            default:
                SkwyCommonUtils.handleErrorCode(errorCode);
        }
    }

    /**
     * 初始化视图
     *
     * @param savedInstanceState 保存的数据
     */
    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // Attached before refreshAuditUi runs, so the setText calls made there also update the
        // counter, the save menu and the clear icon.
        binding.etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Treats a null Editable like empty input: saving is disabled and the counter is
                // reset.
                if (s == null) {
                    binding.toolbar.setMenuEnable(false);
                    binding.tvInputLimitNum.setText("0/10");
                    return;
                }
                String editable = s.toString();
                // The counter shows the raw length against 10; for example, "hello" gives "5/10".
                // Surrounding spaces are counted here but trimmed by checkBeforeSave.
                binding.tvInputLimitNum.setText(editable.length() + "/10");
                if (TextUtils.isEmpty(editable)) {
                    binding.toolbar.setMenuEnable(false);
                    binding.ivClear.setVisibility(View.GONE);
                } else {
                    binding.toolbar.setMenuEnable(true);
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        // The tip strings contain HTML markup, so they are parsed rather than set as plain text.
        binding.tvTips2.setText(Html.fromHtml(SkwyCommonUtils.getResString(R.string.skwy_text_join_room_notify_tips2)));
        binding.tvTips3.setText(Html.fromHtml(SkwyCommonUtils.getResString(R.string.skwy_text_join_room_notify_tips3)));
        binding.tvTips4.setText(Html.fromHtml(SkwyCommonUtils.getResString(R.string.skwy_text_join_room_notify_tips4)));
        refreshAuditUi();
        presenter = new PersonalityJoinRoomPresenter(this);
        ViewExtraKt.setClickListener(binding.ivClear, this);
    }

    /**
     * Sends the untrimmed field text and shows a loading dialog, which stays up until one of the
     * presenter callbacks dismisses it.
     */
    public final void submitJoinTips() {
        presenter.submitIntoVoiceTips(binding.etDesc.getText().toString());
        LoadingDialog.showSafely(this);
    }

    @Override
    public void initToolBar(BaseToolBar toolbar) {
        // The toolbar's right menu is the only path to saving. It always goes through the empty
        // and cost checks in checkBeforeSave.
        toolbar.setRightMenu("保存", view -> checkBeforeSave());
        toolbar.setMenuEnableColor(R.color.sel_enable_primary_666666);
    }

    /**
     * First resets the shared widgets to the no-review layout, then lets the examineState branch
     * override them. The field is preloaded with the current live text, and states 1 and 2 then
     * replace it with the pending text when that is non-empty. Because this runs after the watcher
     * is attached, each setText re-enables the menu, and every branch then disables it again.
     */
    public final void refreshAuditUi() {
        User user = UserManager.getInstance().getSelfUser();
        binding.tvAuditStatus.setVisibility(View.VISIBLE);
        binding.llCoinNotify.setVisibility(View.GONE);
        binding.tvFree.setVisibility(View.GONE);
        binding.toolbar.setMenuText("保存");
        if (!TextUtils.isEmpty(UserManager.getInstance().getSelfUser().currentIntoVoiceTips)) {
            binding.etDesc.setText(UserManager.getInstance().getSelfUser().currentIntoVoiceTips);
        }
        // 1: 审核中, 2: 审核未通过
        switch (user.examineState) {
            case 1:
                binding.tvAuditStatus.setText("审核中");
                binding.tvAuditStatus.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_20c8e0));
                binding.tvAuditStatus.setVisibility(View.VISIBLE);
                binding.llCoinNotify.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(UserManager.getInstance().getSelfUser().examineIntoVoiceTips)) {
                    binding.etDesc.setText(UserManager.getInstance().getSelfUser().examineIntoVoiceTips);
                }
                // Puts the cursor at the end of the loaded text.
                binding.etDesc.setSelection(binding.etDesc.length());
                // While under review the entry is read-only: no saving, no clearing, no editing.
                binding.toolbar.setMenuEnable(false);
                binding.ivClear.setEnabled(false);
                binding.etDesc.setEnabled(false);
                binding.ivClear.setVisibility(View.GONE);
                binding.tvFree.setVisibility(View.GONE);
                break;
            case 2:
                if (!TextUtils.isEmpty(UserManager.getInstance().getSelfUser().examineIntoVoiceTips)) {
                    binding.etDesc.setText(UserManager.getInstance().getSelfUser().examineIntoVoiceTips);
                }
                // The clear icon is shown only when the rejected text actually filled the field.
                if (binding.etDesc.length() > 0) {
                    binding.etDesc.setSelection(binding.etDesc.length());
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
                binding.tvAuditStatus.setText("审核未通过");
                binding.tvAuditStatus.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_e02020));
                binding.tvAuditStatus.setVisibility(View.VISIBLE);
                binding.llCoinNotify.setVisibility(View.GONE);
                binding.toolbar.setMenuText("保存");
                binding.toolbar.setMenuEnable(false);
                binding.etDesc.setEnabled(true);
                binding.ivClear.setEnabled(true);
                binding.tvFree.setVisibility(View.GONE);
                break;
            default:
                // Saving stays disabled until the user edits the text, because the watcher turns
                // it back on.
                binding.toolbar.setMenuEnable(false);
                binding.tvAuditStatus.setVisibility(View.GONE);
                binding.llCoinNotify.setVisibility(View.VISIBLE);
                binding.toolbar.setMenuText("保存");
                binding.etDesc.setEnabled(true);
                binding.ivClear.setEnabled(true);
                if (binding.etDesc.length() > 0) {
                    binding.etDesc.setSelection(binding.etDesc.length());
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                    // Clearing the already empty field fires the watcher again, which keeps the
                    // menu disabled and the icon hidden.
                    binding.etDesc.setText("");
                }
                // When free changes remain, the free label replaces the coin-cost notice.
                if (UserManager.getInstance().getSelfUser().freeNum > 0) {
                    binding.llCoinNotify.setVisibility(View.GONE);
                    binding.tvFree.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * 校验
     */
    public final void checkBeforeSave() {
        // Hides the keyboard, then rejects text that is empty after trimming, with a toast and no
        // submit.
        UiUtils.hideKeyboard(binding.etDesc);
        String desc = binding.etDesc.getText().toString().trim();
        if (TextUtils.isEmpty(desc)) {
            Toaster.show("请输入进房提示");
        } else {
            // A rejected entry (state 2) or a positive freeNum submits without any coin check or
            // dialog. Any other state needs the coin flow.
            if (UserManager.getInstance().getSelfUser().examineState == 2) {
                submitJoinTips();
            } else {
                if (UserManager.getInstance().getSelfUser().freeNum > 0) {
                    submitJoinTips();
                } else {
                    CommonTitleConfirmDialog confirmDialog = new CommonTitleConfirmDialog(PersonalityJoinRoomNotifyActivity.this);
                    // With fewer than 10 coins the insufficient-balance prompt appears instead of
                    // the confirmation dialog. For example, 7 coins shows the prompt and 12 coins
                    // builds the dialog.
                    int currentCoinNum = GoodsNumManager.getInstance().getCoinNum();
                    if (currentCoinNum < 10) {
                        SkwyCommonUtils.showBalanceInsufficient(PersonalityJoinRoomNotifyActivity.this);
                    } else {
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        // The message is built from two parts: the cost sentence formatted with
                        // 10, then the current balance.
                        String confirmSpendRich = String.format(SkwyCommonUtils.getResString(R.string.skwy_update_room_tip_confirm), 10);
                        builder.append(confirmSpendRich);
                        // Marks where the balance text begins, so the colour span covers only that
                        // part.
                        int beginPosition = builder.length();
                        int currentCoinColor = SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff);
                        if (currentCoinNum < 10) {
                            currentCoinColor = SkwyCommonUtils.getResColor(R.color.skwy_c_e02020);
                            confirmDialog.setConfirmText("充值");
                        }
                        String currentCoinRich = String.format(getString(R.string.skwy_current_coin_num), currentCoinNum);
                        builder.append(currentCoinRich);
                        // INCLUSIVE_EXCLUSIVE covers the balance text exactly, from its start up
                        // to the end of the builder.
                        builder.setSpan(new ForegroundColorSpan(currentCoinColor), beginPosition, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        // Touching outside does not dismiss the dialog, so it only closes through
                        // its own buttons.
                        confirmDialog.setCanceledOnTouchOutside(false);
                        confirmDialog.setTitle("确认修改");
                        confirmDialog.getConfirmSubTextView().setText(builder);
                        confirmDialog.getCancelView().setVisibility(View.VISIBLE);
                        // Reads the balance again on confirm, because it may have changed while
                        // the dialog waited in the queue. Below 10, control passes to the limit
                        // resolver and nothing is submitted.
                        confirmDialog.setConfirmListener(dialog -> {
                            if (GoodsNumManager.getInstance().getCoinNum() < 10) {
                                PermissionVerifier.LimitResolver.resolve(PersonalityJoinRoomNotifyActivity.this);
                            } else {
                                submitJoinTips();
                            }
                        });
                        // The dialog goes through the shared queue instead of being shown at once,
                        // so it waits its turn behind any other queued dialogs.
                        DialogQueue.getInstance().enqueue(confirmDialog);
                    }
                }
            }
        }
    }

    @Override
    public ActivityPersonalityJoinroomNotifyBinding createBinding() {
        return ActivityPersonalityJoinroomNotifyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        // Clearing the text fires the watcher, which disables saving and hides the clear icon.
        if (v.getId() == R.id.iv_clear) {
            binding.etDesc.setText("");
        }
    }

    /**
     * Delivered on the main thread because refreshAuditUi changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoEvent event) {
        // 重新刷新视图
        refreshAuditUi();
    }
}
