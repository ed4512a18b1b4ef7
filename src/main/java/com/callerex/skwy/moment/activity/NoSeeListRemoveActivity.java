/*
 * Lets the user pick friends to take out of a stored moment setting list and saves the shorter
 * list. onInit reads the setting key from route data and calls loadSelectedFriends, which turns
 * the setting's comma-separated ids into friend rows. Tapping rows fills selectedFriends and
 * enables the finish menu. submitSelection sends the selected ids through the presenter.
 * onItemsShown strips those ids from the local setting and closes with RESULT_OK, while
 * onItemRemoved dismisses the loading dialog and hands the code to the shared error handler. The
 * adapter and view holder are inner classes that read loadedFriends and selectedFriends directly.
 */
package com.callerex.skwy.moment.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.moment.bean.MomentSettingBean;

import hwc.app.build.databinding.ActivityNoSeeListAddBinding;
import hwc.app.build.databinding.ItemNoSeeListAddBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.ApiCallback;
import unnamed.BindingViewHolder2;
import unnamed.FriendManager2;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import unnamed.LoadingDialog;
import unnamed.MomentSettingContract;
import unnamed.MomentSettingPresenter;
import unnamed.MomentUtils;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.SkwyCommonUtils;

public class NoSeeListRemoveActivity extends BaseActivity<ActivityNoSeeListAddBinding> implements MomentSettingContract.MomentSettingView {
    /**
     * Setting key from the route data; the same key selects the setting read in
     * loadSelectedFriends and rewritten in onItemsShown.
     */
    public int dataType;
    public MomentSettingPresenter presenter;
    /**
     * Friends ticked in the list; row marks, the finish menu, the submitted id string and the
     * local update all read it.
     */
    public List<FriendInfoBean> selectedFriends = new ArrayList<>();
    /**
     * Null until a load succeeds, so the adapter reports zero rows before then.
     */
    public List<FriendInfoBean> loadedFriends;
    public NoSeeRemoveAdapter adapter;

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        Bundle bundle = tracker.getRouteData();
        dataType = bundle.getInt("DATA_TYPE");
        presenter = new MomentSettingPresenter(this);
        adapter = new NoSeeRemoveAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.toolbar.setTitle(SkwyCommonUtils.getResString(R.string.skwy_select_need_remove_user));
        binding.toolbar.setRightMenu(SkwyCommonUtils.getResString(R.string.skwy_finish), v -> submitSelection());
        binding.toolbar.setMenuToMomentStyle();
        // Finish stays disabled until toggleSelection records at least one pick.
        binding.toolbar.setMenuEnable(false);
        loadSelectedFriends();
    }

    /**
     * 提交修改
     */
    private void submitSelection() {
        // Guard on top of the disabled menu; it also keeps the trailing-comma delete below from
        // running on an empty builder, where length minus one would be -1.
        if (this.selectedFriends.size() == 0) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
            return;
        }
        LoadingDialog.getInstance(this).show();
        StringBuilder oldValue = new StringBuilder();
        for (FriendInfoBean item : this.selectedFriends) {
            oldValue.append(item.getUserId()).append(",");
        }
        // Drops the trailing comma: ids 12 and 34 build "12,34," and become "12,34".
        oldValue.delete(oldValue.length() - 1, oldValue.length());
        MomentSettingBean bean = new MomentSettingBean(this.dataType, oldValue.toString(), 0);
        this.presenter.onItemEdited(bean);
    }

    @Override
    public ActivityNoSeeListAddBinding createBinding() {
        return ActivityNoSeeListAddBinding.inflate(getLayoutInflater());
    }

    /**
     * 加载当前设置中已有的用户
     */
    public final void loadSelectedFriends() {
        MomentSettingBean momentSettingBean = MomentUtils.INSTANCE.getSetting(dataType);
        // Without a stored setting, an empty id string is passed to the friend lookup.
        String uids = "";
        if (momentSettingBean != null) {
            uids = momentSettingBean.getConfigValue();
        }
        FriendManager2.getInstance().getFriendsByIds(uids, new ApiCallback<List<FriendInfoBean>>() {
            @Override
            public void onFailure(ApiException e) {
                // A load failure hides the list and shows the failed view; nothing here retries.
                binding.failedView.showFailed();
                binding.recyclerView.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(List<FriendInfoBean> friends) {
                // The old count is read before loadedFriends is replaced, because getItemCount
                // reads that field; with 3 old rows and 5 new ones this notifies a removal at 0
                // for 3 rows, then an insert at 0 for 5.
                int oldCount = adapter.getItemCount();
                loadedFriends = friends;
                // An empty result shows the same failed view as an error.
                if (loadedFriends.size() == 0) {
                    binding.failedView.showFailed();
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.failedView.hide();
                    adapter.notifyItemRangeRemoved(0, oldCount);
                    adapter.notifyItemRangeInserted(0, loadedFriends.size());
                }
            }
        });
    }

    @Override
    public void onPageChanged(int i) {

    }

    /**
     * item 成功删除之后，我们应该把本地设置做一处修改
     */
    @Override
    public void onItemsShown(@NonNull List<MomentSettingBean> list) {
        MomentUtils util = MomentUtils.INSTANCE;
        MomentSettingBean setting = util.getSetting(dataType);
        if (setting != null) {
            String oldValue = setting.getConfigValue();
            if (!TextUtils.isEmpty(oldValue)) {
                //存在旧数据 那么删除新选中的用户
                if (!oldValue.contains(",")) {
                    for (FriendInfoBean bean : selectedFriends) {
                        if (oldValue.contains("" + bean.getUserId())) {
                            oldValue = "";
                            break;
                        }
                    }
                } else {
                    // Each selected id is removed as a whole entry of the comma list. For example,
                    // "12,34,56" minus 34 gives "12,56", and minus 56 gives "12,34".
                    List<String> ids = new ArrayList<>(Arrays.asList(oldValue.split(",")));
                    for (FriendInfoBean bean : selectedFriends) {
                        // removeAll drops every copy of the id, so repeated entries in the stored
                        // list also go.
                        ids.removeAll(Collections.singletonList("" + bean.getUserId()));
                    }
                    oldValue = TextUtils.join(",", ids);
                }
                // Writes the shortened list back to the setting object returned by getSetting.
                setting.setConfigValue(oldValue);
            }
        }
        LoadingDialog.getInstance(this).dismiss();
        // Reports RESULT_OK to the launching screen, then closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onItemsAdded(@NonNull List<MomentSettingBean> list) {

    }

    @Override
    public void onItemRemoved(@NonNull List<MomentSettingBean> list, int code) {
        LoadingDialog.getInstance(this).dismiss();
        SkwyCommonUtils.handleErrorCode(code);
    }

    /**
     * Shows loadedFriends one row each and keeps no data of its own.
     */
    public class NoSeeRemoveAdapter extends RecyclerView.Adapter<NoSeeRemoveViewHolder> {
        @Override
        public int getItemCount() {
            return loadedFriends == null ? 0 : loadedFriends.size();
        }

        @NonNull
        @Override
        public NoSeeRemoveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NoSeeRemoveViewHolder(ItemNoSeeListAddBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull NoSeeRemoveViewHolder holder, int position) {
            holder.bind(loadedFriends.get(position), position);
        }
    }

    public class NoSeeRemoveViewHolder extends BindingViewHolder2<FriendInfoBean, ItemNoSeeListAddBinding> {
        public NoSeeRemoveViewHolder(ItemNoSeeListAddBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(FriendInfoBean data, int position) {
            // The selection mark is restored from selectedFriends on every bind, so a recycled row
            // does not keep another friend's state.
            binding.ivSelectState.setSelected(selectedFriends.contains(data));
            itemView.setOnClickListener(v -> {
                toggleSelection(data, v);
            });
            GlideImageUtils.loadImageAuto(binding.ivPic, HostUrlManager.compressImage(data.getUser().getHeadPic(),200));
            binding.tvName.setText(data.getUser().getNickName());
        }

        /**
         * 切换当前选中状态
         */
        private void toggleSelection(FriendInfoBean friendInfoBean, View v) {
            // The view's current mark decides the direction; it matches the list because bind sets
            // it from selectedFriends.
            boolean isSelect = binding.ivSelectState.isSelected();
            if (isSelect) {
                selectedFriends.remove(friendInfoBean);
                binding.ivSelectState.setSelected(false);
            } else {
                selectedFriends.add(friendInfoBean);
                binding.ivSelectState.setSelected(true);
            }
            // Finish is enabled only while at least one friend is selected.
            NoSeeListRemoveActivity.this.binding.toolbar.setMenuEnable(selectedFriends.size() > 0);
        }
    }
}
