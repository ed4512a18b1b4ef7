/*
 * Shows the accounts handed over through LoginSelectUserCache, lets the user pick one or create
 * another, and logs the chosen account in before opening HomeActivity. start2 or
 * startSwitchAccount fills the cache, and onInit reads it and asks the presenter for data, which
 * arrives through onAccountLimited. Tapping a row stores selectedUserId and runs
 * checkAccountLimit, which may show a confirm dialog. It then calls submitSelectedAccount, whose
 * user arrives in onUserLoaded or onUserLoaded2 and goes through handleUserSelected to phone
 * binding or loginAndGoHome. Verification failures go to FaceVerifier, whose result re-enters
 * checkAccountLimit, and a loading dialog is shown before each presenter call and dismissed in the
 * callbacks.
 */
package com.callerex.skwy.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.login.bean.AccountLimitBean;
import com.callerex.skwy.login.bean.AuthenticationUser;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.main.activity.HomeActivity;
import com.callerex.skwy.permission.verify.PermissionVerifier;

import hwc.app.build.databinding.ActivityAccountSelectBinding;
import hwc.app.build.databinding.ItemSdAccountSelectBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountCallbacks;
import unnamed.AccountLimitAlertDialog;
import unnamed.AccountPresenter;
import unnamed.AppActivityTracker;
import org.greenrobot.eventbus.EventBus;
import unnamed.AppRouter;
import unnamed.BanTipDialog;
import unnamed.BindingViewHolder2;
import unnamed.ConfirmDialog2;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import unnamed.FaceVerifier;
import unnamed.LoadingDialog;
import unnamed.LoginBindPhoneHelper;
import unnamed.LoginCallbacks;
import unnamed.LoginEventReporter;
import unnamed.LoginFinishEvent;
import unnamed.LoginPresenter;
import unnamed.LoginSelectUserCache;
import unnamed.AppLogger;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.SkwyCommonUtils;
import unnamed.SwitchAccountEvent;
import unnamed.TabHolder;
import unnamed.TimeFormatter;
import unnamed.UserManager;
import unnamed.ViewExtraKt;
import unnamed.WeChatFeedback;

/**
 * 模块描述: 账号选择页面
 */
public class AccountSelectActivity extends BaseActivity<ActivityAccountSelectBinding>
        implements AccountCallbacks.AccountListener, LoginCallbacks.UserListener {
    /**
     * 是否是切换账号   用于不同的埋点上传
     */
    public static final String EXTRA_SWITCH_ACCOUNT = "switch_account";
    /**
     * Read from the launch intent; it picks the row label, skips LoginEventReporter calls, and in
     * loginAndGoHome clears the old session and posts SwitchAccountEvent.
     */
    public boolean switchAccount;
    /**
     * Stays null until onAccountLimited runs; while null, checkAccountLimit submits without any
     * limit dialog, and onUserUpdated skips the counter update.
     */
    public AccountLimitBean accountLimit;
    /**
     * Copied from accountLimit; when true the create-account button is disabled and shows a tip
     * instead.
     */
    public boolean virtualPhone;

    public AccountAdapter accountAdapter;
    /**
     * Backing list for AccountAdapter, filled once from the cache in loadUserList and appended to
     * by onUserUpdated.
     */
    public List<User> userList = new ArrayList<>();
    /**
     * Set by a row tap just before checkAccountLimit and sent as a string by
     * submitSelectedAccount; it stays 0 until a row is tapped.
     */
    public int selectedUserId;

    public AccountCallbacks.LoginCallback accountPresenter;
    public LoginCallbacks.RetryListener authPresenter;
    public FaceVerifier verifyManager;
    public LoginBindPhoneHelper loginHelper;

    /**
     * The list travels through the LoginSelectUserCache singleton rather than intent extras, and
     * it is written before startActivity so onInit can read it.
     */
    public static void start2(Context context, List<User> userList) {
        Intent intent = new Intent(context, AccountSelectActivity.class);
        LoginSelectUserCache.INSTANCE.updateCache(userList);
        context.startActivity(intent);
    }

    /**
     * Same as start2 but flags the page as an account switch, which changes labels, reporting and
     * session handling.
     */
    public static void startSwitchAccount(Context context, List<User> userList) {
        Intent intent = new Intent(context, AccountSelectActivity.class);
        intent.putExtra(EXTRA_SWITCH_ACCOUNT, true);
        LoginSelectUserCache.INSTANCE.updateCache(userList);
        context.startActivity(intent);
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        applyStatusBarStyle(105);
        // Read before the list and adapter are built, because row binding depends on this flag.
        switchAccount = getIntent().getBooleanExtra(EXTRA_SWITCH_ACCOUNT, false);
        // If the cache is empty this calls finish(), but finish only schedules closing, so the
        // rest of onInit still runs on an empty list.
        loadUserList();
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        accountAdapter = new AccountAdapter();
        binding.recycleView.setAdapter(accountAdapter);

        authPresenter = new LoginPresenter(this);
        accountPresenter = new LoginPresenter.AccountSelectPresenter(this);
        // The loading dialog shown here is dismissed by the presenter callbacks, each of which
        // calls dismiss first.
        LoadingDialog.getInstance(this).show();

        accountPresenter.onLoginCancel();
        initClickListeners();
        initHelpers();
    }

    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        toolBar.hideLine();
        toolBar.setBackgroundToolbar(R.color.skwy_c_transparent);
        toolBar.setBackIcon(R.mipmap.ic_back_white);
    }

    @Override
    public ActivityAccountSelectBinding createBinding() {
        return ActivityAccountSelectBinding.inflate(getLayoutInflater());
    }

    public final void initClickListeners() {
        ViewExtraKt.setClickListener(binding.toolBarBack, v -> finish());
        ViewExtraKt.setClickListener(binding.clContainer, v -> {
        });
        ViewExtraKt.setClickListener(binding.tvCreateAccount, v -> {
            LoadingDialog.getInstance(this).show();
            // Shows the loading dialog before the presenter call; the callbacks below dismiss it.
            accountPresenter.onLoginSuccess();
        });
        ViewExtraKt.setClickListener(binding.textTrouble, v -> WeChatFeedback.INSTANCE.openFeedback());
    }

    private void initHelpers() {
        // Verification results come back through onAuthCancelled, which acts only for flowType 2
        // with a true flag.
        verifyManager = new FaceVerifier(
                this, (flowType, success) -> onAuthCancelled(flowType, success));
        verifyManager.setMode(2);
        loginHelper = new LoginBindPhoneHelper(this,
                (loginType, success) -> onBindPhoneResult(loginType, success));
    }

    /**
     * On true, the self user already stored by handleUserSelected is logged in; on false, the user
     * is logged out and a bind-phone failure toast appears after 200 ms.
     */
    public final void onBindPhoneResult(int loginType, boolean skipped) {
        if (skipped) {
            loginAndGoHome(UserManager.getInstance().getSelfUser());
        } else {
            UserManager.getInstance().logoutWithQuit(false);
            Toaster.delayedShow(R.string.skwy_login_failed_reason_bind_phone, 200L);
        }
    }

    /**
     * Re-runs the limit check after verification, which leads back to submitting the stored
     * selectedUserId.
     */
    public final void onAuthCancelled(int flowType, boolean showDialog) {
        if (2 == flowType && showDialog) {
            AppLogger.d("xyz Authentication", "回掉成功 回掉页面2");
            // 逻辑2    在选择用户页面的逻辑
            checkAccountLimit();
        }
    }

    /**
     * Cancel on the over-limit dialog still submits the account; only confirm also sets
     * setShow(true) first.
     */
    public final void onAccountLimitDialogAction(ConfirmDialog2 dialog) {
        submitSelectedAccount();
    }

    /**
     * Hides loading, warns when the device changed, then passes the user and verifyManager to
     * LimitResolver so a verification result can return through onAuthCancelled.
     */
    @Override
    public void onAuthenticationError(ApiException e, AuthenticationUser authenticationUser) {
        LoadingDialog.getInstance(this).dismiss();
        if (authenticationUser.isDeviceChange()) {
            Toaster.show(R.string.skwy_id_verify_tip_when_change_device);
        }
        PermissionVerifier.LimitResolver.resolveLimit(this, authenticationUser, verifyManager);
    }

    @Override
    public void onStatusChanged(int code) {
        LoadingDialog.getInstance(this).dismiss();
        SkwyCommonUtils.handleErrorCode(code);
    }

    /**
     * Same path as onUserLoaded2, plus a device-status report.
     */
    @Override
    public void onUserLoaded(User user) {
        handleUserSelected(user);
        UserManager.getInstance().reportDeviceStatus();
    }

    /**
     * Appends the account and refreshes the whole list, then raises the shown count, for example
     * from 2/5 to 3/5, and scrolls to the new last row.
     */
    @Override
    public void onUserUpdated(User user) {
        LoadingDialog.getInstance(this).dismiss();
        userList.add(user);
        accountAdapter.notifyDataSetChanged();
        if (accountLimit != null) {
            accountLimit.registerNum++;
            // 更新已创建账号数量
            binding.tvAccountNum.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_text_create_account_num), accountLimit.registerNum, accountLimit.totalNum));
        }
        // Any exception from the scroll is swallowed, so the list and count updates stay in place.
        try {
            binding.recycleView.smoothScrollToPosition(userList.size() - 1);
        } catch (Exception e) {
        }
    }

    /**
     * Only a first login is reported. Code 20002 triggers a retry through authPresenter, while any
     * other code clears setShow and goes to the shared error handler.
     */
    @Override
    public void onVerifyCodeSent(int code) {
        if (!switchAccount) {
            LoginEventReporter.INSTANCE.reportAccountSelect(code);
        }
        if (20002 == code) {
            authPresenter.onRetry();
        } else {
            UserManager.getInstance().setShow(false);
            SkwyCommonUtils.handleErrorCode(code);
        }
        LoadingDialog.getInstance(this).dismiss();
    }

    @Override
    public void onStatusChanged2(int status) {
        LoadingDialog.getInstance(this).dismiss();
        // Only status 20060 opens the over-limit dialog; every other status goes to the shared
        // error handler.
        if (status != 20060) {
            SkwyCommonUtils.handleErrorCode(status);
        } else {
            showOverLimitDialog();
        }
    }

    @Override
    public void onCodeReceived(int code) {
        LoadingDialog.getInstance(this).dismiss();
    }

    /**
     * Reached from checkAccountLimit and from both dialog buttons; the loading dialog stays up
     * until a presenter callback dismisses it.
     */
    public final void submitSelectedAccount() {
        LoadingDialog.getInstance(this).show();
        accountPresenter.onLoginError(String.valueOf(selectedUserId));
    }

    public final void showOverLimitDialog() {
        new AccountLimitAlertDialog(this).show();
    }

    /**
     * Copies the cached list into userList; a null or empty cache shows a data-error toast and
     * closes the page.
     */
    public final void loadUserList() {
        List<User> cachedUsers = LoginSelectUserCache.INSTANCE.getCache();
        if (cachedUsers != null && !cachedUsers.isEmpty()) {
            userList.addAll(cachedUsers);
        } else {
            Toaster.show(R.string.skwy_data_error);
            finish();
        }
    }

    @Override
    public void onAccountLimited(AccountLimitBean accountLimit) {
        LoadingDialog.getInstance(this).dismiss();
        this.accountLimit = accountLimit;
        this.virtualPhone = accountLimit.virtualPhone;
        // 设置已创建账号数量
        binding.tvAccountNum.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_text_create_account_num),
                accountLimit.registerNum, accountLimit.totalNum));
        updateCreateAccountButton(virtualPhone);
    }

    @Override
    public void onUserLoaded2(@NonNull User user) {
        handleUserSelected(user);
    }

    /**
     * The user is stored as self user first, so needBindPhone checks this account and
     * onBindPhoneResult can log it in afterwards.
     */
    public final void handleUserSelected(User selectedUser) {
        UserManager.getInstance().updateSelfUser(selectedUser, false);
        // 需要绑定手机号, 就去绑定手机号页面
        if (UserManager.getInstance().needBindPhone()) {
            loginHelper.launchLoginBindPhone();
        } else {
            if (!switchAccount) {
                // 0 is reported as the result code for a successful selection on first login.
                LoginEventReporter.INSTANCE.reportAccountSelect(0);
            }
            loginAndGoHome(selectedUser);
        }
    }

    /**
     * In switch mode the old session is cleared before onLoginSuccess stores the new user, and
     * SwitchAccountEvent is posted only after that. TabHolder(1) and reserved are set before
     * HomeActivity opens, and LoginFinishEvent is posted before this page finishes.
     */
    public void loginAndGoHome(User user) {
        AppActivityTracker.getInstance().finishHome();
        LoadingDialog.getInstance(this).dismiss();
        if (switchAccount) {
            UserManager.getInstance().clearSession();
        }
        UserManager.getInstance().onLoginSuccess(user);
        if (switchAccount) {
            EventBus.getDefault().post(new SwitchAccountEvent());
        }
        EventBus.getDefault().post(new TabHolder(1));
        UserManager.getInstance().reserved = true;
        AppRouter.openActivity(this, HomeActivity.class);
        EventBus.getDefault().post(new LoginFinishEvent());
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * True shows the virtual-phone tip on a disabled button; false restores the create-account
     * text and enables it.
     */
    public final void updateCreateAccountButton(boolean isVirtual) {
        if (isVirtual) {
            // 显示虚拟账号提示
            binding.tvCreateAccount.setText(SkwyCommonUtils.getResString(R.string.skwy_account_select_dummy_tip));
            binding.tvCreateAccount.setEnabled(false);
        } else {
            // 显示正常创建账号按钮
            binding.tvCreateAccount.setText(SkwyCommonUtils.getResString(R.string.skwy_create_account));
            binding.tvCreateAccount.setEnabled(true);
        }
    }

    /**
     * A dialog appears only when registerNum is greater than totalNum; for example 6 of 5 prompts,
     * while 5 of 5 or an unknown limit submits at once. Both dialog buttons end in
     * submitSelectedAccount, and an outside touch cannot dismiss it.
     */
    public final void checkAccountLimit() {
        if (accountLimit != null) {
            if (accountLimit.registerNum > accountLimit.totalNum) {
                ConfirmDialog2 confirmDialog = new ConfirmDialog2(this);
                confirmDialog.setMessage(String.format(SkwyCommonUtils.getResString(R.string.skwy_account_over_tip_desc), accountLimit.registerNum, accountLimit.totalNum));
                confirmDialog.setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_now_buy));
                confirmDialog.setCanceledOnTouchOutside(false);
                confirmDialog.setCancelText(SkwyCommonUtils.getResString(R.string.skwy_after_speak));
                confirmDialog.setConfirmListener(new ConfirmDialog2.ConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmDialog2 confirmDialog2) {
                        UserManager.getInstance().setShow(true);
                        submitSelectedAccount();
                    }
                });
                confirmDialog.setCancelListener(te6 -> onAccountLimitDialogAction(te6));
                confirmDialog.show();
            } else {
                submitSelectedAccount();
            }
        } else {
            submitSelectedAccount();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cached user list lives only as long as this page; a recreated page reads it again.
        if (!isChangingConfigurations()) {
            LoginSelectUserCache.INSTANCE.clearCache();
        }
    }

    /**
     * Reads the outer userList directly, so every change to that list must be followed by a notify
     * call.
     */
    public class AccountAdapter extends RecyclerView.Adapter<AccountViewHolder> {
        @NonNull
        @Override
        public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AccountViewHolder(ItemSdAccountSelectBinding.inflate(
                    android.view.LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AccountViewHolder holder, int position) {
            holder.bind(userList.get(position), position);
        }

        @Override
        public int getItemCount() {
            return userList.size();
        }
    }

    /**
     * Each holder owns at most one ban countdown timer, tied to the user it last bound.
     */
    public class AccountViewHolder extends BindingViewHolder2<User, ItemSdAccountSelectBinding> {
        public CountDownTimer banTimer;
        public User boundUser;

        public AccountViewHolder(ItemSdAccountSelectBinding viewBinding) {
            super(viewBinding);
        }

        public User getBoundUser() {
            return boundUser;
        }

        @Override
        public void bind(User user, int position) {
            // A recycled holder may still run a timer for its previous user; cancelling it stops
            // that timer from writing into the new row.
            if (banTimer != null) {
                banTimer.cancel();
                banTimer = null;
            }
            boundUser = user;
            // The divider is hidden only on the last row, using the holder's layout position.
            if (getLayoutPosition() == userList.size() - 1) {
                binding.viewLine.setVisibility(View.INVISIBLE);
            } else {
                binding.viewLine.setVisibility(View.VISIBLE);
            }

            // When switching, the signed-in account is marked as current; on first login the first
            // row is marked as the latest login; other rows keep the label's space but hide it.
            if (switchAccount && UserManager.getInstance().getSelfUser().userId == user.userId) {
                binding.tvCurrentAccount.setVisibility(View.VISIBLE);
                binding.tvCurrentAccount.setText(SkwyCommonUtils.getResString(R.string.skwy_current_account));
            } else if (!switchAccount && position == 0) {
                binding.tvCurrentAccount.setVisibility(View.VISIBLE);
                binding.tvCurrentAccount.setText(SkwyCommonUtils.getResString(R.string.skwy_lately_login));
            } else {
                binding.tvCurrentAccount.setVisibility(View.INVISIBLE);
            }
            updateAccountState();

            GlideImageUtils.loadUrlImageAuto(
                    binding.ivPic,
                    HostUrlManager.compressImage(user.headPic, 200),
                    R.mipmap.ic_pic_default_oval
            );
            binding.tvName.setText(user.getNickName());
            binding.tvId.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_text_id_d), user.surfing));
            // Types 7, 11 and any unlisted value share the phone icon.
            switch (user.registerType) {
                case 8:
                    binding.ivRegisterType.setImageResource(R.mipmap.ic_register_type_we_chat);
                    break;
                case 9:
                    binding.ivRegisterType.setImageResource(R.mipmap.ic_register_type_qq);
                    break;
                case 7:
                    binding.ivRegisterType.setImageResource(R.mipmap.ic_register_type_phone);
                    break;
                case 11:
                    binding.ivRegisterType.setImageResource(R.mipmap.ic_register_type_phone);
                    break;
                case 15:
                    binding.ivRegisterType.setImageResource(R.mipmap.icon_regist_type_ks);
                    break;
                default:
                    binding.ivRegisterType.setImageResource(R.mipmap.ic_register_type_phone);
                    break;
            }
            // Rebound on every bind so the click handler uses the user now in this row.
            ViewExtraKt.setClickListener(itemView, v -> onAccountItemClick(user, v));
        }

        public final void onAccountItemClick(User user, View v) {
            // A banned account (userState 2) only shows the ban dialog and is never selected.
            if (user.userState == 2) {
                BanTipDialog.showBanDialog(user.getBanTime(), user.getBanExpireTime(), user.getBanReason(), AccountSelectActivity.this, null);
            } else {
                selectedUserId = user.userId;
                checkAccountLimit();
            }
        }

        public final void updateAccountState() {
            // A positive cancel-wait period takes priority over userState; an empty formatted time
            // falls back to the zero-minutes string.
            if (boundUser.cancelWaitPeriod > 0) {
                binding.llAccountState.setVisibility(View.VISIBLE);
                binding.tvAccountStateTime.setVisibility(View.VISIBLE);
                binding.tvAccountState.setText(SkwyCommonUtils.getResString(R.string.skwy_cancel_wait));
                String countdownRemain = TimeFormatter.formatDuration(boundUser.cancelWaitPeriod, 1);
                if (TextUtils.isEmpty(countdownRemain)) {
                    countdownRemain = SkwyCommonUtils.getResString(R.string.skwy_zero_min);
                }
                binding.tvAccountStateTime.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_remain_time_s), countdownRemain));
            } else {
                switch (boundUser.userState) {
                    case 2:
                        long banEndTime = boundUser.userBanTime;
                        long nowTime = System.currentTimeMillis();
                        // Example: userBanTime 90,000 ms in the future starts a 90,000 ms
                        // countdown; a ban time already past hides the state row.
                        if (banEndTime > nowTime) {
                            binding.llAccountState.setVisibility(View.VISIBLE);
                            binding.tvAccountStateTime.setVisibility(View.VISIBLE);
                            binding.tvAccountState.setText(R.string.skwy_already_account_ban);
                            startBanCountdown(banEndTime - nowTime);
                        } else {
                            binding.llAccountState.setVisibility(View.GONE);
                        }
                        break;
                    // State 3 shows the cancelled label with no time.
                    case 3:
                        binding.llAccountState.setVisibility(View.VISIBLE);
                        binding.tvAccountState.setText(R.string.skwy_already_account_cancel);
                        binding.tvAccountStateTime.setVisibility(View.GONE);
                        break;
                    default:
                        binding.llAccountState.setVisibility(View.GONE);
                }
            }
        }

        public final void startBanCountdown(long remainMillis) {
            // Ticks every 20 s, so the shown remaining time refreshes at that interval.
            banTimer = new CountDownTimer(remainMillis, 20 * 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String countdownStr = TimeFormatter.formatDuration(millisUntilFinished, 2);
                    binding.tvAccountStateTime.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_remain_time_s), countdownStr));
                }

                @Override
                public void onFinish() {
                    updateAccountState();
                    boundUser.userState = 1;
                }
            };
            banTimer.start();
        }
    }
}
