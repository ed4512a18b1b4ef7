/*
 * Shows a two-column grid of voice rooms in one of two modes, recently visited rooms or followed
 * rooms, chosen from route data. Each pull-to-refresh builds a new presenter for the mode and
 * requests the list. The view callbacks convert the response beans to AudioRoomInfo, store them in
 * roomList, and refresh both the adapter and the empty view. In follow mode a swipe menu offers
 * unfollow: the menu click records the item index in selectedPosition, a confirm dialog sends the
 * request, and the success callback removes that same index. Tapping a room joins it, with an
 * entry source and analytics event that depend on the mode.
 */
package com.callerex.skwy.userCenter.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.home.view.RoomInfoView;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.main.bean.RoomListRespBean;
import com.callerex.skwy.userCenter.bean.resp.MyFollowRespBean;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import hwc.app.build.databinding.ActivityRecentlyBrowseBinding;
import hwc.app.build.databinding.ItemSkwyVoiceListHolderBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingViewHolder2;
import unnamed.ListDialog;
import unnamed.ChatContracts;
import unnamed.FollowCallbacks;
import unnamed.FollowContract;
import unnamed.FollowPresenterImpl;
import unnamed.GsonUtils;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import unnamed.LoadingDialog;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import unnamed.MyFollowPresenter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.RefreshLayout;
import unnamed.SkwyCommonUtils;
import unnamed.RoomFollowPresenter;
import unnamed.RoomInfoEvent;
import unnamed.ScreenUtils;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import unnamed.AppRouter;
import unnamed.AudioRoomManager2;
import org.greenrobot.eventbus.EventBus;
import unnamed.OnStateChangeListener;
import unnamed.RoomAnalytics;
import unnamed.VoiceReporter;

public class RecentlyBrowseActivity extends BaseActivity<ActivityRecentlyBrowseBinding>
        implements FollowCallbacks.FollowItemCallback, ChatContracts.RoomUserView, FollowContract.FollowView {

    /**
     * Adapter index of the room chosen for unfollow, shared by the swipe-menu click, the confirm
     * dialog and showUnfollowSuccess; it must still point at the same row when the success
     * callback arrives.
     */
    public int selectedPosition;
    public FollowContract.FollowPresenter listPresenter;
    public FollowCallbacks.UnfollowCallback followPresenter;
    public ChatContracts.ItemChangeListener unfollowPresenter;

    public RoomAdapter adapter;
    /**
     * Stays 0 when no route data is present, and 0 matches neither constant, so initPresenter
     * takes the history branch.
     */
    public int type;
    /**
     * Null until the first load completes; getItemCount and updateEmptyState both treat null as
     * empty.
     */
    public List<RoomListRespBean.AudioRoomInfo> roomList;

    public static String TYPE_KEY = "type";
    public static int TYPE_HISTORY = 1;
    public static int TYPE_FOLLOW = 2;

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        binding.actRv.setLayoutManager(new GridLayoutManager(this, 2));
        binding.actRv.setSwipeMenuCreator(swipeMenuCreator);
        binding.actRv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge task, int position) {
                task.closeMenu();
                // Zero is the index of the only menu item, the unfollow item added in
                // swipeMenuCreator, so this is a click on that item.
                if (task.getPosition() == 0) {
                    selectedPosition = position;
                    if (type == TYPE_FOLLOW) {
                        showCancelFollowDialog();
                    }

                }
            }
        });
        adapter = new RoomAdapter();
        binding.actRv.setAdapter(adapter);
        if (tracker.getRouteData() != null) {
            type = tracker.getRouteData().getInt(TYPE_KEY);
        }
        if (type == TYPE_FOLLOW) {
            binding.failedView.setEmptyText(getString(R.string.skwy_follow_room_no_data_desc));
        } else {
            binding.failedView.setEmptyText(getString(R.string.skwy_room_history_no_data));
        }
        binding.refreshLayout.setStateListener(new OnStateChangeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout state) {
                // Every refresh replaces the presenters with new instances before requesting data
                // again.
                initPresenter();
            }
        });
        binding.refreshLayout.setEnableLoadMoreOnScroll(false);
        // Triggers the first load through the refresh listener, so no separate initial request is
        // needed.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        // Any value other than TYPE_HISTORY gets the follow title.
        toolBar.setTitle(getResources().getString(type == TYPE_HISTORY ? R.string.skwy_history_room : R.string.skwy_my_follow));
    }

    @Override
    public ActivityRecentlyBrowseBinding createBinding() {
        return ActivityRecentlyBrowseBinding.inflate(getLayoutInflater());
    }


    /**
     * A menu is created for every row, but it can only be swiped open once initPresenter enables
     * swipe menus in follow mode.
     */
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            SwipeMenuItem mDeleteItem = new SwipeMenuItem(RecentlyBrowseActivity.this);
            mDeleteItem.setWidth(ScreenUtils.dp2px(80.0F));
            // -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the item fills the row height.
            mDeleteItem.setHeight(-1);
            mDeleteItem.setBackground(R.color.skwy_c_e03520);
            mDeleteItem.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color));
            mDeleteItem.setText(getString(R.string.skwy_cancel_follow));
            rightMenu.addMenuItem(mDeleteItem);
        }
    };


    /**
     * Mode decides both the request and whether rows can be swiped, so swipe menus are switched on
     * or off here on each refresh.
     */
    private void initPresenter() {
        if (type == TYPE_FOLLOW) {
            followPresenter = new MyFollowPresenter(this);
            unfollowPresenter = new RoomFollowPresenter(this);
            followPresenter.onUnfollow(0L);
            binding.actRv.setSwipeItemMenuEnabled(true);

        } else {
            binding.actRv.setSwipeItemMenuEnabled(false);
            listPresenter = new FollowPresenterImpl(this);
            listPresenter.loadRoomList();
        }
    }

    @Override
    public void showUserInfo(UserInfo UserInfo) {

    }

    /**
     * The loading dialog shown by the confirm action is closed here as well as on success, so it
     * never stays up after a response.
     */
    @Override
    public void showUnfollowError(int code) {
        LoadingDialog.getInstance(this).dismiss();
        updateEmptyState();
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void showFollowSuccess() {

    }

    @Override
    public void onFail() {
        binding.refreshLayout.finishRefresh();
        updateEmptyState();
    }

    @Override
    public void showError(int code) {

    }

    @Override
    public void showUnfollowSuccess() {
        LoadingDialog.getInstance(this).dismiss();
        // If the removed room is the one currently held by the audio room manager, its follow flag
        // is cleared and an event is posted so other listeners see the change.
        RoomInfo roomInfoValue = AudioRoomManager2.getInstance().getRoomInfoValue();
        if (null != roomInfoValue && roomList.get(selectedPosition).roomId == roomInfoValue.getRoomId()) {
            roomInfoValue.setFollow(false);
            EventBus.getDefault().post(new RoomInfoEvent(roomInfoValue));
        }
        // The room id is read above before this removal, because removing shifts later items down
        // one index.
        roomList.remove(selectedPosition);
        adapter.notifyItemRemoved(selectedPosition);
        // Resetting to 0 means a stale index is never carried into the next unfollow; the next
        // swipe click sets it again.
        selectedPosition = 0;
        updateEmptyState();

    }

    @Override
    public void onFollowSuccess(MyFollowRespBean bean) {
        binding.refreshLayout.finishRefresh();
        // When the response or its follow list is null, the previous roomList is kept and only the
        // views are refreshed.
        if (null != bean && null != bean.getFollow()) {
            roomList = sortByOnlineNum(convertToRoomList(bean.getFollow()));
        }
        adapter.notifyDataSetChanged();
        updateEmptyState();
    }

    /**
     * Unlike onFollowSuccess, the converted list is stored in server order without sorting.
     */
    @Override
    public void onFollowListLoaded(List<MyFollowRespBean.RoomShowInfoBean> bean) {
        binding.refreshLayout.finishRefresh();
        roomList = convertToRoomList(bean);
        adapter.notifyDataSetChanged();
        updateEmptyState();
    }


    /**
     * Shows the empty text chosen in onInit for the current mode when there is nothing to show;
     * otherwise it hides the failed view.
     */
    private void updateEmptyState() {
        if (roomList == null || roomList.size() == 0) {
            binding.failedView.showEmpty();
            return;
        }
        binding.failedView.hideFailedView();
    }

    private void showCancelFollowDialog() {
        SkwyCommonUtils.showOptionDialog(this, getString(R.string.skwy_text_cancel_follow_confirm), getString(R.string.skwy_text_confirm),
                new ListDialog.OnItemActionListener() {
                    @Override
                    public void onItemSelected(ListDialog.Item item, int position) {
                        try {
                            // Uses the position stored by the swipe click. If this call throws,
                            // the exception is ignored and the loading dialog is not shown.
                            unfollowPresenter.unfollowRoom(roomList.get(selectedPosition).roomId, roomList.get(selectedPosition).roomType);
                            LoadingDialog.getInstance(RecentlyBrowseActivity.this).show();
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * Never returns null: any exception during conversion leaves the list empty.
     */
    public final List<RoomListRespBean.AudioRoomInfo> convertToRoomList(List<MyFollowRespBean.RoomShowInfoBean> follow) {
        List<RoomListRespBean.AudioRoomInfo> list = new ArrayList<>();
        try {
            // Serializes the follow beans to JSON and parses the text back as AudioRoomInfo, so
            // fields are matched by their JSON names between the two bean types.
            list.addAll(GsonUtils.fromJsonArray(GsonUtils.toJsonText(follow), RoomListRespBean.AudioRoomInfo.class));
        } catch (Exception e) {
            e.printStackTrace();

        }
        return list;
    }


   public final List<RoomListRespBean.AudioRoomInfo> sortByOnlineNum(List<RoomListRespBean.AudioRoomInfo> roomList){
       // Sorting a copy leaves the caller's list unchanged.
       List<RoomListRespBean.AudioRoomInfo> result =new ArrayList<>(roomList);

       // 获取数组长度
       int n = result.size();

       // 按在线人数从高到低排序
       for (int i = 0; i < n - 1; i++) {
           // Exchange sort in O(n²): each pass moves the largest remaining count into slot i. For
           // counts [3,7,5], pass i=0 swaps to [7,3,5] and pass i=1 swaps to [7,5,3]. Lists of
           // zero or one element skip the loop, and rooms with equal counts are never swapped with
           // each other.
           for (int j = i + 1; j < result.size(); j++) {
               if (result.get(i).onlineNum < result.get(j).onlineNum) {
                   // 交换两个元素位置
                   RoomListRespBean.AudioRoomInfo temp = result.get(i);
                   result.set(i, result.get(j));
                   result.set(j, temp);
               }
           }
       }

       return result;

    }


    public class RoomAdapter extends RecyclerView.Adapter<RoomViewHolder> {

        @NonNull
        @Override
        public RoomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RoomViewHolder(ItemSkwyVoiceListHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RoomViewHolder holder, int position) {
            holder.bind(roomList.get(position), position);

        }

        @Override
        public int getItemCount() {
            // Returns 0 before the first load, when roomList is still null.
            return roomList == null ? 0 : roomList.size();
        }

    }


    /**
     * Holders are recycled, so bind sets a new click listener every time instead of keeping one
     * from an earlier row.
     */
    public class RoomViewHolder extends BindingViewHolder2<RoomListRespBean.AudioRoomInfo, ItemSkwyVoiceListHolderBinding> {
        public RoomViewHolder(ItemSkwyVoiceListHolderBinding binding) {
            super(binding);
        }

        @Override
        public void bind(RoomListRespBean.AudioRoomInfo item, int position) {

            binding.roomInfoView.setOnRoomActionListener(new RoomInfoView.RoomActionListener() {
                @Override
                public void onRoomClick(RoomListRespBean.AudioRoomInfo roomInfo) {
                    if (type == TYPE_HISTORY) {
                        VoiceReporter.enterSource = VoiceReporter.EnterSource.FOOT_PRINT;
                        // History mode joins the room directly and tags the entry source as
                        // FOOT_PRINT before reporting the history click.
                        AppRouter.joinRoom(RecentlyBrowseActivity.this, roomInfo.roomId, roomInfo.roomType, "");
                        RoomAnalytics.Instance.reportHistoryRoomClick(roomInfo.roomId);
                    } else {
                        VoiceReporter.enterSource = VoiceReporter.EnterSource.FOLLOW_ROOM;
                        // Any mode other than TYPE_HISTORY joins with a tip that carries the
                        // current user's nickname and tags the source as FOLLOW_ROOM.
                        AppRouter.joinRoomWithTip(RecentlyBrowseActivity.this, roomInfo.roomId, roomInfo.roomType, "", 3, UserInfo.buildSelf().getNickName());
                        RoomAnalytics.Instance.reportFollowRoomClick(roomInfo.roomId);

                    }
                }

                @Override
                public void onResetRoomNameClick(RoomListRespBean.AudioRoomInfo roomInfo) {

                }
            });

            binding.roomInfoView.bindRoomInfo(item);

        }
    }


}
