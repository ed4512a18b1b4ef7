/*
 * RecyclerView adapter laying out a home list from four lists: an optional header row at position
 * 0 when banners or random doors exist, the rooms, and an optional rank row placed before the
 * fifth room when there are at least five rooms, otherwise after the last room. getItemViewType,
 * getRoomIndex and getRoomsEndPosition each recompute this layout and must agree; updates either
 * replace lists and refresh everything or append rooms with a ranged insert.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.db.table.HomeBannerTable;
import com.callerex.skwy.db.table.RandomDoorTable;
import com.callerex.skwy.home.bean.RoomCommonBean;
import com.callerex.skwy.main.bean.RankTargetsInfoBean;
import com.callerex.skwy.main.bean.RoomListRespBean;

import hwc.app.build.databinding.ItemSkwyVoiceListHolderBinding;
import hwc.app.build.databinding.ItemSkwyVoiceListRandomBinding;
import hwc.app.build.databinding.ItemSkwyVoiceListRankBinding;

import java.util.ArrayList;
import java.util.List;

public final class VoiceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Arbitrary distinct view-type ids; any other value creates a room holder.
     */
    public static final int VIEW_TYPE_RANDOM = 111;
    public static final int VIEW_TYPE_ROOM = 222;
    public static final int VIEW_TYPE_RANK = 333;

    @NonNull
    public final LifecycleOwner owner;

    @NonNull
    public List<HomeBannerTable> bannerList = new ArrayList<>();

    @NonNull
    public List<RandomDoorTable> randomList = new ArrayList<>();

    @NonNull
    public List<RoomListRespBean.AudioRoomInfo> roomList = new ArrayList<>();

    @NonNull
    public List<RankTargetsInfoBean.RankInfoBean> rankList = new ArrayList<>();

    /**
     * May be null; handed to each holder on bind.
     */
    @Nullable
    public RoomEventListener listener;

    public final void setListener(@NonNull RoomEventListener listener) {
        this.listener = listener;
    }

    public VoiceListAdapter(@NonNull LifecycleOwner owner) {
        this.owner = owner;
    }

    /**
     * Header and rank rows each add one; e.g. 7 rooms plus banners and ranks gives 9 items.
     */
    @Override
    public int getItemCount() {
        int count = roomList.size();
        // 如果有随机门或轮播图，占用一个位置
        if (!bannerList.isEmpty() || !randomList.isEmpty()) {
            count += 1;
        }
        // 如果有排行榜，占用一个位置
        if (!rankList.isEmpty()) {
            count += 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // 计算轮播图/随机门的位置（如果有的话）
        int randomPosition = -1;
        if (!bannerList.isEmpty() || !randomList.isEmpty()) {
            randomPosition = 0;
        }

        // 计算排行榜的位置（如果有的话）
        int rankPosition = -1;
        // With the header, 7 rooms put the rank row at 1 + 4 = 5, after four rooms; 3 rooms put it
        // at 1 + 3 = 4, after the last room.
        if (!rankList.isEmpty()) {
            // 排行榜在轮播图/随机门之后，第5个房间之前
            int offset = (randomPosition >= 0) ? 1 : 0;
            if (roomList.size() >= 5) {
                rankPosition = offset + 4; // 第5个房间的位置（索引为4）
            } else {
                rankPosition = offset + roomList.size(); // 所有房间之后
            }
        }

        if (position == randomPosition) {
            return VIEW_TYPE_RANDOM;
        } else if (position == rankPosition) {
            return VIEW_TYPE_RANK;
        } else {
            return VIEW_TYPE_ROOM;
        }
    }

    /**
     * Dispatches on the holder's class rather than the view type; a room position whose index
     * falls outside the list or holds null binds nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RandomHolder) {
            RandomHolder randomHolder = (RandomHolder) holder;
            randomHolder.bindData(bannerList, randomList);
            randomHolder.setListener(listener);
        } else if (holder instanceof RankHolder) {
            RankHolder rankHolder = (RankHolder) holder;
            rankHolder.bindRanks(rankList);
            rankHolder.setListener(listener);
        } else if (holder instanceof AudioRoomViewHolder) {
            int index = getRoomIndex(position);
            if (index >= 0 && index < roomList.size()) {
                RoomListRespBean.AudioRoomInfo data = roomList.get(index);
                if (data != null) {
                    AudioRoomViewHolder audioHolder = (AudioRoomViewHolder) holder;
                    audioHolder.bindRoomInfo(data, false);
                    audioHolder.setActionListener(listener);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_RANDOM) {
            ItemSkwyVoiceListRandomBinding binding = ItemSkwyVoiceListRandomBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RandomHolder(binding, owner);
        } else if (viewType == VIEW_TYPE_RANK) {
            ItemSkwyVoiceListRankBinding binding = ItemSkwyVoiceListRankBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RankHolder(binding);
        } else {
            ItemSkwyVoiceListHolderBinding binding = ItemSkwyVoiceListHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AudioRoomViewHolder(binding);
        }
    }

    /**
     * Rank holders are released when recycled, before reuse.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // 回收 RankHolder 时调用 release()
        if (holder instanceof RankHolder) {
            ((RankHolder) holder).release();
        }
    }

    /**
     * Maps a room row back to its list index: drops the header slot, then skips the rank slot when
     * it sits among the rooms. With a header, 7 rooms and ranks, position 6 gives 5 then 4, the
     * fifth room; the rank position itself is not a room row.
     */
    public final int getRoomIndex(int position) {
        // 减去轮播图/随机门的位置（如果有的话）
        int offset = 0;
        if (!bannerList.isEmpty() || !randomList.isEmpty()) {
            offset += 1;
        }
        int roomIndex = position - offset;

        // 如果有排行榜，排行榜的位置会被占用，需要进一步调整
        if (!rankList.isEmpty() && roomList.size() >= 5) {
            // 排行榜在第5个房间之前，所以：
            // - 如果roomIndex < 4，直接返回roomIndex
            // - 如果roomIndex >= 4，需要减1（因为跳过了排行榜位置）
            if (roomIndex >= 4) {
                roomIndex -= 1;
            }
        }

        return roomIndex;
    }

    // Data update methods
    public final void setData(@NonNull RoomCommonBean data) {
        applyRoomData(data);
    }

    // Apply Room Data
    public final void applyRoomData(@NonNull RoomCommonBean data) {
        // A null list in data keeps the current contents; a non-null one replaces them by copying
        // into the adapter's own list, followed by a full refresh.
        List<HomeBannerTable> banners = data.getBannerList();
        if (banners != null) {
            bannerList.clear();
            bannerList.addAll(banners);
        }

        List<RandomDoorTable> randoms = data.getRandomList();
        if (randoms != null) {
            randomList.clear();
            randomList.addAll(randoms);
        }

        List<RoomListRespBean.AudioRoomInfo> rooms = data.getRoomList();
        if (rooms != null) {
            roomList.clear();
            roomList.addAll(rooms);
        }

        List<RankTargetsInfoBean.RankInfoBean> ranks = data.getRankList();
        if (ranks != null) {
            rankList.clear();
            rankList.addAll(ranks);
        }

        notifyDataSetChanged();
    }

    // Append Rooms
    public final void appendRooms(@NonNull List<? extends RoomListRespBean.AudioRoomInfo> newRooms) {
        if (newRooms.isEmpty()) {
            return;
        }

        getItemCount();

        // New rooms are inserted where the room section ended before appending: after the last
        // room, or at the list's end when the rank row already sits among at least five rooms.
        // Example: header, 3 rooms and ranks, appending 1 inserts at 1 + 3 = 4 and pushes the rank
        // row to 5.
        int prefixCount = getRoomsEndPosition();

        int oldSize = roomList.size();
        roomList.addAll(newRooms);
        if (!rankList.isEmpty() && oldSize < 5 && roomList.size() >= 5) {
            // The rank row moves from after the rooms to the fifth room's slot.
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(prefixCount, newRooms.size());
        }
    }

    /**
     * Header slot plus every room, plus the rank row only when it sits among at least five rooms;
     * a rank row trailing fewer rooms is not counted, so inserts land before it.
     */
    public final int getRoomsEndPosition() {
        // 计算新房间插入的位置
        int prefixCount = 0;
        if (!bannerList.isEmpty() || !randomList.isEmpty()) {
            prefixCount += 1;
        }
        prefixCount += roomList.size();
        if (!rankList.isEmpty() && roomList.size() >= 5) {
            prefixCount += 1;
        }
        return prefixCount;
    }
}
