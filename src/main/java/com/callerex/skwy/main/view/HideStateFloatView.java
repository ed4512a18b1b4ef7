/*
 * Shows a floating panel of privacy switches (online hidden, track, hidden mic, CP-page opt-out,
 * quiet access) whose icons and background strips mirror the self user's SettingInfo. Each
 * constructor inflates the layout, then applyTheme resolves themed icons and colours and calls
 * initState, which paints the switches and attaches their click handlers. A click sends a type
 * code and the inverted flag through requestUpdate to the SettingUpdatePresenter. On success,
 * onDone writes the flag into the shared setting, stores it on the self user, posts
 * SettingChangedEvent and repaints; on failure, only the error code is handled.
 */
package com.callerex.skwy.main.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.login.bean.User;

import hwc.app.build.databinding.LayoutFloatHideStateBinding;

import unnamed.TitleBarDialog;
import unnamed.GlideImageUtils;
import unnamed.ScreenUtils;
import androidx.annotation.NonNull;
import unnamed.AppLogger;
import androidx.annotation.Nullable;
import unnamed.ResultCallbacks;
import unnamed.ThemeManager;
import org.greenrobot.eventbus.EventBus;
import unnamed.MembershipDetailDialog;
import unnamed.SettingUpdatePresenter;
import unnamed.RoomConfigCache;
import unnamed.SettingChangedEvent;
import unnamed.UserManager;
import unnamed.ViewExtraKt;
import unnamed.VipWhiteState;
import unnamed.SkwyCommonUtils;

/**
 * Implements ExtendedCallback so the presenter can report back: onDone on success and
 * onResultWithCode on failure.
 */
public class HideStateFloatView extends FrameLayout implements ResultCallbacks.ExtendedCallback {

    public static final String TAG = "HideStateFloatView_";
    public LayoutFloatHideStateBinding binding;
    /**
     * Mutable settings object shared by all handlers: reloaded from the self user by initState and
     * refreshState, changed by onDone and then written back. It stays null until a user setting
     * exists, and updateStateViews and the click handlers read it without a null check.
     */
    public User.SettingInfo setting;

    public HideStateFloatView(@NonNull Context context) {
        super(context);
        initBinding(context);
    }

    public HideStateFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public HideStateFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }

    public HideStateFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBinding(context);
    }

    /**
     * If the self user has no setting, this returns before any listener is attached, so the
     * switches stay unpainted and unclickable. Handlers read the field at click time, so after a
     * later reload they see the new values. No flag changes here; it only changes in onDone, so
     * two taps before a reply send the same value twice.
     */
    private void initState() {
        setting = UserManager.getInstance().getSelfUser().getSetting();
        if (setting == null) {
            AppLogger.d(TAG, "initState_setting is null");
            return;
        }
        AppLogger.d(TAG, "initState");

        if (setting.onlineHidden) {
            GlideImageUtils.loadImageAuto(binding.switchHidden, onIcon);
        } else {
            GlideImageUtils.loadImageAuto(binding.switchHidden, offIcon);
        }
        ViewExtraKt.setClickListener(binding.switchHidden, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLogger.d(TAG, "requestUpdate：隐身态：" + !setting.onlineHidden);
                // Example: with onlineHidden false, a tap sends ("151", true), and the icon turns
                // on only after onDone("151", true).
                requestUpdate("151", !setting.onlineHidden);
            }
        });

        if (setting.track) {
            GlideImageUtils.loadImageAuto(binding.switchTrack, onIcon);
        } else {
            GlideImageUtils.loadImageAuto(binding.switchTrack, offIcon);
        }
        ViewExtraKt.setClickListener(binding.switchTrack, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLogger.d(TAG, "requestUpdate：追踪：" + !setting.track);
                requestUpdate("152", !setting.track);
            }
        });

        // When the room config disables hidden mic, both the row and its strip are GONE, but the
        // mic switch is still painted and wired.
        boolean isHideMicEnabled = RoomConfigCache.INSTANCE.isHideMicEnabled();
        final int visibility = isHideMicEnabled ? View.VISIBLE : View.GONE;
        binding.clHideMic.setVisibility(visibility);
        binding.viewStateMicBig.setVisibility(visibility);
        if (setting.onMicroPush) {
            GlideImageUtils.loadImageAuto(binding.switchMic, onIcon);
        } else {
            GlideImageUtils.loadImageAuto(binding.switchMic, offIcon);
        }
        ViewExtraKt.setClickListener(binding.switchMic, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLogger.d(TAG, "requestUpdate：悄悄上麦：" + !setting.onMicroPush);
                requestUpdate("157", !setting.onMicroPush);
            }
        });
        if (setting.cpDisturb) {
            GlideImageUtils.loadImageAuto(binding.switchNoCpFind, onIcon);
        } else {
            GlideImageUtils.loadImageAuto(binding.switchNoCpFind, offIcon);
        }
        ViewExtraKt.setClickListener(binding.switchNoCpFind, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLogger.d(TAG, "requestUpdate：不在处CP页出现：" + !setting.cpDisturb);
                requestUpdate("153", !setting.cpDisturb);
            }
        });

        if (setting.accessHiddenSwitch) {
            GlideImageUtils.loadImageAuto(binding.switchQuietlyAccess, onIcon);
        } else {
            GlideImageUtils.loadImageAuto(binding.switchQuietlyAccess, offIcon);
        }
        ViewExtraKt.setClickListener(binding.switchQuietlyAccess, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only VIP users reach the toggle; others get the membership dialog. Turning quiet
                // access off is sent at once, while turning it on first needs confirmation in a
                // tip dialog.
                if (UserManager.getInstance().getSelfUser().vipState) {
                    if (setting.accessHiddenSwitch) {
                        AppLogger.d(TAG, "requestUpdate：悄悄访问：false");
                        requestUpdate("254", false);
                    } else {

                        // The cancel button is hidden, so confirming is the path that sends
                        // ("254", true); dismissing by other means sends nothing.
                        final TitleBarDialog dialog = new TitleBarDialog(getContext());
                        dialog.setTitle(SkwyCommonUtils.getResString(R.string.skwy_tip));
                        dialog.setDesc(SkwyCommonUtils.getResString(R.string.skwy_access_hide_dialog_tip));
                        dialog.setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_i_know));
                        dialog.hideCancel();
                        dialog.setCallback(new TitleBarDialog.TitleBarCallback() {
                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm(boolean select) {
                                AppLogger.d(TAG, "requestUpdate：悄悄访问：true");
                                dialog.dismiss();
                                requestUpdate("254", true);
                            }
                        });
                        dialog.show();
                    }
                } else {
                    showUserDialog();
                }
            }
        });

        // Visibility and strips are set last because they depend on the flags and the VIP
        // white-list state just read.
        updateAccessVisibility();
        updateStateViews();
    }

    /**
     * Field initialisers run before the constructor body, so the presenter already exists when
     * initBinding reaches initState and wires clicks to it.
     */
    public final ResultCallbacks.SimpleCallback presenter = new SettingUpdatePresenter(this);

    /**
     * Set through setActivity; refreshState does nothing while it is null or finishing, and
     * showUserDialog passes it to the dialog.
     */
    public Activity activity;

    /**
     * Builds the membership dialog from the activity field and the self user's id, so setActivity
     * must have been called before a non-VIP taps quiet access.
     */
    private void showUserDialog() {
        int table = 1;
        MembershipDetailDialog dialog = new MembershipDetailDialog(activity, table, String.valueOf(UserManager.getInstance().getSelfUser().userId));
        dialog.show();
    }

    /**
     * Inflates the layout attached to this view, then themes it; because applyTheme ends in
     * initState, every constructor finishes with painted, wired switches.
     */
    public final void initBinding(Context context) {
        binding = LayoutFloatHideStateBinding.inflate(LayoutInflater.from(context), this, true);
        applyTheme();
    }

    /**
     * Declared as Object because each holds either a themed value from ThemeManager or, when the
     * theme has none, a mipmap resource id; loadImageAuto receives whichever it is.
     */
    public Object offIcon;
    public Object onIcon;
    /**
     * One drawable instance of each kind is shared by every strip that setBackgroundState assigns
     * it to.
     */
    public GradientDrawable onBackground;
    public GradientDrawable offBackground;

    /**
     * Icons must be resolved before initState runs, since it loads them into the switches.
     * Color.parseColor throws IllegalArgumentException if a theme colour string cannot be parsed,
     * which would abort construction.
     */
    public void applyTheme() {
        // 图片
        ThemeManager.instance.applyImage("ct_state_invisible_ic_big", binding.ivLogo);
        ThemeManager.instance.applyImage("ct_state_invisible_bg", binding.ivBg);
        onIcon = ThemeManager.instance.findValue("ct_state_invisible_switch_open");
        if (onIcon == null) onIcon = R.mipmap.ct_state_invisible_switch_open_3;      // 默认
        offIcon = ThemeManager.instance.findValue("ct_state_invisible_switch_close");
        if (offIcon == null) offIcon = R.mipmap.ct_state_invisible_switch_close_3;     // 默认

        // Both backgrounds are rectangles with 2dp corners and differ only in fill colour.
        onBackground = new GradientDrawable();
        offBackground = new GradientDrawable();
        onBackground.setCornerRadius(ScreenUtils.dp2px(2.0F));
        onBackground.setShape(GradientDrawable.RECTANGLE);
        offBackground.setCornerRadius(ScreenUtils.dp2px(2.0F));
        offBackground.setShape(GradientDrawable.RECTANGLE);
        String onColor = ThemeManager.instance.getRawColor("ct_color_smoth_invisiable_light");
        String offColor = ThemeManager.instance.getColorWithAlpha("ct_color_smoth_invisiable", 30);
        onBackground.setColor(Color.parseColor(onColor));
        offBackground.setColor(Color.parseColor(offColor));

        String titleColor = ThemeManager.instance.getRawColor("ct_color_state_invisiable_item_title");
        binding.tvOnlineTitle.setTextColor(Color.parseColor(titleColor));
        binding.tvTrackTitle.setTextColor(Color.parseColor(titleColor));
        binding.tvHideMicTitle.setTextColor(Color.parseColor(titleColor));
        binding.tvQuietlyAccessTitle.setTextColor(Color.parseColor(titleColor));
        binding.tvNoCpFindTitle.setTextColor(Color.parseColor(titleColor));
        String descColor = ThemeManager.instance.getColorWithAlpha("ct_color_state_invisiable_item_subtitle", 50);
        binding.tvOnlineDesc.setTextColor(Color.parseColor(descColor));
        binding.tvTrackDesc.setTextColor(Color.parseColor(descColor));
        binding.tvHideMicDesc.setTextColor(Color.parseColor(descColor));
        binding.tvQuietlyAccessDesc.setTextColor(Color.parseColor(descColor));
        binding.tvNoCpFindDesc.setTextColor(Color.parseColor(descColor));

        initState();
    }

    /**
     * Repaints the switch icons, visibility and strips from the self user's current setting,
     * without re-attaching listeners. It returns early, changing nothing, when no live activity is
     * set or the setting is null.
     */
    public void refreshState() {
        if (activity == null || activity.isFinishing()) return;
        setting = UserManager.getInstance().getSelfUser().getSetting();
        if (setting == null) return;
        if (setting.onlineHidden) {
            GlideImageUtils.loadImageAuto(binding.switchHidden, onIcon);
        } else {
            GlideImageUtils.loadImageAuto(binding.switchHidden, offIcon);
        }

        if (setting.track) {
            GlideImageUtils.loadImageAuto(binding.switchTrack, onIcon);
        } else {
            GlideImageUtils.loadImageAuto(binding.switchTrack, offIcon);
        }

        boolean isHideMicEnabled = RoomConfigCache.INSTANCE.isHideMicEnabled();
        final int visibility = isHideMicEnabled ? View.VISIBLE : View.GONE;
        binding.clHideMic.setVisibility(visibility);
        binding.viewStateMicBig.setVisibility(visibility);
        if (setting.onMicroPush) {
            GlideImageUtils.loadImageAuto(binding.switchMic, onIcon);
        } else {
            GlideImageUtils.loadImageAuto(binding.switchMic, offIcon);
        }

        if (setting.cpDisturb) {
            GlideImageUtils.loadImageAuto(binding.switchNoCpFind, onIcon);
        } else {
            GlideImageUtils.loadImageAuto(binding.switchNoCpFind, offIcon);
        }

        if (setting.accessHiddenSwitch) {
            GlideImageUtils.loadImageAuto(binding.switchQuietlyAccess, onIcon);
        } else {
            GlideImageUtils.loadImageAuto(binding.switchQuietlyAccess, offIcon);
        }

        updateAccessVisibility();
        updateStateViews();
    }

    /**
     * Only forwards the request to the presenter; the outcome comes back asynchronously through
     * onDone or onResultWithCode.
     */
    public final void requestUpdate(final String type, final boolean check) {
        presenter.onResult(type, check);
    }


    /**
     * Picks the shared on or off drawable for a strip from a single flag.
     */
    public final void setBackgroundState(View view, boolean isOn) {
        if (isOn) {
            view.setBackground(onBackground);
        } else {
            view.setBackground(offBackground);
        }
    }

    /**
     * Requires a non-null setting; each strip shows the on background exactly when its flag is
     * true.
     */
    public void updateStateViews() {
        setBackgroundState(binding.viewStateMicBig, setting.onMicroPush);
        setBackgroundState(binding.viewStateOnlineBig, setting.onlineHidden);
        setBackgroundState(binding.viewStateTrackBig, setting.track);
        setBackgroundState(binding.viewStateNoCpFind, setting.cpDisturb);
        setBackgroundState(binding.viewStateQuietlyAccess, setting.accessHiddenSwitch);
    }

    /**
     * When the VIP white list is off, the quiet-access strip is INVISIBLE, keeping its space,
     * while the row itself is GONE.
     */
    public void updateAccessVisibility() {
        if (VipWhiteState.instance.getEnabled()) {
            binding.viewStateQuietlyAccess.setVisibility(View.VISIBLE);
            binding.clQuietlyAccess.setVisibility(View.VISIBLE);
        } else {
            binding.viewStateQuietlyAccess.setVisibility(View.INVISIBLE);
            binding.clQuietlyAccess.setVisibility(View.GONE);
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone(String type, boolean check) {
        // A type outside these five changes no field, but the steps after the switch still run.
        switch (type) {
            case "151":
                AppLogger.d(TAG, "requestUpdate：悄悄访问修改成功，当前:" + setting.onlineHidden + "，修改成功后：" + check);
                setting.onlineHidden = check;
                break;
            case "152":
                AppLogger.d(TAG, "requestUpdate：不被跟踪修改成功，当前:" + setting.track + "，修改成功后：" + check);
                setting.track = check;
                break;
            case "157":
                AppLogger.d(TAG, "requestUpdate：上麦隐身修改成功，当前:" + setting.onMicroPush + "，修改成功后：" + check);
                setting.onMicroPush = check;
                break;
            case "153":
                AppLogger.d(TAG, "requestUpdate：不在cp出现修改成功，当前:" + setting.cpDisturb + "，修改成功后：" + check);
                setting.cpDisturb = check;
                break;
            case "254":
                AppLogger.d(TAG, "requestUpdate：悄悄访问修改成功，当前:" + setting.accessHiddenSwitch + "，修改成功后：" + check);
                setting.accessHiddenSwitch = check;
                break;
        }
        // The self user is given the updated object so later reads through UserManager see it, and
        // the event lets other listeners reload settings.
        UserManager.getInstance().getSelfUser().setSetting(setting);
        EventBus.getDefault().post(new SettingChangedEvent());
        // If no activity is set, refreshState returns early and only the strips repainted by the
        // next call change.
        refreshState();
        updateStateViews();
    }

    @Override
    public void onResultWithCode(String type, boolean check, int code) {
        SkwyCommonUtils.handleErrorCode(code);
    }


}
