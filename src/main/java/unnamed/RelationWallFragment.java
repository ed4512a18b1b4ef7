/*
 * Shows a list of the user's friends or relation partners, selected by the type fixed in
 * newInstance, and lets the user search, pin, open a chat, edit titles and delete one or many
 * friends. friendList is the single data source: FriendManager2 fills it, and FriendAdapter and
 * FriendViewHolder read it directly, so every change to it is followed by the matching adapter
 * notify call. EventBus handlers keep the rows in step with friend, remark, title and top-state
 * changes. Manage mode and selectedUserIds are shared by the row clicks, the delete button and
 * both delete paths, and leaving manage mode always clears the selection.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.bean.UserContractInfoBean;
import com.callerex.skwy.chat.activity.ChatActivity;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.friend.activity.GrantTitleActivity;
import com.callerex.skwy.friend.activity.SearchFriendActivity;
import com.callerex.skwy.friend.bean.FriendNumBean;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.gift.bean.ContractInfo;
import com.callerex.skwy.userCenter.view.TryLinearLayoutManager;
import com.opensource.svgaplayer.SVGAImageView;

import hwc.app.build.databinding.FragmentRelationWallItemBinding;
import hwc.app.build.databinding.ItemRelationContentBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关系墙fragment
 */
public class RelationWallFragment extends BaseBindingFragment3<FragmentRelationWallItemBinding> implements LoginContract.View, View.OnClickListener, FriendWallContract.IView, FriendContract2.FriendNumView, RoomListContract.View {

    /**
     * 我的好友 0
     */
    public static final int TYPE_FRIEND = 0;
    /**
     * cp关系 1
     */
    public static final int TYPE_CP_RELATION = 1;

    /**
     * Declared here but never read by the code in this class.
     */
    public static final String STAR_SYMBOL = "☆"; // 定义星标符号常量
    public final static String GOODS_INFO_KEY = "DATA_GOODS_INFO";

    /**
     * The three presenters are created in initViews with this fragment as their view, so their
     * results come back through the contract callbacks below.
     */
    public LoginContract.Presenter friendPresenter;
    public FriendWallContract.IPresenter deletePresenter;
    public ApiRequestPresenter topPresenter;
    //两个类型公用一个列表布局
    public FriendAdapter friendAdapter;
    /**
     * Holds the layout manager that initViews builds for the list.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Mutated in place, never replaced, because the adapter's getItemCount and onBindViewHolder
     * read this exact list.
     */
    public List<FriendInfoBean> friendList = new ArrayList<>();
    /**
     * Set only through newInstance; TYPE_FRIEND or TYPE_CP_RELATION decides which FriendManager2
     * list is loaded and whether the count bar appears.
     */
    public int type;
    // cp关系数量
    public FriendNumBean friendNumInfo;
    /**
     * When true, a row tap toggles selection instead of opening a chat, and long-press shows no
     * menu.
     */
    public boolean manageMode = false;
    //选中的id
    public List<Integer> selectedUserIds = new ArrayList<>();
    /**
     * Created only for TYPE_CP_RELATION; its result arrives in onFriendNumUpdated.
     */
    public FriendContract2.DoneCallback relationPresenter;

    /**
     * Assigns the type straight to the field, before any view exists, so initViews sees it.
     */
    public static RelationWallFragment newInstance(int type) {
        RelationWallFragment fragment = new RelationWallFragment();
        fragment.type = type;
        return fragment;
    }

    /**
     * Changes each row whose user id matches and redraws only those rows; an empty list does
     * nothing.
     */
    private void updateRemarks(int userId, String remarks) {
        if (friendList != null && !friendList.isEmpty()) {
            for (int i = 0; i < friendList.size(); i++) {
                if (friendList.get(i).getUserId() == userId) {
                    friendList.get(i).setRemarks(remarks);
                    //更新
                    friendAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void onLoginSuccess(int userId) {
        // Closes the loading dialog that initViews opened.
        LoadingDialog.getInstance(getContext()).dismiss();
    }

    @Override
    public void onCountUpdated(int count) {

    }

    @Override
    public void onLoginFailed(int code) {
        // Closes the loading dialog and passes the code to the shared error handler.
        LoadingDialog.getInstance(getContext()).dismiss();
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void initViews() {
        // Event registration comes first so the FriendChangeEvent from the server load started
        // below is not missed.
        registerEventBus();
        // The adapter is attached only after the presenters exist, because its rows can open the
        // menu that uses topPresenter.
        layoutManager = new TryLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerViewRelationWall.setLayoutManager(layoutManager);
        friendAdapter = new FriendAdapter();
        binding.llSearchFriend.llSearchFriend.setVisibility(View.VISIBLE);
        friendPresenter = new LoginPresenter2(this);
        deletePresenter = new FriendWallPresenter(this);
        topPresenter = new ApiRequestPresenter(this);
        binding.recyclerViewRelationWall.setAdapter(friendAdapter);
        ViewExtraKt.setClickListener(binding.llSearchFriend.llSearchFriend, this);
        ViewExtraKt.setClickListener(binding.tvDelete, this);
        ViewExtraKt.setClickListener(binding.tvExit, this);

        // Stays on screen until a result callback or a FriendChangeEvent dismisses it.
        LoadingDialog.getInstance(getContext()).show();
        //初始化朋友列表
        FriendManager2.getInstance().loadFriendListFromServer(false);
        // Only the relation type needs the count limit, so the friend type never creates
        // relationPresenter.
        if (type == TYPE_CP_RELATION) {
            //获取cp-friend值
            relationPresenter = new FriendNumPresenter(this);
            relationPresenter.onDone();
        }
        // Opens the membership dialog for the current user's own id; the icon is shown or hidden
        // by updateFriendCount.
        binding.ivVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MembershipDetailDialog membershipDetailDialog = new MembershipDetailDialog(getActivity(), 5,
                        String.valueOf(UserManager.getInstance().getSelfUser().userId));
                membershipDetailDialog.show();
            }
        });
    }

    /**
     * Receives the outcome of a pin or unpin request: newState 1 means pinned, any other value
     * means unpinned.
     */
    @Override
    public void onPageLoaded(int userId, int newState) {
        LoadingDialog.getInstance(getContext()).dismiss();
        // Updates the cached friend in FriendManager2 so later reloads sort it into the right
        // group.
        var friendInfoBean = FriendManager2.getInstance().getFriendById(userId);
        if (friendInfoBean != null) {
            friendInfoBean.setTopState(newState);
        }
        // Any subscriber, including this fragment's UserTopState handler while registered, then
        // re-sorts its list.
        EventBus.getDefault().post(new UserTopState(userId, newState));
        if (newState == 1) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.text_top_success));
        } else {
            Toaster.show(SkwyCommonUtils.getResString(R.string.text_cancel_top_success));
        }
    }

    @Override
    public void onBatchDeleteFailed(int errCode) {
        LoadingDialog.getInstance(getContext()).dismiss();
        SkwyCommonUtils.handleErrorCode(errCode);
    }

    /**
     * On success only manage mode is left here; rows are taken out of the list by the
     * FriendChangeEvent handler.
     */
    @Override
    public void onBatchDeleteSuccess() {
        LoadingDialog.getInstance(getContext()).dismiss();
        exitManageMode();
    }

    @Override
    public void onFriendNumUpdated(@NonNull FriendNumBean result) {
        // Kept so that updateFriendCount can redraw the limit again after each list change.
        friendNumInfo = result;
        updateFriendCount();
    }

    /**
     * Does nothing for TYPE_FRIEND, or before the limit has arrived. Example: 3 rows and a limit
     * of 10 fill the format string with 3 and 10. The count is the adapter's row count, so it must
     * run after friendList changes.
     */
    private void updateFriendCount() {
        if (type == TYPE_CP_RELATION && friendNumInfo != null) {
            binding.clCount.setVisibility(View.VISIBLE);
            binding.tvPeopleNum.setText(String.format(getString(R.string.skwy_friend_num_d_new_more), friendAdapter.getItemCount(), friendNumInfo.getLikeMaxNum()));
            // The VIP icon is hidden only when VipWhiteState is enabled and the user already has
            // VIP; otherwise it is shown.
            binding.ivVip.setVisibility(VipWhiteState.instance.getEnabled() && UserManager.getInstance().getSelfUser().vipState ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Redraws every row so the selection icons disappear, and posts the ExitMananger live event
     * for other listeners.
     */
    private void exitManageMode() {
        manageMode = false;
        binding.llManager.setVisibility(View.GONE);
        selectedUserIds.clear();
        friendAdapter.notifyDataSetChanged();
        LiveEvents.INSTANCE.post("ExitMananger", true);
    }

    @Override
    public void onClick(View view) {
        // The three views sent here are the ones given this listener in initViews.
        int viewId = view.getId();
        // Branches on the clicked view's id: search, exit manage mode, or delete.
        if (viewId == R.id.ll_search_friend) {
            // 搜索朋友
            AppRouter.openActivity(getContext(), SearchFriendActivity.class);
        } else if (viewId == R.id.tv_exit) {
            // 退出管理状态
            exitManageMode();
        } else if (viewId == R.id.tv_delete) {
            // 处理删除按钮点击事件
            if (selectedUserIds.size() == 1) {
                // 只选中一个id时，确认删除单个好友
                confirmDeleteFriend(selectedUserIds.get(0));
            } else {
                // 选中多个id时，确认批量删除
                confirmBatchDelete();
            }
        }
    }

    /**
     * 确认删除单个好友
     */
    public final void confirmDeleteFriend(int userId) {
        // The friend's record is needed for its createTime in the message; if it is missing a
        // data-error toast shows and no dialog opens, so nothing is sent.
        FriendInfoBean friendInfo = FriendManager2.getInstance().findFriendById(userId);
        if (friendInfo == null) {
            Toaster.show(R.string.skwy_data_error);
            return;
        }
        ConfirmDialog2 dialog = new ConfirmDialog2(getContext());
        // Shows the friendship date formatted by TimeFormatter inside the confirm message.
        String formattedTime = TimeFormatter.formatDate(friendInfo.getCreateTime());
        dialog.setMessage(String.format(getString(R.string.skwy_delete_friend_confirm), formattedTime));
        // The confirm callback sends the whole selectedUserIds list, so callers must have put just
        // this one id in it first.
        dialog.setConfirmListener(this::onDeleteConfirmed);
        dialog.show();
    }

    /**
     * 确认批量删除好友
     */
    public final void confirmBatchDelete() {
        ConfirmDialog2 dialog = new ConfirmDialog2(getContext());
        // The message carries how many ids are selected; confirming calls onBatchDeleteConfirmed.
        dialog.setMessage(String.format(SkwyCommonUtils.getResString(R.string.skwy_confirm_batch_delete), selectedUserIds.size()));
        dialog.setConfirmListener(this::onBatchDeleteConfirmed);
        dialog.show();
    }

    /**
     * 批量删除确认回调
     */
    public final void onBatchDeleteConfirmed(ConfirmDialog2 dialog) {
        // The dialog is closed before the request; the loading dialog stays up until
        // onBatchDeleteSuccess or onBatchDeleteFailed.
        dialog.dismiss();
        LoadingDialog.showSafely(getContext());
        // Sends the live selection list itself; it is cleared only later, in exitManageMode.
        deletePresenter.batchDeleteFriends(selectedUserIds);
    }

    /**
     * With 0 selected the button is dimmed, shows the plain label and is disabled, which keeps the
     * delete click from running on an empty selection. With 3 selected it is white and its text is
     * formatted with 3.
     */
    private void updateDeleteButton() {
        int count = selectedUserIds.size();
        if (count == 0) {
            binding.tvDelete.setTextColor(getResources().getColor(R.color.skwy_white_50));
            binding.tvDelete.setText(getResources().getString(R.string.skwy_delete));
        } else {
            binding.tvDelete.setTextColor(getResources().getColor(R.color.skwy_white));
            binding.tvDelete.setText(String.format(getResources().getString(R.string.skwy_app_delete_d), count));
        }
        binding.tvDelete.setEnabled(count > 0);
    }

    /**
     * A user id of 0 or less means rebuild the whole list; a positive id means that one friend was
     * removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendChangeEvent result) {
        LoadingDialog.getInstance(getContext()).dismiss();
        if (result.getUserId() <= 0) {
            // The removal is reported with the old size before clearing, so the range matches the
            // rows the adapter still shows.
            friendAdapter.notifyItemRangeRemoved(0, friendList.size());
            friendList.clear();
            if (type == TYPE_FRIEND) {
                // Both lists are copied, so later changes to FriendManager2's lists do not show up
                // here without a notify call.
                friendList.addAll(new ArrayList<>(FriendManager2.getInstance().getFriendsTopFirst()));
            } else {
                friendList.addAll(new ArrayList<>(FriendManager2.getInstance().getNormalFriendsTopFirst()));
            }
            // This rebuild keeps FriendManager2's order and does not re-sort by points, unlike
            // refreshFriendList.
            friendAdapter.notifyItemRangeInserted(0, friendList.size());
        } else {
            // Finds the first row with that id. If none is found, as for a friend shown only in
            // the other type's list, nothing changes.
            int finalI = -1;
            for (int i = 0; i < friendList.size(); i++) {
                if (result.getUserId() == friendList.get(i).getUserId()) {
                    finalI = i;
                    break;
                }
            }
            if (finalI > -1) {
                friendList.remove(finalI);
                friendAdapter.notifyItemRemoved(finalI);
            }
        }
        // Run on both branches because the row count shown in the bar may have changed.
        updateFriendCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserTitle result) {
        updateFriendTitle(result.userId, result.title);
    }

    /**
     * Same matching loop as updateRemarks; an empty title makes the row show the add-title prompt.
     */
    private void updateFriendTitle(int userId, String title) {
        if (friendList != null && !friendList.isEmpty()) {
            for (int i = 0; i < friendList.size(); i++) {
                if (friendList.get(i).getUserId() == userId) {
                    friendList.get(i).setFriendTitle(title);
                    //更新
                    friendAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserRemark modifyRemarks) {
        updateRemarks(modifyRemarks.userId, modifyRemarks.remarks);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendTitleDeletedEvent delete) {
        // Clearing the title to an empty string makes bind show the add-title prompt and its dim
        // style.
        updateFriendTitle(delete.userId, "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserTopState onRefresh) {
        // The event's content is not read; any top-state change re-sorts the whole list.
        refreshFriendList();
    }

    /**
     * 刷新朋友列表，根据类型（TYPE_FRIEND或其他）选择数据来源。
     * 两种类型都是置顶在前，并按照朋友的积分降序排序。
     */
    public final void refreshFriendList() {
        // Each type reads a different FriendManager2 list, but both reload methods order rows the
        // same way.
        if (type == TYPE_FRIEND) {
            reloadFriendsAsc(); // 按积分降序排序
        } else {
            reloadFriendsDesc(); // 按积分降序排序
        }
    }

    /**
     * 重新加载朋友列表，并按积分降序排序。
     */
    public void reloadFriendsDesc() {
        // Splits rows into pinned and unpinned groups and sorts each one alone, so pinned friends
        // stay first whatever their points.
        List<FriendInfoBean> friends = FriendManager2.getInstance().getNormalFriendsTopFirst();
        Comparator<FriendInfoBean> comparator = RelationWallFragment::compareFriendIntegralDesc;

        List<FriendInfoBean> topFriends = new ArrayList<>();
        List<FriendInfoBean> normalFriends = new ArrayList<>();

        // 分离置顶的朋友和普通的朋友
        for (FriendInfoBean friend : friends) {
            if (friend.isTop()) {
                topFriends.add(friend);
            } else {
                normalFriends.add(friend);
            }
        }

        // 排序置顶的朋友和普通的朋友
        Collections.sort(topFriends, comparator);
        // Collections.sort is stable, so friends with equal points keep FriendManager2's order.
        Collections.sort(normalFriends, comparator);

        // 更新朋友列表
        friendList.clear();
        friendList.addAll(topFriends);
        friendList.addAll(normalFriends);

        // 刷新界面
        friendAdapter.notifyDataSetChanged();
    }

    /**
     * 按积分降序排序比较。
     *
     * @param friend1 第一个朋友信息
     * @param friend2 第二个朋友信息
     * @return 比较结果
     */
    public static int compareFriendIntegralDesc(FriendInfoBean friend1, FriendInfoBean friend2) {
        // The arguments are swapped, which gives descending order: with points 50 and 80, the
        // friend with 80 sorts first.
        return Integer.compare(friend2.getFriendIntegral(), friend1.getFriendIntegral());
    }

    /**
     * 重新加载朋友列表，并按积分降序排序。
     */
    public void reloadFriendsAsc() {
        // Reads the full friends list and then splits and sorts it exactly as reloadFriendsDesc
        // does.
        List<FriendInfoBean> list = FriendManager2.getInstance().getFriendsTopFirst();
        Comparator<FriendInfoBean> comparator = RelationWallFragment::compareFriendIntegral;

        List<FriendInfoBean> topFriends = new ArrayList<>();
        List<FriendInfoBean> normalFriends = new ArrayList<>();
        for (FriendInfoBean friend : list) {
            if (friend.isTop()) {
                topFriends.add(friend);
            } else {
                normalFriends.add(friend);
            }
        }

        Collections.sort(topFriends, comparator);
        Collections.sort(normalFriends, comparator);

        friendList.clear();
        friendList.addAll(topFriends);
        friendList.addAll(normalFriends);
        friendAdapter.notifyDataSetChanged();
    }

    /**
     * 按积分降序排序比较。
     *
     * @param friend1 第一个朋友信息
     * @param friend2 第二个朋友信息
     * @return 比较结果
     */
    public static int compareFriendIntegral(FriendInfoBean friend1, FriendInfoBean friend2) {
        // Same swapped comparison as compareFriendIntegralDesc, so this order is descending too.
        return Integer.compare(friend2.getFriendIntegral(), friend1.getFriendIntegral());
    }

    /**
     * Every row is redrawn so bind shows the selection icons, and the delete button is set from
     * the current selection.
     */
    public void enterManageMode() {
        manageMode = true;
        binding.llManager.setVisibility(View.VISIBLE);
        friendAdapter.notifyDataSetChanged();
        updateDeleteButton();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen always ends manage mode and drops the selection, so a return starts
        // unselected.
        exitManageMode();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLoadFailed(int code) {
        LoadingDialog.getInstance(getContext()).dismiss();
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public FragmentRelationWallItemBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // Inflates from the fragment's own inflater without a parent; the passed inflater and
        // viewGroup are not used.
        FragmentRelationWallItemBinding mBinding = FragmentRelationWallItemBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    /**
     * Has one view type; every row is a FriendViewHolder drawn from the outer friendList.
     */
    public class FriendAdapter extends RecyclerView.Adapter<BindingViewHolder2> {

        @NonNull
        @Override
        public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            BindingViewHolder2 viewHolder;
            viewHolder = new FriendViewHolder(ItemRelationContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {
            FriendInfoBean friendInfoBean = friendList.get(position);
            holder.bind(friendInfoBean, position);
        }

        @Override
        public int getItemCount() {
            // Returns 0 for a null list; the bound list is never null in this class.
            return friendList == null ? 0 : friendList.size();
        }
    }

    /**
     * Row views are reused, so bind sets every visible state on both branches, and
     * boundContractUserId records which user a row currently shows.
     */
    public class FriendViewHolder extends BindingViewHolder2<FriendInfoBean, ItemRelationContentBinding> {

        private int boundContractUserId;

        public FriendViewHolder(ItemRelationContentBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(FriendInfoBean bean, int index) {
            // Pinned rows get a light background; the else branch resets reused rows that had been
            // pinned.
            if (bean.isTop()) {
                binding.getRoot().setBackgroundColor(SkwyCommonUtils.getResColor(R.color.skwy_white_10));
            } else {
                binding.getRoot().setBackgroundColor(SkwyCommonUtils.getResColor(R.color.skwy_transparent));
            }
            // Selection is looked up from selectedUserIds on each bind and not kept in the view,
            // because reused rows would otherwise keep a stale check mark.
            if (manageMode) {
                binding.ivSelect.setVisibility(View.VISIBLE);
                binding.ivSelect.setSelected(false);
                for (int uid : selectedUserIds) {
                    if (uid == bean.getUserId()) {
                        binding.ivSelect.setSelected(true);
                        break;
                    }
                }
            } else {
                binding.ivSelect.setVisibility(View.GONE);
            }
            binding.ivPic.setPicAndStaticHeadgear(bean.getUser().getHeadPic(), bean.getUser().getUserState(), bean.getUser().getHeadgearId(), bean.getUser().isNewUser());
            bindContract(bean.getUser().getUserId());
            // The title tag is shown only when the friend state equals 4; tapping it opens
            // GrantTitleActivity with this user's id.
            if (bean.getFriendState() == 4) {
                binding.tvUserTitle.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(bean.getFriendTitle())) {
                    binding.tvUserTitle.setText(SkwyCommonUtils.getResString(R.string.skwy_add_user_title));
                    binding.tvUserTitle.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white_80));
                    binding.tvUserTitle.setBackgroundResource(R.drawable.bg_20_ffffff_r_100);
                } else {
                    binding.tvUserTitle.setText(bean.getFriendTitle());
                    binding.tvUserTitle.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white));
                    binding.tvUserTitle.setBackgroundResource(R.drawable.bg_user_title);
                }
                ViewExtraKt.setClickListener(binding.tvUserTitle, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("DATA_USER_ID", bean.getUserId());
                        AppRouter.openActivityWithBundle(view.getContext(), GrantTitleActivity.class, bundle);
                    }
                });
            } else {
                binding.tvUserTitle.setVisibility(View.GONE);
            }
            binding.llCpNum.setVisibility(View.VISIBLE);
            // The points shown here are the same value the reload methods sort by.
            binding.tvCpNum.setText(DecimalUtil.formatNumber(bean.getFriendIntegral()));
            // Checks run in order: online-hidden wins, then being in a room, then online. A user
            // who is online with room id 12 gets the room icon.
            if (bean.getUser().isOnlineHidden()) {
                binding.ivUserState.setVisibility(View.GONE);
            } else if (bean.getRoomId() > 0) {
                binding.ivUserState.setVisibility(View.VISIBLE);
                binding.ivUserState.setImageResource(R.mipmap.icon_user_in_room);
            } else if (bean.getUser().isOnline()) {
                binding.ivUserState.setVisibility(View.VISIBLE);
                binding.ivUserState.setImageResource(R.drawable.bg_62ff33_r20_border_white);
            } else {
                binding.ivUserState.setVisibility(View.GONE);
            }

            String showUserName = "";
            // A non-empty remark takes the place of the nickname.
            if (TextUtils.isEmpty(bean.getRemarks())) {
                showUserName = bean.getUser().getNickName();
            } else {
                showUserName = bean.getRemarks();
            }
            binding.tvUserName.setText(showUserName, bean.getUser().getNobleLevel());
            binding.tvUserName.setColorName(bean.getUser().getColorfulNameId());
            // The listener is set again on each bind so it captures the bean now shown, not the
            // one from an earlier reuse.
            ViewExtraKt.setClickListener(itemView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickUserAvatar(view, bean);
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true in both cases consumes the long-press, so no tap follows it
                    // and no menu opens in manage mode.
                    if (manageMode) {
                        return true;
                    }
                    showFriendMenu(v, bean);
                    return true;
                }
            });
        }

        private void clickUserAvatar(View view, FriendInfoBean bean) {
            if (manageMode) {
                // Reads the check mark on the view, which bind set from selectedUserIds, to decide
                // whether to add or remove.
                boolean isSelected = binding.ivSelect.isSelected();
                if (isSelected) {
                    //取消选中状态，从id列表中删除选择的id
                    selectedUserIds.remove((Integer) bean.getUserId());
                    binding.ivSelect.setSelected(false);
                } else {
                    //选中状态，将选择的id加入到id列表中
                    selectedUserIds.add(bean.getUserId());
                    binding.ivSelect.setSelected(true);
                }
                // Redrawn after each toggle so the button's count and enabled state match the
                // selection.
                updateDeleteButton();
            } else {
                ChatActivity.start(getContext(), String.valueOf(bean.getUserId()));
            }

        }
        //显示契约动画
        public void bindContract(int userId) {
            // Recorded before any loading so a later download callback can check that this row
            // still shows the same user.
            boundContractUserId = userId;
            UserContractInfoBean userContract = ContractManager2.getInstance().getContractByUser(userId);
            if (userContract == null) {
                binding.ivContractSvga.setVisibility(View.GONE);
                binding.ivContractWebp.setVisibility(View.GONE);
                return;
            }
            ContractInfo contractInfo = userContract.getContractInfo();
            if (contractInfo == null) {
                binding.ivContractSvga.setVisibility(View.GONE);
                binding.ivContractWebp.setVisibility(View.GONE);
                return;
            }
            String path = AppDirs.getGoodsDir() + "/" + contractInfo.getMicResource();
            AppLogger.log("ContractManager_", "\u9ea6\u4f4d\u5951\u7ea6\u52a8\u753b\u8def\u5f84\uff1a" + path);
            // Names ending in svga use the SVGA view, names ending in webp are loaded by Glide,
            // and any other name hides both views.
            if (path.endsWith("svga")) {
                binding.ivContractSvga.setVisibility(View.VISIBLE);
                binding.ivContractWebp.setVisibility(View.GONE);
                loadContractSvga(binding.ivContractSvga, contractInfo);
            } else if (path.endsWith("webp")) {
                //麦位动画
                binding.ivContractSvga.setVisibility(View.GONE);
                binding.ivContractWebp.setVisibility(View.VISIBLE);
                GlideImageUtils.loadImageAuto(binding.ivContractWebp, path);
            } else {
                binding.ivContractSvga.setVisibility(View.GONE);
                binding.ivContractWebp.setVisibility(View.GONE);
            }
        }

        /**
         * Plays the local file if present; otherwise it finds the goods record, downloads the
         * animation and plays it once the file exists.
         */
        public final void loadContractSvga(final SVGAImageView imageView, final ContractInfo contractInfo) {
            if (imageView == null) return;
            if (contractInfo == null) return;
            File file = new File(AppDirs.getGoodsDir(), contractInfo.getMicResource());
            if (file.exists()) {
                SvgaUtils.loadFileSvga(imageView, file);
            } else {
                GoodsTable goodsTable = contractInfo.getGoodsInfo();
                if (goodsTable == null) {
                    // Used when the contract carries no goods record; if this also returns null,
                    // no download starts and nothing is played.
                    goodsTable = GoodsManager.getInstance().getGoods(0, contractInfo.getGoodsId());
                }
                if (goodsTable != null) {
                    String animation = HostUrlManager.compressImage(goodsTable.getGoodsAnimation());
                    // Saves the user id for the callback. Example: a row starts a download for
                    // user 7, is reused for user 9, and the finished download is not played there
                    // because 7 differs from 9.
                    final int requestUserId = boundContractUserId;
                    // 下载完成后再加载本地文件
                    DownloadHelper.INSTANCE.download(goodsTable.getGoodsId(), animation, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // The file is looked up again because it is only known to exist after
                            // the download has finished.
                            File file = new File(AppDirs.getGoodsDir(), contractInfo.getMicResource());
                            if (file.exists() && requestUserId == boundContractUserId) {
                                SvgaUtils.loadFileSvga(imageView, file);
                            }
                            return null;
                        }
                    });
                }
            }
        }
    }

    public final void showFriendMenu(View view, FriendInfoBean friendInfo) {
        // Any missing context, view or friend skips the menu, as when a long-press arrives after
        // the fragment has detached.
        if (getContext() == null || view == null || friendInfo == null) {
            return;
        }

        FriendMenuPopup menu = new FriendMenuPopup(getContext());
        menu.setFriendInfo(friendInfo);
        menu.setOnMenuClickListener(new FriendMenuPopup.OnMenuClickListener() {
            @Override
            public void onDeleteClick() {
                deleteFriendFromMenu(friendInfo);
            }

            @Override
            public void onTopClick() {
                toggleFriendTopFromMenu(friendInfo);
            }
        });
        menu.showAt(view);
    }

    /**
     * Asks for the reverse of the current state: 0 for a pinned friend, 1 for one not pinned. The
     * result comes back through onPageLoaded.
     */
    public final void toggleFriendTopFromMenu(FriendInfoBean friendInfo) {
        LoadingDialog.getInstance(getContext()).show();
        if (friendInfo.isTop()) {
            topPresenter.loadData(friendInfo.getUserId(), 0);
        } else {
            topPresenter.loadData(friendInfo.getUserId(), 1);
        }
    }

    public final void deleteFriendFromMenu(FriendInfoBean friendInfo) {
        // Menu deletion goes through selectedUserIds because onDeleteConfirmed sends that whole
        // list. The list is cleared here so it holds only this friend.
        selectedUserIds.clear();
        selectedUserIds.add(friendInfo.getUserId());
        confirmDeleteFriend(friendInfo.getUserId());
    }

    /**
     * 确认删除好友回调
     */
    public final void onDeleteConfirmed(ConfirmDialog2 dialog) {
        dialog.dismiss();
        LoadingDialog.showSafely(getContext());
        // The list holds one id on this path because deleteFriendFromMenu or the single-selection
        // delete click filled it, and onBatchDeleteSuccess clears it.
        deletePresenter.batchDeleteFriends(selectedUserIds);
    }

}
