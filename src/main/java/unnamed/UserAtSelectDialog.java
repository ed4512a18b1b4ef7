/*
 * Shows a dialog that slides up from the bottom and lists room users so one can be picked; a tap
 * fires the callback and dismisses the dialog. initView builds the list once. It takes the users
 * from RoomUserManager and filters them. It adds the room owner if missing, stamps car and mic
 * ids, and sorts with RoomUserSlice.UserRankComparator. UserAdapter and UserViewHolder read the
 * dialog's users list and ownerInList flag directly rather than holding copies.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.view.TryLinearLayoutManager;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import hwc.app.build.databinding.DialogRoomUserAtSelectBinding;
import hwc.app.build.databinding.ItemRoomUserAtBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.annotation.NonNull;

/**
 * 房间用户 @ 选择弹窗
 */
public class UserAtSelectDialog extends BaseBindingDialog<DialogRoomUserAtSelectBinding> {

    public UserAdapter adapter;
    /**
     * Backing list for the adapter; refilled by initView before the adapter is notified.
     */
    public List<UserInfo> users = new ArrayList<>();
    /**
     * False when the owner had to be appended, which makes the owner's row show the leave text
     * over the avatar.
     */
    public boolean ownerInList;
    /**
     * May stay null; a tap then only dismisses the dialog.
     */
    public OnUserSelectedListener callback;

    public interface OnUserSelectedListener {
        void onUserSelected(UserInfo user);
    }

    /**
     * The click handler reads this field at tap time, so it can be set after the list is shown.
     */
    public void setCallback(OnUserSelectedListener callback) {
        this.callback = callback;
    }

    public UserAtSelectDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView() {
        adapter = new UserAdapter();
        TryLinearLayoutManager tryLinearLayoutManager = new TryLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        viewBinding.recyclerView.setLayoutManager(tryLinearLayoutManager);
        viewBinding.recyclerView.setAdapter(adapter);

        // Filtering runs on a new ArrayList, so RoomUserManager's own list object is not passed to
        // the filter.
        List<UserInfo> users1 = RoomUserManager.getInstance().getUserList();
        List<UserInfo> filterUsers1 = SkwyCommonUtils.filterUsersByType(new ArrayList<>(users1));
        RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
        // Without room info, initView returns before users is touched, so the list keeps its
        // earlier content and the adapter is not notified.
        if (roomInfo == null) {
            return;
        }
        users.clear();
        if (!filterUsers1.isEmpty())
            users.addAll(filterUsers1);
        UserInfo owner = roomInfo.getOwner();
        // Membership goes through List.contains, so it rests on UserInfo's equals.
        if (users.contains(owner)) {
            ownerInList = true;
        } else {
            ownerInList = false;
            users.add(roomInfo.getOwner());
        }
        // The self user's car id is overwritten from UserManager, and every user's mic id is
        // looked up by user id.
        for (UserInfo user : users) {
            if (user.getUserId() == UserManager.getInstance().getSelfUser().userId) {
                user.setCarId(UserManager.getInstance().getSelfUser().carId);
            }
            user.setMicId(AudioRoomManager2.getInstance().findMicIdByUser(user.getUserId()));
        }
        // Collections.sort is stable, so reversing first makes users the comparator ranks equal
        // appear in reverse order, and an appended owner leads its ties.
        Collections.reverse(users);
        Collections.sort(users, new RoomUserSlice.UserRankComparator());
        adapter.notifyDataSetChanged();
    }

    @Override
    public Animation createEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), com.callerex.skwy.R.anim.anim_slide_open_from_bottom);
    }


    @Override
    public Animation createExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), com.callerex.skwy.R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public DialogRoomUserAtSelectBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogRoomUserAtSelectBinding.inflate(inflater, container, false);
    }


    // ======================== Adapter ========================
    public class UserAdapter extends RecyclerView.Adapter<UserViewHolder> {

        @NonNull
        @Override
        public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemRoomUserAtBinding binding = ItemRoomUserAtBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new UserViewHolder(binding);
        }

        /**
         * Positions index the dialog's users list directly, so it must not change without
         * notifying the adapter.
         */
        @Override
        public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
            UserInfo user = users.get(position);
            holder.bind(user, position);
        }

        @Override
        public int getItemCount() {
            return users.size();
        }
    }

    // ======================== ViewHolder ========================
    public class UserViewHolder extends BindingViewHolder2<UserInfo, ItemRoomUserAtBinding> {

        public UserViewHolder(ItemRoomUserAtBinding binding) {
            super(binding);
        }

        /**
         * A null entry hides the row instead of binding it.
         */
        @Override
        public void bind(UserInfo user, int position) {
            if (user == null) {
                itemView.setVisibility(View.GONE);
                return;
            }
            itemView.setVisibility(View.VISIBLE);

            if (user.messageBanTime > 0) {
                binding.idTvForbidden.setVisibility(View.VISIBLE);
            } else {
                binding.idTvForbidden.setVisibility(View.GONE);
            }

            // The car icon shows only for a non-zero car id that GoodsManager.getGoods(12, carId)
            // resolves; its image URL goes through compressImage with 200.
            if (user.getCarId() == 0) {
                binding.ivCarIcon.setVisibility(View.GONE);
            } else {
                GoodsTable goodsItem = GoodsManager.getInstance().getGoods(12, user.getCarId());
                if (goodsItem == null) {
                    binding.ivCarIcon.setVisibility(View.GONE);
                } else {
                    binding.ivCarIcon.setVisibility(View.VISIBLE);
                    GlideImageUtils.loadImageAuto(binding.ivCarIcon, HostUrlManager.compressImage(goodsItem.getGoodsIoc(), 200));
                }
            }

            binding.idIvHead.setPicAndStaticHeadgear(user.getHeadPic(), user.getUserState(), user.getHeadgearId(), user.isNewUser());

            binding.idTvName.setText(user.getNickName(), user.getNobleLevel(), user.getUserId(), user.getHeadPic(), user.getSurfing());
            //设置财富等级和魅力等级图标
            binding.idTvName.setWealthAndCharm(user.getWealthLevel(), user.getCharmLevel());
            binding.idTvName.setColorName(user.getColorfulNameId());
            binding.idTvName.setVipLevel(user.getVipType(), user.isVipState(), user.getVipLevel());

            binding.idIvGender.setSex(user.getSex());

            binding.tvUserInfoExtra.setUserInfoExtra(user);

            // 房主标签、麦位标签
            if (AudioRoomManager2.getInstance().isRoomOwner(user.getUserId())) {
                if (ownerInList) {
                    binding.idIvHead.setMaskDesc("");
                } else {
                    binding.idIvHead.setMaskDesc(SkwyCommonUtils.getResString(com.callerex.skwy.R.string.skwy_text_leave));
                }
                binding.tvUserTag.setVisibility(View.VISIBLE);
                binding.tvUserTag.setText(SkwyCommonUtils.getResString(com.callerex.skwy.R.string.skwy_text_room_owner));
                binding.tvUserTag.setBackgroundResource(com.callerex.skwy.R.drawable.bg_ffcc45_r4);
                binding.tvUserTag.setTextColor(SkwyCommonUtils.getResColor(com.callerex.skwy.R.color.skwy_c_text_color_black));
            } else {
                // Non-owners on a mic get "<micId>麦", for example mic 3 gives "3麦"; others show no
                // tag.
                if (user.getMicId() > 0) {
                    binding.tvUserTag.setVisibility(View.VISIBLE);
                    binding.tvUserTag.setText(String.format("%d麦", user.getMicId()));
                    binding.tvUserTag.setBackgroundResource(com.callerex.skwy.R.drawable.bg_33ffffff_r4);
                    binding.tvUserTag.setTextColor(SkwyCommonUtils.getResColor(com.callerex.skwy.R.color.skwy_c_text_main_color));
                } else {
                    binding.tvUserTag.setVisibility(View.GONE);
                }
            }

            binding.tvSelect.setVisibility(View.VISIBLE);
            // The listener is set again on every bind and captures this row's user, so a recycled
            // row selects the user now bound to it.
            ViewExtraKt.setClickListener(binding.tvSelect, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 回调数据
                    if (callback != null) {
                        callback.onUserSelected(user);
                    }
                    // 选中后关闭弹窗
                    UserAtSelectDialog.this.dismiss();
                }
            });

        }
    }
}
