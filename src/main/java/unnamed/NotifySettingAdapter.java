/*
 * Shows one row per FriendInfoBean; each row is inflated from the notify-setting layout and bound
 * by NotifySettingViewHolder. A follow click in a holder returns through onFollowClick to
 * requestFollow, which shows a loading dialog and sends the new state to FriendApi3 with a
 * FollowCallback. The callback updates the bean and redraws the row only when the call succeeds.
 * setAllFollowState changes every bean locally and redraws the whole list without sending any
 * request.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nNotifySettingAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NotifySettingAdapter.kt\ncom/hwc/skwy/friend/adapter/NotifySettingAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,75:1\n1869#2,2:76\n*S KotlinDebug\n*F\n+ 1 NotifySettingAdapter.kt\ncom/hwc/skwy/friend/adapter/NotifySettingAdapter\n*L\n50#1:76,2\n*E\n")
public final class NotifySettingAdapter extends RecyclerView.Adapter<NotifySettingViewHolder> implements NotifySettingViewHolder.OnFollowClickListener {

    /**
     * This is the caller's own list, not a copy; setData clears and refills it in place, so anyone
     * else holding the list sees the change.
     */
    @NotNull
    public final ArrayList<FriendInfoBean> items;

    public NotifySettingAdapter(@NotNull ArrayList<FriendInfoBean> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.items = dataList;
    }

    @NotNull
    public final ArrayList<FriendInfoBean> getItems() {
        return this.items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    @NotNull
    public NotifySettingViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_notify_setting, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        // The adapter is passed as the holder's click listener, which is how clicks reach
        // onFollowClick.
        return new NotifySettingViewHolder(view, this);
    }

    @Override
    public void onFollowClick(int position, int newState) {
        requestFollow(position, newState);
    }

    public final void setAllFollowState(int newState) {
        for (FriendInfoBean item : this.items) {
            item.setFollowState(newState);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NotNull NotifySettingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        FriendInfoBean item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        holder.bind(item, position);
    }

    /**
     * Nothing here notifies the adapter, so the caller must trigger a redraw after replacing the
     * data.
     */
    public final void setData(@NotNull List<? extends FriendInfoBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items.clear();
        this.items.addAll(list);
    }

    /**
     * position must be a valid index into items; the callback keeps the same position and redraws
     * that index when the request succeeds.
     */
    public final void requestFollow(int position, int newState) {
        FriendInfoBean item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        FriendInfoBean bean = item;
        String followId = String.valueOf(bean.getUserId());
        LoadingDialog.showSafely(null);
        FriendApi3.updateFollowStatus(newState, followId, new FollowCallback(bean, newState, this, position));
    }
}
