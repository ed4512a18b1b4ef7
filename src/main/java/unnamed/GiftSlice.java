package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.callerex.skwy.voiceroom.activity.RoomActivity;

import hwc.app.build.databinding.SliceRoomRocketBinding;

/**
 * Right-side gift (rocket) slice of the room (RoomSliceManager.giftSlice); special rooms do not create it.
 */
public class GiftSlice extends BaseFragment<RoomActivity, SliceRoomRocketBinding> {

    @Override
    public SliceRoomRocketBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomRocketBinding.inflate(inflater, container, false);
    }
}
