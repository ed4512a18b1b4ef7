/*
 * Renders one rocket-type global notification card. inflateItemView inflates the configured layout
 * and bindView fills it from a GlobalNotifyBean. bindView first resets each optional view (rocket
 * name and icon, sender, supporter list, live label), so a recycled view never shows the previous
 * item's data. Up to three rocket supporters go into a nested RecyclerView, which bindWatchers
 * sets up once with a centred, wrapping FlexboxLayoutManager and a reusable WatcherAdapter. A tap
 * on the card or the live label joins the room only when roomId is positive. Avatar taps call
 * AppRouter.applyVestBag with the user ID and 23.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.callerex.skwy.bussinessModel.api.bean.GlobalNotifyBean;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.db.table.RoomRocketTable;
import com.callerex.skwy.db.table.RoomRocketTableKt;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.bean.RocketUserList;
import com.callerex.skwy.userCenter.view.UserPicView;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;

public class GlobalNotifyRocketItem implements ExtraTypeRenderer
{
    /**
     * Set once at construction and inflated for every item this renderer handles.
     */
    public final int layoutResId;

    public GlobalNotifyRocketItem(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    @NonNull
    @Override
    public View inflateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // attachToRoot is false because the list adds the view itself. The container is still
        // passed so the layout's root params are resolved against it.
        return inflater.inflate(layoutResId, container, false);
    }

    @Override
    public void bindView(@NonNull View itemView, @NonNull GlobalNotifyBean item, int position, int trackingSource) {
        ImageView ivBg = itemView.findViewById(R.id.ivBg);
        UserPicView userPicView = itemView.findViewById(R.id.ivSenderAvatar);
        TextView tvSenderName = itemView.findViewById(R.id.tv_high_sender_name);
        TextView tvMainDesc = itemView.findViewById(R.id.tvMainDesc);
        TextView tvMainDesc1 = itemView.findViewById(R.id.tvMainDesc1);
        TextView tvSubDesc = itemView.findViewById(R.id.tvSubDesc);
        TextView tvTime = itemView.findViewById(R.id.tvTime);
        ImageView ivRocket = itemView.findViewById(R.id.ivRocket);
        RecyclerView rocketUserList =  itemView.findViewById(R.id.rvWatcherList);
        TextView  tvLiveText =  itemView.findViewById(R.id.tv_live_text);
        ImageView ivUserList = itemView.findViewById(R.id.ivUserList);

        // 火箭信息
        RoomRocketTable.RocketLevel rocketLevelInfo = item.getRocketLevelInfo();

        String format = SkwyCommonUtils.getResString(R.string.rocket_action_1);
        // The name comes from the item's own level info, while the icon is looked up by level
        // number through RocketController. A level it doesn't know leaves the name shown with no
        // icon.
        tvMainDesc1.setText("");
        ivRocket.setImageDrawable(null);
        if(rocketLevelInfo != null){
            tvMainDesc1.setText(rocketLevelInfo.getName());
            RoomRocketTable.RocketLevel rocketLevel =
                    RocketController.INSTANCE.getRocketLevel(rocketLevelInfo.getLevel());
            if(rocketLevel != null){
                String mainIcon = RoomRocketTableKt.getMainIconUrl(rocketLevel);
                if(TextUtils.isEmpty(mainIcon) == false){
                    GlideImageUtils.loadImageAuto(ivRocket, HostUrlManager.compressImage(mainIcon,200));
                }
            }

        }

        // 主播信息
        CacheUserSimpleInfo user = item.getUser();
        // With no user, the name is cleared and the avatar is hidden with no click listener.
        if(user != null)
        {
            userPicView.setVisibility(View.VISIBLE);
            userPicView.setPicAndStaticHeadgear(user.getHeadPic(), 0, user.getHeadgearId(), user.isNewUser());
            tvSenderName.setText(user.getNickName());
            ViewExtraKt.setClickListener(userPicView, v -> openUserProfile(itemView, user, v));
        }else{
            tvSenderName.setText("");
            userPicView.setVisibility(View.INVISIBLE);
            userPicView.setOnClickListener(null);
        }

        // The main line is always the default rocket text, whatever the item holds.
        tvMainDesc.setText(SkwyCommonUtils.getResString(R.string.text_global_notify_rocket_default_main));
        // 时间
        tvTime.setText(TimeFormatter.formatTime(item.getCreateTime()));
        // 助威用户
        List<RocketUserList> rocketUserLists = item.getRocketCarryUserList();
        if(rocketUserLists != null && rocketUserLists.isEmpty() == false){
            rocketUserList.setVisibility(View.VISIBLE);
            // Caps the list at three. For example, five supporters show the first three and two
            // supporters show both. subList is only a view, but setWatchers copies its elements
            // into the adapter's own list.
            int showCount = Math.min(3,rocketUserLists.size());
            bindWatchers(rocketUserList, rocketUserLists.subList(0, showCount));
        }else{
            rocketUserList.setVisibility(View.GONE);
        }

        // 直播入口
        tvLiveText.setVisibility(item.getRoomId() > 0 ? View.VISIBLE : View.GONE);

        // 点击事件
        View.OnClickListener listener = v -> onRoomClick(item, itemView, v);
        // One listener instance serves both the whole card and the live label, so both taps behave
        // the same way.
        itemView.setOnClickListener(listener);
        tvLiveText.setOnClickListener(listener);
    }


    /**
     * The layout manager and adapter are created only when missing or of another type. Rebinding a
     * recycled card reuses them and just swaps the data.
     */
    private void bindWatchers(RecyclerView recyclerView, List<RocketUserList> watchers) {
        if (!(recyclerView.getLayoutManager() instanceof FlexboxLayoutManager)) {
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(recyclerView.getContext());
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setJustifyContent(JustifyContent.CENTER);
            recyclerView.setLayoutManager(layoutManager);
        }

        WatcherAdapter adapter;
        RecyclerView.Adapter existingAdapter = recyclerView.getAdapter();
        if (existingAdapter instanceof WatcherAdapter) {
            adapter = (WatcherAdapter) existingAdapter;
        } else {
            adapter = new WatcherAdapter();
            recyclerView.setAdapter(adapter);
        }
        adapter.setWatchers(watchers);
    }

    /**
     * With roomId 0 or below, the click is ignored. Otherwise it joins the room and then records
     * the room entry with RoomAnalytics.
     */
    private static void onRoomClick(GlobalNotifyBean item,  View itemView, View v) {
        if (item.getRoomId() > 0) {
            AppRouter.joinRoom(itemView.getContext(), item.getRoomId(), 0, "");
            RoomAnalytics.Instance.onEnterRoom(item.getRoomId());
        }
    }

    private static void openUserProfile(View itemView, CacheUserSimpleInfo userInfo, View view) {
        AppRouter.applyVestBag(itemView.getContext(), userInfo.getUserId(), 23);
    }


    /**
     * Converts dp to px and returns early when the view has no layout params yet or already has
     * that height, so setLayoutParams is called only on a real change.
     */
    private void setViewHeight(@NonNull View view, int heightDp) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        int heightPx = ScreenUtils.dp2px(heightDp);
        if (params.height == heightPx) {
            return;
        }
        params.height = heightPx;
        view.setLayoutParams(params);
    }

    /**
     * Keeps its own ArrayList of supporters. setWatchers replaces the contents and calls
     * notifyDataSetChanged, so every row is rebound.
     */
    public static class WatcherAdapter extends RecyclerView.Adapter<WatcherAdapter.WatcherViewHolder> {
        public final List<RocketUserList> watchers = new ArrayList<>();

        @NonNull
        @Override
        public WatcherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_global_notify_rocket_user, parent, false);
            return new WatcherViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull WatcherViewHolder holder, int position) {
            // A supporter with no target user gets an empty name and the default avatar, and its
            // click listener is cleared so a recycled row can't open the previous user.
            UserInfo userInfo = watchers.get(position).getToUser();
            if (userInfo == null) {
                holder.nameView.setText("");
                holder.avatarView.setImageResource(R.mipmap.ic_pic_default_oval);
                holder.avatarView.setOnClickListener(null);
                return;
            }
            holder.nameView.setText(userInfo.getNickName());
            GlideImageUtils.loadUrlImageAuto(holder.avatarView, HostUrlManager.compressImage(userInfo.getHeadPic(),200), R.mipmap.ic_pic_default_oval);
            ViewExtraKt.setClickListener(holder.avatarView, v -> onWatcherClick(holder, userInfo, v));
        }

        @Override
        public int getItemCount() {
            return watchers.size();
        }

        /**
         * A null or empty input leaves the list empty, and the adapter is notified in every case.
         */
        public void setWatchers(List<RocketUserList> watchers) {
            this.watchers.clear();
            if (watchers != null && !watchers.isEmpty()) {
                this.watchers.addAll(watchers);
            }
            notifyDataSetChanged();
        }

        /**
         * The holder is used only to get a Context from its itemView.
         */
        public static void onWatcherClick(WatcherViewHolder holder, UserInfo userInfo, View view) {
            AppRouter.applyVestBag(holder.itemView.getContext(), userInfo.getUserId(), 23);
        }

        /**
         * The row layout item_global_notify_rocket_user must contain ivAvatar and tvName;
         * otherwise these fields are null and binding fails.
         */
        public static class WatcherViewHolder extends RecyclerView.ViewHolder{
            public OvalImageView avatarView;
            public TextView nameView;

            public WatcherViewHolder(@NonNull View itemView) {
                super(itemView);
                avatarView = itemView.findViewById(R.id.ivAvatar);
                nameView = itemView.findViewById(R.id.tvName);
            }
        }
    }
}
