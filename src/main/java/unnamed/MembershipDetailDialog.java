/*
 * A bottom-anchored dialog that hosts a membership panel and connects it to a payment presenter.
 * onViewBound wires the panel's submit callback to the presenter, switches the panel to dialog
 * mode, creates the order presenter and registers a KeyboardListener on the decor view.
 * onViewReady then posts initPanel, which sets the owner activity and channel, feeds the panel its
 * message and uid, and creates and configures the payment presenter. The presenter reports back
 * through the View2 methods (memberships, errors, payment results), and dismiss releases it.
 * Wherever a uid is handed on, an empty string stands for the logged-in user.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.vip.bean.MembershipBean;
import com.callerex.skwy.vip.bean.VipUserBean;
import com.callerex.skwy.vip.view.MembershipPanelView;

import hwc.app.build.databinding.DialogMembershipDetailBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;

/**
 * 会员详情弹窗。
 */
public final class MembershipDetailDialog extends BaseBindingDialog<DialogMembershipDetailBinding> implements View.OnClickListener, VipContract.View2, ChatCallbacks.DownloadCallback {
    @NotNull
    public final Activity activity;
    @NotNull
    public final String uid;
    /**
     * Checked against 1, 2 and 3: type 1 is passed as a flag to the panel's bottom-bar calls, and
     * types 2 and 3 hide pay-by-friend.
     */
    public int dialogType = 1;
    public int vipStatus = 1;
    public int vipMessageCode;
    public int source;
    public int channel;
    public int payType = 0;
    @Nullable
    public VipContract.Presenter paymentPresenter;
    /**
     * Created once in onViewBound and used only to report a payment made for another uid.
     */
    @Nullable
    public ChatCallbacks.ProgressCallback orderPresenter;
    
    public MembershipDetailDialog(@NotNull
    Activity activity, int source, @NotNull
    String uid) {
        super(activity, R.style.Dialog);
        this.activity = activity;
        this.source = source;
        this.uid = uid;
        Window window = getWindow();
        // 80 = Gravity.BOTTOM
        window.setGravity(80);
    }
    
    @NotNull
    public final Activity getActivity() {
        return activity;
    }
    
    @NotNull
    public final String getUid() {
        return uid;
    }
    
    public final int getDialogType() {
        return dialogType;
    }
    
    public final void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }
    
    public final int getVipStatus() {
        return vipStatus;
    }
    
    public final void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }
    
    public final int getVipMessageCode() {
        return vipMessageCode;
    }
    
    public final void setVipMessageCode(int vipMessageCode) {
        this.vipMessageCode = vipMessageCode;
    }
    
    public final int getSource() {
        return source;
    }
    
    public final void setSource(int source) {
        this.source = source;
    }
    
    public final int getChannel() {
        return channel;
    }
    
    public final void setChannel(int channel) {
        this.channel = channel;
    }
    
    public final int getPayType() {
        return payType;
    }
    
    public final void setPayType(int payType) {
        this.payType = payType;
    }
    
    /**
     * uid 为空或与当前登录用户相同时视为本人。
     */
    public final boolean isOwnUid() {
        // e.g. uid "123" while the logged-in user id is 123 returns true; any other non-empty uid
        // returns false.
        return uid.length() == 0 || uid.equals(String.valueOf(UserManager.getInstance().getSelfUser().userId));
    }
    
    private final void initPanel() {
        // Any exception below is logged and swallowed, so the panel can be left partly set up.
        try {
            // source is passed as the channel, so any value stored earlier through setChannel is
            // replaced by source before the presenter reads it.
            showOnActivity(activity, source);
            DialogMembershipDetailBinding viewBinding = binding;
            if (viewBinding != null) {
                MembershipPanelView clPanel = viewBinding.clPanel;
                if (clPanel != null) {
                    clPanel.setVipMessage(vipMessageCode, vipStatus);
                }
            }
            // showOnActivity has just set the owner activity, so this holds here and the payment
            // presenter is created on the first run; until then, submits from the panel do nothing
            // because paymentPresenter is null.
            if (getOwnerActivity() != null) {
                // Reused on later runs, so channel and uid are re-applied to the same presenter.
                if (paymentPresenter == null) {
                    paymentPresenter = new MembershipRechargePresenter(getOwnerActivity(), this, false);
                }
                VipContract.Presenter presenter = paymentPresenter;
                if (presenter != null) {
                    presenter.setChannel(channel);
                }
                VipContract.Presenter presenter1 = paymentPresenter;
                if (presenter1 != null) {
                    presenter1.setUid(isOwnUid() ? "" : uid);
                }
            }
            int type = dialogType;
            // Types 2 and 3 hide the pay-by-friend option; other types keep it.
            if (type == 2 || type == 3) {
                DialogMembershipDetailBinding viewBinding1 = binding;
                if (viewBinding1 != null) {
                    MembershipPanelView clPanel = viewBinding1.clPanel;
                    if (clPanel != null) {
                        clPanel.setHidePayByFriend();
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }
    
    @Override
    public void onViewBound() {
        super.onViewBound();
        DialogMembershipDetailBinding viewBinding = binding;
        if (viewBinding != null) {
            MembershipPanelView clPanel = viewBinding.clPanel;
            if (clPanel != null) {
                // The purchase uses the uid and dialogType current at tap time, with an empty uid
                // for the logged-in user; the Kotlin callback type requires returning Unit.
                clPanel.setOnSumbitListener((bean, payWay, quantity) -> {
                    VipContract.Presenter presenter = paymentPresenter;
                    if (presenter != null) {
                        presenter.submitPurchase(bean, payWay, isOwnUid() ? "" : uid, quantity, dialogType);
                    }
                    return Unit.INSTANCE;
                });
            }
        }
        DialogMembershipDetailBinding viewBinding1 = binding;
        if (viewBinding1 != null) {
            MembershipPanelView clPanel = viewBinding1.clPanel;
            if (clPanel != null) {
                clPanel.enterDialogMode();
            }
        }
        // Guarded so repeated binding keeps a single order presenter.
        if (orderPresenter == null) {
            orderPresenter = new VipMessagePresenter(this);
        }
        Window window = getWindow();
        View decorView;
        if (window != null) {
            decorView = window.getDecorView();
        } else {
            decorView = null;
        }
        if (decorView != null) {
            ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
            if (viewTreeObserver != null) {
                // Tracks the decor view's visible height so the panel's bottom bar hides while the
                // soft keyboard is up and returns when it closes.
                viewTreeObserver.addOnGlobalLayoutListener(new KeyboardListener(decorView, this));
            }
        }
    }
    
    @Override
    public void onViewReady() {
        DialogMembershipDetailBinding viewBinding = binding;
        if (viewBinding != null) {
            View root = viewBinding.getRoot();
            if (root != null) {
                // Posting defers initPanel to a later turn of the UI thread's message queue
                // instead of running it inside onViewReady.
                root.post(() -> initPanel());
            }
        }
    }
    
    @Override
    @NotNull
    public DialogMembershipDetailBinding inflateBinding(@NotNull
    LayoutInflater inflater, @NotNull
    ViewGroup viewGroup) {
        return DialogMembershipDetailBinding.inflate(inflater, viewGroup, false);
    }
    
    @Override
    public void onClick(@NotNull
    View v) {
    }
    
    @Override
    @NotNull
    public Animation createEnterAnimation() {
        // Starts one screen height below its resting place and slides up in 200 ms; the exit
        // animation runs the same path in reverse.
        Animation animation = new TranslateAnimation(0.0F, 0.0F, ScreenUtils.getScreenHeight(), 0.0F);
        animation.setDuration(200L);
        return animation;
    }
    
    @Override
    @NotNull
    public Animation createExitAnimation() {
        Animation animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, ScreenUtils.getScreenHeight());
        animation.setDuration(200L);
        return animation;
    }
    
    @Override
    public void onProgress(int code) {
        // Any progress code closes the dialog.
        dismiss();
    }
    
    @Override
    public void onCancel() {
        // The cancel event is posted before the dialog closes.
        EventBus.getDefault().post(new MembershipDialogCancelEvent());
        dismiss();
    }
    
    /**
     * Besides setting the owner activity and channel, it shows the target uid in the panel and
     * stores the channel in the process-wide VipChannelStore singleton.
     */
    public final void showOnActivity(@NotNull Activity activity, int channel) {
        setOwnerActivity(activity);
        this.channel = channel;
        DialogMembershipDetailBinding viewBinding = binding;
        if (viewBinding != null) {
            MembershipPanelView clPanel = viewBinding.clPanel;
            if (clPanel != null) {
                clPanel.setUid(isOwnUid() ? "" : uid);
            }
        }
        VipChannelStore.INSTANCE.setChannel(this.channel);
    }
    
    @Override
    public void showLoadError(int code) {
        // Error codes go to the shared handler; this dialog shows nothing itself.
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void showPayState(int code) {
        String s = ResUtils.getString(R.string.skwy_text_membership_open_fail);
        // The localized failure text is a format string filled with the code as its only argument;
        // copyOf just yields that same one-element argument array.
        String message = String.format(s, Arrays.copyOf(new Object[]{Integer.valueOf(code)}, 1));
        Toaster.show(message);
    }
    
    @Override
    public void showMemberships(@Nullable
    List<MembershipBean> list) {
        ArrayList<MembershipBean> filtered;
        // A null list stays null instead of becoming an empty list, and the panel receives it
        // either way.
        if (list != null) {
            filtered = new ArrayList<>();
            // 非本人时不展示 checkProduceType() 为 true 的套餐
            for (MembershipBean bean : list) {
                if (isOwnUid() || !bean.checkProduceType()) {
                    filtered.add(bean);
                }
            }
        } else {
            filtered = null;
        }
        DialogMembershipDetailBinding viewBinding = binding;
        if (viewBinding != null) {
            MembershipPanelView clPanel = viewBinding.clPanel;
            if (clPanel != null) {
                clPanel.setMembershipList(filtered);
            }
        }
    }
    
    @Override
    public void showVipUsers(@Nullable
    List<VipUserBean> list) {
    }
    
    @Override
    public void showPayResult(int uiCode, @Nullable
    String orderNo, boolean allOK) {
        // The success toast shows for every result; purchases for the logged-in user then close
        // the dialog, while purchases for another uid keep it open and are reported through the
        // order presenter.
        Toaster.show(ResUtils.getString(R.string.skwy_text_membership_open_success));
        if (isOwnUid()) {
            dismiss();
        } else {
            ChatCallbacks.ProgressCallback callback = orderPresenter;
            if (callback != null) {
                callback.onEvent(uid, 1, uiCode, 0, 0);
            }
        }
        // VipOpenedEvent is posted on every call, but tracking runs only when allOK is true.
        EventBus.getDefault().post(new VipOpenedEvent());
        if (allOK) {
            trackOpen(orderNo);
        }
    }
    
    @Override
    public void showProgress(int code) {
    }
    
    public final void trackOpen(String orderNo) {
        // Only sources 3 and 0 are reported, each to its own reporter; other sources send nothing.
        if (source == 3) {
            VipOrderReporter.INSTANCE.reportOrder(orderNo);
        }
        if (source == 0) {
            VipOpenReporter.INSTANCE.reportOpen(orderNo);
        }
    }
    
    @Override
    public void dismiss() {
        // The payment presenter is released after the dialog closes.
        super.dismiss();
        VipContract.Presenter presenter = paymentPresenter;
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
