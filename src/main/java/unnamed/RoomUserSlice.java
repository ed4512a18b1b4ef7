/*
 * Shows the room's online users in a pull-to-refresh list with a sticky header that gives the user
 * count. A refresh, or a PositionHolder event at position 2, calls loadUsers. loadUsers copies the
 * presenter's users, adds the room owner if absent, fills in mic seats and the local user's car,
 * sorts the list and hands it to updateUsers through runOnRecycler. The adapter and row holders
 * read the shared users list and the hostOnMic flag. Friend buttons set awaitingAction, so that
 * onConnected and onStateChanged can close the loading dialog and rebind the rows. initView must
 * run first, because it creates the adapter and both presenters that the other methods use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.SkwyApp;
import com.callerex.skwy.R;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.login.bean.UserLevelBean;
import com.callerex.skwy.userCenter.view.TryLinearLayoutManager;
import com.callerex.skwy.vestbag.VestBagManager;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import hwc.app.build.databinding.ItemRoomOnlineUserBinding;
import hwc.app.build.databinding.ItemRoomUserHeaderBinding;
import hwc.app.build.databinding.SliceRoomUserBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;

/**
 * 用户列表 布局
 */
public class RoomUserSlice extends BaseBindingSlice<RoomActivity, SliceRoomUserBinding> implements UserListContract2.UserListView, FriendApplyContract.StateListener {
    public UserAdapter adapter;
    /**
     * Headers are invalidated on every full data change, through the observer registered in
     * initView.
     */
    public StickyHeaderDecoration decoration;
    /**
     * Backing list for the adapter and both holders; updateUsers clears and refills it rather than
     * replacing the object, so the adapter always reads the current contents.
     */
    public List<UserInfo> users = new ArrayList<>();
    /**
     * Created in initView and null before that, which onDestroy checks before detaching.
     */
    public UserListContract2.UserListSource userSource;
    public FriendApplyContract.ErrorListener errorListener;
    /**
     * True when the owner was already in the presenter's list. False means loadUsers appended the
     * owner itself, so the header subtracts one from the count and the owner row shows the leave
     * mask.
     */
    public boolean hostOnMic;//房主在房间内
    /**
     * Set when a friend or CP request is sent from a row, so that later presenter callbacks know a
     * request from this slice is pending.
     */
    public boolean awaitingAction;//等待操作

    @Override
    public void showUser2(UserInfo userInfo) {

    }

    @Override
    public void showUsers(List<UserInfo> data) {
    }

    /**
     * Acts only while a request is pending: it closes the dialog, clears the flag, then rebinds
     * the rows so the buttons show the new state. Otherwise it returns without touching the list.
     */
    @Override
    public void onConnected() {
        if (awaitingAction) {
            LoadingDialog.getInstance(getHostActivity()).dismiss();
            awaitingAction = false;
        } else {
            return;
        }
        runOnRecycler(this::refreshAdapterSafe);
    }

    /**
     * Always closes the dialog and rebinds the rows. The state code is reported only for a message
     * while a request is pending, and awaitingAction is not cleared here.
     */
    @Override
    public void onStateChanged(int state, boolean isMessage) {
        LoadingDialog.getInstance(getHostActivity()).dismiss();
        runOnRecycler(this::refreshAdapter);
        if (isMessage && awaitingAction) {
            SkwyCommonUtils.handleErrorCode(state);
        }
    }

    @Override
    public void initView() {
        registerEventBus();
        adapter = new UserAdapter();
        TryLinearLayoutManager layoutManager = new TryLinearLayoutManager(getHostActivity(), RecyclerView.VERTICAL, false);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setAdapter(adapter);
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        viewBinding.recyclerView.setItemAnimator(null);
        // The decoration takes the adapter, so it must be built after it.
        decoration = new StickyHeaderDecoration(adapter);
        viewBinding.recyclerView.addItemDecoration(decoration);
        // Every update in this class uses notifyDataSetChanged, which reaches onChanged, so cached
        // headers are rebuilt after each refresh.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                decoration.invalidateHeaders();
            }
        });
        // Both presenters come from the application with this slice as their view. The casts
        // assume the returned objects implement these contracts and BasePresenter, which onDestroy
        // relies on.
        userSource = (UserListContract2.UserListSource) ((SkwyApp) getHostActivity().getApplication()).createPresenter(RoomServiceKey.class, this);
        errorListener = (FriendApplyContract.ErrorListener) ((SkwyApp) getHostActivity().getApplication()).createPresenter(FriendApplyPresenter.class, this);
        viewBinding.refreshLayout.setStateListener(new OnStateChangeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadUsers();
            }
        });
        // Only pull-to-refresh is enabled; the whole list is rebuilt each time, so there is no
        // paging.
        viewBinding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onDestroy() {
        // Only presenters that were actually created are detached, so destroying the slice before
        // initView does not throw.
        super.onDestroy();
        if (userSource != null) {
            ((BasePresenter) userSource).detachView(this);
        }
        if (errorListener != null) {
            ((BasePresenter) errorListener).detachView(this);
        }
    }

    @Override
    public void showCount(int count) {
    }

    /**
     * Updates the flag and contents together before a single full refresh, so the header count and
     * rows always agree. Callers go through runOnRecycler, as loadUsers does.
     */
    public final void updateUsers(boolean hostOnMic, List<UserInfo> data) {
        this.hostOnMic = hostOnMic;
        users.clear();
        users.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public SliceRoomUserBinding onCreateBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return SliceRoomUserBinding.inflate(inflater, parent, false);
    }

    public final void refreshAdapterSafe() {
        adapter.notifyDataSetChanged();
    }

    public final void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    public final void runOnRecycler(Runnable runnable) {
        ThreadUtils4.runSafely(viewBinding.recyclerView, runnable);
    }

    public final void loadUsers() {
        // The refresh indicator is stopped first, so it also ends when the method returns early
        // because there is no room.
        viewBinding.refreshLayout.finishRefresh();
        // Works on a copy of the presenter's list, so the steps below never change the presenter's
        // own list.
        List<UserInfo> roomUserList = SkwyCommonUtils.filterUsersByType(new ArrayList<>(userSource.getUsers()));
        RoomInfo room = AudioRoomManager2.getInstance().getRoomInfoValue();
        // Without a current room there is no owner to place, so the shown list is left unchanged.
        if (room == null) {
            return;
        }
        // This local list shadows the field; the field changes only later, inside updateUsers.
        List<UserInfo> users = new ArrayList<>();
        if (!roomUserList.isEmpty()) {
            users.addAll(roomUserList);
        }
        boolean hasMic;
        // Membership is decided by UserInfo.equals. For example, if the presenter gives [A, B] and
        // the owner O is not among them, hasMic is false and the list becomes [A, B, O]; the
        // header then shows 3 - 1 = 2.
        if (users.contains(room.getOwner())) {
            hasMic = true;
        } else {
            hasMic = false;
            users.add(room.getOwner());
        }
        // Only the local user's row gets a car id, taken from the self-user record; every row gets
        // the mic seat found for its user id, which UserHolder shows as a seat tag when it is
        // above zero.
        for (UserInfo role : users) {
            if (role.getUserId() == UserManager.getInstance().getSelfUser().userId) {
                role.setCarId(UserManager.getInstance().getSelfUser().carId);
            }
            role.setMicId(AudioRoomManager2.getInstance().findMicIdByUser(role.getUserId()));
        }
        // Collections.sort is stable, so users the comparator ranks equal keep this reversed
        // order.
        Collections.reverse(users);
        Collections.sort(users, new UserRankComparator());
        // hasMic and users are effectively final, so the lambda captures them and applies them on
        // the recycler's side.
        runOnRecycler(() -> updateUsers(hasMic, users));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PositionHolder holder) {
        // Delivered on the main thread; events at any other position are ignored.
        if (holder.position == 2) loadUsers();
    }

    /**
     * Puts the owner first, checking o1 before o2. Other users are ordered by LevelUtil.getLevel
     * with argument 3, in descending order, because o2's level is compared first. For example, if
     * o1 has level 5 and o2 has level 8, compare(8, 5) is positive, so o2 sorts ahead.
     */
    public static class UserRankComparator implements Comparator<UserInfo> {
        @Override
        public int compare(UserInfo o1, UserInfo o2) {
            if (AudioRoomManager2.getInstance().isRoomOwner(o1.getUserId())) {
                return -1;
            }
            if (AudioRoomManager2.getInstance().isRoomOwner(o2.getUserId())) {
                return 1;
            }
            List<UserLevelBean> levelList1 = o1.getLevelList();
            int max1 = LevelUtil.getLevel(o2.getLevelList(), 3);
            int max2 = LevelUtil.getLevel(levelList1, 3);
            return Integer.compare(max1, max2);
        }
    }

    public class HeaderHolder extends BindingViewHolder2<Long, ItemRoomUserHeaderBinding> {

        public HeaderHolder(ItemRoomUserHeaderBinding binding) {
            super(binding);
        }

        @Override
        public void bind(Long data, int position) {
            // The header item's own data is ignored. When the owner was appended by loadUsers,
            // that entry is not counted; for example, 5 entries with hostOnMic false shows 4.
            if (hostOnMic) {
                binding.tvTitle.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_room_user_num_d), users.size()));
            } else {
                binding.tvTitle.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_room_user_num_d), users.size() - 1));
            }
        }
    }

    public class UserHolder extends BindingViewHolder2<UserInfo, ItemRoomOnlineUserBinding> {
        public UserHolder(ItemRoomOnlineUserBinding binding) {
            super(binding);
        }

        @Override
        public void bind(UserInfo data, int position) {
            // Each branch sets visibility both ways, because recycled holders would otherwise keep
            // a previous row's state.
            if (data == null) {
                itemView.setVisibility(View.GONE);
                return;
            } else {
                itemView.setVisibility(View.VISIBLE);
            }

            if (data.messageBanTime > 0) {
                binding.idTvForbidden.setVisibility(View.VISIBLE);
            } else {
                binding.idTvForbidden.setVisibility(View.GONE);
            }

            if (data.getCarId() == 0) {
                binding.ivCarIcon.setVisibility(View.GONE);
            } else {
                GoodsTable goodsTable = GoodsManager.getInstance().getGoods(12, data.getCarId());
                // The car icon is shown only when the goods lookup finds an entry for the car id.
                if (goodsTable == null) {
                    binding.ivCarIcon.setVisibility(View.GONE);
                } else {
                    binding.ivCarIcon.setVisibility(View.VISIBLE);
                    GlideImageUtils.loadImageAuto(binding.ivCarIcon, HostUrlManager.compressImage(goodsTable.getGoodsIoc(), 200));
                }
            }

            binding.idIvHead.setPicAndStaticHeadgear(data.getHeadPic(), data.getUserState(), data.getHeadgearId(), data.isNewUser());

            binding.idTvName.setText(data.getNickName(), data.getNobleLevel(), data.getUserId(), data.getHeadPic(), data.getSurfing());
            binding.idTvName.setWealthAndCharm(data.getWealthLevel(), data.getCharmLevel());
            binding.idTvName.setColorName(data.getColorfulNameId());
            binding.idTvName.setVipLevel(data.getVipType(), data.isVipState(), data.getVipLevel());

            binding.idIvGender.setSex(data.getSex());
            binding.tvUserInfoExtra.setUserInfoExtra(data);
            // The owner gets the owner tag. If the owner was appended rather than found in the
            // presenter's list, the avatar also shows the leave mask.
            if (AudioRoomManager2.getInstance().isRoomOwner(data.getUserId())) {
                //真实房主
                if (hostOnMic) {
                    binding.idIvHead.setMaskDesc("");
                } else {
                    binding.idIvHead.setMaskDesc(SkwyCommonUtils.getResString(R.string.skwy_text_leave));
                }
                binding.tvUserTag.setVisibility(View.VISIBLE);
                binding.tvUserTag.setText(SkwyCommonUtils.getResString(R.string.skwy_text_room_owner));
                binding.tvUserTag.setBackgroundResource(R.drawable.bg_ffcc45_r4);
                binding.tvUserTag.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_text_color_black));
            } else {
                int micId = data.getMicId();
                // A positive seat number gets a tag such as "3麦" for micId 3; zero or negative
                // hides the tag.
                if (micId > 0) {
                    binding.tvUserTag.setVisibility(View.VISIBLE);
                    binding.tvUserTag.setText(String.format("%d麦", micId));
                    binding.tvUserTag.setBackgroundResource(R.drawable.bg_33ffffff_r4);
                    binding.tvUserTag.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color));
                } else {
                    binding.tvUserTag.setVisibility(View.GONE);
                }
            }

            // The local user's own row shows none of the friend buttons.
            if (data.getUserId() == UserManager.getInstance().getSelfUser().userId) {
                binding.idTvYourCp.setVisibility(View.GONE);
                binding.idTvCp.setVisibility(View.GONE);
                binding.idTvRecombine.setVisibility(View.GONE);
            } else if (FriendManager2.getInstance().isFriend(data.getUserId())) {// 是好友
                binding.idTvYourCp.setVisibility(View.VISIBLE);
                binding.idTvYourCp.setText(VestBagManager.getInstance().getService().getYourCpText(data.getSex()));
                binding.idTvCp.setVisibility(View.GONE);
                binding.idTvRecombine.setVisibility(View.GONE);
            } else if (FriendManager.getInstance().isFriend(data.getUserId())) {
                binding.idTvYourCp.setVisibility(View.GONE);
                binding.idTvCp.setVisibility(View.GONE);
                binding.idTvRecombine.setVisibility(View.VISIBLE);
                // Sending from the popup shows the loading dialog, marks a pending request and
                // passes the user id, 1 and the typed text to errorListener.onError.
                ViewExtraKt.setClickListener(binding.idTvRecombine, v -> {
                    ComplexApplyPopup popup = new ComplexApplyPopup(getHostActivity());
                    popup.setSendListener(new ComplexApplyPopup.OnSendListener() {
                        @Override
                        public void onSend(String content) {
                            LoadingDialog.getInstance(getHostActivity()).show();
                            awaitingAction = true;
                            errorListener.onError(data.getUserId(), 1, content);
                        }
                    });
                    popup.showAt(binding.idTvRecombine);
                });
            } else {
                binding.idTvYourCp.setVisibility(View.GONE);
                binding.idTvCp.setVisibility(View.VISIBLE);
                // A user recently applied to gets a disabled button with the already-applied text;
                // otherwise the button is enabled with the sex-specific apply text.
                if (FriendManager3.getInstance().isRecentlyApplied(data.getUserId())) {
                    binding.idTvCp.setEnabled(false);
                    binding.idTvCp.setText(R.string.skwy_already_apply);
                } else {
                    binding.idTvCp.setEnabled(true);
                    binding.idTvCp.setText(VestBagManager.getInstance().getService().getApplyCpText(data.getSex()));
                }
                ViewExtraKt.setClickListener(binding.idTvCp, v -> {
                    LoadingDialog.getInstance(getHostActivity()).show();
                    awaitingAction = true;
                    // The same call as the recombine path, but with empty content.
                    errorListener.onError(data.getUserId(), 1, "");
                });
                binding.idTvRecombine.setVisibility(View.GONE);
            }

            // A tap anywhere on the row opens the route for this user with argument 1.
            ViewExtraKt.setClickListener(itemView, v -> {
                AppRouter.applyVestBag(getHostActivity(), data.getUserId(), 1);
            });
        }
    }

    public class UserAdapter extends RecyclerView.Adapter<BindingViewHolder2> implements ItemAdapter<BindingViewHolder2> {

        @Override
        public int getItemCount() {
            // Counts only user rows; headers are drawn by the decoration through the ItemAdapter
            // methods.
            return users.size();
        }

        @Override
        public long getItemId(int position) {
            // Every position returns the same id; onBindHeaderViewHolder passes it to
            // HeaderHolder.bind, which ignores it.
            return 999;
        }

        @Override
        public BindingViewHolder2 onCreateViewHolder(ViewGroup viewGroup) {
            final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            ItemRoomUserHeaderBinding headerBinding = ItemRoomUserHeaderBinding.inflate(inflater, viewGroup, false);
            return new HeaderHolder(headerBinding);
        }

        @NonNull
        @Override
        public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ItemRoomOnlineUserBinding userBinding = ItemRoomOnlineUserBinding.inflate(inflater, parent, false);
            return new UserHolder(userBinding);
        }

        @Override
        public void onBindHeaderViewHolder(BindingViewHolder2 holder, int position) {
            holder.bind(getItemId(position), position);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {
            // Positions map directly to indices in users, with no offset for headers.
            holder.bind(users.get(position), position);
        }


    }

}
