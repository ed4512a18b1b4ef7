/*
 * Shows a paged list of users who praised the logged-in user, with a like count on each row.
 * onInit creates the presenter and sets up the recycler view with one holder factory, a page size
 * of 20, and refresh and load-more listeners that call presenter.loadPraises with the user's own
 * id. The presenter answers through onPraisesLoaded, which hands the page to the view, or through
 * onError and onLoadFinished, which end the loading state. Each row is built by
 * ContentHolderFactory's PraiseContentHolder, which shows the praising user's avatar, name, sex,
 * extra info, activity time and praise count.
 */
package com.callerex.skwy.userCenter.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView;
import com.callerex.skwy.bussinessModel.api.bean.PageBean;
import com.callerex.skwy.userCenter.bean.resp.UserPraiseListBean;

import hwc.app.build.databinding.ActivityGetPraiseListBinding;
import hwc.app.build.databinding.ItemUserPraiseContentBinding;

import unnamed.AppRouter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PraiseContract;
import unnamed.PraisePresenter;
import unnamed.RecyclerHolders;
import unnamed.RefreshLayout;
import unnamed.SkwyCommonUtils;
import unnamed.TimeFormatter;
import unnamed.UserManager;
import unnamed.ViewExtraKt;

public class UserPraiseListActivity extends BaseActivity<ActivityGetPraiseListBinding> implements PraiseContract.PraiseView {

    public PraiseContract.PraisePresenterContract presenter;

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        presenter = new PraisePresenter(this);
        // viewType is ignored, so every row gets the same praise holder.
        binding.recyclerView.setHolderFactory(new RecyclerHolders.HolderFactory() {
            @Override
            public RecyclerHolders.BindingHolderBase createHolder(int viewType, ViewGroup parent) {
                return new ContentHolderFactory(parent).createHolder();
            }
        });
        // Both listeners read this size back through getPageSize, so each request asks for 20
        // items.
        binding.recyclerView.setPageSize(20);
        binding.recyclerView.setOnRefreshListener(new RecyclerHolders.RefreshListener() {
            @Override
            public void onRefresh(@NonNull EasyRecyclerAndHolderView easyRecyclerView, RefreshLayout refreshLayout) {
                // Refresh always starts from index 0; load-more uses the view's current index.
                presenter.loadPraises(UserManager.getInstance().getSelfUser().userId, 0, binding.recyclerView.getPageSize());
            }

            @Override
            public void onLoadMore(@NonNull EasyRecyclerAndHolderView easyRecyclerView, RefreshLayout refreshLayout) {
                presenter.loadPraises(UserManager.getInstance().getSelfUser().userId, binding.recyclerView.getIndex(), binding.recyclerView.getPageSize());
            }
        });
        binding.recyclerView.finishRefreshing();
    }

    @Override
    public void onPraisesLoaded(PageBean<UserPraiseListBean> dataList) {
        binding.recyclerView.setPageData(dataList);
    }

    @Override
    public void onError(int errorCode) {
        // Loading is finished before the error is handled, so the list does not stay in its
        // loading state.
        binding.recyclerView.finishLoading();
        SkwyCommonUtils.handleErrorCode(errorCode);
    }

    @Override
    public void onLoadFinished() {
        binding.recyclerView.finishLoading();
    }

    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }

    @Override
    public ActivityGetPraiseListBinding createBinding() {
        return ActivityGetPraiseListBinding.inflate(getLayoutInflater());
    }

    public class ContentHolderFactory extends RecyclerHolders.BindingHolderBase.BindingHolderDelegate {
        public ContentHolderFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public RecyclerHolders.BindingHolderBase createHolder() {
            // layoutInflater and parent are inherited from the delegate, which receives the parent
            // in its constructor.
            return new PraiseContentHolder(ItemUserPraiseContentBinding.inflate(layoutInflater, parent, false));
        }

        public class PraiseContentHolder extends RecyclerHolders.BindingHolderBase<UserPraiseListBean, ItemUserPraiseContentBinding> {

            public PraiseContentHolder(ItemUserPraiseContentBinding viewBinding) {
                super(viewBinding);
            }

            @Override
            public void bindItem(UserPraiseListBean bean, int position) {
                // The avatar view gets the head picture together with user state, headgear id and
                // new-user flag.
                binding.ivPic.setPicAndStaticHeadgear(bean.getUser().getHeadPic(), bean.getUser().getUserState(), bean.getUser().getHeadgearId(), bean.getUser().isNewUser());
                ViewExtraKt.setClickListener(binding.ivPic, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener captures this row's bean and opens that user's id through
                        // AppRouter with the argument 1.
                        AppRouter.applyVestBag(UserPraiseListActivity.this, bean.getUser().getUserId(), 1);
                    }
                });
                binding.tvName.setText(bean.getUser().getNickName());
                binding.ivSex.setSex(bean.getUser().getSex());
                binding.tvUserInfoExtra.setUserInfoExtra(bean.getUser());
                // Users who hide their online state get a fixed string instead of a last-active
                // time.
                if(bean.getUser().isOnlineHidden()) {
                    binding.tvActiveTime.setText(R.string.skwy_online_state_hide);
                } else {
                    String timer = TimeFormatter.formatTime(bean.getUser().getLastActiveTime());
                    binding.tvActiveTime.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_time_last_active), timer));
                }
                // The worth value is shown directly as the praise count, followed by a literal
                // suffix.
                binding.tvClickPraiseNum.setText(bean.getWorth() + "次赞");
            }
        }
    }
}
