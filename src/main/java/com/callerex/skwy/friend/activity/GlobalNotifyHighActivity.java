/*
 * Shows a paged list of GlobalNotifyBean items inside a pull-to-refresh layout. onInit sets up the
 * back and help buttons, the adapter and the presenter, then triggers autoRefresh, whose callback
 * requests the first page. Load-more requests the next page. The presenter answers through the
 * NotifyView callbacks: a refresh replaces notifyList, a load-more appends to it, and failures
 * show the failure view or switch off auto load-more. The high-notify callbacks have empty bodies.
 */
package com.callerex.skwy.friend.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.bussinessModel.api.bean.GlobalNotifyBean;

import hwc.app.build.databinding.ActivityGlobalNotifyHighBinding;
import hwc.app.build.databinding.ItemGlobalNotifyHighBinding;

import java.util.List;

import unnamed.GlobalNotifyPresenter;
import androidx.annotation.NonNull;
import unnamed.GlobalNotifyService;
import androidx.annotation.Nullable;
import unnamed.FooterMode;
import unnamed.GlobalNotifyHighHolder;
import unnamed.InstructionDialog;
import unnamed.RefreshLayout;

public class GlobalNotifyHighActivity extends BaseActivity<ActivityGlobalNotifyHighBinding> implements GlobalNotifyService.NotifyView {

    public NotifyAdapter adapter;
    public GlobalNotifyService.NotifyPresenter presenter;

    public List<GlobalNotifyBean> notifyList;

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        binding.imgBack.setOnClickListener(this::finishPage);
        binding.llHelp.setOnClickListener(this::showInstructionDialog);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new NotifyAdapter();
        binding.recyclerView.setAdapter(adapter);

        presenter = new GlobalNotifyPresenter(this);
        // The presenter is created first because these callbacks call it as soon as autoRefresh
        // fires.
        binding.refreshLayout.setFooterMode(new FooterMode() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh request and the next-page request both pass the same value, 2.
                presenter.refreshNotifications(2);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadNextPage(2);
            }
        });
        // Starts the first load through onRefresh above, so nothing is shown until the presenter
        // reports back.
        binding.refreshLayout.autoRefresh();
    }



    @Override
    public ActivityGlobalNotifyHighBinding createBinding() {
        return ActivityGlobalNotifyHighBinding.inflate(getLayoutInflater());
    }

    private void finishPage(View v) {
        finish();
    }
    @Override
    public void onLoadFailed(int code) {
        // A failed load shows the failure view and clears the no-more-data flag; notifyList keeps
        // what it already held.
        binding.failedView.showFailed();
        binding.refreshLayout.setEnableNoMoreData(false);
    }

    @Override
    public void onHighNotifyLoaded(List<GlobalNotifyBean> datas) {

    }

    @Override
    public void onHighNotifyFailed(int code) {

    }

    @Override
    public void onLoadMoreSuccess(List<GlobalNotifyBean> datas, boolean isLastPage) {
        // A successful page turns auto load-more back on after onLoadMoreEnd turned it off.
        binding.refreshLayout.setEnableAutoLoadMore(true);
        // On the last page, load-more is switched off, so the footer stops requesting pages.
        binding.refreshLayout.setEnableLoadMore(!isLastPage);

        // A refresh must have succeeded first, because notifyList is null until then; pages are
        // appended in the order they arrive.
        notifyList.addAll(datas);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshSuccess(List<GlobalNotifyBean> datas, boolean isLastPage) {
        binding.failedView.hideFailedView();
        binding.refreshLayout.setEnableNoMoreData(true);
        // Load-more stays enabled unless the first page is also the last one.
        binding.refreshLayout.setEnableLoadMore(!isLastPage);

        // The presenter's list object is kept and later appended to by onLoadMoreSuccess, so it
        // must accept additions; earlier pages are dropped.
        notifyList = datas;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreEnd(int code) {
        // The code is ignored; only automatic load-more is switched off, and manual load-more
        // keeps its last setting.
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        // This menu item and the help row each open a new instruction dialog.
        toolBar.setRightMenu(getString(R.string.skwy_text_instruction), new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                InstructionDialog dialog = new InstructionDialog(GlobalNotifyHighActivity.this);
                dialog.show();
            }
        });
    }

    private void showInstructionDialog( View v) {
        InstructionDialog dialog = new InstructionDialog(this);
        dialog.show();
    }


    public class NotifyAdapter extends RecyclerView.Adapter<GlobalNotifyHighHolder> {



        @Override
        public int getItemCount() {
            // Before the first successful refresh, notifyList is null and the list is empty.
            return notifyList == null ? 0 : notifyList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull GlobalNotifyHighHolder holder, int position) {

            // The shared holder class fills the row from the item at this position.
            holder.bind(notifyList.get(position), position);
        }

        @NonNull
        @Override
        public GlobalNotifyHighHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            ItemGlobalNotifyHighBinding binding = ItemGlobalNotifyHighBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new GlobalNotifyHighHolder(binding);
        }
    }
}
