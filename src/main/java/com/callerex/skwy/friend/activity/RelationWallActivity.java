/*
 * Shows the user's friends as one list grouped under pinyin initials, with sticky section headers
 * and a side index bar, and also serves as a picker for sending a gift. A SendGoodInfo in the
 * route data switches modes. Without it, rows get a swipe menu (report, break up), a manage mode
 * for batch deletion and toolbar search. With it, tapping a row opens a SendGoodDialog, and the
 * activity finishes after a successful send. The list is not filled in onInit; the
 * FriendChangeEvent handler rebuilds or trims it from FriendManager2, repeating the manager's
 * normal friends at the top under a ☆ section. Presenter results arrive through the implemented
 * view callbacks, and title and remark events patch matching rows in place.
 */
package com.callerex.skwy.friend.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.chat.activity.ChatActivity;
import com.callerex.skwy.friend.bean.FriendNumBean;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.shop.bean.SendGoodInfo;
import com.callerex.skwy.userCenter.activity.ReportActivity;
import com.callerex.skwy.userCenter.view.TryLinearLayoutManager;
import com.callerex.skwy.vip.activity.MembershipCenterActivity;

import hwc.app.build.databinding.ActivityRelationWallBinding;
import hwc.app.build.databinding.ItemRelationHeaderBinding;
import hwc.app.build.databinding.ItemRelationWallBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityRouter;
import unnamed.AppRouter;
import unnamed.BindingViewHolder2;
import org.greenrobot.eventbus.Subscribe;
import unnamed.FriendChangeEvent;
import unnamed.LoginContract;
import unnamed.FriendContract2;
import unnamed.FriendManager2;
import unnamed.FriendNumPresenter;
import unnamed.FriendWallContract;
import unnamed.FriendWallPresenter;
import unnamed.ItemAdapter;
import unnamed.ListDialog;
import unnamed.LoadingDialog;
import unnamed.LoginPresenter2;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.RecyclerTouchListener;
import unnamed.ScreenUtils;
import unnamed.SendGoodDialog;
import unnamed.SkwyCommonUtils;
import unnamed.StickyHeaderDecoration;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import unnamed.TimeFormatter;
import unnamed.TitleBarDialog;
import unnamed.UserIdHolder3;
import unnamed.UserManager;
import unnamed.UserRemark;
import unnamed.UserTitle;
import unnamed.ViewExtraKt;
import unnamed.VipWhiteState;

/**
 * Acts as the view for three presenters. The LoginContract callbacks answer the break-up request,
 * FriendWallContract answers the batch delete and FriendContract2 delivers the friend limit. Each
 * failure callback dismisses the loading dialog before passing the error code to
 * SkwyCommonUtils.handleErrorCode.
 */
public class RelationWallActivity extends BaseActivity<ActivityRelationWallBinding> implements LoginContract.View, View.OnClickListener, FriendWallContract.IView, FriendContract2.FriendNumView {
    public static final String EXTRA_DATA_GOODS_INFO = "DATA_GOODS_INFO";
    public static final String EXTRA_SEND_GOODS_NUM = "SEND_GOODS_NUM";
    /**
     * Pseudo pinyin index given to the cloned entries at the top of the list. getHeaderId maps it
     * to one fixed header id, HeaderViewHolder draws the special section with the friend count for
     * it, and it is the first entry of the side bar.
     */
    private static final String HEADER_INDEX = "☆";
    private LoginContract.Presenter friendPresenter;//好友相关接口
    private FriendWallContract.IPresenter wallPresenter;//墙相关接口
    private FriendContract2.DoneCallback loadPresenter;
    /**
     * Null until FriendNumPresenter reports back; while it is null the ☆ header hides its count.
     */
    private FriendNumBean friendNum;//好友上限

    /**
     * Backing list of the adapter. In wall mode the ☆ clones come first, then the pinyin-sorted
     * friends, so one friend can appear twice. Positions in this list are the adapter positions
     * used by every click handler.
     */
    private List<FriendInfoBean> friendList = new ArrayList<>();
    private LinearLayoutManager layoutManager;

    private boolean manageMode = false;
    /**
     * User ids ticked in manage mode. The row click handler keeps it free of duplicates,
     * exitManageMode empties it, and this same list is handed to batchDeleteFriends.
     */
    private List<Integer> selectedUserIds = new ArrayList<>();

    /**
     * Non-null only when the screen was opened to send a gift; every branch between wall mode and
     * gift mode tests this field.
     */
    private SendGoodInfo sendGoodInfo;
    private SendGoodDialog sendGoodDialog;
    private int sendGoodsNum;//赠送数量
    private FriendAdapter adapter;

    /**
     * Builds two right-side actions per row. The order of the addMenuItem calls fixes the menu
     * positions read in the item menu click listener: the report item is added first (position 0)
     * and the break-up item second (position 1).
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            SwipeMenuItem deleteItem;
            SwipeMenuItem deleteItem2 = new SwipeMenuItem(RelationWallActivity.this);
            deleteItem2.setWidth(ScreenUtils.dp2px(80));
            deleteItem2.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            deleteItem2.setBackground(R.color.skwy_c_text_main_color);
            deleteItem2.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_242323));
            deleteItem2.setText(getString(R.string.skwy_text_report));
            rightMenu.addMenuItem(deleteItem2);
            deleteItem = new SwipeMenuItem(RelationWallActivity.this);
            deleteItem.setWidth(ScreenUtils.dp2px(80));
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            deleteItem.setBackground(R.color.skwy_c_e03520);
            deleteItem.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color));
            deleteItem.setText(getString(R.string.skwy_break_up));
            rightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * @param goodInfo 礼物信息
     * @param goodsNum 赠送数量
     */
    public static void start(Context context, SendGoodInfo goodInfo, int goodsNum) {
        // The extras go into a nested bundle under "route_data" rather than directly on the
        // intent.
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_DATA_GOODS_INFO, goodInfo);
        bundle.putInt(EXTRA_SEND_GOODS_NUM, goodsNum);
        Intent intent = new Intent(context, RelationWallActivity.class);
        intent.putExtra("route_data", bundle);
        context.startActivity(intent);
    }

    /**
     * Unlike the Context overload, this one puts no gift count, so onInit falls back to a count of
     * 1.
     */
    public static void start(ActivityRouter router, SendGoodInfo goodInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_DATA_GOODS_INFO, goodInfo);
        router.startActivityWithData(RelationWallActivity.class, bundle);
    }

    @Override
    public ActivityRelationWallBinding createBinding() {
        return ActivityRelationWallBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // Without route data, both gift fields keep their defaults (null and 0), which selects
        // wall mode.
        if (tracker.getRouteData() != null) {
            sendGoodInfo = (SendGoodInfo) tracker.getRouteData().getSerializable(EXTRA_DATA_GOODS_INFO);
            // Example: when the screen is opened through the router overload, EXTRA_SEND_GOODS_NUM
            // is absent and getInt returns the default 1.
            sendGoodsNum = tracker.getRouteData().getInt(EXTRA_SEND_GOODS_NUM, 1);
        }

        layoutManager = new TryLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerViewRelationWall.setLayoutManager(layoutManager);
        adapter = new FriendAdapter();
        binding.llSearchFriend.llSearchFriend.setVisibility(View.VISIBLE);
        // Wall mode is the only place the presenters, swipe menu, sticky headers and toolbar
        // actions are wired. In gift mode, friendPresenter and wallPresenter stay null, and manage
        // mode cannot be entered because no toolbar action calls toggleManageMode.
        if (sendGoodInfo == null) {
            friendPresenter = new LoginPresenter2(this);
            wallPresenter = new FriendWallPresenter(this);
            binding.recyclerViewRelationWall.setSwipeMenuCreator(swipeMenuCreator);
            binding.recyclerViewRelationWall.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                    // The menu is closed first so it does not stay open when one of the checks
                    // below returns early.
                    menuBridge.closeMenu();
                    // The row position can be stale relative to friendList after a removal, so it
                    // is checked before get to avoid an IndexOutOfBoundsException.
                    if (friendList == null || friendList.size()==0){
                        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
                        return;
                    }
                    if (friendList.size() <= position) {
                        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
                        return;
                    }
                    FriendInfoBean friendInfoBean = friendList.get(position);
                    // getPosition is the index of the tapped menu item as added in
                    // swipeMenuCreator, not the row position.
                    switch (menuBridge.getPosition()) {
                        case 1://解除好友
                            // The confirmation text is formatted with the date the friendship was
                            // created. Only selecting the dialog item sends the request; cancel
                            // does nothing.
                            SkwyCommonUtils.showOptionDialog(RelationWallActivity.this, String.format(getString(R.string.skwy_delete_friend_confirm), TimeFormatter.formatDate(friendInfoBean.getCreateTime())), getString(R.string.skwy_text_confirm), new ListDialog.OnItemActionListener() {
                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onItemSelected(ListDialog.Item item, int position) {
                                    LoadingDialog.getInstance(RelationWallActivity.this).show();
                                    // Sends the confirmed break-up through friendPresenter.login,
                                    // with the friend's user id and an empty second argument. The
                                    // loading dialog is dismissed in onLoginSuccess, onLoginFailed
                                    // or the FriendChangeEvent handler.
                                    friendPresenter.login(friendInfoBean.getUserId(), "");
                                }
                            });
                            break;
                        case 0://举报
                            Bundle bundle = new Bundle();
                            // ReportActivity receives the user id as a string.
                            bundle.putString("DATA_ID", String.valueOf(friendInfoBean.getUserId()));
                            bundle.putInt("DATA_TYPE", 1);
                            tracker.startActivityWithData(ReportActivity.class, bundle);
                            break;
                    }
                }
            });
            binding.recyclerViewRelationWall.setAdapter(adapter);
            // The same decoration instance is shared with the touch listener and with the data
            // observer below, which invalidates its headers.
            StickyHeaderDecoration decoration = new StickyHeaderDecoration(adapter);
            binding.recyclerViewRelationWall.addItemDecoration(decoration);
            RecyclerTouchListener touchListener = new RecyclerTouchListener(binding.recyclerViewRelationWall,
                    decoration,
                    true);
            // Item clicks from this listener do not open chat; they only send non-VIP users to the
            // membership center through showMembershipIfNotVip.
            touchListener
                    .setOnItemClickListener((view, position, id) -> showMembershipIfNotVip(view, position, id));
            // Only onChanged is overridden, so headers are invalidated on notifyDataSetChanged
            // calls (manage mode toggles, friend limit updates). The item-range notifications used
            // in the FriendChangeEvent handler do not reach onChanged.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    decoration.invalidateHeaders();
                }
            });
            binding.recyclerViewRelationWall.addOnItemTouchListener(touchListener);

            binding.toolbar.setRightMenuIcon2(R.mipmap.ic_home_contract, view -> openSearchUser(view));
            binding.toolbar.setRightMenu(SkwyCommonUtils.getResString(R.string.skwy_manage), view -> toggleManageMode(view));
        } else {
            // Gift mode gets a plain list, with no sticky header decoration, swipe menu or touch
            // listener.
            binding.recyclerViewRelationWall.setAdapter(adapter);
            binding.toolbar.setTitle(SkwyCommonUtils.getResString(R.string.skwy_text_membership_send_friend));
        }
        // Both bars share onClick, which dispatches on the view id.
        ViewExtraKt.setClickListener(binding.llSearchFriend.llSearchFriend, this);
        ViewExtraKt.setClickListener(binding.llManagerNum, this);
        // Scrolls so the first entry whose index equals the tapped one sits at the top; an index
        // no friend has does nothing. Tapping ☆ in wall mode jumps to position 0, the first clone.
        binding.sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                if (friendList == null || friendList.size() == 0) {
                    return;
                }
                for (int i = 0; i < friendList.size(); i++) {
                    if (friendList.get(i).getPinYinIndex().equals(index)) {
                        layoutManager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });
        // Every letter is listed even when no friend uses it; tapping such a letter is a no-op in
        // the listener above.
        binding.sideBar.setIndexItems(HEADER_INDEX, "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");
        // The loading dialog stays up until a FriendChangeEvent or a presenter callback dismisses
        // it. The friend list itself is only filled in onEvent(FriendChangeEvent).
        LoadingDialog.getInstance(this).show();
        FriendManager2.getInstance().loadFriendListFromServer(false);
        // Requests the friend limit; the result comes back in onFriendNumUpdated.
        loadPresenter = new FriendNumPresenter(this);
        loadPresenter.onDone();
    }

    private void showMembershipIfNotVip(View view, int position, long id) {
        // Opens the membership center only when the VIP whitelist switch is enabled and the
        // current user has no VIP state; the view, position and id are ignored.
        if (VipWhiteState.instance.getEnabled() && !UserManager.getInstance().getSelfUser().vipState) {
            AppRouter.openActivity(this, MembershipCenterActivity.class);
        }
    }

    private void openSearchUser(View view) {
        tracker.startActivity(SearchUserAndRoomActivity.class);
    }

    private void updateFriendCountTitle() {
        // Gift mode keeps the fixed title set in onInit. The count comes from FriendManager2's
        // friend list, not friendList, so the ☆ clones are not counted twice.
        if (sendGoodInfo == null)
            binding.toolbar.setTitle(String.format(getString(R.string.skwy_friend_num_d), FriendManager2.getInstance().getFriends().size()));
    }

    /**
     * Every matching row is updated, not just the first, because a friend in the ☆ section also
     * appears under its letter; each changed row is redrawn individually.
     */
    private void updateFriendTitle(int userId, String friendTitle) {
        if (friendList == null || friendList.size() == 0) {
            return;
        }
        for (int i = 0; i < friendList.size(); i++) {
            if (friendList.get(i).getUserId() == userId) {
                friendList.get(i).setFriendTitle(friendTitle);
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Uses the same scan as updateFriendTitle, so both copies of a friend get the new remark,
     * which then replaces the nickname in the row.
     */
    private void updateRemarks(int userId, String remarks) {
        if (friendList == null || friendList.size() == 0) {
            return;
        }
        for (int i = 0; i < friendList.size(); i++) {
            if (friendList.get(i).getUserId() == userId) {
                friendList.get(i).setRemarks(remarks);
                adapter.notifyItemChanged(i);
            }
        }
    }

    private void toggleManageMode(View view) {
        if (manageMode) {
            exitManageMode();
        } else {
            enterManageMode();
        }
    }

    /**
     * 进入管理
     */
    private void enterManageMode() {
        // A full refresh makes every bound row show its checkbox. The count bar starts at 0 and
        // disabled because the selection is always empty on entry.
        manageMode = true;
        binding.llManagerNum.setVisibility(View.VISIBLE);
        binding.toolbar.setRightMenuText(SkwyCommonUtils.getResString(R.string.skwy_exit_manage));
        adapter.notifyDataSetChanged();
        updateSelectCount();
    }

    /**
     * 退出管理
     */
    private void exitManageMode() {
        // Clearing the selection here means the next manage session starts empty. This runs after
        // a successful batch delete as well as when the user leaves manage mode manually.
        manageMode = false;
        binding.llManagerNum.setVisibility(View.GONE);
        selectedUserIds.clear();
        binding.toolbar.setRightMenuText(SkwyCommonUtils.getResString(R.string.skwy_manage));
        adapter.notifyDataSetChanged();
    }

    private void updateSelectCount() {
        int selectedCount = selectedUserIds.size();
        // The batch-delete bar is disabled while the selection is empty.
        binding.llManagerNum.setEnabled(selectedCount > 0);
        binding.tvSelNum.setText(String.valueOf(selectedCount));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_search_friend:
                // In gift mode, the search screen is opened with the same gift info instead of
                // without data.
                if (sendGoodInfo == null) {
                    tracker.startActivity(SearchFriendActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(EXTRA_DATA_GOODS_INFO, sendGoodInfo);
                    tracker.startActivityWithData(SearchFriendActivity.class, bundle);
                }
                break;
            case R.id.ll_manager_num:
                TitleBarDialog dialog = new TitleBarDialog(this);
                dialog.setTitle(SkwyCommonUtils.getResString(R.string.skwy_batch_delete));
                // Example: with three ticked friends, the description is formatted with 3.
                dialog.setDesc(String.format(SkwyCommonUtils.getResString(R.string.skwy_confirm_batch_delete), selectedUserIds.size()));
                dialog.setCallback(new TitleBarDialog.TitleBarCallback() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(boolean isSelectSub) {
                        // The selection list itself is passed. It is cleared only by
                        // exitManageMode after onBatchDeleteSuccess, so on failure the ticks
                        // remain.
                        dialog.dismiss();
                        LoadingDialog.showSafely(RelationWallActivity.this);
                        wallPresenter.batchDeleteFriends(selectedUserIds);
                    }
                });
                dialog.show();
                break;
        }

    }

    @Override
    public void onCountUpdated(int code) {
    }

    @Override
    public void onFriendNumUpdated(@NonNull FriendNumBean result) {
        // Stored for HeaderViewHolder, which reads it the next time the ☆ header is bound.
        friendNum = result;
        if (adapter != null) {
            // A full refresh reaches onChanged, so the cached ☆ header with the friend count is
            // invalidated and drawn again.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Failure of the break-up request: the loading dialog is dismissed, the error code goes to the
     * shared handler, and friendList is left unchanged.
     */
    @Override
    public void onLoginFailed(int errorCode) {
        LoadingDialog.getInstance(this).dismiss();
        SkwyCommonUtils.handleErrorCode(errorCode);
    }

    @Override
    public void onBatchDeleteSuccess() {
        LoadingDialog.getInstance(this).dismiss();
        exitManageMode();
    }

    @Override
    public void onBatchDeleteFailed(int errorCode) {
        LoadingDialog.getInstance(this).dismiss();
        SkwyCommonUtils.handleErrorCode(errorCode);
    }

    @Override
    public void onLoginSuccess(int requestCode) {
        LoadingDialog.getInstance(this).dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * This event clears the friend title of that user in every matching row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserIdHolder3 event) {
        updateFriendTitle(event.userId, "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserTitle event) {
        updateFriendTitle(event.userId, event.title);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserRemark event) {
        updateRemarks(event.userId, event.remarks);
    }

    /**
     * A positive user id means one friend was removed. The list is walked backwards so that
     * removing index i does not shift entries still to be checked, and both the ☆ copy and the
     * lettered copy are removed. Any other id rebuilds the whole list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendChangeEvent event) {
        LoadingDialog.getInstance(this).dismiss();
        if (event.getUserId() > 0) {
            //删除好友成功 刷新列表
            for (int i = friendList.size() - 1; i >= 0; i--) {
                if (event.getUserId() == friendList.get(i).getUserId()) {
                    friendList.remove(i);
                    adapter.notifyItemRemoved(i);
                }
            }
            updateFriendCountTitle();
        } else {
            //重新获取好友数据
            adapter.notifyItemRangeRemoved(0, friendList.size());
            friendList.clear();
            // Only wall mode gets the ☆ section; gift mode lists just the pinyin-sorted friends.
            if (sendGoodInfo == null) {
                List<FriendInfoBean> normalFriends = new ArrayList<>(FriendManager2.getInstance().getNormalFriends());
                for (FriendInfoBean natureFriend : normalFriends) {
                    // The ☆ index is set on the clone rather than on the bean held by the manager.
                    FriendInfoBean clone = natureFriend.clone();
                    clone.setPinYinIndex(HEADER_INDEX);
                    friendList.add(clone);
                }
            }
            List<FriendInfoBean> friendBeans = new ArrayList<>(FriendManager2.getInstance().sortByPinyin());
            friendList.addAll(friendBeans);
            adapter.notifyItemRangeInserted(0, friendList.size());
            updateFriendCountTitle();
        }
    }

    /**
     * Adapter over friendList that also feeds the sticky header decoration through ItemAdapter.
     * Header and row holders are both bound with the bean at the given position.
     */
    class FriendAdapter extends RecyclerView.Adapter<BindingViewHolder2> implements ItemAdapter<BindingViewHolder2> {

        @Override
        public int getItemCount() {
            return friendList == null ? 0 : friendList.size();
        }

        @Override
        public long getHeaderId(int position) {
            // Header ids group consecutive rows. Every ☆ entry shares the fixed id 567, as do an
            // empty list and an out-of-range position. Other rows use the char code of their
            // index's first character; for example, index "B" gives 66, so consecutive B rows
            // share one header. A row with an empty index takes the id of the row above, recursing
            // upward until an index is found or position 0 returns 567.
            if (friendList == null || friendList.size()==0){
              return 567L;
            }
            if (friendList.size() <= position) {
                return 567L;
            } else {
                if (HEADER_INDEX.equalsIgnoreCase(friendList.get(position).getPinYinIndex())) {
                    return 567L;
                }
                String pinYinIndex=friendList.get(position).getPinYinIndex();
                 if (TextUtils.isEmpty(pinYinIndex)){
                    if (position>0){
                       return getHeaderId(position-1);
                    }else {
                        return 567L;
                    }
                 }
                return pinYinIndex.charAt(0);
            }
        }

        @Override
        public BindingViewHolder2 onCreateHeaderViewHolder(ViewGroup parent) {
            return new HeaderViewHolder(ItemRelationHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @NonNull
        @Override
        public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FriendViewHolder(ItemRelationWallBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindHeaderViewHolder(BindingViewHolder2 holder, int position) {
            holder.bind(friendList.get(position), position);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {
            holder.bind(friendList.get(position), position);
        }
    }

    /**
     * Draws a section header. The ☆ section carries a title, an icon, an optional VIP lock and the
     * like count; every other header shows only the index text and hides those views.
     */
    class HeaderViewHolder extends BindingViewHolder2<FriendInfoBean, ItemRelationHeaderBinding> {
        HeaderViewHolder(ItemRelationHeaderBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(FriendInfoBean data, int position) {
            if (HEADER_INDEX.equals(data.getPinYinIndex())) {
                binding.tvTitle.setText(SkwyCommonUtils.getResString(R.string.skwy_harem));
                binding.ivIcon.setVisibility(View.VISIBLE);
                //如果不是vip则显示锁图标
                if (VipWhiteState.instance.getEnabled() && !UserManager.getInstance().getSelfUser().vipState)
                    binding.ivVipLock.setVisibility(View.VISIBLE);
                else binding.ivVipLock.setVisibility(View.GONE);
                if (friendNum == null) {
                    binding.tvFriendNum.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvFriendNum.setVisibility(View.VISIBLE);
                    // Example: likeNum 3 and likeMaxNum 10 show "3/10".
                    binding.tvFriendNum.setText(friendNum.getLikeNum() + "/" + friendNum.getLikeMaxNum());
                }
            } else {
                binding.tvTitle.setText(data.getPinYinIndex());
                binding.ivIcon.setVisibility(View.GONE);
                binding.ivVipLock.setVisibility(View.GONE);
                binding.tvFriendNum.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Row holder. Its click handler reads manageMode and sendGoodInfo when the click happens, so
     * the same row can select, open chat or open the gift dialog.
     */
    class FriendViewHolder extends BindingViewHolder2<FriendInfoBean, ItemRelationWallBinding> {
        FriendViewHolder(ItemRelationWallBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(final FriendInfoBean data, int position) {
            //管理模式，选择
            if (manageMode) {
                binding.ivSelect.setVisibility(View.VISIBLE);
                // The tick is reset first because a recycled holder may still show the previous
                // row's state; it is set again only if this user id is in selectedUserIds.
                binding.ivSelect.setSelected(false);
                for (int selectedUserId : selectedUserIds) {
                    if (selectedUserId == data.getUserId()) {
                        binding.ivSelect.setSelected(true);
                        break;
                    }
                }
            } else {
                binding.ivSelect.setVisibility(View.GONE);
            }

            binding.ivPic.setPicAndStaticHeadgear(data.getUser().getHeadPic(), data.getUser().getUserState(), data.getUser().getHeadgearId(), data.getUser().isNewUser());
            // Only friends whose friend state is 4 show the title chip. Tapping the chip opens
            // GrantTitleActivity for that user, and an empty title gets the add-title placeholder
            // styling.
            if (data.getFriendState() == 4) {
                binding.tvUserTitle.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(data.getFriendTitle())) {
                    binding.tvUserTitle.setText(getString(R.string.skwy_add_user_title));
                    binding.tvUserTitle.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_sub_title));
                    binding.tvUserTitle.setBackgroundResource(R.drawable.bg_user_title_null);
                } else {
                    binding.tvUserTitle.setText(data.getFriendTitle());
                    binding.tvUserTitle.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color));
                    binding.tvUserTitle.setBackgroundResource(R.drawable.bg_user_title);
                }
                ViewExtraKt.setClickListener(binding.tvUserTitle, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("DATA_USER_ID", data.getUserId());
                        tracker.startActivityWithData(GrantTitleActivity.class, bundle);
                    }
                });
            } else {
                binding.tvUserTitle.setVisibility(View.GONE);
            }
            // A non-empty remark takes precedence over the nickname.
            String userName = data.getRemarks();
            if (TextUtils.isEmpty(userName)) {
                userName = data.getUser().getNickName();
            }
            binding.tvUserName.setText(userName, data.getUser().getNobleLevel());
            binding.tvUserName.setColorName(data.getUser().getColorfulNameId());
            binding.tvUserSurfing.setText(SkwyCommonUtils.getFormattedResString(R.string.skwy_text_id_label, data.getUser().getSurfing()));
            // The listener is replaced on every bind, so it always captures the bean of the row
            // currently shown.
            ViewExtraKt.setClickListener(itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (manageMode) {//管理状态
                        if (binding.ivSelect.isSelected()) {
                            // The cast makes List.remove remove by value instead of by index; for
                            // example, id 5 is removed as an element rather than removing the
                            // sixth entry.
                            selectedUserIds.remove((Integer) data.getUserId());
                            binding.ivSelect.setSelected(false);
                        } else {
                            // The contains check keeps ids unique, because the same friend can be
                            // ticked from both its ☆ row and its lettered row.
                            if (!selectedUserIds.contains(data.getUserId())) {
                                selectedUserIds.add(data.getUserId());
                            }
                            binding.ivSelect.setSelected(true);
                        }
                        updateSelectCount();
                    } else {
                        if (sendGoodInfo == null) {
                            ChatActivity.start(RelationWallActivity.this, String.valueOf(data.getUserId()));
                        } else {
                            // The dialog is created once and reused; setData sets the target
                            // friend, the gift and the count before each show.
                            if (sendGoodDialog == null) {
                                sendGoodDialog = new SendGoodDialog(RelationWallActivity.this);
                                sendGoodDialog.setOnSendListener(new SendGoodDialog.OnSendListener() {
                                    @Override
                                    public void onSendSuccess(FriendInfoBean friendInfoBean) {
                                        Toaster.show(getString(R.string.skwy_give_success));
                                         // After one successful send, the picker closes.
                                         finish();//关闭界面
                                    }
                                });
                            }
                            sendGoodDialog.setData(data, sendGoodInfo, sendGoodsNum);
                            sendGoodDialog.show();
                        }
                    }
                }
            });
        }
    }
}
