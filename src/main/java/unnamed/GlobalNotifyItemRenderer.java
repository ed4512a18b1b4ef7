/*
 * Renders one rocket global-notification item. It inflates the configured layout, then fills it
 * from a GlobalNotifyBean: background art, action texts, rocket icon, sender avatar and name,
 * time, a capped list of carried users and a live entry. The rocket level read at the top of
 * bindView picks the artwork and also caps how many users bindWatchers hands to the nested
 * RocketUserAdapter. Taps on the avatar or a listed user go to onAvatarClick or onUserClick; taps
 * on the item or its live text go to onRoomClick. setHeightDp is a separate helper that resizes a
 * view given a height in dp.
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

public class GlobalNotifyItemRenderer implements ExtraTypeRenderer {

    /**
     * The layout inflated for every item; it must contain every view id that bindView looks up.
     */
    public final int layoutResId;
    public static final int AVATAR_SIZE = 64;
    public static final int IMAGE_HEIGHT_LARGE = 210;
    public static final int IMAGE_HEIGHT_SMALL = 110;
    public static final int IMAGE_HEIGHT_XL = 260;


    public GlobalNotifyItemRenderer(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    @NonNull
    @Override
    public View inflateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the returned view itself.
        return inflater.inflate(layoutResId, parent, false);
    }

    @Override
    public void bindView(@NonNull View view, @NonNull GlobalNotifyBean bean, int position, int type) {
        ImageView ivBg = view.findViewById(R.id.ivBg);
        UserPicView ivSenderAvatar = view.findViewById(R.id.ivSenderAvatar);
        TextView tvSenderName = view.findViewById(R.id.tvSenderName);
        TextView tvMainDesc = view.findViewById(R.id.tvMainDesc);
        TextView tvMainDesc1 = view.findViewById(R.id.tvMainDesc1);
        TextView tvSubDesc = view.findViewById(R.id.tvSubDesc);
        TextView tvTime = view.findViewById(R.id.tvTime);
        ImageView ivRocket = view.findViewById(R.id.ivRocket);
        RecyclerView rvWatcherList = view.findViewById(R.id.rvWatcherList);
        TextView tvLiveText = view.findViewById(R.id.tvLiveText);
        ImageView ivUserList = view.findViewById(R.id.ivUserList);
        // This is the cap that applies when the bean has no rocket level; each level below
        // replaces it.
        int maxWatcherCount = 3;
        RoomRocketTable.RocketLevel rocketLevel = bean.getRocketLevelInfo();
        String mainDescAction = SkwyCommonUtils.getResString(R.string.rocket_action_1);
        if (rocketLevel != null) {
            // Levels 1 to 3 have their own cases, and levels 2 and 3 share the same artwork but
            // differ in cap and action text. Any other value, such as 0 or 4, falls to the default
            // case: a cap of 15 and the third set of artwork.
            switch (rocketLevel.getLevel()) {
                case 3:
                    maxWatcherCount = 10;
                    ivBg.setImageResource(R.mipmap.bg_global_notify_rocket_2);
                    mainDescAction = SkwyCommonUtils.getResString(R.string.rocket_action_3);
                    ivUserList.setImageResource(R.mipmap.bg_global_notify_rocket_user_list_2);
                    break;
                case 2:
                    maxWatcherCount = 5;
                    ivBg.setImageResource(R.mipmap.bg_global_notify_rocket_2);
                    mainDescAction = SkwyCommonUtils.getResString(R.string.rocket_action_2);
                    ivUserList.setImageResource(R.mipmap.bg_global_notify_rocket_user_list_2);
                    break;
                case 1:
                    maxWatcherCount = 3;
                    ivBg.setImageResource(R.mipmap.bg_global_notify_rocket_1);
                    mainDescAction = SkwyCommonUtils.getResString(R.string.rocket_action_1);
                    ivUserList.setImageResource(R.mipmap.bg_global_notify_rocket_user_list_1);
                    break;
                default:
                    maxWatcherCount = 15;
                    ivBg.setImageResource(R.mipmap.bg_global_notify_rocket_3);
                    mainDescAction = SkwyCommonUtils.getResString(R.string.rocket_action_4);
                    ivUserList.setImageResource(R.mipmap.bg_global_notify_rocket_user_list_3);
                    break;
            }
            tvMainDesc1.setText(rocketLevel.getName());
            // The icon comes from the controller's entry for the same level number, not from the
            // bean. It is loaded only when that entry exists and its main icon URL is non-empty.
            RoomRocketTable.RocketLevel level = RocketController.INSTANCE.getRocketLevel(rocketLevel.getLevel());
            if (level != null && !TextUtils.isEmpty(RoomRocketTableKt.getMainIconUrl(level))) {
                GlideImageUtils.loadImageAuto(ivRocket,HostUrlManager.compressImage(RoomRocketTableKt.getMainIconUrl(level),200));
            }
        } else {
            // Without a level these views are reset to the level-1 art and emptied, so nothing
            // from an earlier bind of this view stays visible.
            ivBg.setImageResource(R.mipmap.bg_global_notify_rocket_1);
            ivUserList.setImageResource(R.mipmap.bg_global_notify_rocket_user_list_1);
            tvMainDesc1.setText("");
            ivRocket.setImageDrawable(null);
        }




        CacheUserSimpleInfo user = bean.getUser();
        // 头像
        if (user != null) {
            ivSenderAvatar.setVisibility(View.VISIBLE);
            ivSenderAvatar.setPicAndStaticHeadgear(
                    user.getHeadPic(),
                    0,
                    user.getHeadgearId(),
                    user.isNewUser()
            );
            tvSenderName.setText(user.getNickName());
            // The listener captures this bind's user, so a rebound view opens the user it now
            // shows.
            ViewExtraKt.setClickListener(ivSenderAvatar, v -> onAvatarClick(view, user, v));
        }else{
            // With no user the name is cleared, the avatar is hidden and its click listener removed.
            tvSenderName.setText("");
            ivSenderAvatar.setVisibility(View.INVISIBLE);
            ivSenderAvatar.setOnClickListener(null);
        }

        tvMainDesc.setText(SkwyCommonUtils.getResString(R.string.text_global_notify_rocket_default_main));
        // The sub text embeds the action picked above; for example, level 2 gives rocket_action_2
        // and no level keeps rocket_action_1.
        tvSubDesc.setText(SkwyCommonUtils.getFormattedResString(R.string.text_global_notify_rocket_default_sub, mainDescAction));

        // 时间
        tvTime.setText(TimeFormatter.formatTime(bean.getCreateTime()));

        // 用户列表
        List<RocketUserList> users = bean.getRocketCarryUserList();
        if (users != null && !users.isEmpty()) {
            rvWatcherList.setVisibility(View.VISIBLE);
            // The list is cut to the level's cap: 8 users at level 2 gives min(5, 8) = 5 shown,
            // while 2 users at level 1 gives min(3, 2) = 2.
            bindWatchers(rvWatcherList, users.subList(0,Math.min(maxWatcherCount,users.size())));
        } else {
            rvWatcherList.setVisibility(View.GONE);
        }

        // Live 按钮
        boolean showLive = bean.getRoomId() > 0;
        // The live text is shown only for a positive room id; zero or a negative id hides it.
        tvLiveText.setVisibility(showLive ? View.VISIBLE : View.GONE);

        // One listener serves both the whole item and the live text. onRoomClick checks the room
        // id again, so taps without a positive id do nothing.
        View.OnClickListener listener = v -> onRoomClick(bean, view, v);
        view.setOnClickListener(listener);
        tvLiveText.setOnClickListener(listener);
    }

    public static void onAvatarClick(View view, CacheUserSimpleInfo user, View vv) {
        // Only the sender's id and the clicked view's context are used; the second view argument
        // plays no part.
        AppRouter.applyVestBag(view.getContext(), user.getUserId(), 23);
    }

    public static void onRoomClick(GlobalNotifyBean bean, View view, View v) {
        if (bean.getRoomId() > 0) {
            // The join comes first, and the analytics report is sent only for the same positive
            // room id.
            AppRouter.joinRoom(view.getContext(), bean.getRoomId(), 0, "");
            RoomAnalytics.Instance.reportJoinRoom(bean.getRoomId());
        }
    }

    public final void bindWatchers(RecyclerView rv, List<RocketUserList> users) {
        // The layout manager and adapter are created only on the first bind of this RecyclerView.
        // Later binds reuse them and just swap the data: users wrap into centred rows.
        if (!(rv.getLayoutManager() instanceof FlexboxLayoutManager)) {
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(rv.getContext());
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setJustifyContent(JustifyContent.CENTER);
            rv.setLayoutManager(layoutManager);
        }

        RocketUserAdapter adapter;
        if (rv.getAdapter() instanceof RocketUserAdapter) {
            adapter = (RocketUserAdapter) rv.getAdapter();
        } else {
            adapter = new RocketUserAdapter();
            rv.setAdapter(adapter);
        }
        adapter.setItems(users);
    }

    /**
     * Adapter for the carried-user list. It holds its own copy of the items, so it does not depend
     * on the bean's list or the subList passed in.
     */
    public static class RocketUserAdapter extends RecyclerView.Adapter<RocketUserAdapter.RocketUserViewHolder> {
        public final List<RocketUserList> items = new ArrayList<>();

        /**
         * Clearing first means that a null or empty argument leaves the list empty.
         * notifyDataSetChanged then redraws every row.
         */
        public void setItems(List<RocketUserList> users) {
            items.clear();
            if (users != null && !users.isEmpty()) {
                items.addAll(users);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RocketUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_global_notify_rocket_user, parent, false);
            return new RocketUserViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RocketUserViewHolder holder, int position) {
            RocketUserList item = items.get(position);
            UserInfo user = item.getToUser();
            // A row with no target user shows the placeholder avatar and an empty name and drops
            // its old click listener before returning early.
            if(user==null){
                holder.nameView.setText("");
                holder.avatar.setImageResource(R.mipmap.ic_pic_default_oval);
                holder.avatar.setOnClickListener(null);
                return;
            }
            holder.nameView.setText(user.getNickName());

            // The placeholder is shown while the compressed head picture loads, and whenever it
            // cannot be shown.
            GlideImageUtils.loadUrlImageAuto(holder.avatar, HostUrlManager.compressImage(user.getHeadPic(),200), R.mipmap.ic_pic_default_oval);

            ViewExtraKt.setClickListener(holder.avatar, v -> onUserClick(holder, user, v));
        }

        public static void onUserClick(RocketUserViewHolder holder, UserInfo user, View vv) {
            // Uses the holder's item view for the context and routes with the user captured at
            // bind time.
            AppRouter.applyVestBag(holder.itemView.getContext(), user.getUserId(), 23);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Looks up the avatar and name views once per holder, so binds do not repeat findViewById.
         */
        public static class RocketUserViewHolder extends RecyclerView.ViewHolder {
            public OvalImageView avatar;
            public TextView nameView;

            public RocketUserViewHolder(@NonNull View itemView) {
                super(itemView);
                avatar = itemView.findViewById(R.id.ivAvatar);
                nameView = itemView.findViewById(R.id.tvName);
            }
        }
    }

    public final void setHeightDp(@NonNull View view, int value) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view without layout parameters is left unchanged.
        if (params == null) return;
        int heightPx = ScreenUtils.dp2px(value);
        // setLayoutParams is called only when the pixel height actually changes, which avoids a
        // layout pass when the height is already correct.
        if (params.height != heightPx) {
            params.height = heightPx;
            view.setLayoutParams(params);
        }
    }

}
