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

    /** The rocket entry: a tap on the rocket opens the room's rocket info. */
    @Override
    public void initView() {
        binding.ivRocketIcon.setOnClickListener(v -> new RoomRocketHalfDialog().show(getHostActivity().getSupportFragmentManager(), "RoomRocketHalfDialog"));
    }

    @Override
    public SliceRoomRocketBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomRocketBinding.inflate(inflater, container, false);
    }
}
