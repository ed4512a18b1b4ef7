/*
 * RecyclerView adapter over a mutable list of audio rooms, each shown in an AudioRoomViewHolder
 * inflated from a view binding. setRooms and addRooms replace or append rooms, and removeRoomById
 * and removeRoomAt drop them, each change followed by the matching notify call. The click listener
 * reaches holders when they are created and the room event listener when they are bound, so a
 * listener set later reaches only holders created or bound after that.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.main.bean.RoomListRespBean.AudioRoomInfo;

import hwc.app.build.databinding.ItemSkwyVoiceListHolderBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nVoiceFollowListAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VoiceFollowListAdapter.kt\ncom/hwc/skwy/home/adapter/VoiceFollowListAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,108:1\n360#2,7:109\n1617#2,9:116\n1869#2:125\n1870#2:127\n1626#2:128\n1#3:126\n*S KotlinDebug\n*F\n+ 1 VoiceFollowListAdapter.kt\ncom/hwc/skwy/home/adapter/VoiceFollowListAdapter\n*L\n33#1:109,7\n86#1:116,9\n86#1:125\n86#1:127\n86#1:128\n86#1:126\n*E\n")
public final class VoiceFollowListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   @NotNull
   public List<AudioRoomInfo> rooms = new ArrayList<>();
   @Nullable
   public kotlin.jvm.functions.Function2<? super AudioRoomInfo, ? super View, kotlin.Unit> itemClickListener;
   @Nullable
   public RoomEventListener listener;

   @NotNull
   public final Set<Integer> getRoomIds() {
      // Keeps each non-null room's non-null roomId in list order; toSet then drops repeats, e.g.
      // ids 5, 7, 5 give {5, 7}.
      Collection<Integer> roomIds = new ArrayList<>();

      for (AudioRoomInfo roomInfo : this.rooms) {
         Integer roomId;
         if (roomInfo != null) {
            roomId = roomInfo.roomId;
         } else {
            roomId = null;
         }

         if (roomId != null) {
            roomIds.add(roomId);
         }
      }

      return CollectionsKt.toSet(roomIds);
   }

   @Nullable
   public final AudioRoomInfo getRoomInfo(int index) {
      // Out-of-range indexes give null instead of throwing, which lets onBindViewHolder skip a
      // missing room.
      return index >= 0 && index < this.rooms.size() ? (AudioRoomInfo)this.rooms.get(index) : null;
   }

   public final int indexOfRoom(@NotNull AudioRoomInfo roomInfo) {
      Intrinsics.checkNotNullParameter(roomInfo, "roomInfo");
      // Matches by the room's equals and returns the first hit, or -1.
      return this.rooms.indexOf(roomInfo);
   }

   public final void setRooms(@Nullable List<? extends AudioRoomInfo> roomInfo) {
      // Null or empty input leaves the current rooms untouched, so this never empties the list.
      if (roomInfo != null && !roomInfo.isEmpty()) {
         this.rooms.clear();
         this.rooms.addAll(roomInfo);
         // The whole list changed, so a full refresh is reported rather than a range.
         notifyDataSetChanged();
      }

   }

   public final void addRooms(@Nullable List<? extends AudioRoomInfo> roomInfo) {
      if (roomInfo != null && !roomInfo.isEmpty()) {
         int oldSize = this.rooms.size();
         this.rooms.addAll(roomInfo);
         // The inserted range starts at the old size; e.g. 10 rooms plus 3 new notifies positions
         // 10 to 12.
         notifyItemRangeInserted(oldSize, roomInfo.size());
      }

   }

   @Nullable
   public final kotlin.jvm.functions.Function2<AudioRoomInfo, View, kotlin.Unit> getItemClickListener() {
      return (kotlin.jvm.functions.Function2)this.itemClickListener;
   }

   public final void setItemClickListener(@Nullable kotlin.jvm.functions.Function2<? super AudioRoomInfo, ? super View, kotlin.Unit> itemClickListener) {
      this.itemClickListener = itemClickListener;
   }

   public final void setListener(@NotNull RoomEventListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.listener = listener;
   }

   @Override
   public int getItemCount() {
      return this.rooms.size();
   }

   @Override
   @NotNull
   public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      ItemSkwyVoiceListHolderBinding binding = ItemSkwyVoiceListHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      AudioRoomViewHolder holder = new AudioRoomViewHolder(binding);
      // Read once here, so each holder keeps the listener current at its creation.
      holder.setMoreClickListener(this.itemClickListener);
      return (RecyclerView.ViewHolder)holder;
   }

   @Override
   public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      if (holder instanceof AudioRoomViewHolder) {
         AudioRoomInfo roomInfo = this.getRoomInfo(position);
         if (roomInfo == null) {
            return;
         }

         AudioRoomViewHolder roomHolder = (AudioRoomViewHolder)holder;
         roomHolder.bindRoomInfo(roomInfo, true);
         // Re-applied on every bind, so recycled holders pick up the latest event listener.
         roomHolder.setActionListener(this.listener);
      }

   }

   public final boolean removeRoomById(int roomId) {
      // Only the first room with this id is removed.
      int index = this.indexOfRoomId(roomId);
      if (index < 0) {
         return false;
      } else {
         this.removeRoomAt(index);
         return true;
      }
   }

   public final int indexOfRoomId(int roomId) {
      int index = 0;

      for (AudioRoomInfo roomInfo : this.rooms) {
         // Null entries are skipped but still counted, so the index matches list positions.
         if (roomInfo != null && roomInfo.roomId == roomId) {
            return index;
         }
         index++;
      }

      return -1;
   }

   public final void removeRoomAt(int index) {
      // Out-of-range indexes are ignored; the removal is reported after the element is gone from
      // the list.
      if (index >= 0 && index < this.rooms.size()) {
         this.rooms.remove(index);
         notifyItemRemoved(index);
      }

   }
}
