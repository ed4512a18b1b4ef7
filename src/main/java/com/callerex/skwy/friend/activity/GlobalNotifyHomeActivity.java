/*
 * Shows a paged list of global notifications plus one highlighted notification above it. onInit
 * wires the views, creates the adapter and presenter, and starts an automatic refresh. Each
 * pull-to-refresh asks the presenter for page 1 and for the latest highlighted item; load-more
 * asks for the next page. The presenter answers through the NotifyView callbacks below, which
 * update notifyList and the refresh layout's flags. The activity owns notifyList, and
 * NotifyAdapter reads it directly.
 */
package com.callerex.skwy.friend.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.bussinessModel.api.bean.GlobalNotifyBean;

import hwc.app.build.databinding.ActivityGlobalNotifyHomeBinding;
import hwc.app.build.databinding.ItemGlobalNotifyBinding;

import java.util.List;

import unnamed.FooterMode;
import unnamed.GlobalNotifyPresenter;
import unnamed.GlobalNotifyService;
import unnamed.GlobalNotifyViewHolder;
import unnamed.HelpDialog;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.RefreshLayout;
import unnamed.ViewExtraKt;

public class GlobalNotifyHomeActivity extends BaseActivity<ActivityGlobalNotifyHomeBinding> implements
        GlobalNotifyService.NotifyView {
    /**
     * Page data shared with NotifyAdapter; a refresh replaces the reference and load-more appends
     * to it.
     */
    public List<GlobalNotifyBean> notifyList;
    public GlobalNotifyService.NotifyPresenter presenter;
    public NotifyAdapter adapter;

    @Override
    public void onRefreshSuccess(List<GlobalNotifyBean> expressBeanList, boolean lastPage) {
        binding.failedView.hideFailedView();
        binding.refreshLayout.setEnableNoMoreData(true);
        // For example, lastPage == true gives setEnableLoadMore(false), so no further onLoadMore
        // calls are made.
        binding.refreshLayout.setEnableLoadMore(!lastPage);
        notifyList = expressBeanList;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreSuccess(List<GlobalNotifyBean> expressBeanList, boolean lastPage) {
        // Turns auto load-more back on, since onLoadMoreEnd may have switched it off.
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableLoadMore(!lastPage);
        // Appends rather than replaces, so items accumulate in page order.
        notifyList.addAll(expressBeanList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreEnd(int code) {
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    public void onLoadFailed(int code) {
        binding.failedView.showFailed();
        binding.refreshLayout.setEnableNoMoreData(false);
    }

    @Override
    public void onHighNotifyLoaded(List<GlobalNotifyBean> expressBeanList) {
        if (expressBeanList == null || expressBeanList.size() == 0) {
            binding.rlHighNotifyContainer.setVisibility(View.GONE);
        } else {
            GlobalNotifyBean data = expressBeanList.get(0);
            showHighNotify(data);
        }
    }

    @Override
    public void onHighNotifyFailed(int code) {
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        binding.imgBack.setOnClickListener(this::onBackClick);
        binding.llHelp.setOnClickListener(this::showHelpDialog);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new NotifyAdapter();
        binding.recyclerView.setAdapter(adapter);

        // Created before the footer listener is set and before autoRefresh, because both callbacks
        // read this field.
        presenter = new GlobalNotifyPresenter(this);
        binding.refreshLayout.setFooterMode(new FooterMode() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh issues two independent requests: page data goes to
                // onRefreshSuccess/onLoadFailed, and the highlighted item goes to
                // onHighNotifyLoaded/onHighNotifyFailed.
                presenter.refreshNotifications(1);
                presenter.loadLatestNotify();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
               presenter.loadNextPage(1);
            }


        });
        ViewExtraKt.setClickListener(binding.llGoHighList, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tracker.startActivity(GlobalNotifyHighActivity.class);
            }
        });
        // Called last so that the first load runs through the same onRefresh path as a manual
        // pull.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * A null argument hides the container; otherwise it shows the bean at index 0.
     */
    public final void showHighNotify(GlobalNotifyBean data) {
        if (data == null) {
            binding.rlHighNotifyContainer.setVisibility(View.GONE);
        } else {
            binding.rlHighNotifyContainer.setVisibility(View.VISIBLE);
            binding.notifyView.setData(data, 0);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void showHelpDialog(View view) {
        new HelpDialog(this).show();
    }

    @Override
    public ActivityGlobalNotifyHomeBinding createBinding() {
        return ActivityGlobalNotifyHomeBinding.inflate(getLayoutInflater());
    }

    public class NotifyAdapter extends RecyclerView.Adapter<GlobalNotifyViewHolder> {

        @NonNull
        @Override
        public GlobalNotifyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GlobalNotifyViewHolder(ItemGlobalNotifyBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false
            ));
        }

        @Override
        public void onBindViewHolder(@NonNull GlobalNotifyViewHolder holder, int position) {
            holder.bind(notifyList.get(position), position);
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so the view can lay out before the first refresh
            // returns.
            return notifyList == null ? 0 : notifyList.size();
        }
    }
}
