/*
 * Shows a list of ExBean entries below a header that gives their count, with per-row actions.
 * onInit sets up the RecyclerView and the presenter, shows a loading dialog and requests the list.
 * The presenter answers through the ExBeanView callbacks, and each of them dismisses the loading
 * dialog. Entries whose user was recently sent a request are dropped, and totalCount, activeCount
 * and passiveCount are recomputed from the entries that remain. A row delete, or the toolbar's
 * delete-all after confirmation, updates the list locally when the presenter reports back, with no
 * reload.
 */
package com.callerex.skwy.friend.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.bussinessModel.bean.ExBean;

import hwc.app.build.databinding.ActivityExListBinding;
import hwc.app.build.databinding.ItemExListBinding;
import hwc.app.build.databinding.ItemExListHeaderBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ComplexApplyPopup;
import unnamed.ExBeanContract;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import androidx.annotation.NonNull;
import unnamed.ExBeanPresenter;
import unnamed.LoadingDialog;
import unnamed.TimeFormatter;
import androidx.annotation.Nullable;
import unnamed.BindingViewHolder2;
import unnamed.AppRouter;
import unnamed.ViewExtraKt;
import unnamed.ConfirmDialog2;
import unnamed.FriendManager3;
import unnamed.SkwyCommonUtils;

public class ExListActivity extends BaseActivity<ActivityExListBinding> implements ExBeanContract.ExBeanView {

    public ExBeanContract.ExBeanItemActions presenter;
    public ExListAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * The counters must stay in step with exBeans: showItems recounts them, removeExBean
     * decrements them and showEmpty zeroes them; the header reads totalCount for its text and to
     * show or hide the toolbar menu.
     */
    public int totalCount;//总数
    public int activeCount;//主动
    public int passiveCount;//被动

    /**
     * Null until the first non-empty result arrives; the adapter then shows the header alone.
     */
    public List<ExBean> exBeans;

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager((LinearLayoutManager) layoutManager);

        adapter = new ExListAdapter();
        binding.recyclerView.setAdapter(adapter);

        // The adapter is created first because the presenter's callbacks call
        // adapter.notifyDataSetChanged.
        presenter = new ExBeanPresenter(this);

        LoadingDialog.getInstance(this).show();
        presenter.onRefresh(); // loads the ex list (friend_sub_list); onCancel is the delete-all below
    }

    @Override
    public ActivityExListBinding createBinding() {
        return ActivityExListBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }

    @Override
    public void initToolBar(BaseToolBar toolBar) {

        toolBar.setRightMenu(getString(R.string.skwy_text_ex_del), v -> {
            ConfirmDialog2 confirmDialog = new ConfirmDialog2(ExListActivity.this);
            confirmDialog.setMessage(SkwyCommonUtils.getResString(R.string.skwy_text_ex_del_all_confirm));
            confirmDialog.setConfirmListener(dialog -> {
                dialog.dismiss();
                presenter.onCancel(); // friend_delete_clean_all; onRefresh only loads the list
                LoadingDialog.getInstance(ExListActivity.this).show();
            });
            confirmDialog.show();
        });

        // totalCount is 0 until a list loads, so the menu starts hidden; each header bind updates
        // the menu again after the list changes.
        if (totalCount == 0) {
            toolBar.hideMenu();
        } else {
            toolBar.showMenu();
        }

    }

    @Override
    public void showItems(List<ExBean> datas) {
        LoadingDialog.getInstance(this).dismiss();

        // A null or empty result leaves the earlier list and counters untouched; only showEmpty
        // clears them.
        if (datas == null || datas.size() == 0) {
            return;
        }

        // Example: 5 entries, 2 of whose users were applied to recently, leave 3 in exBeans and a
        // totalCount of 3.
        List<ExBean> exBeanList = new ArrayList<>();
        // 过滤掉最近已经申请过好友的人
        for (ExBean data : datas) {
            if (!FriendManager3.getInstance().isRecentlyApplied(data.getUserInfo().getUserId())) {
                exBeanList.add(data);
            }
        }
        // The new list replaces the old one, so the counters are reset and recounted instead of
        // added to.
        exBeans = exBeanList;
        totalCount = exBeans.size();
        activeCount = 0;
        passiveCount = 0;
        for (ExBean exBean:exBeans){
            // Each entry adds to exactly one of the two counters, so passiveCount plus activeCount
            // equals totalCount.
            if (exBean.isPassive()){
                passiveCount++;

            }else {
                activeCount++;
            }

        }

        // A full refresh also rebinds the header at position 0, which updates the count text and
        // the menu.
        adapter.notifyDataSetChanged();
    }

    /**
     * This callback, showTotal, showSelected and showError all just dismiss the loader and pass
     * the int to the shared error-code handler; the list stays as it is.
     */
    @Override
    public void showPage(int total) {
        LoadingDialog.getInstance(this).dismiss();
        SkwyCommonUtils.handleErrorCode(total);
    }

    @Override
    public void showItemDetail(ExBean exBean) {
        LoadingDialog.getInstance(this).dismiss();
        // A success for one entry drops it locally, without a new request for the list.
        removeExBean(exBean);
    }

    @Override
    public void showTotal(int total) {
        LoadingDialog.getInstance(this).dismiss();
        SkwyCommonUtils.handleErrorCode(total);
    }

    @Override
    public void showError(int errorCode) {
        LoadingDialog.getInstance(this).dismiss();
        SkwyCommonUtils.handleErrorCode(errorCode);
    }

    @Override
    public void showEmpty() {
        LoadingDialog.getInstance(this).dismiss();

        // exBeans is still null if nothing has loaded yet; clearing it in place leaves the header
        // as the only row.
        if (exBeans != null) {
            exBeans.clear();
        }
        totalCount = 0;
        activeCount = 0;
        passiveCount = 0;
        adapter.notifyDataSetChanged();

    }

    /**
     * The entry must come from the current list, because the counters are decremented in every
     * case: removing a passive entry turns total 3, passive 1, active 2 into 2, 0, 2.
     */
    public final void removeExBean(ExBean exBean) {
        // List.remove(Object) matches by equals and removes only the first match.
        exBeans.remove(exBean);
        totalCount--;
        if (exBean.isPassive()) {
            passiveCount--;
        } else {
            activeCount--;
        }
        adapter.notifyDataSetChanged();
    }

    public final void showRemarkDialog(ExBean data) {
        // Sending shows the loader and passes the typed text, together with the entry, to
        // onItemRename.
        ComplexApplyPopup popup = new ComplexApplyPopup(ExListActivity.this);
        popup.setSendListener(new ComplexApplyPopup.OnSendListener() {
            @Override
            public void onSend(String content) {
                LoadingDialog.getInstance(ExListActivity.this).show();
                presenter.onItemRename(data, content);
            }
        });
        popup.showAt(binding.recyclerView);
    }

    public final void showDeleteDialog(ExBean data) {
        ConfirmDialog2 confirmDialog = new ConfirmDialog2(ExListActivity.this);
        confirmDialog.setMessage(SkwyCommonUtils.getResString(R.string.skwy_text_ex_del_confirm));
        confirmDialog.setConfirmListener(dialog -> deleteExBean(data, dialog));
        confirmDialog.show();
    }

    public final void deleteExBean(ExBean data, ConfirmDialog2 dialog) {
        dialog.dismiss();

        // The row stays on screen until the presenter reports back through showItemDetail or
        // showItemEditor.
        presenter.onItemClick(data);
        LoadingDialog.getInstance(ExListActivity.this).show();
    }

    @Override
    public void showSelected(int code) {
        LoadingDialog.getInstance(this).dismiss();
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void showItemEditor(ExBean exBean) {
        LoadingDialog.getInstance(this).dismiss();
        removeExBean(exBean);
    }

    // 适配器
    public class ExListAdapter extends RecyclerView.Adapter<BindingViewHolder2> {

        public static final int VIEW_TYPE_HEADER = 101;
        public static final int VIEW_TYPE_ITEM = 102;

        @Override
        public int getItemCount() {
            // Position 0 is always the header, so there is one more row than there are entries;
            // with no list yet, only the header is shown.
            return exBeans == null ? 1 : 1+exBeans.size();
        }

        @Override
        public int getItemViewType(int position) {

            if (position == 0) {
                return VIEW_TYPE_HEADER; // 头部
            } else {
                return VIEW_TYPE_ITEM; // 列表项
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {

            if (holder instanceof ExItemHolder) {
                // Entry rows are shifted by one for the header, so position 3 binds
                // exBeans.get(2).
                holder.bind(exBeans.get(position-1), position);
            }else if (holder instanceof ExHeaderHolder){
                // The header ignores its data argument and reads totalCount from the activity.
                holder.bind(position, position);
            }
        }

        @NonNull
        @Override
        public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

            switch (viewType) {
                case VIEW_TYPE_HEADER:
                    return new ExHeaderHolder(ItemExListHeaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
                case VIEW_TYPE_ITEM:
                    return new ExItemHolder(ItemExListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }
            // getItemViewType returns only the two types above, so this line is not reached.
            return null;
        }
    }

    public class ExHeaderHolder extends BindingViewHolder2<Integer, ItemExListHeaderBinding> {

        public ExHeaderHolder(ItemExListHeaderBinding binding) {
            super(binding);
        }

        @Override
        public void bind(Integer data, int position) {
            // The count is taken from the activity at bind time, so it is up to date after any
            // notifyDataSetChanged.
            binding.idTvExNum.setText(String.format(getResources().getString(R.string.skwy_text_ex_num), ""+totalCount));

            if (totalCount == 0) {
                // Qualified with ExListActivity.this to reach the activity's binding, because the
                // holder's own binding field hides it.
                ExListActivity.this.binding.toolbar.hideMenu();
            } else {
                ExListActivity.this.binding.toolbar.showMenu();
            }

        }
    }

    public class ExItemHolder extends BindingViewHolder2<ExBean, ItemExListBinding> {

        public ExItemHolder(ItemExListBinding binding) {
            super(binding);
        }

        public final void onRemarkClick(ExBean data, View v) {
            showRemarkDialog(data);
        }

        public final void onDeleteClick(ExBean data, View v) {
            showDeleteDialog(data);
        }

        public final void onAvatarClick(ExBean data, View v) {
            // Passes the entry's user id and the fixed value 13 to the router.
            AppRouter.applyVestBag(ExListActivity.this, data.getUserInfo().getUserId(), 13);
        }

        @Override
        public void bind(ExBean data, int position) {


            // The head picture URL goes through compressImage with 200 before Glide loads it.
            GlideImageUtils.loadImageAuto(binding.idIvHead,  HostUrlManager.compressImage(data.getUserInfo().getHeadPic(),200));


            // Only a user state of 2 shows the ban icon; every other value hides it, which a
            // recycled holder needs.
            if (data.getUserInfo().getUserState() == 2) {
                binding.ivUserBan.setVisibility(View.VISIBLE);
            } else {
                binding.ivUserBan.setVisibility(View.GONE);
            }

            // Listeners are set again on each bind, so a recycled holder acts on its current entry
            // and not on an earlier one.
            ViewExtraKt.setClickListener(binding.tvFriendAdd, v -> onRemarkClick(data, v));
            ViewExtraKt.setClickListener(binding.tvFriendClear, v -> onDeleteClick(data, v));
            ViewExtraKt.setClickListener(binding.idIvHead, v -> onAvatarClick(data, v));
            binding.idTvDuration.setText(String.format(getResources().getString(R.string.skwy_text_duration),""+ TimeFormatter.formatDuration(data.getFriendTime())));
            binding.idTvBreakTime.setText(String.format(getResources().getString(R.string.skwy_text_break_time), TimeFormatter.formatTime(data.getBreakTime())));
            // With a remark, the name reads remark(nickname), for example A(B) for remark A and
            // nickname B; without one, only the nickname is shown.
            if (TextUtils.isEmpty(data.getRemarks())) {
                binding.idTvName.setText(data.getUserInfo().getNickName());
            } else {
                String name = data.getRemarks() + "(" + data.getUserInfo().getNickName() + ")";
                binding.idTvName.setText(name);
            }
        }
    }


}
