/*
 * Shows the user's blacklist as a paged list and removes a user from it when their row is tapped.
 * A refresh or load-more request goes to userPresenter with the current offset and PAGE_SIZE, and
 * each page comes back through showBlackList, which advances offset and appends the items. Tapping
 * a row collects that user's id in selectedIds and hands the ids to removePresenter. The ids
 * reported back in onListReceived are dropped from the shown list, and offset shrinks by the same
 * count. Every change to blackItems goes through runAfterLayout, so the adapter is never notified
 * while RecyclerView is computing layout.
 */
package com.callerex.skwy.userCenter.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.userCenter.bean.BlackListBean;

import hwc.app.build.databinding.ActivityBlackListBinding;
import hwc.app.build.databinding.ItemBlackListContentBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingViewHolder2;
import unnamed.AppRouter;
import unnamed.BlackListContract;
import unnamed.BlackListPresenter;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import unnamed.ListCallbacks;
import unnamed.LoadingDialog;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.OnRefreshListener;
import unnamed.OnStateChangeListener;
import unnamed.RefreshLayout;
import unnamed.SkwyCommonUtils;
import unnamed.UserListPresenter;
import unnamed.ViewExtraKt;

/**
 * 黑名单用户页面
 *
 */
public class BlackListUserActivity extends BaseActivity<ActivityBlackListBinding>
        implements BlackListContract.View, ListCallbacks.ListAndIntCallback {

    /**
     * The page size sent with every loadBlackList call, and the step by which offset advances.
     */
    public static final int PAGE_SIZE = 20;
    public BlackListContract.Presenter userPresenter;
    public BlackItemAdapter adapter;
    public List<BlackListBean.BlackItemBean> blackItems;
    /**
     * Count of list items already loaded and the start position of the next request: set to 0 on
     * refresh, advanced by showBlackList and reduced by onListReceived.
     */
    public int offset;
    /**
     * 选中的id列表
     */
    public List<String> selectedIds;
    public ListCallbacks.ListConsumer removePresenter;

    @Override
    public void showBlackList(BlackListBean data) {
        finishRefreshing();
        // A null response and a zero total are handled alike: the list is cleared, the empty view
        // is shown and load-more is turned off.
        if (data == null || data.total == 0) {
            runAfterLayout(this::clearBlackItems);
            binding.failedView.showEmpty();
            binding.refreshLayout.loadMoreNoData();
            return;
        }
        binding.failedView.hideFailedView();
        // Read before offset moves, so the first page replaces the list instead of being appended
        // to stale items.
        boolean isFirstPage = offset == 0;
        // With total 45: offset 0 goes to 20, then 40, and on the third page 45 <= 60, so offset
        // becomes 45 and load-more stops.
        if (data.total <= offset + PAGE_SIZE) {
            offset = data.total;
            binding.refreshLayout.loadMoreNoData();
        } else {
            offset += PAGE_SIZE;
            binding.refreshLayout.setEnableLoadMoreOnScroll(true);
        }
        // The list is copied here, so the deferred append works on its own list even when it runs
        // a frame later.
        List<BlackListBean.BlackItemBean> newItems = data.list == null
                ? new ArrayList<>() : new ArrayList<>(data.list);
        runAfterLayout(() -> appendBlackItems(isFirstPage, newItems));
    }

    @Override
    public void onListReceived(List<String> list) {
        LoadingDialog.getInstance(this).dismiss();
        Toaster.show(R.string.skwy_remove_success);
        if (blackItems == null || list == null || list.isEmpty()) {
            selectedIds = null;
            return;
        }
        // Removals go into a copy because the inner loop iterates blackItems, and removing from
        // the list being iterated would throw ConcurrentModificationException.
        List<BlackListBean.BlackItemBean> filtered = new ArrayList<>(blackItems);
        for (String idStr : list) {
            int removeUid;
            try {
                // Ids that are not numbers are skipped and never match an item.
                removeUid = Integer.parseInt(idStr);
            } catch (NumberFormatException e) {
                continue;
            }
            for (BlackListBean.BlackItemBean item : blackItems) {
                if (item.userId == removeUid) {
                    filtered.remove(item);
                    // Only the first item with a matching userId is removed for each id.
                    break;
                }
            }
        }
        // With 20 items loaded and 2 of them removed, offset drops from 20 to 18, so the next
        // load-more starts 2 positions earlier.
        offset -= blackItems.size() - filtered.size();
        runAfterLayout(() -> applyBlackItems(filtered));
        selectedIds = null;
    }

    @Override
    public void showBlackListError(int code) {
        finishRefreshing();
        binding.failedView.showFailed();
    }

    @Override
    public void onCodeReceived(int code) {
        LoadingDialog.getInstance(this).dismiss();
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        userPresenter = new BlackListPresenter(this);
        removePresenter = new UserListPresenter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false));
        binding.recyclerView.setItemAnimator(null);
        adapter = new BlackItemAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setStateListener(new OnStateChangeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                offset = 0;
                // The shown list is emptied before the first page is requested, so stale rows are
                // not shown while it loads.
                runAfterLayout(this::resetItems);
                userPresenter.loadBlackList(offset, PAGE_SIZE);
            }

            public final void resetItems() {
                blackItems = null;
                adapter.notifyDataSetChanged();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                userPresenter.loadBlackList(offset, PAGE_SIZE);
            }
        });
        binding.refreshLayout.autoRefresh();
    }

    private void finishRefreshing() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    // 列表正在计算布局时，数据变更延后到下一帧执行
    private void runAfterLayout(Runnable change) {
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.stopScroll();
        // Notifying the adapter while RecyclerView is computing layout throws
        // IllegalStateException, hence this check.
        if (recyclerView.isComputingLayout()) {
            recyclerView.post(change);
        } else {
            change.run();
        }
    }

    @Override
    public void initToolBar(BaseToolBar toolBar) {

    }

    @Override
    public ActivityBlackListBinding createBinding() {
        return ActivityBlackListBinding.inflate(getLayoutInflater());
    }

    /**
     * Replaces the whole list after a removal and shows the empty view when nothing is left; it
     * does not change offset or the load-more state.
     */
    public final void applyBlackItems(List<BlackListBean.BlackItemBean> items) {
        blackItems = items;
        adapter.notifyDataSetChanged();
        if (blackItems == null || blackItems.isEmpty()) {
            binding.failedView.showEmpty();
        }
    }

    public final void clearBlackItems() {
        blackItems = null;
        adapter.notifyDataSetChanged();
    }

    /**
     * A first-page reload starts a new list; otherwise the new items are added after the existing
     * ones.
     */
    public final void appendBlackItems(boolean isReloadFirstPage, List<BlackListBean.BlackItemBean> additions) {
        if (isReloadFirstPage || blackItems == null) {
            blackItems = new ArrayList<>();
        }
        blackItems.addAll(additions);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends every id collected so far; selectedIds is set to null only in onListReceived.
     */
    public final void removeSelectedUsers() {
        removePresenter.loadUsersByIds(selectedIds);
    }

    public class BlackItemAdapter extends RecyclerView.Adapter<BindingViewHolder2> {

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return blackItems == null ? 0 : blackItems.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {
            // blackItems can be replaced or set to null between a notify and the bind, so an
            // out-of-range position binds nothing.
            if (blackItems == null || position < 0 || position >= blackItems.size()) {
                return;
            }
            holder.bind(blackItems.get(position), position);
        }

        @NonNull
        @Override
        public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BlackItemHolder(ItemBlackListContentBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false
            ));
        }
    }

    public class BlackItemHolder extends BindingViewHolder2<BlackListBean.BlackItemBean, ItemBlackListContentBinding> {

        public BlackItemHolder(ItemBlackListContentBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(BlackListBean.BlackItemBean item, int position) {
            binding.tvName.setText(item.nickName);
            GlideImageUtils.loadUrlImageAuto(binding.ivPic,
                    HostUrlManager.compressImage(item.headPic), R.mipmap.ic_pic_default_oval);
            // Tapping the avatar calls AppRouter.applyVestBag with this row's userId and 8.
            ViewExtraKt.setClickListener(binding.ivPic, v -> AppRouter.applyVestBag(
                    BlackListUserActivity.this, item.userId, 8));
            binding.tvUserSurfing.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_id_d), item.surfing));
            // Holders are reused, so the selected state is cleared on every bind.
            binding.ivSelectState.setSelected(false);
            // A row tap adds its id and sends the removal straight away, so each tap asks for that
            // user to be removed.
            ViewExtraKt.setClickListener(itemView, v -> {
                if (selectedIds == null) {
                    selectedIds = new ArrayList<>();
                }
                selectedIds.add(String.valueOf(item.userId));
                removeSelectedUsers();
            });
        }
    }
}
