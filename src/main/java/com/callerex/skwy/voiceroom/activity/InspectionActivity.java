/*
 * Shows a refreshable list of room users, with header rows, driven by RoomInspectionPresenter
 * through the UserListView callbacks. initViews connects the recycler to the failed view, to a
 * holder factory and to a refresh listener that asks the presenter for data. initData and the
 * failed view's retry both call Ooooo00 on the recycler's refresh layout. The presenter answers
 * with showUsers or showEmptyState, and both end with refreshComplete. Row types come from each
 * UserInfo's user type: header holders show a title for the type, and item holders show the avatar
 * and name.
 */
package com.callerex.skwy.voiceroom.activity;

import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.base.activity.AbstractBaseActivity;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView;
import com.callerex.skwy.common.views.EmptyView;
import com.callerex.skwy.login.bean.UserInfo;

import hwc.app.build.databinding.ActivityRoomInspectionBinding;
import hwc.app.build.databinding.ItemRoomOnlineManagerBinding;
import hwc.app.build.databinding.ItemRoomUserHeaderBinding;

import java.util.List;

import unnamed.AppRouter;
import androidx.annotation.NonNull;
import unnamed.RecyclerHolders;
import unnamed.RefreshLayout;
import unnamed.UserListContracts;
import unnamed.RoomInspectionPresenter;
import unnamed.ViewExtraKt;

public class InspectionActivity extends AbstractBaseActivity<RoomInspectionPresenter, ActivityRoomInspectionBinding> implements UserListContracts.UserListView {
    @Override
    public void showEmptyState() {
        // Both result callbacks call refreshComplete, so the refresh ends whether or not users
        // came back.
        this.binding.recyclerView.showEmptyView();
        this.binding.recyclerView.refreshComplete();
    }

    @Override
    public void showUsers(List<UserInfo> list) {
        // setNewData replaces the whole list. The holder factory later reads each row's type from
        // this same list through getList.
        this.binding.recyclerView.setNewData(list);
        this.binding.recyclerView.refreshComplete();
    }

    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }

    @Override
    public ActivityRoomInspectionBinding createBinding() {
        return ActivityRoomInspectionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolBar(BaseToolBar baseToolBar) {
        baseToolBar.hideLine();
    }

    @Override
    public void initData() {
        this.binding.recyclerView.getSmartRefreshLayout().Ooooo00();
    }

    @Override
    public void initViews() {
        this.binding.recyclerView.setFailedView(this.binding.failedView);
        this.binding.recyclerView.setHolderFactory(new RecyclerHolders.HolderFactory() {
            @Override
            public long getItemType(int position) {
                // The view type is the UserInfo's getUserType value as a long, so users with the
                // same type share a view type.
                return ((UserInfo) InspectionActivity.this.binding.recyclerView.getList().get(position)).getUserType();
            }

            @Override
            public RecyclerHolders.BindingHolderBase createHeaderHolder(ViewGroup parent) {
                return new UserHeaderViewHolderFactory(parent).createItemViewHolder();
            }

            @Override
            public RecyclerHolders.BindingHolderBase createItemHolder(int viewType, ViewGroup parent) {
                // viewType is not consulted here: every non-header row uses the online-user
                // layout.
                return new OnlineUserViewHolderFactory(parent).createItemViewHolder();
            }
        });
        this.binding.recyclerView.setOnRefreshListener(new RecyclerHolders.RefreshListener() {
            @Override
            public void onRefresh(@NonNull EasyRecyclerAndHolderView easyRecyclerAndHolderView, RefreshLayout refreshLayout) {
                // Each refresh reloads through the presenter, which replies through showUsers or
                // showEmptyState.
                InspectionActivity.this.presenter.refreshData();
            }

            @Override
            public void onLoadMore(@NonNull EasyRecyclerAndHolderView easyRecyclerAndHolderView, RefreshLayout refreshLayout) {
            }
        });
        this.binding.failedView.setFailedCallback(new EmptyView.FailedListener() {
            @Override
            public void onRetry() {
                InspectionActivity.this.binding.recyclerView.getSmartRefreshLayout().Ooooo00();
            }
        });
    }

    public class OnlineUserViewHolderFactory extends RecyclerHolders.BindingHolderBase.BindingHolderDelegate {
        public OnlineUserViewHolderFactory(ViewGroup viewGroup) {
            super(viewGroup);
        }

        @Override
        public RecyclerHolders.BindingHolderBase createItemViewHolder() {
            return new OnlineUserViewHolder(ItemRoomOnlineManagerBinding.inflate(this.layoutInflater, this.parent, false));
        }

        public class OnlineUserViewHolder extends RecyclerHolders.BindingHolderBase<UserInfo, ItemRoomOnlineManagerBinding> {
            public OnlineUserViewHolder(ItemRoomOnlineManagerBinding itemRoomOnlineManagerBinding) {
                super(itemRoomOnlineManagerBinding);
            }

            @Override
            public void bindData(final UserInfo userInfo, int position) {
                // The manager control in the shared row layout is hidden in every row of this
                // list.
                this.binding.flSetManager.setVisibility(View.GONE);
                // The avatar is drawn from the picture together with the user's state, headgear id
                // and new-user flag.
                this.binding.ivHead.setPicAndStaticHeadgear(userInfo.getHeadPic(), userInfo.getUserState(), userInfo.getHeadgearId(), userInfo.isNewUser());
                this.binding.tvName.setText(userInfo.getNickName());
                ViewExtraKt.setClickListener(this.binding.ivHead, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the avatar opens the user through AppRouter.applyVestBag with
                        // the user's id.
                        AppRouter.applyVestBag(InspectionActivity.this, userInfo.getUserId(), 1);
                    }
                });
            }
        }
    }

    public class UserHeaderViewHolderFactory extends RecyclerHolders.BindingHolderBase.BindingHolderDelegate {
        public UserHeaderViewHolderFactory(ViewGroup viewGroup) {
            super(viewGroup);
        }

        @Override
        public RecyclerHolders.BindingHolderBase createItemViewHolder() {
            return new UserHeaderViewHolder(ItemRoomUserHeaderBinding.inflate(this.layoutInflater, this.parent, false));
        }

        public class UserHeaderViewHolder extends RecyclerHolders.BindingHolderBase<Long, ItemRoomUserHeaderBinding> {
            public UserHeaderViewHolder(ItemRoomUserHeaderBinding itemRoomUserHeaderBinding) {
                super(itemRoomUserHeaderBinding);
            }

            // header title by user type
            @Override
            public void bindData(Long userType, int position) {
                // Only three type values set a title. For any other value the text is left as it
                // was, so a recycled header keeps the title from its previous bind.
                if (userType.longValue() == 110L) {
                    this.binding.tvTitle.setText("\u89c6\u5bdf\u5458");
                } else if (userType.longValue() == 1L) {
                    this.binding.tvTitle.setText("\u8d85\u7ba1");
                } else if (userType.longValue() == 97L) {
                    this.binding.tvTitle.setText("\u5de1\u7ba1");
                }
            }
        }
    }
}
