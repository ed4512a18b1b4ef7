/*
 * Drives a voice room's bottom toolbar. It copies the user's mic and room-audio state from
 * AudioRoomManager2 into icon visibility and styled images, and routes taps to menus, event-bus
 * posts, mute toggles and the record-permission flow. initViews registers for the bus, wires the
 * clicks, reads four state fields, then calls updateToolbarViews. Clicks, bus events and the
 * permission callback change those fields and call it again. Style images come from
 * RoomStyleManager, which holds this fragment as a listener from initViews until onDestroyView.
 * The unread private-message count is fetched through a callback that writes only while the
 * binding is non-null.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.message.system.SystemWarOrderLevelUpgrade;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import hwc.app.build.databinding.SliceRoomToolBarBinding;

import io.rong.imlib.RongIMClient;

import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RoomToolbarSlice extends BaseFragment<RoomActivity, SliceRoomToolBarBinding> implements View.OnClickListener, RoomStyleManager.RoomStyleListener {
    public static final String LOG_TAG = "RoomToolbarSlice___";

    /**
     * Mirrors isRoomActive from the manager. In updateToolbarViews it decides whether the mute and
     * emoji icons show, before the room type overrides them.
     */
    public boolean hasMicOn;
    /**
     * Chooses the closed or open microphone image. It starts from isSelfSpeaking and is flipped by
     * toggleMute and the permission callback.
     */
    public boolean isMuted;
    /**
     * Mic state of the user's own seat, or 2 when there is no seat. Only the value 3 disables the
     * mute icon.
     */
    public int micState;
    /**
     * Chooses the closed or open sound image. After initViews, only the room-mute tap changes it.
     */
    public boolean isRoomMuted;
    /**
     * updateToolbarViews runs on every state change, so this flag makes it schedule the first-mic
     * tip at most once per fragment instance.
     */
    public boolean tipShown = false;

    @Override
    public void initViews() {
        registerEventBus();
        // 点击监听
        ViewExtraKt.setClickListener(binding.rlFunc, this);
        ViewExtraKt.setClickListener(binding.clMessage, this);
        ViewExtraKt.setThrottledClickListener(binding.ivEmoj, this, 0L);
        ViewExtraKt.setClickListener(binding.ivMute, this);
        ViewExtraKt.setClickListener(binding.ivRoomMute, this);
        ViewExtraKt.setClickListener(binding.ivPrivateMessage, this);
        ViewExtraKt.setClickListener(binding.ivGift, this);

        // 数据初始化
        hasMicOn = AudioRoomManager2.getInstance().isRoomActive();
        isMuted = AudioRoomManager2.getInstance().isSelfSpeaking();
        // With no self seat the state falls back to 2. Since only 3 disables the mute icon, the
        // icon stays enabled.
        micState = AudioRoomManager2.getInstance().getSelfMic() != null ? AudioRoomManager2.getInstance().getSelfMic().getMicState() : 2;
        isRoomMuted = AudioRoomManager2.getInstance().isPaused();
        updateToolbarViews();
        // 私信未读数
        onEvent(new UnreadRefreshEvent());
        binding.tg.attachToAnchor(binding.ivGift);
        // The dot shows if the per-user stored flag or the custom theme is on.
        if (hasWarOrderRedDot()) {
            binding.ivFuncRed.setVisibility(View.VISIBLE);
        } else {
            binding.ivFuncRed.setVisibility(View.INVISIBLE);
        }
        applyStyles();
        // Paired with removeListener in onDestroyView, so style callbacks stop reaching
        // applyStyles once the view is gone.
        RoomStyleManager.INSTANCE.addListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RoomStyleManager.INSTANCE.removeListener(this);
    }

    @Override
    public SliceRoomToolBarBinding inflateBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomToolBarBinding.inflate(inflater, container, false);
    }

    @Override
    public void onRoomStyleChanged() {
        applyStyles();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_func:
                new RoomFuncMenuDialog(getHostActivity()).show();
                break;
            case R.id.cl_message:
                // A positive message-ban time ends the tap before ToolbarEvent is posted.
                // isMessageBanned has already shown the toast.
                if (isMessageBanned()) return;
                EventBus.getDefault().post(new ToolbarEvent());
                break;
            case R.id.iv_emoj:
                getHostActivity().showRoomDialog();
                break;
            case R.id.iv_mute:
                toggleMute();
                break;
            case R.id.iv_room_mute:
                // The local flag flips together with the manager call and the views are redrawn,
                // so the sound icon changes at once on tap.
                if (isRoomMuted) {
                    AudioRoomManager2.getInstance().unmuteRoom();
                    isRoomMuted = false;
                    Toaster.show(R.string.skwy_text_room_unmute);
                } else {
                    AudioRoomManager2.getInstance().muteRoom();
                    isRoomMuted = true;
                    Toaster.show(R.string.skwy_text_room_mute);
                }
                updateToolbarViews();
                break;
            case R.id.iv_private_message:
                // Only a host that implements PlaybackControl is told to stop. For any other host
                // this tap does nothing.
                if (getHostActivity() != null && getHostActivity() instanceof PlaybackControl) {
                    ((PlaybackControl) getHostActivity()).stop();
                }
                break;
            case R.id.iv_gift:
                // Posts a UserInfoHolder2 holding null. The toolbar itself does nothing else for
                // the gift tap.
                EventBus.getDefault().post(new UserInfoHolder2(null));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicSlotInfo event) {
        // Re-reads the three mic values that initViews reads, but not isRoomMuted, which keeps its
        // locally toggled value.
        hasMicOn = AudioRoomManager2.getInstance().isRoomActive();
        micState = AudioRoomManager2.getInstance().getSelfMic() != null ? AudioRoomManager2.getInstance().getSelfMic().getMicState() : 2;
        isMuted = AudioRoomManager2.getInstance().isSelfSpeaking();
        updateToolbarViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PositionedBitmap event) {
        // The popup is placed at the event's coordinates with its bitmap, relative to the gift
        // icon.
        new FirstGiftPopup(getHostActivity()).showAt(event.posX, event.posY, event.bitmap, binding.ivGift);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemWarOrderLevelUpgrade event) {
        // An event without the red flag does not simply hide the dot. It falls back to the stored
        // flag and the theme check, so the dot hides only when all three are off.
        if (event.isShowRed()) {
            binding.ivFuncRed.setVisibility(View.VISIBLE);
        } else {
            if (hasWarOrderRedDot()) {
                binding.ivFuncRed.setVisibility(View.VISIBLE);
            } else {
                binding.ivFuncRed.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UnreadRefreshEvent event) {
        // The count arrives through a callback, which may run after the view is destroyed, so both
        // branches first check the binding for null.
        RongYunManager.getInstance().getTotalUnreadCount(new CountCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                if (binding == null) return;
                if (data > 0) {
                    binding.tvUnReadMessageNum.setVisibility(View.VISIBLE);
                    // Counts above 99 are capped in the text: 150 shows "99+", 42 shows "42", and
                    // 0 or less hides the badge.
                    if (data > 99) {
                        binding.tvUnReadMessageNum.setText("99+");
                    } else {
                        binding.tvUnReadMessageNum.setText(String.valueOf(data));
                    }
                } else {
                    binding.tvUnReadMessageNum.setVisibility(View.INVISIBLE);
                }
            }


            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (binding == null) return;
                // A failed lookup hides the badge instead of leaving an old number shown.
                binding.tvUnReadMessageNum.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PermissionGrantedEvent event) {
        handleNoAudioPermission();
    }

    /**
     * 持麦中无音频权限，自动提示获取
     */
    private void handleNoAudioPermission() {
        // Acts only when the user holds a mic and RECORD_AUDIO is not granted. It then forces the
        // mute icon visible with the muted image before asking.
        if (!hasMicOn || hasRecordPermission()) return;
        binding.ivMute.setVisibility(View.VISIBLE);
        binding.ivMute.setImageResource(R.mipmap.ic_mute_state);
        Toaster.show(R.string.skwy_alert_no_audio_permission_when_up_mic);
        requestRecordPermission();
    }

    private boolean isMessageBanned() {
        final RoomInfo roomInfoValue = AudioRoomManager2.getInstance().getRoomInfoValue();
        if (roomInfoValue == null) return false;
        // Only a positive ban time blocks sending. Missing room info or a zero time allows it.
        if (roomInfoValue.getMessageBanTime() > 0) {
            Toaster.show("您已被禁言");
            return true;
        }
        return false;
    }

    //静音功能
    private void toggleMute() {
        // Without permission, no mute state changes here. The permission callback later clears
        // isMuted, turns the mic on and redraws.
        if (hasRecordPermission()) {
            if (isMuted) {
                AudioRoomManager2.getInstance().setSelfMicOn(true);
                isMuted = false;
                Toaster.show(R.string.skwy_un_mute_tip);
            } else {
                AudioRoomManager2.getInstance().setSelfSpeaking(true);
                isMuted = true;
                Toaster.show(R.string.skwy_mute_tip);
            }
            updateToolbarViews();
        } else {
            requestRecordPermission();
        }
    }

    private void showFirstUpMicTip(int firstUpCount) {
        // Runs 500 ms after it was scheduled, so it checks again that the host, the binding and a
        // visible mute icon still exist.
        if (getHostActivity() == null || binding == null || binding.ivMute.getVisibility() != View.VISIBLE)
            return;
        // Raises the stored count. updateToolbarViews schedules the tip only below 2, so it can
        // show twice at most: 0 becomes 1, 1 becomes 2, then no more.
        SpHelper.putInt("FIRST_UP_MIC_TIP", firstUpCount + 1);
        new FirstMicTipPopup(getHostActivity()).showOnLayout(binding.ivMute);
    }

    private boolean hasWarOrderRedDot() {
        // The key ends with the current user's id, so each user on the device keeps a separate
        // flag.
        boolean hasWarOrderRed = SpHelper.getBoolean("WAR_ORDER_LEVEL_RED" + UserManager.getInstance().getSelfUser().userId, false);
        boolean isCustomTheme = RoomStyleManager.INSTANCE.isCustomThemeEnabled();
        return hasWarOrderRed || isCustomTheme;
    }

    private void updateToolbarViews() {
        if (hasMicOn) {
            binding.ivMute.setVisibility(View.VISIBLE);
            binding.ivEmoj.setVisibility(View.VISIBLE);
            if (!tipShown) {
                tipShown = true;
                // Read once, when the tip is first considered. The lambda captures this value and
                // passes it to showFirstUpMicTip.
                final int firstUpCount = SpHelper.getInt("FIRST_UP_MIC_TIP");
                if (firstUpCount < 2) {
                    binding.ivMute.postDelayed(() -> showFirstUpMicTip(firstUpCount), 500);
                }
            }
        } else {
            binding.ivMute.setVisibility(View.GONE);
            binding.ivEmoj.setVisibility(View.GONE);
        }
        // Only 3 disables the icon. Any other value, including the fallback 2, enables it.
        if (micState == 3) {
            binding.ivMute.setEnabled(false);
        } else {
            binding.ivMute.setEnabled(true);
        }
        if (isMuted) {
            RoomStyleManager.INSTANCE.loadStyleImage(binding.ivMute, "room_style_microPhone_close");
        } else {
            RoomStyleManager.INSTANCE.loadStyleImage(binding.ivMute, "room_style_microPhone_open");
        }
        if (isRoomMuted) {
            RoomStyleManager.INSTANCE.loadStyleImage(binding.ivRoomMute, "room_style_sound_close");
        } else {
            RoomStyleManager.INSTANCE.loadStyleImage(binding.ivRoomMute, "room_style_sound_open");
        }

        // 计算默认值
        binding.clMessage.setVisibility(View.VISIBLE);
        // Message box and room-mute icon start visible here, so a room type that neither branch
        // below matches shows both.
        binding.ivRoomMute.setVisibility(View.VISIBLE);

        // 根据房间类型不同，展示不同样式
        if (AudioRoomManager2.getInstance().getRoomType2() == 1) {
            // Room type 1 overrides the mic-based visibility above: emoji is shown, both mute
            // icons are hidden, and the message box widens to 132 dp.
            binding.ivEmoj.setVisibility(View.VISIBLE);
            binding.ivMute.setVisibility(View.GONE);
            binding.ivRoomMute.setVisibility(View.GONE);
            binding.clMessage.getLayoutParams().width = ScreenUtils.dp2px(132.0F);
        }
        if (AudioRoomManager2.getInstance().getRoomType2() == 2) {
            // Room type 2 hides the emoji icon and the message box but shows the mute icon even
            // when hasMicOn is false.
            binding.ivEmoj.setVisibility(View.INVISIBLE);
            binding.clMessage.setVisibility(View.INVISIBLE);
            binding.ivMute.setVisibility(View.VISIBLE);
        }
    }

    private boolean hasRecordPermission() {
        // Checks RECORD_AUDIO against the host activity, so the fragment must be attached when
        // this runs.
        return ContextCompat.checkSelfPermission(getHostActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Picks images from the same flags that updateToolbarViews uses, but never changes visibility,
     * so a style change cannot alter which icons show.
     */
    private void applyStyles() {
        RoomStyleManager.INSTANCE.loadStyleImage(binding.ivFunc, "room_style_custom_tab");
        RoomStyleManager.INSTANCE.loadStyleImage(binding.ivMessageBg, "room_style_text_input");
        RoomStyleManager.INSTANCE.loadStyleImage(binding.ivPrivateMessage, "room_style_im_message");
        // 房间静音
        if (isRoomMuted) {
            RoomStyleManager.INSTANCE.loadStyleImage(binding.ivRoomMute, "room_style_sound_close");
        } else {
            RoomStyleManager.INSTANCE.loadStyleImage(binding.ivRoomMute, "room_style_sound_open");
        }
        // 表情包
        RoomStyleManager.INSTANCE.loadStyleImage(binding.ivEmoj, "room_style_emoji");
        // 耳麦
        if (isMuted) {
            RoomStyleManager.INSTANCE.loadStyleImage(binding.ivMute, "room_style_microPhone_close");
        } else {
            RoomStyleManager.INSTANCE.loadStyleImage(binding.ivMute, "room_style_microPhone_open");
        }
    }

    /**
     * 请求音频权限
     */
    private void requestRecordPermission() {
        // Starts the RECORD_AUDIO request. The callback named onPermissionDenied records the
        // permission as granted, clears isMuted, turns the mic on and redraws. onCropFailed
        // records it as not granted.
        PermissionRequest2.PermissionRequestBuilder.of(getHostActivity())
                .setPermissions(Manifest.permission.RECORD_AUDIO)
                .build().showDefaultCropFragment(new PermissionRequest2.CropCallbackAdapter() {
                    @Override
                    public void onPermissionDenied() {
                        Analytics2.INSTANCE.setPermissionGranted(true);
                        AppLogger.i(LOG_TAG, "获取权限成功");
                        RoomToolbarSlice.this.isMuted = false;
                        AudioRoomManager2.getInstance().setSelfMicOn(true);
                        Toaster.show(R.string.skwy_un_mute_tip);
                        updateToolbarViews();
                    }

                    @Override
                    public void onCropFailed(Throwable e) {
                        Analytics2.INSTANCE.setPermissionGranted(false);
                    }
                });
    }
}
