package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.callerex.skwy.voiceroom.activity.RoomActivity;

import hwc.app.build.databinding.SliceRoomTopicCardBinding;

/**
 * Left card slice of the room above the message list (RoomSliceManager.micSlice). RoomSliceManager sets it inactive
 * once the slices are ready; an inactive card is not shown.
 */
public class MicSlice extends BaseFragment<RoomActivity, SliceRoomTopicCardBinding> {

    public boolean active = true;

    public void setActive(boolean active) {
        this.active = active;
        if (binding != null) {
            binding.getRoot().setVisibility(active ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public SliceRoomTopicCardBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomTopicCardBinding.inflate(inflater, container, false);
    }
}
