/*
 * Presents the user's privacy switches, sends each toggle to a settings presenter, and applies or
 * reverts the change when the presenter calls back. onInit seeds every switch from the current
 * user's SettingInfo before attaching its listener, and each listener routes a string item key
 * through pushSetting to presenter.onResult. The presenter is built with this activity as its
 * ResultCallbacks.ExtendedCallback; onDone writes the new value into settingInfo and refreshes
 * dependent rows, while onResultWithCode flips the switch back. settingInfo and the settingChanged
 * flag are the shared state, and finish reports privacy state only if settingChanged was set.
 */
package com.callerex.skwy.userCenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.userCenter.quietlyAccess.QuietlyAccessSettingActivity;
import com.callerex.skwy.userCenter.view.swtich.RMSwitch;

import hwc.app.build.databinding.ActivityPrivateSettingBinding;

import unnamed.FriendMessageSender;
import unnamed.TitleBarDialog;
import com.google.gson.JsonObject;
import unnamed.StateReporter;
import androidx.annotation.Nullable;
import unnamed.ResultCallbacks;
import org.greenrobot.eventbus.EventBus;
import unnamed.UserRequestApi;
import unnamed.MembershipDetailDialog;
import unnamed.NotifySettingPresenter;
import unnamed.RoomConfigCache;
import unnamed.SettingChangedEvent;
import unnamed.UserManager;
import unnamed.ViewExtraKt;
import unnamed.BaseBeanCallback;
import unnamed.VipWhiteState;
import unnamed.SkwyCommonUtils;

public class PrivateSettingActivity extends BaseActivity<ActivityPrivateSettingBinding> implements ResultCallbacks.ExtendedCallback {

    // 设置处理类，负责向服务端发送隐私偏好修改请求。
    public ResultCallbacks.SimpleCallback presenter;
    // 当前会话内的隐私设置开关快照，用于界面回显和局部更新。
    public User.SettingInfo settingInfo;

    // 标记本次设置页中是否被用户修改过关键隐私项，用于 finish 时上报状态。
    public boolean settingChanged = false;

    /**
     * Launches the screen with a plain intent and no extras, so all state is read from UserManager
     * in onInit.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PrivateSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityPrivateSettingBinding createBinding() {
        return ActivityPrivateSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // Without a current user there are no settings to show, so the screen closes before
        // presenter and settingInfo are assigned; both stay null in that case.
        if (UserManager.getInstance().getSelfUser() == null) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
            onBackPressed();
            return;
        }
        // Passing this makes the activity the target for onDone and onResultWithCode.
        presenter = new NotifySettingPresenter(this);

        // 初始化开关面板内容。
        settingInfo = UserManager.getInstance().getSelfUser().getSetting();
        // Each switch gets its stored value before its listener is attached, and each listener
        // only sends a request; settingInfo itself changes only in onDone.
        binding.switchDisturb.setChecked(settingInfo.disturb);
        binding.switchDisturb.setOnCheckedChangeListener(new RMSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RMSwitch switchButton, boolean isChecked) {
                pushSetting("150", isChecked);
            }
        });

        binding.switchCPAutoAgree.setChecked(settingInfo.friendAutoAgreeState);
        binding.switchCPAutoAgree.setOnCheckedChangeListener(new RMSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RMSwitch switchButton, boolean isChecked) {
                pushSetting("245", isChecked);
            }
        });

        binding.switchHidden.setChecked(settingInfo.onlineHidden);
        binding.switchHidden.setOnCheckedChangeListener(new RMSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RMSwitch switchButton, boolean isChecked) {
                // Only the hidden, track and mic keys set settingChanged, matching the three
                // fields that countEnabledOptions counts.
                settingChanged = true;
                pushSetting("151", isChecked);
            }
        });

        binding.switchTrack.setChecked(settingInfo.track);
        binding.switchTrack.setOnCheckedChangeListener(new RMSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RMSwitch switchButton, boolean isChecked) {
                settingChanged = true;
                pushSetting("152", isChecked);
            }
        });

        // 隐藏访问功能仅在开关开启时展示。
        if (!VipWhiteState.instance.getEnabled()) {
            binding.dividerAccessHidden.setVisibility(View.GONE);
            binding.clAccessHidden.setVisibility(View.GONE);
            updateQuietlyAccessVisibility(false);
        } else {
            binding.dividerAccessHidden.setVisibility(View.VISIBLE);
            binding.clAccessHidden.setVisibility(View.VISIBLE);
            binding.switchVisitor.setChecked(settingInfo.accessHiddenSwitch);
            // A VIP turning the switch on must confirm a one-button notice, and the request is
            // sent only from onConfirm; turning it off is sent at once. A non-VIP sees the
            // membership dialog, and the switch is forced back off with the quietly-access entry
            // hidden.
            binding.switchVisitor.setOnCheckedChangeListener((switchButton, isChecked) -> {
                if (UserManager.getInstance().getSelfUser().vipState) {
                    if (isChecked) {
                        TitleBarDialog dialog = new TitleBarDialog(PrivateSettingActivity.this);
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
                            public void onConfirm(boolean checkBoxSelect) {
                                dialog.dismiss();
                                pushSetting("254", true);
                            }
                        });
                        dialog.show();
                    } else {
                        pushSetting("254", false);
                    }
                } else {
                    showVipPromptDialog();
                    binding.switchVisitor.setChecked(false);
                    updateQuietlyAccessVisibility(false);
                }
            });
            // Whether the entry really appears is decided inside updateQuietlyAccessVisibility
            // from the stored hidden-access value and VIP state.
            updateQuietlyAccessVisibility(true);
        }
        // The click target is set whatever the row's visibility; it only opens the quietly-access
        // settings screen.
        ViewExtraKt.setClickListener(binding.clQuietlyAccessSetting, v -> v.getContext().startActivity(new Intent(v.getContext(), QuietlyAccessSettingActivity.class)));

        binding.switchCallMe.setChecked(settingInfo.cpDisturb);
        binding.switchCallMe.setOnCheckedChangeListener(new RMSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RMSwitch switchButton, boolean isChecked) {
                pushSetting("153", isChecked);
            }
        });

        // This flag only decides whether the hide-mic row and its divider are shown; the mic
        // switch below is bound either way.
        boolean showMic = RoomConfigCache.INSTANCE.isHideMicEnabled();
        int visibility = showMic? View.VISIBLE:View.GONE;
        binding.dividerHideMic.setVisibility(visibility);
        binding.clHideMic.setVisibility(visibility);

        binding.switchMic.setChecked(settingInfo.onMicroPush);
        binding.switchMic.setOnCheckedChangeListener(new RMSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RMSwitch switchButton, boolean isChecked) {
                settingChanged = true;
                pushSetting("157", isChecked);
            }
        });

        // Run last so the auto-agree row starts dimmed when disturb is already on.
        updateCpAutoAgreeState();
    }

    @Override
    public void finish() {
        // The report runs after super.finish and only once a hidden, track or mic toggle was
        // attempted, whether or not the server accepted it; on the early-exit path in onInit the
        // flag stays false.
        super.finish();
        if (settingChanged) {
            boolean defaultSet = UserManager.getInstance().hasPrivacySettings();
            StateReporter.INSTANCE.reportState(defaultSet);
        }
    }

    /**
     * 通知设置已变更，并在隐私项全部关闭时同步便捷设置。
     */
    public final void onSettingToggled(boolean isChecked) {
        // Every confirmed change except disturb comes here. The upload fires whenever none of the
        // three counted options is on, even if the change was to another key; e.g. with track, mic
        // and hidden all off, confirming key 153 still calls uploadConvenientSettings.
        EventBus.getDefault().post(new SettingChangedEvent());
        if (countEnabledOptions() == 0) {
            uploadConvenientSettings();
        }
    }

    /**
     * Returns 0 to 3, one per enabled field among track, onMicroPush and onlineHidden; e.g. track
     * on and the other two off gives 1, and confirming track off then gives 0.
     */
    public final int countEnabledOptions() {
        int count = 0;
        if (settingInfo.track) {
            count++;
        }
        if (settingInfo.onMicroPush) {
            count++;
        }
        if (settingInfo.onlineHidden) {
            count++;
        }
        return count;
    }

    /**
     * 根据免打扰状态更新 CP 自动同意开关的可用状态。
     */
    public final void updateCpAutoAgreeState() {
        // A null settingInfo is treated like disturb being on: the row is dimmed to 0.3 alpha and
        // neither the row nor its switch accepts input.
        if (settingInfo == null) {
            binding.clCPAutoAgree.setAlpha(0.3f);
            binding.clCPAutoAgree.setEnabled(false);
            binding.switchCPAutoAgree.setEnabled(false);
            return;
        }
        if (settingInfo.disturb) {
            binding.clCPAutoAgree.setAlpha(0.3f);
            binding.clCPAutoAgree.setEnabled(false);
            binding.switchCPAutoAgree.setEnabled(false);
        } else {
            binding.clCPAutoAgree.setAlpha(1f);
            binding.clCPAutoAgree.setEnabled(true);
            binding.switchCPAutoAgree.setEnabled(true);
        }
    }

    /**
     * 将便捷设置中的相关开关同步为关闭并提交到服务端。
     */
    public final void uploadConvenientSettings() {
        JsonObject json = new JsonObject();
        JsonObject settings = new JsonObject();
        // Values are the string "false" rather than JSON booleans, and the five keys are nested
        // under key 244, giving {"244":{"151":"false",...}}.
        settings.addProperty("151", String.valueOf(false));
        settings.addProperty("152", String.valueOf(false));
        settings.addProperty("157", String.valueOf(false));
        settings.addProperty("153", String.valueOf(false));
        settings.addProperty("254", String.valueOf(false));
        json.add("244", settings);

        UserRequestApi.updateUserAttr(json.toString(), new BaseBeanCallback<Object>() {
            @Override
            public void onError(ApiException e) {
                Toaster.show(e.getMessage());
            }

            @Override
            public void onSuccess(Object data) {
                // Only the inner object is stored as the user's convenient settings, and only
                // after the server accepts it; settingInfo is left as it is.
                UserManager.getInstance().getSelfUser().setConvenientSettings(settings.toString());
            }
        });
    }

    /**
     * 根据隐藏访问开关与 VIP 状态控制悄悄访问设置入口的显示。
     */
    public final void updateQuietlyAccessVisibility(boolean show) {
        // The entry shows only when show is true, the self user's stored hidden-access value is on
        // and the user is VIP; every other combination hides both the line and the row.
        // getSelfUser() is read without a null check, so a current user must exist.
        if (show && UserManager.getInstance().getSelfUser().getSetting().accessHiddenSwitch) {
            if (UserManager.getInstance().getSelfUser().vipState) {
                ViewExtraKt.makeVisible(binding.quietlyAccessSettingLine);
                ViewExtraKt.makeVisible(binding.clQuietlyAccessSetting);
            } else {
                ViewExtraKt.makeGone(binding.quietlyAccessSettingLine);
                ViewExtraKt.makeGone(binding.clQuietlyAccessSetting);
            }
        } else {
            ViewExtraKt.makeGone(binding.quietlyAccessSettingLine);
            ViewExtraKt.makeGone(binding.clQuietlyAccessSetting);
        }
    }

    /**
     * 弹出会员提示对话框。
     */
    private void showVipPromptDialog() {
        MembershipDetailDialog dialog = new MembershipDetailDialog(this, 1, String.valueOf(UserManager.getInstance().getSelfUser().userId));
        dialog.show();
    }

    @Override
    public void onDone(String item, boolean isChecked) {
        switch (item) {
            case "150":
                // The sender gets the new disturb value and the user's createTime before
                // settingInfo changes; afterwards the auto-agree row is re-enabled or dimmed to
                // match.
                FriendMessageSender.INSTANCE.onDisturbChanged(isChecked, UserManager.getInstance().getSelfUser().createTime);
                settingInfo.disturb = isChecked;
                updateCpAutoAgreeState();
                break;
            case "245":
                settingInfo.friendAutoAgreeState = isChecked;
                onSettingToggled(isChecked);
                break;
            case "151":
                settingInfo.onlineHidden = isChecked;
                onSettingToggled(isChecked);
                break;
            case "152":
                settingInfo.track = isChecked;
                onSettingToggled(isChecked);
                break;
            case "153":
                settingInfo.cpDisturb = isChecked;
                onSettingToggled(isChecked);
                break;
            case "157":
                settingInfo.onMicroPush = isChecked;
                onSettingToggled(isChecked);
                break;
            case "254":
                // After storing the value, entry visibility is recomputed with show true so it
                // follows the confirmed state.
                settingInfo.accessHiddenSwitch = isChecked;
                onSettingToggled(isChecked);
                updateQuietlyAccessVisibility(true);
                break;
        }
    }

    /**
     * 通过 presenter 提交指定设置项的修改。
     */
    private void pushSetting(String item, boolean isChecked) {
        // Requires presenter, which is assigned only when onInit found a current user.
        presenter.onResult(item, isChecked);
    }

    @Override
    public void onResultWithCode(String item, boolean isChecked, int code) {
        // A failed request restores the switch to the opposite of the requested value; settingInfo
        // needs no rollback because it was never updated for this attempt.
        SkwyCommonUtils.handleErrorCode(code);
        switch (item) {
            case "150":
                binding.switchDisturb.setChecked(!isChecked);
                break;
            case "245":
                binding.switchCPAutoAgree.setChecked(!isChecked);
                break;
            case "151":
                binding.switchHidden.setChecked(!isChecked);
                break;
            case "152":
                binding.switchTrack.setChecked(!isChecked);
                break;
            case "153":
                binding.switchCallMe.setChecked(!isChecked);
                break;
            case "157":
                binding.switchMic.setChecked(!isChecked);
                break;
            case "254":
                binding.switchVisitor.setChecked(!isChecked);
                // Recomputed from the stored hidden-access value after the rollback, so the entry
                // matches the state the failure left unchanged.
                updateQuietlyAccessVisibility(true);
                break;
        }
    }
}
