package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.main.bean.RoomListRespBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import hwc.app.build.databinding.ItemSkwyVoiceListHolderBinding;

/**
 * Rooms of the amuse tab, one AudioRoomViewHolder per room (the voice list's room row). Room and
 * reset-name clicks go to the RoomEventListener.
 */
public class RoomAdapter extends RecyclerView.Adapter<AudioRoomViewHolder> {
    private final List<RoomListRespBean.AudioRoomInfo> rooms = new ArrayList<>();
    private RoomEventListener listener;

    public void setRoomEventListener(RoomEventListener listener) {
        this.listener = listener;
    }

    /** Replaces the list (a refresh). */
    public void setRooms(List<RoomListRespBean.AudioRoomInfo> list) {
        rooms.clear();
        if (list != null) {
            rooms.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Appends a page (a load-more). */
    public void addRooms(List<RoomListRespBean.AudioRoomInfo> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = rooms.size();
        rooms.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /** Ids of the rooms already listed, so an appended page can drop them. */
    public Set<Integer> getSelectedRoomIds() {
        Set<Integer> ids = new HashSet<>();
        for (RoomListRespBean.AudioRoomInfo room : rooms) {
            if (room != null) {
                ids.add(room.roomId);
            }
        }
        return ids;
    }

    @NonNull
    @Override
    public AudioRoomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AudioRoomViewHolder(ItemSkwyVoiceListHolderBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AudioRoomViewHolder holder, int position) {
        RoomListRespBean.AudioRoomInfo room = rooms.get(position);
        if (room != null) {
            holder.bindRoomInfo(room, false);
        }
        holder.setActionListener(listener);
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }
}
