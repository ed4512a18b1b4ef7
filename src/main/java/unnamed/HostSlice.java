package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.callerex.skwy.voiceroom.activity.RoomActivity;

import hwc.app.build.databinding.SliceRoomRightActionBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Right-side action column of the room (RoomSliceManager.hostSlice). RoomSliceManager hangs giftSlice below it and
 * registers an expand listener that moves giftSlice when this column expands or collapses.
 */
public class HostSlice extends BaseFragment<RoomActivity, SliceRoomRightActionBinding> {

    public Function1<Boolean, Unit> expandListener;

    public void setExpandListener(Function1<Boolean, Unit> listener) {
        expandListener = listener;
    }

    @Override
    public SliceRoomRightActionBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomRightActionBinding.inflate(inflater, container, false);
    }
}
