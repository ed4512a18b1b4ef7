/*
 * Lists received friend applies in a paged RecyclerView with pull-to-refresh and load-more.
 * load(true) restarts from lastId 0 and an empty snapshotId, and load(false) continues from the
 * cursor saved from the last response. Both fill applies, which the inner adapter reads directly.
 * Agreeing records the user id in agreed, refreshes the friend caches and rebinds, so that row's
 * button switches to the agreed state and is disabled.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.friend.bean.ApplyListBean;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;

import hwc.app.build.databinding.FragmentFriendApplyBinding;
import hwc.app.build.databinding.ItemFriendApplyContentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The friend applies received (friend_apply_list_v2), newest first, paged by lastId; tvState agrees
 * (friend_agree_v2) and then stays selected.
 */
public class FriendApplyFragment extends BaseBindingFragment3<FragmentFriendApplyBinding> {
    private static final int PAGE_SIZE = 20;
    public final List<FriendInfoBean> applies = new ArrayList<>();
    /**
     * Holds the user ids agreed during this fragment's life. It is never cleared, so a row stays
     * agreed after a refresh reloads it.
     */
    public final List<Integer> agreed = new ArrayList<>();
    public final ApplyAdapter adapter = new ApplyAdapter();
    /**
     * The cursor returned by the last successful page, which only a load-more sends back.
     */
    public int lastId;
    public String snapshotId = "";

    public static FriendApplyFragment newInstance() {
        return new FriendApplyFragment();
    }

    public FragmentFriendApplyBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFriendApplyBinding.inflate(inflater, container, false);
    }

    public void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.ivClose.setOnClickListener(v -> binding.flTopTip.setVisibility(View.GONE));
        binding.refreshLayout.setOnRefreshListener(layout -> load(true));
        binding.refreshLayout.setOnLoadMoreListener(layout -> load(false));
        // The first page loads as soon as the views are set up.
        load(true);
    }

    public void setupViews() {
        initViews();
    }

    public void load(boolean first) {
        FriendApi3.getApplyList(first ? 0 : lastId, PAGE_SIZE, first ? "" : snapshotId, new BaseBeanCallback<ApplyListBean>() {
            @Override
            public void onSuccess(ApplyListBean data) {
                // The response may arrive after the view is gone, and a null binding means there
                // is nothing to update.
                if (binding == null) return;
                // Both are finished because either a refresh or a load-more may have started this
                // request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // A refresh replaces the list, while a load-more appends to it.
                if (first) applies.clear();
                // With no data or no list, the cursor and the load-more switch keep their previous
                // values.
                if (data != null && data.getFriendList() != null) {
                    applies.addAll(data.getFriendList());
                    lastId = data.getLastId();
                    snapshotId = data.getSnapshotId();
                    binding.refreshLayout.setEnableLoadMore(data.isHasMore());
                }
                if (applies.isEmpty()) binding.failedView.showEmpty();
                else binding.failedView.hideFailedView();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                if (binding == null) return;
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // On failure the spinners stop and the list stays as it was, and the code goes to
                // the shared error handler.
                SkwyCommonUtils.handleErrorCode(e.getCode());
            }
        });
    }

    public void agree(FriendInfoBean bean) {
        LoadingDialog.getInstance(getContext()).show();
        FriendApi3.agreeFriend(bean.getUserIdString(), "", new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                LoadingDialog.getInstance(getContext()).dismiss();
                // Recording the id before notifyDataSetChanged is what switches the button to its
                // agreed state.
                agreed.add(bean.getUserId());
                // The applicant is dropped from FriendManager3, and the friend list is fetched
                // from the server again.
                FriendManager3.getInstance().remove(bean.getUserId());
                FriendManager2.getInstance().loadFriendListFromServer(false);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                LoadingDialog.getInstance(getContext()).dismiss();
                SkwyCommonUtils.handleErrorCode(e.getCode());
            }
        });
    }

    public class ApplyAdapter extends RecyclerView.Adapter<ApplyAdapter.Holder> {
        public class Holder extends RecyclerView.ViewHolder {
            final ItemFriendApplyContentBinding binding;

            Holder(ItemFriendApplyContentBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemFriendApplyContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            FriendInfoBean bean = applies.get(position);
            // Falls back to the user id string when no user object came with the apply.
            holder.binding.userNameView.setText(bean.getUser() == null ? bean.getUserIdString() : bean.getUser().getNickName());
            holder.binding.tvComplexContent.setText(bean.getApplyMessage() == null ? "" : bean.getApplyMessage());
            boolean done = agreed.contains(bean.getUserId());
            holder.binding.tvState.setSelected(done);
            // The button is disabled once agreed, so it can't send a second agree.
            holder.binding.tvState.setEnabled(!done);
            holder.binding.tvState.setText(done ? R.string.skwy_social_apply_agreed : R.string.skwy_social_apply_agree);
            holder.binding.tvState.setOnClickListener(v -> agree(bean));
        }

        @Override
        public int getItemCount() {
            return applies.size();
        }
    }
}
