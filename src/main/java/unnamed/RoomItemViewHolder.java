/*
 * Binds one user-detail row that shows a room. The title shows either the own-room or the
 * other-user text depending on roomListType. The room card is hidden when the bean has no room
 * info, and tapping it joins that room. openRoomDetail reports the entry source and chooses a
 * plain join or a join with a tip. It then reports the joined room.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.bean.UserDetailBean;
import com.callerex.skwy.userCenter.bean.UserDetailRoomBean;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import hwc.app.build.databinding.ItemUserDetailRoomBinding;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RoomItemViewHolder extends BindingViewHolder2<UserDetailRoomBean, ItemUserDetailRoomBinding> {
    public final int roomListType;

    public final int getRoomListType() {
        return this.roomListType;
    }

    @Override
    public void bind(@NotNull UserDetailRoomBean data, int position) {
        Intrinsics.checkNotNullParameter(data, "data");
        RoomInfo userRoomInfo = data.getUserRoomInfo();
        // Only roomListType 11535 shows the my-room title; any other value shows the other-user
        // title.
        if (this.roomListType == 11535) {
            this.binding.selfTvTitle.setText(R.string.skwy_text_my_room);
        } else {
            this.binding.selfTvTitle.setText(R.string.skwy_who_room);
        }
        if (userRoomInfo == null) {
            LinearLayout linearLayout = this.binding.selfRoomContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "selfRoomContainer");
            ViewExtraKt.makeGone(linearLayout);
        } else {
            LinearLayout linearLayout = this.binding.selfRoomContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "selfRoomContainer");
            ViewExtraKt.makeVisible(linearLayout);
            this.binding.selfRoomItem.bind(userRoomInfo);
            final RoomItemViewHolder roomItemViewHolder = this;
            // The listener captures this bind's room info and user detail, so each bind of a
            // recycled holder replaces it with one for the current data. It returns
            // UnitObject.instance as the callback result.
            this.binding.selfRoomItem.setOnRoomItemClick(() -> {
                roomItemViewHolder.openRoomDetail(userRoomInfo.getRoomId(), userRoomInfo.getRoomType(), data.getUserDetail());
                return UnitObject.instance;
            });
        }
    }

    public final void openRoomDetail(int roomId, int roomType, UserDetailBean detailBean) {
        VoiceReporter.INSTANCE.report(VoiceReporter.EnterSource.USER_DETAIL);
        // A null detail, or a detail whose userId is the signed-in user's, takes the plain join
        // with no nickname tip.
        if (detailBean != null && detailBean.userId != UserInfo.buildSelf().getUserId()) {
            Context context = this.itemView.getContext();
            // The join type comes from a fixed first argument 1 and the room owner's ID, and a
            // null nickname is sent as an empty string.
            int joinType = JoinMessageBuilder.resolveJoinType(1, detailBean.userId);
            String nickName = detailBean.nickName;
            if (nickName == null)
                nickName = "";
            AppRouter.joinRoomWithTip(context, roomId, roomType, "", joinType, nickName);
        } else {
            AppRouter.joinRoom(this.itemView.getContext(), roomId, roomType, "");
        }
        // Reported in both branches, after the join call has been made.
        RoomAnalytics.Instance.reportJoinRoom(roomId);
    }

    public RoomItemViewHolder(@NotNull ItemUserDetailRoomBinding viewBinding, int roomListType) {
        super(viewBinding);
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        this.roomListType = roomListType;
    }
}
