/*
 * Room slice for editing the room play description. initView registers for EventBus events,
 * creates the settings presenter, reads the current description and keeps roomPlayDesc in step
 * with the edit text. Tapping save sends the trimmed text to the presenter under key "55", shows a
 * loading dialog and caches the text. The presenter reports back through onErrorCode or onClosed;
 * both hide the loading dialog. refreshContent fills the editor from room info, and a non-empty
 * cached text takes its place.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.vestbag.VestBagManager;
import com.callerex.skwy.voiceroom.activity.RoomActivity;

import hwc.app.build.databinding.SliceRoomPlayBinding;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RoomPlayDescDialog extends BaseBindingSlice<RoomActivity, SliceRoomPlayBinding> implements View.OnClickListener, JsonCallbacks.StatusCallback {
    /**
     * Created in initView; onClick calls it, so initView has to run before any save tap.
     */
    public JsonCallbacks.EventCallback descPresenter;
    /**
     * Set from room info in initView and refreshContent, and overwritten by the text watcher after
     * each edit.
     */
    public String roomPlayDesc;
    @Override
    public Animation createExitAnimation() {
        return AnimationUtils.loadAnimation(hostActivity(), R.anim.anim_dialog_exit_default);
    }

    @Override
    public Animation createEnterAnimation() {
        return AnimationUtils.loadAnimation(hostActivity(), R.anim.anim_dialog_enter_default);
    }

    /**
     * A slice-close event reloads the text rather than closing this slice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCloseSlice eventCloseSlice) {
        refreshContent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DismissMenuEvent dismissMenuEvent) {
        closeSlice();
    }

    @Override
    public void initView() {
        // Registration has to happen here, or neither @Subscribe onEvent method is ever called.
        registerEventBus();
        descPresenter = new RoomSettingsPresenter(this);
        roomPlayDesc=AudioRoomManager2.getInstance().getRoomInfoValue().getRoomPlayDesc();
        viewBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null Editable is stored as an empty string, so roomPlayDesc is never set to
                // null here.
                if (s == null) {
                    roomPlayDesc = "";
                } else {
                    roomPlayDesc = s.toString();
                }
            }
        });
        ViewExtraKt.setClickListener(viewBinding.sliceRoomPlayLl, this);
        ViewExtraKt.setClickListener(viewBinding.tvSave, this);
    }

    @Override
    public boolean hasRoomPermission() {
        // Only the room owner may open and edit this slice.
        return AudioRoomManager2.getInstance().isSelfRoomOwner();
    }

    @Override
    public void applyConstraints(ConstraintSet constraintSet, int parentId) {
        // The base constraints go first; the top connection below is then added to them.
        super.applyConstraints(constraintSet, parentId);
        // 顶部与父布局顶部对齐
        constraintSet.connect(parentId, 3, 0, 3);
    }

    @Override
    public boolean isKeyboardAdjustEnabled() {
        return true;
    }

    @Override
    public void onErrorCode(int code) {
        // The loading dialog from the save tap is hidden before any message, whatever the code;
        // 40046 gets its own toast and every other code goes to the shared handler.
        LoadingDialog.getInstance(hostActivity()).dismiss();
        if (code == 40046) {//违规提示
            Toaster.show(R.string.skwy_room_desc_contain_key);
        } else {
            SkwyCommonUtils.handleErrorCode(code);
        }
    }

    @Override
    public void onClosed() {
        LoadingDialog.getInstance(hostActivity()).dismiss();
        // The refresh event is posted before the slice closes, so other listeners reload the room
        // info.
        EventBus.getDefault().post(new RoomRefreshEvent2());
        closeSlice();
        // Which toast shows depends on the review-skip flag: one message when review is skipped,
        // the other when the upload still needs review.
        if (VestBagManager.getInstance().getService().isReviewSkipped()) {
            Toaster.show(R.string.skwy_you_room_desc_already_upload_success);
        }else {
            Toaster.show(R.string.skwy_you_room_desc_already_upload_verify);
        }
    }

    @Override
    public void refreshContent() {
        roomPlayDesc = AudioRoomManager2.getInstance().getRoomInfoValue().getRoomPlayDesc();
        // setText fires the text watcher, so roomPlayDesc follows whatever text ends up in the
        // editor.
        viewBinding.etContent.setText(roomPlayDesc);
        String cacheDesc=RoomDescCache.Companion.getCachedDesc();
        // A non-empty cached text replaces the server value, so text saved earlier shows again
        // when the slice reopens.
        if (!TextUtils.isEmpty(cacheDesc)){
            viewBinding.etContent.setText(cacheDesc);
        }
        super.refreshContent();
    }
    @Override
    public SliceRoomPlayBinding inflateBinding(@NonNull LayoutInflater inflater,
                                               @NonNull ViewGroup container) {
        return SliceRoomPlayBinding.inflate(inflater, container, false);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.tv_save) {
            try {
                String roomDesc = viewBinding.etContent.getText().toString().trim();
                // The text is trimmed first, so input made only of spaces counts as empty and no
                // request is sent.
                if (TextUtils.isEmpty(roomDesc)) {
                    Toaster.show(R.string.skwy_please_input_room_notify);
                } else {
                    JSONObject jsonObject = new JSONObject();
                    // The presenter receives this one-key object with null as its first argument.
                    jsonObject.put("55", roomDesc);
                    descPresenter.onEvent(null, jsonObject);
                    LoadingDialog.getInstance(hostActivity()).show();
                    // Cached only after the request is sent, so an empty input never overwrites
                    // the cache.
                    RoomDescCache.Companion.cacheDesc(roomDesc);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
