/*
 * initViews hooks the emoji panel to this dialog and starts the emoji load. The panel then calls
 * back onEmojClick, onDataReceived or onResult. A tapped emoji is sent with the current room's id
 * and type from AudioRoomManager2.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.callerex.skwy.voiceroom.bean.EmojInfo;
import com.callerex.skwy.voiceroom.view.GifPanelView;

import hwc.app.build.databinding.SliceRoomEmojPanelBinding;

/** The room's emoji panel from the toolbar: a tapped emoji is sent to the room and the panel closes. */
public class RoomActionDialog extends BaseBindingDialog<SliceRoomEmojPanelBinding> implements GifPanelView.GifPanelCallback {

    public RoomActionDialog(Context context) {
        super(context);
    }

    @Override
    public SliceRoomEmojPanelBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return SliceRoomEmojPanelBinding.inflate(inflater, parent, false);
    }

    @Override
    public void initViews() {
        // A tap on the mask around the panel closes the dialog.
        binding.vMask.setOnClickListener(v -> dismiss());
        // The callback is set before the load is triggered, so results of that load can reach this
        // dialog.
        binding.facePanelView.setGifPanelCallback(this);
        // Loads the emoji list (EmojiPresenter.onRoomReset).
        binding.facePanelView.getGifPanelPresenter().onRoomReset();
    }

    @Override
    public void onEmojClick(VoiceRoomContracts.RoomStateCallback presenter, EmojInfo emojInfo) {
        presenter.onRoomStateChanged(AudioRoomManager2.getInstance().getCurrentRoomIdValue(),
                AudioRoomManager2.getInstance().getRoomType2(), emojInfo.getEmojId(), 0);
        dismiss();
    }

    @Override
    public void onDataReceived(int code, Object data) {
        // Only the code is used: it goes to the shared error handling, and the data is ignored.
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void onResult(int code, int id) {
    }
}
