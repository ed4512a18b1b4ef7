/*
 * Drives the voice room's settings panel. It fills the controls from the current room info,
 * records which fields the user edits, and sends only those edits. bindRoomInfo runs on
 * RoomSettingEvent, which also opens the panel, and on RoomInfoEvent; it reads the room snapshot,
 * shows or hides rows by cache-provider switches, then clears every change flag. Switch, check
 * box, dialog and adapter callbacks set their own flag and call updateConfirmState, which gates
 * the confirm button. On confirm, onClick builds a JSON object from the set flags and hands it to
 * the presenter, whose result returns through onClosed or onErrorCode.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.db.table.RoomTagTable;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.view.swtich.RMSwitch;
import com.callerex.skwy.vestbag.VestBagManager;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import hwc.app.build.databinding.ItemRoomCreateRoomTypeBinding;
import hwc.app.build.databinding.SliceRoomSettingBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Room settings slice: room name, notice and password, room type and tag,
 * and the voice change, reverberation, background saving and user detail switches.
 */
public class RoomSettingSlice extends BaseFragment<RoomActivity, SliceRoomSettingBinding>
        implements View.OnClickListener, JsonCallbacks.StatusCallback {

    /**
     * Snapshot taken from AudioRoomManager2 in bindRoomInfo; null until the first bind, and
     * updateConfirmState keeps confirm disabled while it is null if room names are enabled.
     */
    public RoomInfo roomInfo;

    /**
     * Per-field edit flags: set by listeners and dialogs, cleared at the end of bindRoomInfo, read
     * by onClick to pick the JSON keys and by onClosed to choose events, toasts and the room type
     * switch.
     */
    public boolean nameChanged;
    public boolean pwdChanged;
    public boolean noticeChanged;
    public boolean tagSelected;
    public boolean voiceChanged;
    public boolean reverbChanged;
    public boolean bgChanged;
    public boolean detailChanged;

    /**
     * Read once in initViews from the vendor adapter; when false the lock and password rows stay
     * hidden and turning the lock switch on is reverted.
     */
    public boolean lockAllowed;

    /**
     * Type groups from RoomTagManager that back RoomTypeAdapter; getItemCount treats null as zero
     * rows.
     */
    public List<RoomTagTable> roomTypes;
    /**
     * Starts as the table RoomTagManager finds for the room's type and tag, then is replaced by
     * each type click; its roomType is what onClick and onClosed fall back to when no tag is
     * selected.
     */
    public RoomTagTable selectedTable;
    public RoomTypeAdapter roomTypeAdapter;

    /**
     * Tags of selectedTable, reloaded by setupTags; TagAdapter reads positions straight from this
     * list.
     */
    public List<RoomTagTable.TagInfoBeansBean> tagInfoBeans;
    /**
     * May be null: set from the room's tag on init, from a tag click, or from
     * RoomMessageHelper.findPassedTagInfo, and cleared when the selected tag is bound as not
     * passed.
     */
    public RoomTagTable.TagInfoBeansBean selectedTag;
    public TagAdapter tagAdapter;

    /**
     * Receives the tag id and JSON on confirm; created in initViews with this slice as its
     * callback.
     */
    public JsonCallbacks.EventCallback presenter;
    /**
     * Set by type and tag clicks; onClick clears it again when the resulting room type equals the
     * room's current type, so onClosed only calls switchRoomType for a real type change.
     */
    public boolean tagChanged;


    /**
     * Closing moves the panel from its place to 453 dp above it over 200 ms; the open animation
     * below runs the same path in reverse.
     */
    @Override
    public Animation createCloseAnimation() {
        int height = ScreenUtils.dp2px(-453.0F);
        Animation animation = new TranslateAnimation(0, 0, 0, height);
        animation.setDuration(200);
        return animation;
    }

    @Override
    public Animation createOpenAnimation() {
        int height = ScreenUtils.dp2px(-453.0F);
        Animation animation = new TranslateAnimation(0, 0, height, 0);
        animation.setDuration(200);
        return animation;
    }

    @Override
    public boolean hasEnterAnimation() {
        return true;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    /**
     * attachToRoot is false, so the container only supplies layout parameters and the view is not
     * added to it here.
     */
    @Override
    public SliceRoomSettingBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomSettingBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        setupBase();

        presenter = new RoomSettingsPresenter(this);

        // Read before the visibility checks below, which hide the lock rows when it is false.
        lockAllowed = ProviderFactory.getInstance().getVendorAdapter().isRoomPasswordEnabled();

        ViewExtraKt.setClickListener(binding.ivClose, this);
        ViewExtraKt.setClickListener(binding.sliceRoomSetting, this);
        ViewExtraKt.setClickListener(binding.tvConfirm, this);
        // Each lambda forwards to a handler that sets the matching change flag and refreshes the
        // confirm button.
        binding.switchRoomLock.setOnCheckedChangeListener((switchView, isChecked) -> onRoomLockSwitch(switchView, isChecked));
        binding.switchSaveRoomBg.setOnCheckedChangeListener((switchView, isChecked) -> onSaveBgSwitch(switchView, isChecked));
        binding.checkCp.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckCpChanged(buttonView, isChecked));
        binding.checkFollowRoom.setOnCheckedChangeListener((buttonView, isChecked) -> onFollowRoomChanged(buttonView, isChecked));
        binding.switchShowUserDetail.setOnCheckedChangeListener((switchView, isChecked) -> onShowDetailSwitch(switchView, isChecked));

        // With the ban feature off, these two rows are hidden and their switches get no listener,
        // so voiceChanged and reverbChanged are never set by toggling them, even if bindRoomInfo
        // shows the rows again later.
        if (ClickGuard.isBanFeatureEnabled()) {
            binding.switchBanChangeVoice.setOnCheckedChangeListener((switchView, isChecked) -> onChangeVoiceSwitch(switchView, isChecked));
            binding.switchBanReverberation.setOnCheckedChangeListener((switchView, isChecked) -> onReverbSwitch(switchView, isChecked));
        } else {
            binding.rlChangeVoice.setVisibility(View.GONE);
            binding.rlReverberation.setVisibility(View.GONE);
        }

        if (!lockAllowed) {
            binding.rlLockRoom.setVisibility(View.GONE);
            binding.clRoomPwd.setVisibility(View.GONE);
        }
        // roomInfo is still null here, so when room names are enabled the button starts disabled
        // until bindRoomInfo runs.
        updateConfirmState();

        // Name, password and notice rows open input dialogs; each dialog's onSelect writes the
        // text view, sets the flag and rechecks the confirm button.
        binding.clRoomName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNameDialog();
            }
        });

        binding.clRoomPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPwdDialog();
            }
        });

        binding.clRoomNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNoticeDialog();
            }
        });

    }

    public final void bindRoomInfo() {
        // With room settings disabled nothing is bound and the change flags are left as they were.
        if (!ProviderFactory.getInstance().getCacheProvider().isRoomSettingEnabled()){
            return;
        }
        roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
        if (roomInfo == null) return;

        selectedTable = RoomTagManager.getInstance().findTableForTag(roomInfo.getRoomType(), roomInfo.getTagInfo());

        if (!ProviderFactory.getInstance().getCacheProvider().isRoomTypeEnabled()) {
            binding.llTypeContainer.setVisibility(View.GONE);
        } else {
            roomTypes = RoomTagManager.getInstance().getTagGroups();
            if (roomTypes == null || roomTypes.isEmpty()) {
                binding.llTypeContainer.setVisibility(View.GONE);
            } else {
                binding.llTypeContainer.setVisibility(View.VISIBLE);
                // Four columns; a new adapter is made on every bind, so the type grid is rebuilt
                // from the fresh roomTypes list.
                binding.recyclerViewType.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                roomTypeAdapter = new RoomTypeAdapter();
                binding.recyclerViewType.setAdapter(roomTypeAdapter);
            }
        }

        // init is true, so the selected tag comes from the room's own tag info rather than the
        // user's last pick.
        setupTags(true);

        if (ProviderFactory.getInstance().getCacheProvider().isRoomNameEnabled()) {
            binding.clRoomName.setVisibility(View.VISIBLE);
            binding.textRoomName.setText(roomInfo.getRoomName());
        } else {
            binding.clRoomName.setVisibility(View.GONE);
        }

        if (ProviderFactory.getInstance().getCacheProvider().isRoomNameEnabled()) {
            binding.clRoomNotice.setVisibility(View.VISIBLE);
            binding.textRoomNotice.setText(roomInfo.getRoomPlayDesc());
        } else {
            binding.clRoomNotice.setVisibility(View.GONE);
        }

        // The password row is shown only for a stored password of at least four characters: state
        // 1 with "12" checks the switch but hides the row, while "1234" shows it.
        if (ProviderFactory.getInstance().getCacheProvider().isRoomLockEnabled() && lockAllowed) {
            binding.rlLockRoom.setVisibility(View.VISIBLE);
            if (roomInfo.getPasswordState() == 1) {
                binding.switchRoomLock.setChecked(true);
                String pwd = roomInfo.getRoomPassword();
                if (TextUtils.isEmpty(pwd) || pwd.length() < 4) {
                    binding.clRoomPwd.setVisibility(View.GONE);
                } else {
                    binding.clRoomPwd.setVisibility(View.VISIBLE);
                    binding.textRoomPwd.setText(pwd);
                }
            } else {
                binding.switchRoomLock.setChecked(false);
                binding.clRoomPwd.setVisibility(View.GONE);
            }
        } else {
            binding.rlLockRoom.setVisibility(View.GONE);
            binding.clRoomPwd.setVisibility(View.GONE);
        }

        if (ProviderFactory.getInstance().getCacheProvider().isBgDownloadEnabled()) {
            binding.rlSaveRoomBg.setVisibility(View.VISIBLE);
            // Parsed as the comma list onClick builds. A value holding both "1" and "2",
            // e.g. "1,2,", checks both boxes here.
            String downloadBg = roomInfo.getBackgroundDownloadSwitch();
            if (TextUtils.isEmpty(downloadBg)) {
                binding.switchSaveRoomBg.setChecked(false);
                binding.rlSaveRoomBgCheck.setVisibility(View.GONE);
            } else {
                // Each flag that is present checks the main switch and its box; a value with
                // neither "1" nor "2" leaves the main switch as it was and hides the check box
                // row.
                if (downloadBg.contains("1")) { // CP
                    binding.switchSaveRoomBg.setChecked(true);
                    binding.checkCp.setChecked(true);
                    binding.rlSaveRoomBgCheck.setVisibility(View.VISIBLE);
                }
                if (downloadBg.contains("2")) { // follow room
                    binding.switchSaveRoomBg.setChecked(true);
                    binding.checkFollowRoom.setChecked(true);
                    binding.rlSaveRoomBgCheck.setVisibility(View.VISIBLE);
                }
                if (!downloadBg.contains("1") && !downloadBg.contains("2")) {
                    binding.rlSaveRoomBgCheck.setVisibility(View.GONE);
                }
            }
        } else {
            binding.rlSaveRoomBgCheck.setVisibility(View.GONE);
            binding.rlSaveRoomBg.setVisibility(View.GONE);
        }

        if (ProviderFactory.getInstance().getCacheProvider().isShowDetailEnabled()) {
            binding.rlShowDetail.setVisibility(View.VISIBLE);
            binding.switchShowUserDetail.setChecked(roomInfo.isShowInUser());
            binding.switchShowUserDetail.setOnCheckedChangeListener(new RMSwitch.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RMSwitch switchView, boolean isChecked) {
                    onShowDetailSwitch(switchView, isChecked);
                }
            });
        } else {
            binding.rlShowDetail.setVisibility(View.GONE);
        }

        // A status of 1 checks the switch; any other value leaves it unchecked.
        if (ProviderFactory.getInstance().getCacheProvider().isReverberationEnabled()) {
            binding.rlReverberation.setVisibility(View.VISIBLE);
            binding.switchBanReverberation.setChecked(roomInfo.getRoomReverberationStatus() == 1);
        } else {
            binding.rlReverberation.setVisibility(View.GONE);
        }

        if (ProviderFactory.getInstance().getCacheProvider().isVoiceChangeEnabled()) {
            binding.rlChangeVoice.setVisibility(View.VISIBLE);
            binding.switchBanChangeVoice.setChecked(roomInfo.getRoomVoiceChangeStatus() == 1);
        } else {
            binding.rlChangeVoice.setVisibility(View.GONE);
        }

        // Cleared only after every widget has been filled, so any flag a listener set while the
        // values above were applied is dropped and only later user edits count.
        nameChanged = false;
        noticeChanged = false;
        tagSelected = false;
        voiceChanged = false;
        reverbChanged = false;
        detailChanged = false;
        bgChanged = false;
        tagChanged = false;
        pwdChanged = false;

        syncSwitchStates();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            closeSlice();
        } else if (id == R.id.tv_confirm) {
            try {
                // With no flag set, confirm just closes the panel without a request.
                if (!nameChanged && !pwdChanged && !tagSelected && !voiceChanged && !reverbChanged && !detailChanged && !bgChanged && !tagChanged && !noticeChanged) {
                    closeSlice();
                    return;
                }

                // only the changed room fields are sent, keyed by field id
                JSONObject jsonObject = new JSONObject();


                // Each key is a field id the presenter forwards; the name is trimmed before
                // sending.
                if (nameChanged) {
                    jsonObject.put("1", binding.textRoomName.getText().toString().trim());
                }

                if (noticeChanged) {
                    CharSequence text = binding.textRoomNotice.getText();
                    // A null text sends an empty notice instead of throwing.
                    jsonObject.put("55", text != null ? text.toString() : "");
                }

                if (pwdChanged) {
                    // Sends the password text as shown; after the lock switch is turned off the
                    // text was cleared, so this sends "".
                    jsonObject.put("54", getRoomPwdInput());
                }

                if (voiceChanged) {
                    // Checked sends "1", unchecked "2"; the reverberation key 108 below uses the
                    // same mapping.
                    jsonObject.put("109", binding.switchBanChangeVoice.isChecked() ? "1" : "2");
                }

                // Builds a comma list with a trailing comma: both boxes give "1,2,", only the
                // follow box gives "2,", and a switched-off main switch sends "".
                if (bgChanged) {
                    if (binding.switchSaveRoomBg.isChecked()) {
                        StringBuilder builder = new StringBuilder();
                        if (binding.checkCp.isChecked()) {
                            builder.append("1");
                            builder.append(",");
                        }
                        if (binding.checkFollowRoom.isChecked()) {
                            builder.append("2");
                            builder.append(",");
                        }
                        jsonObject.put("113", builder.toString());
                    } else {
                        jsonObject.put("113", "");
                    }
                }

                if (reverbChanged) {
                    jsonObject.put("108", binding.switchBanReverberation.isChecked() ? "1" : "2");
                }

                if (detailChanged) {
                    // Sends the boolean as the text "true" or "false".
                    jsonObject.put("61", binding.switchShowUserDetail.isChecked() + "");
                }

                // Key 2 carries the new room type, taken from the tag if one is selected, else
                // from the table; if it equals the current type nothing is sent and tagChanged is
                // cleared.
                if (tagChanged) {
                    if (selectedTag == null) {
                        if (selectedTable.roomType != roomInfo.getRoomType()) {
                            jsonObject.put("2", String.valueOf(selectedTable.roomType));
                        } else {
                            tagChanged = false;
                        }
                    } else {
                        if (selectedTag.getRoomType() != roomInfo.getRoomType()) {
                            jsonObject.put("2", String.valueOf(selectedTag.getRoomType()));
                        } else {
                            tagChanged = false;
                        }
                    }
                }

                // The loading dialog stays up until the presenter answers; onClosed and
                // onErrorCode both dismiss it.
                LoadingDialog.getInstance(getActivity()).show();
                // The tag id goes along only when the user picked a tag in this session and one is
                // still selected; otherwise null is passed.
                if (tagSelected && selectedTag != null) {
                    presenter.onEvent(selectedTag.getRoomTagId(), jsonObject);
                } else {
                    presenter.onEvent(null, jsonObject);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void onSaveBgSwitch(RMSwitch switchView, boolean isChecked) {
        // Marks bgChanged without comparing to the stored value, so switching on and back off
        // still sends key 113.
        binding.rlSaveRoomBgCheck.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        bgChanged = true;
        updateConfirmState();
    }

    private void onRoomLockSwitch(RMSwitch switchView, boolean isChecked) {
        // When locks are not allowed, turning the switch on is undone at once and an info dialog
        // explains why; pwdChanged is not touched.
        if (isChecked && !lockAllowed) {
            binding.switchRoomLock.setChecked(false);
            showUnavailableDialog();
            return;
        }
        pwdChanged = true;
        // Turning on opens the password dialog; turning off clears the password text so confirm
        // sends an empty password.
        if (isChecked) {
            binding.clRoomPwd.setVisibility(View.VISIBLE);
            showPwdDialog();
        } else {
            binding.clRoomPwd.setVisibility(View.GONE);
            binding.textRoomPwd.setText("");
        }
        syncSwitchStates();
        updateConfirmState();
    }

    private void onShowDetailSwitch(RMSwitch switchView, boolean isChecked) {
        // Toggled rather than set, so two flips cancel out: on then off leaves detailChanged false
        // and key 61 is not sent. The voice and reverberation handlers below work the same way.
        detailChanged = !detailChanged;
        updateConfirmState();
    }

    private void onChangeVoiceSwitch(RMSwitch switchView, boolean isChecked) {
        voiceChanged = !voiceChanged;
        updateConfirmState();
    }

    public final void onReverbSwitch(RMSwitch switchView, boolean isChecked) {
        reverbChanged = !reverbChanged;
        updateConfirmState();
    }

    /**
     * Success path from the presenter: each changed switch is reported as an event with 1 for
     * checked and 2 for unchecked.
     */
    @Override
    public void onClosed() {
        LoadingDialog.getInstance(getActivity()).dismiss();
        if (pwdChanged) {
            EventBus.getDefault().post(new LoginState(UserInfo.buildSelf(), binding.switchRoomLock.isChecked() ? 1 : 2));
        }
        if (voiceChanged) {
            EventBus.getDefault().post(new UserTitleEvent(UserInfo.buildSelf(), binding.switchBanChangeVoice.isChecked() ? 1 : 2));
        }
        if (reverbChanged) {
            EventBus.getDefault().post(new LoginResult2(UserInfo.buildSelf(), binding.switchBanReverberation.isChecked() ? 1 : 2));
        }

        // Toasts only when the vest bag service is disabled; a name change shows the
        // pending-review message instead of the generic success message.
        if (!VestBagManager.getInstance().getService().isEnabled()) {
            if (nameChanged) {
                Toaster.show(R.string.skwy_you_room_name_already_upload_verify);
            } else {
                if (tagSelected) {
                    // A tag pick in a game room that did not change the room type shows the game
                    // tip, formatted with the name AudioRoomManager2 gives for type 7.
                    if (AudioRoomManager2.getInstance().isGameRoom() && !tagChanged) {
                        Toaster.show(String.format(SkwyCommonUtils.getResString(R.string.skwy_change_room_game_tip), AudioRoomManager2.getInstance().getRoomTypeName(7)));
                    } else {
                        Toaster.show(R.string.skwy_text_modify_success);
                    }
                } else {
                    Toaster.show(R.string.skwy_text_modify_success);
                }
            }
        }

        // tagChanged survives here only when onClick sent a different room type, so the local room
        // switches to that type after the server accepted it.
        if (tagChanged) {
            if (selectedTag == null) {
                AudioRoomManager2.getInstance().switchRoomType(selectedTable.roomType);
            } else {
                AudioRoomManager2.getInstance().switchRoomType(selectedTag.getRoomType());
            }
        }
        closeSlice();
    }

    @Override
    public void onErrorCode(int code) {
        // Four codes get their own message; any other code goes to
        // SkwyCommonUtils.handleErrorCode. The panel stays open so the user can retry.
        LoadingDialog.getInstance(getActivity()).dismiss();
        if (code == 40045) {
            Toaster.show(R.string.skwy_contain_key_desc);
        } else if (code == 40080) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_room_type_change_error));
        } else if (code == 40082) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_room_type_running));
        } else if (code == 40083) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_room_type_change_often));
        } else {
            SkwyCommonUtils.handleErrorCode(code);
        }
    }

    public final String getRoomPwdInput() {
        // Returns "" for a null text so callers can check the length without a null test.
        if (binding.textRoomPwd.getText() == null) return "";
        return String.valueOf(binding.textRoomPwd.getText());
    }

    /**
     * Checks three rules in order and disables confirm at the first failure: a non-empty name, a
     * password of at least four characters when the lock is on, and at least one box when
     * background saving is on. A lock with "123" disables; "1234" passes that rule. Change flags
     * are not checked; onClick closes the panel when none are set.
     */
    public final void updateConfirmState() {
        if (ProviderFactory.getInstance().getCacheProvider().isRoomNameEnabled()) {
            if (roomInfo == null || TextUtils.isEmpty(binding.textRoomName.getText().toString())) {
                binding.tvConfirm.setEnabled(false);
                return;
            }
        }

        if (ProviderFactory.getInstance().getCacheProvider().isRoomLockEnabled() && lockAllowed && binding.switchRoomLock.isChecked()) {
            if (getRoomPwdInput().length() < 4) {
                binding.tvConfirm.setEnabled(false);
                return;
            }
        }

        if (ProviderFactory.getInstance().getCacheProvider().isBgDownloadEnabled() && binding.switchSaveRoomBg.isChecked()) {
            if (!binding.checkCp.isChecked() && !binding.checkFollowRoom.isChecked()) {
                binding.tvConfirm.setEnabled(false);
                return;
            }
        }

        binding.tvConfirm.setEnabled(true);
    }


    /**
     * Either box marks bgChanged, so onClick rebuilds the whole key 113 list from both boxes.
     */
    public final void onCheckCpChanged(CompoundButton buttonView, boolean isChecked) {
        bgChanged = true;
        updateConfirmState();
    }

    public final void onFollowRoomChanged(CompoundButton buttonView, boolean isChecked) {
        bgChanged = true;
        updateConfirmState();
    }

    /**
     * Fills the tag grid for selectedTable. init true takes the room's stored tag or falls back to
     * findPassedTagInfo; init false keeps the previous tag if the new table lists it and otherwise
     * falls back.
     */
    public final void setupTags(boolean init) {
        if (selectedTable == null) {
            binding.llTagContainer.setVisibility(View.GONE);
            syncSwitchStates();
            return;
        }

        // A table with roomType 2, or room types turned off, hides the grid and also clears
        // selectedTag, so onClick takes the type from the table.
        if (selectedTable.roomType == 2 || !ProviderFactory.getInstance().getCacheProvider().isRoomTypeEnabled()) {
            binding.llTagContainer.setVisibility(View.GONE);
            syncSwitchStates();
            selectedTag = null;
            return;
        }
        tagInfoBeans = selectedTable.getTagInfoBeans();
        if (tagInfoBeans == null || tagInfoBeans.isEmpty()) {
            binding.llTagContainer.setVisibility(View.GONE);
            syncSwitchStates();
            return;
        }
        // An empty group tab name falls back to the default label text.
        if (TextUtils.isEmpty(selectedTable.roomTypeGroupTabName)) {
            binding.tvTagTitle.setText(R.string.skwy_text_room_label);
        } else {
            binding.tvTagTitle.setText(selectedTable.roomTypeGroupTabName);
        }

        binding.llTagContainer.setVisibility(View.VISIBLE);
        // Created once and reused across tables; later calls only refresh it.
        if (tagAdapter == null) {
            binding.recyclerViewTag.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            tagAdapter = new TagAdapter();
            binding.recyclerViewTag.setAdapter(tagAdapter);
        }

        if (init) {
            RoomTagTable.TagInfoBeansBean infoBeansBean = roomInfo.getTagInfo();
            if (infoBeansBean != null) {
                selectedTag = infoBeansBean;
            } else {
                selectedTag = RoomMessageHelper.findPassedTagInfo(tagInfoBeans);
            }
        } else {
            // Any non-init call comes from a type click, so it counts as a tag selection and the
            // tag id may be sent on confirm.
            tagSelected = true;

            if (selectedTag != null) {
                boolean exist = false;
                for (RoomTagTable.TagInfoBeansBean tagInfoBeansBean : tagInfoBeans) {
                    // Ids are matched, and the list's own instance is kept, so the selection and
                    // its room type follow the new table's data.
                    if (tagInfoBeansBean.getRoomTagId().equals(selectedTag.getRoomTagId())) {
                        exist = true;
                        selectedTag = tagInfoBeansBean;
                        break;
                    }
                }
                if (!exist) {
                    selectedTag = RoomMessageHelper.findPassedTagInfo(tagInfoBeans);
                }
            } else {
                selectedTag = RoomMessageHelper.findPassedTagInfo(tagInfoBeans);
            }
        }

        tagAdapter.notifyDataSetChanged();

        syncSwitchStates();
    }

    // re-applies each switch's current checked state
    public final void syncSwitchStates() {
        binding.switchRoomLock.setChecked(binding.switchRoomLock.isChecked());

        binding.switchBanChangeVoice.setChecked(binding.switchBanChangeVoice.isChecked());

        binding.switchBanReverberation.setChecked(binding.switchBanReverberation.isChecked());

        binding.switchSaveRoomBg.setChecked(binding.switchSaveRoomBg.isChecked());

        binding.switchShowUserDetail.setChecked(binding.switchShowUserDetail.isChecked());
    }

    //-- Dialogs --
    public final void showUnavailableDialog() {
        // Info dialog with no cancel button; both callbacks only dismiss it and no switch or flag
        // is changed here.
        TitleBarDialog dialog = new TitleBarDialog(getActivity());
        dialog.setTitleAndDesc(SkwyCommonUtils.getResString(R.string.skwy_tip), SkwyCommonUtils.getResString(R.string.skwy_func_already_down_no_use));
        dialog.showSubDesc(SkwyCommonUtils.getResString(R.string.skwy_gongzhonghao_name) + "公众号", false);
        dialog.hideCancel();
        dialog.setCallback(new TitleBarDialog.TitleBarCallback() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(boolean isSelectSub) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public final void showNoticeDialog() {
        NoticeInputDialog dialog = new NoticeInputDialog(getActivity(), new SelectionCallback() {
            @Override
            public void onSelect(@Nullable String value) {
                // Empty input is ignored, so the notice cannot be cleared through this dialog; any
                // non-empty value sets noticeChanged, even one equal to the current notice.
                if (TextUtils.isEmpty(value)) return;
                binding.textRoomNotice.setText(value);
                noticeChanged = true;
                updateConfirmState();
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    public final void showNameDialog() {
        NameInputDialog nameInputDialog = new NameInputDialog(getActivity(), new SelectionCallback() {
            @Override
            public void onSelect(@Nullable String value) {
                if (TextUtils.isEmpty(value)) return;
                binding.textRoomName.setText(value);
                // Compared to the stored name, so re-entering the original name clears the flag
                // and key 1 is not sent.
                nameChanged = (roomInfo != null && !value.equals(roomInfo.getRoomName()));
                updateConfirmState();
            }

            @Override
            public void onCancel() {

            }
        });
        nameInputDialog.show();
    }

    public final void showPwdDialog() {
        EditRoomPwdDialog editRoomPwdDialog = new EditRoomPwdDialog(getActivity(), new SelectionCallback() {
            @Override
            public void onSelect(@Nullable String value) {
                // Empty input is ignored and leaves the current password text in place.
                if (TextUtils.isEmpty(value)) return;
                binding.textRoomPwd.setText(value);
                binding.clRoomPwd.setVisibility(View.VISIBLE);
                pwdChanged = true;
                updateConfirmState();
            }

            @Override
            public void onCancel() {
                // Cancelling with the lock on and no password of at least four characters turns
                // the lock back off; pwdChanged stays set from the switch handler.
                if (binding.switchRoomLock.isChecked() && getRoomPwdInput().length() < 4) {
                    binding.switchRoomLock.setChecked(false);
                    binding.clRoomPwd.setVisibility(View.GONE);
                    syncSwitchStates();
                }
            }
        });
        editRoomPwdDialog.show();
    }

    //-- Adapters --
    public class RoomTypeAdapter extends RecyclerView.Adapter<RoomTypeViewHolder> {

        @NonNull
        @Override
        public RoomTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RoomTypeViewHolder(ItemRoomCreateRoomTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RoomTypeViewHolder holder, int position) {
            // Binds the group at this position; bind also re-attaches the click listener, so a
            // recycled holder acts on its current group.
            holder.bind(roomTypes.get(position), position);
        }

        @Override
        public int getItemCount() {
            return roomTypes == null ? 0 : roomTypes.size();
        }
    }

    /**
     * One cell per type group; a click makes that group the selected table and rebuilds the tag
     * grid.
     */
    public class RoomTypeViewHolder extends BindingViewHolder2<RoomTagTable, ItemRoomCreateRoomTypeBinding> {

        public RoomTypeViewHolder(ItemRoomCreateRoomTypeBinding viewBinding) {
            super(viewBinding);
        }

        /**
         * Sets tagChanged before the tags are rebuilt, so onClick compares the new table or tag
         * type with the room's type.
         */
        public final void onRoomTypeClick(RoomTagTable item, View v) {
            tagChanged = true;

            if (TextUtils.isEmpty(item.roomTypeGroupTabName)) {
                RoomSettingSlice.this.binding.tvTagTitle.setText(R.string.skwy_text_room_label);
            } else {
                RoomSettingSlice.this.binding.tvTagTitle.setText(item.roomTypeGroupTabName);
            }
            selectedTable = item;
            // Refreshes the whole type list so the previous cell loses its highlight.
            roomTypeAdapter.notifyDataSetChanged();

            // init false keeps the current tag if the new table lists it, else picks a fallback.
            setupTags(false);

            updateConfirmState();
        }

        @Override
        public void bind(RoomTagTable data, int position) {
            // No item is highlighted while no table is selected.
            binding.itemLabelTv.setText(data.name);
            if (selectedTable == null) {
                binding.itemLabelTv.setSelected(false);
            } else if (selectedTable.roomTypeGroupId != 0 && selectedTable.roomTypeGroupId == data.roomTypeGroupId) {
                binding.itemLabelTv.setSelected(true);
            } else {
                binding.itemLabelTv.setSelected(selectedTable.roomType == data.roomType);
            }
            ViewExtraKt.setClickListener(itemView, v -> onRoomTypeClick(data, v));
        }

    }

    public class TagAdapter extends RecyclerView.Adapter<TagViewHolder> {

        @NonNull
        @Override
        public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TagViewHolder(ItemRoomCreateRoomTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
            // Reads tagInfoBeans by position; setupTags updates that list before calling
            // notifyDataSetChanged.
            holder.bind(tagInfoBeans.get(position), position);
        }

        @Override
        public int getItemCount() {
            return tagInfoBeans == null ? 0 : tagInfoBeans.size();
        }
    }

    public class TagViewHolder extends BindingViewHolder2<RoomTagTable.TagInfoBeansBean, ItemRoomCreateRoomTypeBinding> {

        /**
         * Recomputed on every bind and read by the click listener when the click happens; a tag
         * that needs no application counts as passed.
         */
        public boolean passed;

        public TagViewHolder(ItemRoomCreateRoomTypeBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(RoomTagTable.TagInfoBeansBean item, int position) {
            binding.itemLabelTv.setText(item.getName());
            if (item.isNeedApply()) {
                // A tag that needs an application passes only if the user's own room info reports
                // its application as passed; a null room info counts as not passed.
                RoomInfo _roomInfo = UserManager.getInstance().getSelfRoomInfo();
                if (_roomInfo != null && _roomInfo.tagApplyIsPass(item.getRoomTagId())) {
                    passed = true;
                } else {
                    passed = false;
                }
            } else {
                passed = true;
            }


            // Tags that have not passed are drawn at half opacity.
            if (selectedTag == null) {
                if (passed) {
                    binding.getRoot().setAlpha(1.0f);
                } else {
                    binding.getRoot().setAlpha(0.5f);
                }
                binding.itemLabelTv.setSelected(false);
            } else {
                boolean itemSelected = selectedTag.getRoomTagId().equals(item.getRoomTagId());
                if (passed) {
                    binding.itemLabelTv.setSelected(itemSelected);
                    binding.getRoot().setAlpha(1.0f);
                } else {
                    // A selected tag that turns out not to have passed is dropped and counted as a
                    // type change, so onClick falls back to the table's room type.
                    if (itemSelected) {
                        selectedTag = null;
                        tagSelected = true;
                        tagChanged = true;
                        // RecyclerView rejects notifyDataSetChanged while it is computing layout,
                        // and this runs inside a bind, so the refresh is posted to run afterwards.
                        binding.getRoot().post(new Runnable() {
                            @Override
                            public void run() {
                                if (tagAdapter != null) {
                                    tagAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                    binding.itemLabelTv.setSelected(false);
                    binding.getRoot().setAlpha(0.5f);
                }

            }
            ViewExtraKt.setClickListener(itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A passed tag becomes the selection; any other tag opens a dialog whose
                    // confirm opens the tag application web page.
                    if (passed) {
                        tagSelected = true;
                        selectedTag = item;
                        tagAdapter.notifyDataSetChanged();
                        tagChanged = true;
                        updateConfirmState();
                    } else {
                        ConfirmDialog2 dialog2 = new ConfirmDialog2(getActivity());
                        dialog2.setMessage(SkwyCommonUtils.getResString(R.string.room_tag_apply_tip_desc));
                        dialog2.setConfirmText(SkwyCommonUtils.getResString(R.string.apply_now));
                        dialog2.setCanceledOnTouchOutside(false);
                        dialog2.setCancelText(SkwyCommonUtils.getResString(R.string.skwy_cancel));
                        dialog2.setConfirmListener(new ConfirmDialog2.ConfirmListener() {
                            @Override
                            public void onConfirm(ConfirmDialog2 dialog) {
                                // The page address comes from HostUrlManager under the
                                // "applyRoomTag" header key.
                                AppRouter.openWebView(getActivity(), HostUrlManager.getHeader("applyRoomTag"));
                            }
                        });
                        dialog2.show();
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomInfoEvent event) {
        // Rebinds even while the panel is hidden, and the rebind clears every change flag, so
        // unsent edits are dropped unless room settings are disabled.
        bindRoomInfo();
        updateConfirmState();
    }

    /** A panel: hidden until the room menu's setting item opens it; back closes it. */
    @Override
    public boolean isFullScreen() {
        return true;
    }

    /** The room menu's setting item (RoomMenuSlice) opens the settings with the current room info. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomSettingEvent event) {
        bindRoomInfo();
        updateConfirmState();
        // The panel is shown after binding, so it opens with fresh values and a cleared set of
        // flags.
        showSlice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScrollTopEvent event) {
        // Scrolls the settings container back to the top only while the panel is showing.
        if (isSliceShowing()) {
            binding.llRoomSettingContainer.scrollTo(0, 0);
        }
    }

}
