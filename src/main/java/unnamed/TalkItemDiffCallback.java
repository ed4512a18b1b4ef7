/*
 * Tells the adapter's AsyncListDiffer how to match talk room beans: rows are paired by room id and
 * rebound when the beans differ.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.callerex.skwy.home.bean.RoomTalkItemBean;
import kotlin.jvm.internal.Intrinsics;

public final class TalkItemDiffCallback extends DiffUtil.ItemCallback<RoomTalkItemBean> {

    // Same when the whole beans are equal
    @Override
    public boolean areContentsTheSame(RoomTalkItemBean oldItem, RoomTalkItemBean newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    // Same when both beans point at the same room
    @Override
    public boolean areItemsTheSame(RoomTalkItemBean oldItem, RoomTalkItemBean newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // A bean for room 7 whose mic list changed is still the same row, so it is updated in
        // place rather than removed and inserted.
        return oldItem.getRoomId() == newItem.getRoomId();
    }
}
