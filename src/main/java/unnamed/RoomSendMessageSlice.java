/*
 * Implements the bottom chat input of a voice room, sending typed text with its @-mentions and
 * picked images through messageSender, and showing a toast for each error code. A TextWatcher
 * keeps the mention list aligned with the edit text, moving or dropping mentions as characters are
 * inserted or deleted. EventBus events from the host activity drive the keyboard, the emoji panel
 * and the slice's visibility through the shared flags keyboardVisible and emojiShowing. The
 * keyboard events only show or hide the slice, so the order in which the flags are set before the
 * keyboard opens or closes decides what stays visible.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.bean.AtUser;
import com.callerex.skwy.voiceroom.bean.RoomMessage;
import com.callerex.skwy.voiceroom.bean.RoomContractInfo;
import com.snail.antifake.jni.EmulatorDetectUtil;

import hwc.app.build.databinding.SliceRoomSendMessageBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RoomSendMessageSlice extends BaseFragment<RoomActivity, SliceRoomSendMessageBinding> implements View.OnClickListener,
        ChatRoomContract.ChatView, VoiceRoomContracts2.RoomView, CloseMessageContract.View {

    /**
     * Created in initView, so it is null until initView runs; every send path goes through it.
     */
    public ChatRoomContract.ChatListener messageSender;
    public VoiceRoomContracts2.SeatListener chatPresenter;
    public CloseMessageContract.Presenter banPresenter;
    /**
     * Each mention holds its start offset in etMsg and its length, including the leading "@" and
     * the trailing space; offsets are kept up to date by textWatcher.
     */
    public List<AtUser> atUsers = new ArrayList<>();
    /**
     * A view id whose action setMicEnabled(false) carries out, or 0 for none; it is reset to 0
     * once handled.
     */
    public int pendingAction;
    public boolean keyboardVisible;
    public boolean emojiShowing;
    /**
     * Stays 0 until the first KeyboardShownEvent, which also sizes the emoji panel; later heights
     * are ignored.
     */
    public int keyboardHeight;
    /**
     * Makes sure FirstMessageSentEvent is posted at most once per instance, from showToast or
     * showAlert.
     */
    public boolean firstSend = true;

    @Override
    public SliceRoomSendMessageBinding inflateBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomSendMessageBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        initSlice();
        binding.etMsg.addTextChangedListener(textWatcher);
        binding.etMsg.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Sends on the IME send action, or on any key event carrying Enter, even when
                // actionId is something else.
                if (actionId == EditorInfo.IME_ACTION_SEND || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // With empty text the action is still consumed (returns true) but nothing is
                    // sent.
                    if (binding.etMsg.getText().length() > 0) {
                        String msg = binding.etMsg.getText().toString();
                        messageSender.onTextWithMentions(msg, atUsers);
                        // Clearing the text fires textWatcher with an empty string, which clears
                        // atUsers, so mentions are not carried into the next message.
                        binding.etMsg.setText("");

                        resetInputPanel();
                    }
                    return true;
                }
                return false;
            }
        });

        ViewExtraKt.setClickListener(binding.sliceRoomSendMsg, this);
        ViewExtraKt.setClickListener(binding.ivSendPic, this);
        ViewExtraKt.setClickListener(binding.ivKbEmoj, this);

        // The two attached presenters are registered on the host activity; banPresenter must be
        // set before iv_send_pic is clicked, since onClick calls it.
        messageSender = new ChatSendPresenter(this);
        chatPresenter = (VoiceRoomContracts2.SeatListener) getHostActivity().attachPresenter(ChatBanPresenter.class, this);
        banPresenter = (CloseMessageContract.Presenter) getHostActivity().attachPresenter(CloseMessagePresenter.class, this);

        binding.emojiPanelView.setOnePageTotalNum(27);
        binding.emojiPanelView.setSelectListener(new ChatFaceAdapter.OnFaceActionListener() {
            @Override
            public void onFaceClick(String emojiStr) {
                binding.etMsg.append("" + emojiStr);
            }

            @Override
            public void onDeleteClick() {
                // Deletes only a two-character emoji directly before the cursor; any other text
                // before the cursor is left as is.
                int start = binding.etMsg.getSelectionStart();
                // start > 1 keeps start - 2 non-negative; e.g. with the cursor at 4, substring(2,
                // 4) is checked against the panel's emojis.
                if (start > 1) {
                    String text = binding.etMsg.getText().toString();
                    String sub = text.substring(start - 2, start);
                    if (binding.emojiPanelView.containsMood(sub)) {
                        binding.etMsg.getText().delete(start - 2, start);
                    }
                }
            }

            @Override
            public void onClose() {
                // Closing the panel with text present sends it, the same as the send action.
                if (binding.etMsg.getText().length() > 0) {
                    String msg = binding.etMsg.getText().toString();
                    messageSender.onTextWithMentions(msg, atUsers);
                    binding.etMsg.setText("");
                    resetInputPanel();
                }
            }
        }, true);

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            AppLogger.d("RoomSendMessageSlice", "onTextChanged:" + s + ", start:" + start + ", before:" + before + ", count:" + count);
            // An empty text cannot hold a mention, so all are dropped without checking ranges.
            if (s.length() == 0) {
                AppLogger.d("RoomSendMessageSlice", "clear atUser");
                atUsers.clear();
                return;
            }
            // Computed from the original start/before/count, before they are rewritten below for a
            // whole-mention delete.
            List<AtUser> deleted = findAffectedAtUsers(start, before, count);
            if (before == 1 && count == 0) {
                // 触发删除，再次检查
                for (AtUser atUser : deleted) {
                    // True when the deleted character was the mention's last one (its trailing
                    // space). E.g. a mention at 3 with len 6 spans 3..8; deleting offset 8 gives
                    // start 8 and 3 + 6 == 8 + 1.
                    if (atUser.position + atUser.len == start + 1) {
                        // 完全删除位于当前光标前的一个at user
                        // 先移除监听，再删除剩余字符
                        binding.etMsg.removeTextChangedListener(this);
                        // Removes the remaining len - 1 characters; in the example, delete(3, 8)
                        // removes the other 5.
                        binding.etMsg.getText().delete(atUser.position, atUser.position + atUser.len - 1);
                        binding.etMsg.addTextChangedListener(this);

                        // Treats the edit as one deletion of the whole mention, so later mentions
                        // shift by len (6 in the example) rather than by 1.
                        start = atUser.position;
                        before = atUser.len;
                    }
                }
            }

            AppLogger.d("RoomSendMessageSlice", "delete atUser:" + deleted.size());
            // Affected mentions are dropped before shifting, so their offsets are never adjusted.
            atUsers.removeAll(deleted);

            AppLogger.d("RoomSendMessageSlice", "update atUser:" + atUsers.size());
            for (AtUser atUser : atUsers) {
                // Mentions at or after the edit move by count - before; e.g. inserting 2
                // characters at 0 moves a mention at 5 to 7.
                if (atUser.position >= start) {
                    atUser.position = atUser.position - before + count;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Finds the mentions an edit breaks. A deletion (before > 0, including a replacement) hits a
     * mention if the range [start, start + before) starts inside it, ends inside it, or covers it;
     * a range that only touches a mention's edge does not hit it.
     */
    public final List<AtUser> findAffectedAtUsers(int start, int before, int count) {
        List<AtUser> affectedAtUsers = new ArrayList<>();
        if (before > 0) {
            // 删除
            int end = start + before;

            for (AtUser atUser : atUsers) {
                int openPos = atUser.position;
                int closePos = atUser.position + atUser.len;
                if (isPositionInside(openPos, closePos, start)
                        || isPositionInside(openPos, closePos, end)
                        || (start <= openPos && end >= closePos)) {
                    // 待删除区间部分或完全覆盖at user
                    affectedAtUsers.add(atUser);
                }
            }
        } else {
            // For a pure insertion, only a start strictly inside the mention counts; typing at its
            // first offset or right after its end leaves it intact.
            for (AtUser atUser : atUsers) {
                int openPos = atUser.position;
                int closePos = atUser.position + atUser.len;
                if (isPositionInside(openPos, closePos, start)) {
                    // at user中间插入了字符
                    affectedAtUsers.add(atUser);
                }
            }
        }
        return affectedAtUsers;
    }

    /**
     * Strict bounds: both endpoints count as outside, and an empty or inverted range holds no
     * position.
     */
    public final boolean isPositionInside(int open, int close, int position) {
        if (open >= close) {
            return false;
        }
        return position > open && position < close;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AtUserHolder event) {
        // Only a mention with a non-empty nickname is inserted; otherwise nothing happens, not
        // even the keyboard.
        if (event.atUser != null && !TextUtils.isEmpty(event.atUser.getNickName())) {
            AtUser atUser = new AtUser();
            atUser.position = binding.etMsg.getSelectionStart();
            // The 2 covers the "@" and the trailing space inserted below, e.g. "Anna" gives a
            // length of 6.
            atUser.len = event.atUser.getNickName().length() + 2;
            atUser.userId = event.atUser.getUserId();

            // Duplicates are detected through AtUser's own equality, since a fresh object is
            // compared.
            if (!atUsers.contains(atUser)) {
                // 不重复插入at user
                AppLogger.d("RoomSendMessageSlice", "add atUser");
                // The text is inserted before the mention is added, so textWatcher shifts the
                // existing mentions by len without moving the new one.
                binding.etMsg.getText().insert(atUser.position, "@" + event.atUser.getNickName() + " ");
                atUsers.add(atUser);

            }
            // The keyboard is opened even when the mention was a duplicate and nothing was
            // inserted.
            onEvent(new ToolbarEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToolbarEvent event) {
        // 显示键盘
        getHostActivity().setAllowHideKeyboard(false);
        UiUtils.showKeyboard(binding.etMsg);
        keyboardVisible = true;
        // When EmulatorDetectUtil reports an emulator the slice is shown at once, instead of
        // waiting for KeyboardShownEvent to reach applyKeyboardHeight.
        if (EmulatorDetectUtil.isEmulator(getHostActivity())) {
            showSlice();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KeyboardShownEvent event) {
        // Keyboard events carry their target activity; events meant for other activities are
        // ignored.
        if (getHostActivity().equals(event.target)) {
            applyKeyboardHeight(event.height);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KeyboardHiddenEvent event) {
        if (getHostActivity().equals(event.target)) {
            showKeyboardIcon();
        }
    }

    @Override
    public void hideLoading() {
    }

    public void onUploadStart() {
    }

    public void onSliceRelease() {

    }

    public void onSliceReset() {
    }

    public void onSendStart() {

    }

    @Override
    public void hideLoading2() {
        Toaster.show(R.string.skwy_text_send_error);
    }

    @Override
    public void onRoomClosed() {
        Toaster.show(R.string.skwy_text_send_error);
    }

    public boolean isBottomSlice() {
        return true;
    }

    @Override
    public void showToast(String msg) {

        // Here the callback only marks the first send; msg is not shown.
        if (firstSend) {
            EventBus.getDefault().post(new FirstMessageSentEvent());
            firstSend = false;
        }
    }

    @Override
    public void onFileDownloaded(File audioFile, int length) {

    }

    @Override
    public void onSeatChanged(int toastRes) {

    }

    @Override
    public void setMicEnabled(boolean mute) {
        // Runs the deferred action only when pendingAction is set; mute true shows the forbidden
        // toast and drops it.
        if (pendingAction != 0) {
            if (mute) {
                Toaster.show(R.string.skwy_text_forbidden);
                pendingAction = 0;
            } else {
                // Sends the text as the send action does; for iv_send_pic the image picker opens
                // below without the isMessageClosed check done in onClick.
                if (pendingAction == R.id.tv_send) {
                    if (binding.etMsg.getText().length() > 0) {
                        String msg = binding.etMsg.getText().toString();
                        messageSender.onTextWithMentions(msg, atUsers);
                        binding.etMsg.setText("");
                        resetInputPanel();
                    }
                } else if (pendingAction == R.id.iv_send_pic) {
                    PermissionRequest2.PermissionRequestBuilder builder = PermissionRequest2.PermissionRequestBuilder.of(getHostActivity());
                    builder.maxCount = 1;
                    builder.showCamera = false;
                    ImagePicker.pickImage(getHostActivity(), new PermissionRequest2.CropCallback() {
                        @Override
                        public void onCropSuccess(File file) {
                            resetInputPanel();
                            messageSender.onFileReady(file);
                        }

                        @Override
                        public void onCropError(Throwable throwable) {
                            resetInputPanel();
                            Toaster.show(R.string.skwy_text_send_error);
                        }
                    }, builder);
                }
                // Cleared after either branch, so each deferred action runs at most once.
                pendingAction = 0;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Handled before the switch, which has no case for this view. Hiding the keyboard while
        // emojiShowing is true leaves the slice visible as the emoji panel (see showKeyboardIcon).
        if (v.getId() == R.id.iv_kb_emoj) {
            if (emojiShowing) {
                emojiShowing = false;
                // 显示为键盘
                UiUtils.showKeyboard(binding.etMsg);
            } else {
                emojiShowing = true;
                // 显示为表情
                UiUtils.hideKeyboard(binding.etMsg);
            }
            return;
        }

        switch (v.getId()) {
            // Tapping the slice's own root view lets the host hide the keyboard again and closes
            // the input.
            case R.id.slice_room_send_msg:
                getHostActivity().setAllowHideKeyboard(true);
                resetInputPanel();
                break;
            case R.id.iv_send_pic:
                // When messages are closed, the toast is shown and the picker never opens.
                if (banPresenter.isMessageClosed()) {
                    Toaster.show(R.string.skwy_text_message_closed);
                    return;
                }
                // Allows exactly one image and no camera; on success or failure the panel is reset
                // before the file is sent or the error toast is shown.
                PermissionRequest2.PermissionRequestBuilder builder = PermissionRequest2.PermissionRequestBuilder.of(getHostActivity());
                builder.maxCount = 1;
                builder.showCamera = false;
                ImagePicker.pickImage(getHostActivity(), new PermissionRequest2.CropCallback() {

                    @Override
                    public void onCropSuccess(File file) {
                        resetInputPanel();
                        messageSender.onFileReady(file);
                    }

                    @Override
                    public void onCropError(Throwable throwable) {
                        resetInputPanel();
                        Toaster.show(R.string.skwy_text_send_error);
                    }
                }, builder);
                break;
        }
    }

    /**
     * Closes the input. keyboardVisible is cleared first so the KeyboardHiddenEvent that follows
     * hides the slice in showKeyboardIcon.
     */
    public final void resetInputPanel() {
        keyboardVisible = false;

        // With the emoji panel open the keyboard is already down and no hide event follows, so the
        // slice is hidden here.
        if (emojiShowing) {
            hideSlice();
        } else {
            // On an emulator the slice is hidden directly rather than through the keyboard hide
            // event.
            boolean emu = EmulatorDetectUtil.isEmulator(getHostActivity());
            if (emu) {
                hideSlice();
            }
            UiUtils.hideKeyboard(binding.etMsg);
        }
        // Posted on every reset, whichever branch ran.
        EventBus.getDefault().post(new CloseTopicEvent());
    }

    /**
     * Called on each KeyboardShownEvent for this activity; it shows the slice only when the
     * keyboard was opened through ToolbarEvent.
     */
    public final void applyKeyboardHeight(int height) {
        // Only the first height is kept; e.g. a first event of 800 sizes the panel to 800 and a
        // later 750 changes nothing.
        if (keyboardHeight == 0) {
            keyboardHeight = height;
            ViewGroup.LayoutParams layoutParams = binding.emojiPanelView.getLayoutParams();
            layoutParams.height = height;
            binding.emojiPanelView.setLayoutParams(layoutParams);
        }
        if (keyboardVisible) {
            showSlice();
        }
        // 表情按钮复位
        binding.ivKbEmoj.setImageResource(R.mipmap.ic_chat_face_select_un);
        emojiShowing = false;
    }

    /**
     * Runs on KeyboardHiddenEvent; it returns early when the slice is not showing.
     */
    public final void showKeyboardIcon() {
        if (!isSliceShowing()) {
            return;
        }
        //show keyboard icon for insert expression
        if (!keyboardVisible) {
            hideSlice();
        }
        // Without the emoji panel nothing is left to show, so input state is cleared and a
        // CloseTopicEvent is posted, as in resetInputPanel.
        if (!emojiShowing) {
            keyboardVisible = false;
            hideSlice();
            EventBus.getDefault().post(new CloseTopicEvent());
        }
        binding.ivKbEmoj.setImageResource(R.mipmap.ic_chat_go_keyboard);
    }

    @Override
    public void applyConstraints(ConstraintSet constraintSet, int fragId) {
        super.applyConstraints(constraintSet, fragId);
        // 0 is ConstraintSet.PARENT_ID, so the slice's bottom is pinned to the parent's bottom.
        constraintSet.connect(fragId, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM);
    }

    @Override
    public void onResultReceived(int code, Object dataInfo) {
        // Known codes get their own toast; the rest are passed to SkwyCommonUtils.handleErrorCode.
        switch (code) {
            case 40011:
                Toaster.show(R.string.skwy_forbidden_key_desc);
                break;
            case 40044:
                Toaster.show(R.string.skwy_contain_key_desc);
                break;
            case 40042:
                Toaster.show(R.string.skwy_text_message_closed);
                break;
            case 40094:
                // The end time parsed from dataInfo is formatted and placed into the string
                // resource's format argument.
                long endTime = Amount.ResponseParser.parseEndTime(dataInfo);
                String realTime = TimeFormatter.formatTime(endTime);
                Toaster.show(String.format(SkwyCommonUtils.getResString(R.string.skwy_text_room_message_closed), realTime));
                break;
            default:
                SkwyCommonUtils.handleErrorCode(code);
                break;
        }
    }

    @Override
    public void showAlert(String picUrl, String content) {

        // Marks the first send, then builds a local room message from picUrl for the sender and
        // posts it on EventBus.
        if (firstSend) {
            EventBus.getDefault().post(new FirstMessageSentEvent());
            firstSend = false;
        }

        RoomMessage data = new RoomMessage();

        UserInfo selfUserInfo = UserInfo.buildSelf();
        data.setContent(picUrl);
        data.setSender(selfUserInfo);
        // The message type, sender, top contract of the current user and rank are set on the same
        // message before posting.
        data.setMessageType(3);
        RoomContractInfo selfContract = RoomUserManager.getInstance().getTopContract(UserManager.getInstance().getSelfUser().userId);
        data.setContractInfo(selfContract);
        data.setRankNum(RankingListManager.INSTANCE.getMyRank());
        EventBus.getDefault().post(new RoomMessageEvent(data));
    }

    @Override
    public void setSpeakerEnabled(boolean open) {

    }


}
