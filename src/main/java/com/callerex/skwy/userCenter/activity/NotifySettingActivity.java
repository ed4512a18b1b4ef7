/*
 * Shows the user's notification switches and sends each change to a presenter as a string key with
 * the new value. The switches start from the self user's SettingInfo. The presenter answers
 * through onDone, which copies the value into settingInfo, or through onResultWithCode, which
 * reports the error and turns the switch back. Other rows open the system notification settings, a
 * friend notification frequency screen when RoomConfigCache enables it, and a brand-specific guide
 * web page. onResume re-reads whether system notifications are on, so the status row updates when
 * the user comes back from the system settings.
 */
package com.callerex.skwy.userCenter.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.friend.activity.FriendNotifySettingActivity;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.userCenter.view.swtich.RMSwitch;

import hwc.app.build.databinding.ActivityNotifySettingBinding;

import java.util.Locale;

import unnamed.ActivityUtils;
import unnamed.AppRouter;
import unnamed.HostUrlManager;
import androidx.annotation.Nullable;
import unnamed.NotifySettingPresenter;
import unnamed.ResultCallbacks;
import unnamed.RoomConfigCache;
import unnamed.SkwyCommonUtils;
import unnamed.UserManager;

/**
 * 通知设置
 */
public class NotifySettingActivity extends BaseActivity<ActivityNotifySettingBinding> implements ResultCallbacks.ExtendedCallback {

    /**
     * Set in onInit to a NotifySettingPresenter, and stays null if onInit leaves early because
     * there is no self user.
     */
    public ResultCallbacks.SimpleCallback presenter;
    /**
     * Taken from the self user in onInit. onDone writes confirmed switch values into it, keyed the
     * same way as saveSwitch.
     */
    public User.SettingInfo settingInfo;

    /**
     * Failure path: the error code is reported, then the switch for that key is set to the
     * opposite of the value that was sent. For example, if turning "201" on fails,
     * switchSysReceiveMsg goes back to unchecked. Unknown keys only report the error.
     */
    @Override
    public void onResultWithCode(String key, boolean result, int code) {
        SkwyCommonUtils.handleErrorCode(code);
        // 恢复到原始状态
        switch (key) {
            case "202":
                // 新消息提醒
                binding.switchAppNewMsg.setChecked(!result);
                break;
            case "104":
                // 房间内访客提醒
                binding.switchAppRoomNewVisitor.setChecked(!result);
                break;
            case "158":
                binding.switchAllNotifyDetail.setChecked(!result);
                break;
            case "201":
                // 收到好友消息
                binding.switchSysReceiveMsg.setChecked(!result);
                break;
            case "262":
                // 访客来访
                binding.switchVisitorNotify.setChecked(!result);
                break;
            case "200":
                binding.switchSysCP.setChecked(!result);
                break;
            case "203":
                binding.switchSysFollowRoom.setChecked(!result);
                break;
            default:
                break;
        }
    }


    /**
     * Success path: the confirmed value goes into the matching SettingInfo field, and unmatched
     * keys are ignored.
     */
    @Override
    public void onDone(String key, boolean result) {
        switch (key) {
            case "202":

                // 新消息提醒
                settingInfo.pushSystem = result;
                break;
            case "262":
                // 访客来访
                settingInfo.visitorPush = result;
                break;
            case "240":
                // 个性化设置
                settingInfo.customizationSwitch = result;
                break;
            case "241":
                // 提示音设置
                settingInfo.promptSoundSwitch = result;
                break;
            case "104":
                // 房间内访客提醒
                settingInfo.userFirstJoinTips = result;
                break;
            case "158":
                settingInfo.pushDetailSwitch = result;
                break;
            case "201":
                // 收到好友消息
                settingInfo.pushFriendMessage = result;
                break;
            case "200":
                settingInfo.pushAddFriend = result;
                break;
            case "203":
                settingInfo.pushFollow = result;
                break;
            default:
                break;
        }
    }

    private void onReceiveMsgSwitch(RMSwitch rmSwitch, boolean check) {
        saveSwitch("201", check);
    }

    /**
     * 保存通知设置
     */
    private void saveSwitch(String key, boolean check) {
        // Every switch listener on this screen comes here with its own key, so a new switch needs
        // the same key in onDone and onResultWithCode.
        presenter.onResult(key, check);
    }

    public final void onNewMsgSwitch(RMSwitch rmSwitch, boolean check) {
        saveSwitch("202", check);
    }


    private void onCpSwitch(RMSwitch rmSwitch, boolean check) {
        saveSwitch("200", check);
    }

    private void onDetailSwitch(RMSwitch rmSwitch, boolean check) {
        saveSwitch("158", check);
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {

        // Without a self user there is no SettingInfo to show, so the screen closes before the
        // presenter is created.
        if (UserManager.getInstance().getSelfUser() == null) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
            onBackPressed();
            return;
        }
        presenter = new NotifySettingPresenter(this);
        settingInfo = UserManager.getInstance().getSelfUser().getSetting();


        // Each switch gets its stored value before its listener is attached, so filling the screen
        // does not send any saves.
        binding.switchSysFollowRoom.setChecked(settingInfo.pushFollow);
        binding.switchSysFollowRoom.setOnCheckedChangeListener((RMSwitch rmSwitch, boolean check) -> saveSwitch("203", check));


        binding.switchSysCP.setChecked(settingInfo.pushAddFriend);
        binding.switchSysCP.setOnCheckedChangeListener(this::onCpSwitch);

        binding.switchAllNotifyDetail.setChecked(settingInfo.pushDetailSwitch);
        binding.switchAllNotifyDetail.setOnCheckedChangeListener(this::onDetailSwitch);

        binding.switchSysReceiveMsg.setChecked(settingInfo.pushFriendMessage);
        binding.switchSysReceiveMsg.setOnCheckedChangeListener(this::onReceiveMsgSwitch);

        binding.switchAppNewMsg.setChecked(settingInfo.pushSystem);
        binding.switchAppNewMsg.setOnCheckedChangeListener(this::onNewMsgSwitch);

        binding.switchAppRoomNewVisitor.setChecked(settingInfo.userFirstJoinTips);
        binding.switchAppRoomNewVisitor.setOnCheckedChangeListener(this::onRoomVisitorSwitch);

        binding.switchVisitorNotify.setChecked(settingInfo.visitorPush);
        binding.switchVisitorNotify.setOnCheckedChangeListener(this::onVisitorSwitch);

        // Opens the system notification page; onResume reads the result when the user returns.
        binding.clAllNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.openNotificationSettings(NotifySettingActivity.this);
            }
        });

        // The frequency row and its divider appear only when RoomConfigCache reports
        // isHideMicEnabled.
        if (RoomConfigCache.INSTANCE.isHideMicEnabled()) {
            binding.dividerAllNotifyFrequency.setVisibility(View.VISIBLE);
            binding.clAllNotifyFrequency.setVisibility(View.VISIBLE);
        } else {
            binding.dividerAllNotifyFrequency.setVisibility(View.GONE);
            binding.clAllNotifyFrequency.setVisibility(View.GONE);
        }

        binding.clAllNotifyFrequency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FriendNotifySettingActivity.Companion.start(NotifySettingActivity.this);
            }
        });

        if (isGuideSupported()) {
            //显示跳转
            binding.dividerAllNotifyGuide.setVisibility(View.VISIBLE);
            binding.clAllNotifyGuide.setVisibility(View.VISIBLE);
            binding.clAllNotifyGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = HostUrlManager.getHeader("h5_notify_opreate_guide");
                    // Adds the lowercased device brand as a query parameter, using "&" when the
                    // URL already has a query and "?" otherwise. For example, "guide?id=1" on a
                    // vivo device becomes "guide?id=1&brand=vivo".
                    if (url.contains("?")) {
                        url += "&brand=" + Build.BRAND.toLowerCase(Locale.getDefault());
                    } else {
                        url += "?brand=" + Build.BRAND.toLowerCase(Locale.getDefault());
                    }
                    AppRouter.openWebView(NotifySettingActivity.this, url);
                }
            });
        } else {
            //隐藏跳转
            binding.dividerAllNotifyGuide.setVisibility(View.GONE);
            binding.clAllNotifyGuide.setVisibility(View.GONE);
        }
    }


    public final void onVisitorSwitch(RMSwitch rmSwitch, boolean b) {
        saveSwitch("262", b);
    }

    /**
     * 房间内访客提醒监听
     */
    public final void onRoomVisitorSwitch(RMSwitch rmSwitch, boolean b) {
        saveSwitch("104", b);
    }

    /**
     * Returns true only for a real guide URL on a supported brand. An empty URL, or one equal to
     * its own key (which means the header did not resolve), returns false.
     */
    public final boolean isGuideSupported() {
        String url = HostUrlManager.getHeader("h5_notify_opreate_guide");
        if (TextUtils.isEmpty(url) || TextUtils.equals(url, "h5_notify_opreate_guide")) {
            //此处校验一下，如果配置有问题则，不显示
            return false;
        }
        // The brand is lowercased before the checks, so "HONOR" matches "honor" and a Redmi device
        // counts as Xiaomi.
        String brand = Build.BRAND;
        if (!TextUtils.isEmpty(brand)) {
            brand = brand.toLowerCase(Locale.getDefault());
        }
        if ("xiaomi".equals(brand) || "redmi".equals(brand)) {
            //小米
            return true;
        } else if ("huawei".equals(brand) || "honor".equals(brand)) {
            //华为
            return true;
        } else if ("oppo".equals(brand)) {
            //oppo
            return true;
        } else if ("vivo".equals(brand)) {
            //vivo
            return true;
        }
        return false;
    }

    @Override
    public ActivityNotifySettingBinding createBinding() {
        return ActivityNotifySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When notifications are on, the subtitle is hidden and the title is pinned to the
        // parent's bottom (PARENT_ID is 0). When they are off, the subtitle is shown and that
        // constraint is cleared (UNSET is -1).
        if (SkwyCommonUtils.isNotificationEnabled(this)) {
            //打开
            binding.tvAllNotifyState.setText(R.string.skwy_notify_all_switch_open);
            binding.tvAllNotifySubTitle.setVisibility(View.GONE);
            ((ConstraintLayout.LayoutParams) binding.tvAllNotifyTitle.getLayoutParams()).bottomToBottom = 0;
        } else {
            //关闭
            binding.tvAllNotifyState.setText(R.string.skwy_notify_all_switch_close);
            binding.tvAllNotifySubTitle.setVisibility(View.VISIBLE);
            ((ConstraintLayout.LayoutParams) binding.tvAllNotifyTitle.getLayoutParams()).bottomToBottom = -1;
        }
    }
}
