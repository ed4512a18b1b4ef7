/*
 * Shows the account-security screen, filling avatar, ID, nickname, phone state, real-name state
 * and third-party login state from the current user held by UserManager, and routes row taps to
 * phone binding or change, account cancellation, real-name info, account purchase or third-party
 * unbinding. The field thirdLoginType is the shared state: refreshThirdLoginState writes it and
 * onClick passes it to the unbind dialog, so a tap acts on whatever the last refresh chose.
 * onResume re-runs all three refresh methods. A successful return from a phone-binding flow
 * refreshes user info, and an UnbindThirdSuccessEvent prunes the user's third-party map and
 * redraws that row.
 */
package com.callerex.skwy.userCenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.login.activity.BindPhoneActivity;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.userCenter.event.UnbindThirdSuccessEvent;

import hwc.app.build.databinding.ActAccountSafeBinding;

import java.util.Arrays;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import unnamed.ConfirmDialog;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import unnamed.PhoneFormatter;
import org.jetbrains.annotations.Nullable;
import unnamed.UnbindThirdDialog;
import unnamed.BuyAccountDialog;
import org.jetbrains.annotations.NotNull;
import unnamed.UserManager;
import unnamed.ViewExtraKt;
import unnamed.ChangePhoneTipDialog;
import unnamed.SkwyCommonUtils;

/**
 *
 * 账号安全
 *
 *
 */
public final class AccountSafeActivity extends BaseActivity<ActAccountSafeBinding> implements View.OnClickListener {
    /**
     * Shared by the bind-phone flow and the verify-old-phone flow, so onActivityResult treats a
     * RESULT_OK from either one the same way and refreshes the user info.
     */
    public static final int REQUEST_CODE_BIND_PHONE = 55123;
    @NotNull
    public static final AccountSafeActivity.Companion Companion = new AccountSafeActivity.Companion();
    // 0 = none, 8 = WeChat, 9 = QQ, 15 = Kuaishou
    public int thirdLoginType;

    /**
     * Wires throttled clicks for four rows to this activity. The buy-account row is left out here;
     * refreshUserInfo wires it only for users without a virtual phone. The third-party row is then
     * drawn once right away and drawn again in onResume.
     */
    @Override
    public void onInit(@Nullable Bundle bundle) {
        ActAccountSafeBinding actAccountSafeBinding = binding;
        if (actAccountSafeBinding != null) {
            ViewExtraKt.setThrottledClickListener$default(actAccountSafeBinding.llPhoneBind, this, 0L, 2, (Object)null);
            ViewExtraKt.setThrottledClickListener$default(actAccountSafeBinding.tvThirdBindState, this, 0L, 2, (Object)null);
            ViewExtraKt.setThrottledClickListener$default(actAccountSafeBinding.llCancelAccount, this, 0L, 2, (Object)null);
            ViewExtraKt.setThrottledClickListener$default(actAccountSafeBinding.llRealName, this, 0L, 2, (Object)null);
        }

        this.refreshThirdLoginState();
    }

    /**
     * Picks the real-name label and its red dot. With no real-name check and no phone, it shows
     * the unbound text and no dot. Otherwise it shows the bound text, and the dot appears while
     * the matching gift is unclaimed. Example: phone set, not verified, phone gift already claimed
     * gives the bound text with the dot hidden.
     */
    public final void refreshRealNameState() {
        User self = UserManager.getInstance().getSelfUser();
        if (self == null) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
        } else {
            // A bound phone alone is enough for this row to show the bound state, even without
            // real-name verification.
            if (!UserManager.getInstance().checkRealNameVerified() && TextUtils.isEmpty(self.mobile)) {
                binding.tvRedPointRealName.setVisibility(View.INVISIBLE);
                binding.tvRealNameState.setText(SkwyCommonUtils.getResString(R.string.skwy_user_id_unbind));
                binding.tvRealNameState.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_80ffffff));
            } else {
                binding.tvRealNameState.setText(SkwyCommonUtils.getResString(R.string.skwy_user_id_bind));
                binding.tvRealNameState.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color));
                // The real-name gift is checked before the phone gift, so a verified user with an
                // unclaimed real-name gift always gets the dot, whatever the phone-gift state is.
                if (UserManager.getInstance().checkRealNameVerified() && !UserManager.getInstance().isRealNameGiftGet()) {
                    binding.tvRedPointRealName.setVisibility(View.VISIBLE);
                    return;
                } else if (!TextUtils.isEmpty(self.mobile) && !UserManager.getInstance().isBindPhoneGiftGet()) {
                    binding.tvRedPointRealName.setVisibility(View.VISIBLE);
                    return;
                } else {
                    binding.tvRedPointRealName.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Cancellation requires a bound phone. A null user takes the same path as a user with no
     * phone, which is the bind-phone prompt.
     */
    public final void goCancelAccount() {
        User selfUser = UserManager.getInstance().getSelfUser();
        if (selfUser != null && !TextUtils.isEmpty(selfUser.mobile)) {
            this.tracker.startActivity(CancelAccountActivity.class);
        } else {
            ConfirmDialog dialog = ConfirmDialog.createBindPhoneDialog(this);
            dialog.setListener(new ConfirmDialog.ButtonListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    // The result comes back with REQUEST_CODE_BIND_PHONE, so onActivityResult
                    // redraws the phone row after binding.
                    tracker.startActivityForResult(BindPhoneActivity.class, AccountSafeActivity.REQUEST_CODE_BIND_PHONE);
                }
            });
            dialog.show();
        }
    }

    /**
     * Does nothing if the binding is not yet set. It shows a toast instead of drawing when no user
     * is logged in.
     */
    public final void refreshUserInfo() {
        ActAccountSafeBinding actAccountSafeBinding = binding;
        if (actAccountSafeBinding != null) {
            User self = UserManager.getInstance().getSelfUser();
            if (self == null) {
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
            } else {
                // The avatar URL goes through compressImage before loading, and the oval default
                // mipmap is used as the placeholder.
                GlideImageUtils.loadUrlImageAuto(actAccountSafeBinding.ivUserPic, HostUrlManager.compressImage(self.getHeadPic()), R.mipmap.ic_pic_default_oval);
                TextView textView = actAccountSafeBinding.tvUserId;
                String resString = SkwyCommonUtils.getResString(R.string.skwy_app_id_d);
                // The one-element array is just the varargs for the format, so the user's surfing
                // value fills the single slot in the resource pattern.
                String format = String.format(resString, Arrays.copyOf(new Object[]{self.surfing}, 1));
                textView.setText(format);
                actAccountSafeBinding.tvNickName.setText(self.getNickName());
                // With a phone, the masked number from PhoneFormatter is shown and the red dot is
                // removed. Without one, the no-bind text and the dot are shown.
                if (!TextUtils.isEmpty(self.mobile)) {
                    actAccountSafeBinding.tvPhoneState.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white));
                    actAccountSafeBinding.tvPhoneState.setText(PhoneFormatter.formatPhone(self.mobile));
                    actAccountSafeBinding.tvRedPointPhone.setVisibility(View.GONE);
                } else {
                    actAccountSafeBinding.tvPhoneState.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white_60));
                    actAccountSafeBinding.tvPhoneState.setText(R.string.skwy_no_bind);
                    actAccountSafeBinding.tvRedPointPhone.setVisibility(View.VISIBLE);
                }

                // For a virtual phone, the buy-account row is dimmed to half alpha and disabled.
                // The throttled listener is attached only in the non-virtual branch, so this row
                // has no handler from this method until a refresh sees a real phone.
                if (self.virtualPhone) {
                    actAccountSafeBinding.tvPhoneDummy.setVisibility(View.VISIBLE);
                    actAccountSafeBinding.llBuyAccount.setAlpha(0.5F);
                    actAccountSafeBinding.llBuyAccount.setEnabled(false);
                } else {
                    actAccountSafeBinding.tvPhoneDummy.setVisibility(View.GONE);
                    actAccountSafeBinding.llBuyAccount.setAlpha(1.0F);
                    actAccountSafeBinding.llBuyAccount.setEnabled(true);
                    ViewExtraKt.setThrottledClickListener$default(actAccountSafeBinding.llBuyAccount, this, 0L, 2, (Object)null);
                }
            }

        }
    }

    /**
     * Draws the third-party row for the given platform label. With a bound phone, the row becomes
     * a tappable underlined unbind link. Without one, it is disabled with hint colour and the
     * already-bound text, so an account with no phone cannot start unbinding here.
     */
    public final void updateThirdBindView(TextView textView, boolean bindPhone, String third) {
        if (bindPhone) {
            binding.arrowThird.setVisibility(View.VISIBLE);
            textView.setEnabled(true);
            textView.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_app_primary));
            String resString = SkwyCommonUtils.getResString(R.string.unbind_third_s);
            String format = String.format(resString, Arrays.copyOf(new Object[]{third}, 1));
            textView.setText(format);
            // Bit 8 is Paint.UNDERLINE_TEXT_FLAG. OR-ing it in adds the underline, and the else
            // branch clears it with AND-NOT.
            textView.setPaintFlags(textView.getPaintFlags() | 8);
        } else {
            binding.arrowThird.setVisibility(View.INVISIBLE);
            textView.setEnabled(false);
            textView.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_text_hint));
            String resString = SkwyCommonUtils.getResString(R.string.already_third_s);
            String format = String.format(resString, Arrays.copyOf(new Object[]{third}, 1));
            textView.setText(format);
            textView.setPaintFlags(textView.getPaintFlags() & ~8);
        }

    }

    /**
     * Resets thirdLoginType to 0 first so a stale type cannot outlive a removed binding. If the
     * user is null, it stays 0 and the row is not touched. The map is read with string keys, and
     * WeChat wins over QQ, which wins over Kuaishou. Example: {"9":"a","15":"b"} sets type 9 and
     * shows the QQ label.
     */
    public final void refreshThirdLoginState() {
        this.thirdLoginType = 0;
        User user = UserManager.getInstance().getSelfUser();
        if (user != null) {
            String kuaishouId;
            HashMap thirdLoginInfo = user.thirdLoginInfo;
            String qqId = (thirdLoginInfo != null) ? (String) thirdLoginInfo.get("9") : null;
            HashMap thirdLoginInfo1 = user.thirdLoginInfo;
            String wechatId = (thirdLoginInfo1 != null) ? (String) thirdLoginInfo1.get("8") : null;
            HashMap thirdLoginInfo2 = user.thirdLoginInfo;
            kuaishouId = (thirdLoginInfo2 != null) ? (String) thirdLoginInfo2.get("15") : null;
            // Nothing is bound, so the row becomes plain disabled no-bind text with the underline
            // cleared and the arrow hidden.
            if (TextUtils.isEmpty(qqId) && TextUtils.isEmpty(wechatId) && TextUtils.isEmpty(kuaishouId)) {
                binding.tvThirdBindState.setEnabled(false);
                binding.arrowThird.setVisibility(View.INVISIBLE);
                binding.tvThirdBindState.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_text_hint));
                binding.tvThirdBindState.setText(R.string.skwy_no_bind);
                binding.tvThirdBindState.setPaintFlags(binding.tvThirdBindState.getPaintFlags() & ~8);
            } else {
                // Whether a phone is bound decides if unbinding is offered, because
                // updateThirdBindView enables the link only when this is true.
                boolean bindPhone = !TextUtils.isEmpty(user.mobile);
                if (!TextUtils.isEmpty(wechatId)) {
                    this.thirdLoginType = 8;
                    TextView textView = binding.tvThirdBindState;
                    String resString = SkwyCommonUtils.getResString(R.string.skwy_weChat);
                    this.updateThirdBindView(textView, bindPhone, resString);
                } else if (!TextUtils.isEmpty(qqId)) {
                    this.thirdLoginType = 9;
                    TextView textView = binding.tvThirdBindState;
                    String resString = SkwyCommonUtils.getResString(R.string.skwy_qq);
                    this.updateThirdBindView(textView, bindPhone, resString);
                } else if (!TextUtils.isEmpty(kuaishouId)) {
                    this.thirdLoginType = 15;
                    TextView textView = binding.tvThirdBindState;
                    String resString = SkwyCommonUtils.getResString(R.string.skwy_kuaishou);
                    this.updateThirdBindView(textView, bindPhone, resString);
                }

            }
        }
    }

    @Override
    @NotNull
    public ActAccountSafeBinding createBinding() {
        return ActAccountSafeBinding.inflate(this.getLayoutInflater());
    }

    /**
     * Type 0 means the last refresh found no binding, so no dialog opens. The dialog receives the
     * platform code, such as 8, 9 or 15.
     */
    public final void showThirdUnbindDialog(int thirdType) {
        if (thirdType != 0) {
            UnbindThirdDialog dialog = new UnbindThirdDialog();
            dialog.setThirdPartyType(thirdType);
            dialog.show(this.getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with the shared bind-phone code triggers a redraw of avatar,
        // ID, nickname and phone rows.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_BIND_PHONE) {
            this.refreshUserInfo();
        }

    }

    @Override
    public void onClick(@Nullable View v) {
        // The ID is boxed so that a null view yields null and matches none of the branches. Each
        // later branch reads the ID again in the same way.
        Integer viewId = v != null ? v.getId() : null;
        if (viewId != null && viewId == R.id.ll_phone_bind) {
            User selfUser = UserManager.getInstance().getSelfUser();
            if (selfUser == null) {
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
            } else if (TextUtils.isEmpty(selfUser.mobile)) {
                this.tracker.startActivityForResult(BindPhoneActivity.class, REQUEST_CODE_BIND_PHONE);
            } else {
                new ChangePhoneTipDialog(this, new ChangePhoneTipDialog.Callback2() {
                    @Override
                    public void onConfirm() {
                        tracker.startActivityForResult(VerifyOldPhoneActivity.class, AccountSafeActivity.REQUEST_CODE_BIND_PHONE);
                    }

                    @Override
                    public void cancel() {
                    }
                }).show();
            }
        } else {
            viewId = v != null ? v.getId() : null;
            if (viewId != null && viewId == R.id.ll_cancel_account) {
                this.goCancelAccount();
            } else {
                viewId = v != null ? v.getId() : null;
                if (viewId != null && viewId == R.id.llRealName) {
                    this.tracker.startActivity(AccountBindInfoActivity.class);
                } else {
                    viewId = v != null ? v.getId() : null;
                    // This branch is reached only after refreshUserInfo has attached the listener
                    // for a non-virtual-phone user.
                    if (viewId != null && viewId == R.id.ll_buy_account) {
                        new BuyAccountDialog(this).show();
                    } else {
                        viewId = v != null ? v.getId() : null;
                        if (viewId != null && viewId == R.id.tvThirdBindState) {
                            // This uses the type stored by the most recent refreshThirdLoginState,
                            // not a fresh lookup.
                            this.showThirdUnbindDialog(this.thirdLoginType);
                        }
                    }
                }
            }
        }

    }

    /**
     * Runs on the main thread because it touches views. The event's int type is turned into the
     * map's string key, for example 9 becomes "9", and removed in place from the shared user
     * object. The row is redrawn only if that map exists.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(@NotNull UnbindThirdSuccessEvent event) {
        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_room_op_success));
        User user = UserManager.getInstance().getSelfUser();
        HashMap thirdLoginInfo = user != null ? user.thirdLoginInfo : null;
        if (thirdLoginInfo != null) {
            thirdLoginInfo.remove(String.valueOf(event.getThirdType()));
            this.refreshThirdLoginState();
        }

    }

    /**
     * Refreshes on every return to the screen, so changes made in screens opened from here appear
     * without extra callbacks. Order: user info, then third-party row, then real-name row.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.refreshUserInfo();
        this.refreshThirdLoginState();
        this.refreshRealNameState();
    }

    public static final class Companion {
        public Companion() {
        }

    }
}
