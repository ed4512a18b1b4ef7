/*
 * Bottom-anchored, full-screen panel for in-room sound settings: loopback on/off and its volume,
 * an outer shield switch, a reverb preset and a voice effect, each preset chosen as 0–3. Every
 * setting is read from and written to the AudioRoomManager2 singleton, while SpHelper stores the
 * shield choice and the one-time notice flags. initViews reads the room permissions and fills the
 * controls, and only then attaches listeners, so the initial values are not sent back through
 * them. The EventBus handlers later refresh the loopback and shield controls, and update the
 * reverb and voice-change permissions when new room info arrives.
 */
package unnamed;

import static androidx.constraintlayout.widget.ConstraintSet.BOTTOM;
import static androidx.constraintlayout.widget.ConstraintSet.PARENT_ID;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.swtich.RMSwitch;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import hwc.app.build.databinding.SliceRoomSoundAdjustBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置、调节声音
 */
public class RoomSoundAdjustFragment extends BaseFragment<RoomActivity, SliceRoomSoundAdjustBinding> implements View.OnClickListener {

    /**
     * True only when room info reported voice-change status 2 on open, or when a RoomInfoEvent
     * carried any status other than 1; stays false if room info was null on open.
     * setVoiceEffectMode reads it before applying a non-zero effect.
     */
    public boolean voiceChangeAllowed;
    /**
     * Same rule as voiceChangeAllowed, but for reverberation status; setReverbMode reads it before
     * applying a non-zero preset.
     */
    public boolean reverbAllowed;

    /**
     * Inflates with attachToParent false; the container only supplies layout parameters.
     */
    @Override
    public SliceRoomSoundAdjustBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomSoundAdjustBinding.inflate(inflater, container, false);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    /**
     * Paired with createExitAnimation so the panel opens and closes from the bottom edge it is
     * constrained to in applyConstraints.
     */
    @Override
    public Animation createEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation createExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public void initViews() {
        initBinding();
        // If room info is null, both permission flags keep their earlier values, which are false
        // on a first open.
        RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
        if (roomInfo != null) {
            voiceChangeAllowed = roomInfo.getRoomVoiceChangeStatus() == 2;
            reverbAllowed = roomInfo.getRoomReverberationStatus() == 2;
        }

        // 耳返
        binding.switchLoopBack.setChecked(AudioRoomManager2.getInstance().isVoiceEnabled());
        // 耳返音量
        binding.sbLoopBackVolume.setProgress(AudioRoomManager2.getInstance().getLoopbackVolume());
        // The volume bar is usable only while loopback is on, the same rule onLoopBackToggled
        // applies on each toggle.
        binding.sbLoopBackVolume.setEnabled(AudioRoomManager2.getInstance().isVoiceEnabled());
        // 混响 0无，1房间，2音乐厅，3俱乐部
        setReverbMode(AudioRoomManager2.getInstance().getReverbPreset());

        // 变声效果对应的模式 0无，1童声，2男声，3女声
        setVoiceEffectMode(AudioRoomManager2.getInstance().getVoiceChanger());

        // Shows the starting volume; from here on the seek bar listener keeps the label in step.
        binding.seekBarValue.setText(String.valueOf(binding.sbLoopBackVolume.getProgress()));

        // 音量进度调节
        binding.sbLoopBackVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.seekBarValue.setText(String.valueOf(progress));
                // Writes on every change, whether from the user or from code such as
                // refreshRoomSettings, because fromUser is not checked.
                AudioRoomManager2.getInstance().setLoopbackVolume(seekBar.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // 外部屏蔽开关：特殊房间或本地记录为开启时打开
        boolean isMicForbid = AudioRoomManager2.getInstance().isSpecialRoom() || SpHelper.getBoolean("KEY_MIC_SHIELD_STATE", true);
        // SpHelper defaults to true, so with no stored value the shield starts on. When on, the
        // device mode is pushed to the manager right away; when off, nothing is pushed.
        if (isMicForbid) {
            binding.switchOuterShield.setChecked(true);
            AudioRoomManager2.getInstance().setAudioDeviceMode(true);
        } else {
            binding.switchOuterShield.setChecked(false);
        }
        // Attached after setChecked so the starting state is not stored again. Each later toggle
        // both saves and applies the new choice.
        binding.switchOuterShield.setOnCheckedChangeListener(RoomSoundAdjustFragment::onOuterShieldToggled);

        binding.switchLoopBack.setOnCheckedChangeListener(this::onLoopBackToggled);

        // The root view shares the click listener, but onClick has no branch for its id, so taps
        // on it run no action.
        ViewExtraKt.setClickListener(binding.sliceRoomSoundAdjust, this);
        ViewExtraKt.setClickListener(binding.tvReverbNone, this);
        ViewExtraKt.setClickListener(binding.tvReverbRoom, this);
        ViewExtraKt.setClickListener(binding.tvReverbConcert, this);
        ViewExtraKt.setClickListener(binding.tvReverbClub, this);
        ViewExtraKt.setClickListener(binding.tvEffectNone, this);
        ViewExtraKt.setClickListener(binding.tvEffectChild, this);
        ViewExtraKt.setClickListener(binding.tvEffectMale, this);
        ViewExtraKt.setClickListener(binding.tvEffectFemale, this);
    }


    /** Loopback switch and volume again from AudioRoomManager2, as initViews sets them. */
    private void refreshRoomSettings() {
        // If the volume differs from the current progress, setProgress fires the seek bar
        // listener, which rewrites the label and sends the value to the manager.
        binding.switchLoopBack.setChecked(AudioRoomManager2.getInstance().isVoiceEnabled());
        binding.sbLoopBackVolume.setProgress(AudioRoomManager2.getInstance().getLoopbackVolume());
        binding.sbLoopBackVolume.setEnabled(AudioRoomManager2.getInstance().isVoiceEnabled());
    }

    /** The outer shield switch again from the stored choice, as initViews sets it. */
    private void refreshOuterShieldState() {
        // Same rule as initViews (special room, or no stored value, means on), but it does not
        // call setAudioDeviceMode itself.
        binding.switchOuterShield.setChecked(AudioRoomManager2.getInstance().isSpecialRoom() || SpHelper.getBoolean("KEY_MIC_SHIELD_STATE", true));
    }

    /**
     * Static because it uses no fragment state. It saves first and then applies, so the next open
     * reads the choice just made.
     */
    private static void onOuterShieldToggled(RMSwitch buttonView, boolean isChecked) {

        SpHelper.putBoolean("KEY_MIC_SHIELD_STATE", isChecked);
        AudioRoomManager2.getInstance().setAudioDeviceMode(isChecked);
    }


    /**
     * Keeps the volume bar enabled only while loopback is on.
     */
    private void onLoopBackToggled(RMSwitch buttonView, boolean isChecked) {

        AudioRoomManager2.getInstance().setVoiceEnabled(isChecked);
        binding.sbLoopBackVolume.setEnabled(isChecked);
    }

    @Override
    public void applyConstraints(ConstraintSet set, int layoutId) {
        super.applyConstraints(set, layoutId);
        // Pins the panel's bottom to the parent's bottom on top of the base constraints.
        set.connect(layoutId, BOTTOM, PARENT_ID, BOTTOM);
    }

    /**
     * Preset 0 always applies, with no permission check and no notice. For 1–3 the checks below
     * may refuse with a toast; otherwise all four items are cleared and one is selected. For
     * example, 2 selects the concert item and stores 2. Any value outside 0–3 selects nothing but
     * is still passed to the manager.
     */
    public final void setReverbMode(int reverbPreset) {
        // 0无，1房间，2音乐厅，3俱乐部
        if (reverbPreset == 0) {
            AudioRoomManager2.getInstance().setReverbPreset(reverbPreset);

            binding.tvReverbNone.setSelected(true);
            binding.tvReverbRoom.setSelected(false);
            binding.tvReverbConcert.setSelected(false);
            binding.tvReverbClub.setSelected(false);
            return;
        }
        // The permission check and the first-use notice run only when ClickGuard.canProceed()
        // returns true.
        if (ClickGuard.canProceed()) {
            if (!reverbAllowed) {
                Toaster.show("房主已禁用混响功能");
                return;
            }
            // The flag is stored right after show(), so the notice appears at most once while that
            // flag stays stored.
            if (!SpHelper.getBoolean("FIRST_USE_ROOM_REVERBERATION")) {
                TipDialog dialog = new TipDialog(getContext());
                dialog.setMessage("您已开启混响功能，若房主禁用此功能，混响效果将失效");
                dialog.setOnConfirmListener(new TipDialog.TipDialogListener() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                SpHelper.putBoolean("FIRST_USE_ROOM_REVERBERATION", true);
            }
        }
        // Clearing all four first leaves at most one item selected after the switch.
        binding.tvReverbNone.setSelected(false);
        binding.tvReverbRoom.setSelected(false);
        binding.tvReverbConcert.setSelected(false);
        binding.tvReverbClub.setSelected(false);
        switch (reverbPreset) {
            case 1:
                binding.tvReverbRoom.setSelected(true);
                break;
            case 2:
                binding.tvReverbConcert.setSelected(true);
                break;
            case 3:
                binding.tvReverbClub.setSelected(true);
                break;
            default:

                break;
        }
        AudioRoomManager2.getInstance().setReverbPreset(reverbPreset);
    }

    /**
     * Follows the same flow as setReverbMode: 0 always applies, and 1–3 may be refused when voice
     * change is not allowed. For example, 3 with permission selects the female item and stores 3
     * in the manager.
     */
    public final void setVoiceEffectMode(int voiceChanger) {
        // 变声效果对应的模式 0无，1童声，2男声，3女声
        if (voiceChanger == 0) {
            binding.tvEffectNone.setSelected(true);
            binding.tvEffectChild.setSelected(false);
            binding.tvEffectMale.setSelected(false);
            binding.tvEffectFemale.setSelected(false);

            AudioRoomManager2.getInstance().setVoiceChanger(voiceChanger);
            return;
        }
        // As with reverb, the permission check and the one-time notice are reached only when
        // ClickGuard.canProceed() returns true.
        if (ClickGuard.canProceed()) {
            if (!voiceChangeAllowed) {
                Toaster.show("房主已禁用变声功能");
                return;
            }
            if (!SpHelper.getBoolean("FIRST_USE_ROOM_CHANGE_VOICE")) {
                TipDialog dialog = new TipDialog(getContext());
                dialog.setMessage("您已开启变声功能，若房主禁用此功能，变声效果将失效");
                dialog.setOnConfirmListener(new TipDialog.TipDialogListener() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                SpHelper.putBoolean("FIRST_USE_ROOM_CHANGE_VOICE", true);
            }
        }

        // Cleared first so the switch below leaves at most one effect selected.
        binding.tvEffectNone.setSelected(false);
        binding.tvEffectChild.setSelected(false);
        binding.tvEffectMale.setSelected(false);
        binding.tvEffectFemale.setSelected(false);
        switch (voiceChanger) {
            case 1:
                binding.tvEffectChild.setSelected(true);
                break;
            case 2:
                binding.tvEffectMale.setSelected(true);
                break;
            case 3:
                binding.tvEffectFemale.setSelected(true);
                break;
            default:

                break;
        }
        AudioRoomManager2.getInstance().setVoiceChanger(voiceChanger);
    }

    @Override
    public void onClick(View v) {
        // Maps each reverb item to presets 0–3 and each effect item to modes 0–3; any other id,
        // the root view included, does nothing.
        switch (v.getId()) {
            case R.id.tv_reverb_none: {
                // 0无，1房间，2音乐厅，3俱乐部
                setReverbMode(0);
                break;
            }
            case R.id.tv_reverb_room: {
                // 0无，1房间，2音乐厅，3俱乐部
                setReverbMode(1);
                break;
            }
            case R.id.tv_reverb_concert: {
                // 0无，1房间，2音乐厅，3俱乐部
                setReverbMode(2);
                break;
            }
            case R.id.tv_reverb_club: {
                // 0无，1房间，2音乐厅，3俱乐部
                setReverbMode(3);
                break;
            }
            case R.id.tv_effect_none: {
                // 变声效果对应的模式 0无，1童声，2男声，3女声
                setVoiceEffectMode(0);
                break;
            }
            case R.id.tv_effect_child: {
                // 变声效果对应的模式 0无，1童声，2男声，3女声
                setVoiceEffectMode(1);
                break;
            }
            case R.id.tv_effect_male: {
                // 变声效果对应的模式 0无，1童声，2男声，3女声
                setVoiceEffectMode(2);
                break;
            }
            case R.id.tv_effect_female: {
                // 变声效果对应的模式 0无，1童声，2男声，3女声
                setVoiceEffectMode(3);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventRefreshAll event) {
        // Only the loopback switch and volume are re-read here; reverb, effect and shield are left
        // as they are.
        refreshRoomSettings();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessageUpdate event) {

        // refreshOuterShieldState already checks the switch in a special room. The branch below
        // also locks and dims it there, and re-enables it otherwise in case an earlier event had
        // locked it.
        refreshOuterShieldState();

        if (AudioRoomManager2.getInstance().isSpecialRoom()) {
            // 特殊房间：外部屏蔽强制开启且不可修改
            binding.switchOuterShield.setChecked(true);
            binding.switchOuterShield.setEnabled(false);
            binding.rlOuterShield.setAlpha(0.5f);
        } else {
            binding.switchOuterShield.setEnabled(true);
            binding.rlOuterShield.setAlpha(1f);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomInfoEvent event) {
        // When ClickGuard blocks, the whole event is dropped, so neither permission flag changes.
        if (!ClickGuard.canProceed()) {
            return;
        }
        // Status 1 disables reverb: the selection is first reset to 0, which applies regardless of
        // the flag, and then the flag is cleared. Any other status allows it.
        if (event.roomInfo.getRoomReverberationStatus() == 1) {
            setReverbMode(0);
            reverbAllowed = false;
        } else {
            reverbAllowed = true;
        }
        // The same pattern for voice change: status 1 resets the effect to 0 and clears the flag,
        // and any other status sets it.
        if (event.roomInfo.getRoomVoiceChangeStatus() == 1) {
            setVoiceEffectMode(0);
            voiceChangeAllowed = false;
        } else {
            voiceChangeAllowed = true;
        }
    }

}
