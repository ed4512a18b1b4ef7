/*
 * Shows a mixed list of title rows and user rows in a RecyclerView. getItemViewType returns
 * viewTypeTitle (1) when an item hasTitle and viewTypeUser (2) otherwise. onCreateViewHolder
 * builds the matching holder from that type, and onBindViewHolder casts the holder back using the
 * same test, so the two must stay in step. setItems replaces the whole list and refreshes every
 * row, and the constructor's callback is handed to each user-row holder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.voiceroom.dialog.RoomAllUserDialogModel;

import hwc.app.build.databinding.HolderRoomAllUserTitleBinding;
import hwc.app.build.databinding.HolderRoomAllUserUserBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * 所有用户列表的 adapter
 *
 * 内部有多个 itemType
 */
public final class RoomAllUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   @NotNull
   public final RoomAllUserCallback userAction;
   /**
    * The backing list read by getItemCount, getItemViewType and onBindViewHolder; only setItems
    * also notifies the RecyclerView of changes.
    */
   @NotNull
   public final ArrayList<RoomAllUserDialogModel> items = new ArrayList<>();
   public final int viewTypeTitle = 1;
   public final int viewTypeUser = 2;

   public RoomAllUserAdapter(@NotNull RoomAllUserCallback iUserAction) {
      super();
      Intrinsics.checkNotNullParameter(iUserAction, "iUserAction");
      this.userAction = iUserAction;
   }

   /**
    * The cast is chosen by re-running getItemViewType for the position. RecyclerView supplies a
    * holder created for that type, so a title item gets a RoomUserViewHolder and any other item a
    * UserViewHolder. Only user rows receive the position.
    */
   @Override
   public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object item = this.items.get(position);
      Intrinsics.checkNotNullExpressionValue(item, "get(...)");
      RoomAllUserDialogModel data = (RoomAllUserDialogModel)item;
      if (this.getItemViewType(position) == this.viewTypeTitle) {
         ((RoomUserViewHolder)holder).bind(data);
      } else {
         ((UserViewHolder)holder).bind(data, position);
      }
   }

   @Override
   @NotNull
   public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      Context context = parent.getContext();
      RecyclerView.ViewHolder holder;
      // Any viewType other than viewTypeTitle builds a user row. The title layout's root is a
      // TextView, and that view becomes the holder's item view.
      if (viewType == this.viewTypeTitle) {
         HolderRoomAllUserTitleBinding binding = HolderRoomAllUserTitleBinding.inflate(LayoutInflater.from(context), parent, false);
         Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
         TextView root = binding.getRoot();
         Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
         holder = new RoomUserViewHolder(root);
      } else {
         HolderRoomAllUserUserBinding binding = HolderRoomAllUserUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
         holder = new UserViewHolder(binding, this.userAction);
      }

      return holder;
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public int getItemViewType(int position) {
      Object item = this.items.get(position);
      Intrinsics.checkNotNullExpressionValue(item, "get(...)");
      int viewType;
      if (((RoomAllUserDialogModel)item).hasTitle()) {
         viewType = this.viewTypeTitle;
      } else {
         viewType = this.viewTypeUser;
      }

      return viewType;
   }

   public final int getViewTypeTitle() {
      return this.viewTypeTitle;
   }

   public final int getViewTypeUser() {
      return this.viewTypeUser;
   }

   /**
    * Copies the elements of ll into the adapter's own list, so later changes to ll are not seen
    * until this is called again. An empty ll clears the list, and every visible row is then
    * rebound.
    */
   public final void setItems(@NotNull List<RoomAllUserDialogModel> ll) {
      Intrinsics.checkNotNullParameter(ll, "ll");
      this.items.clear();
      this.items.addAll((Collection)ll);
      this.notifyDataSetChanged();
   }
}
