/*
 * Lets the user pick friends to add to the moment list chosen by DATA_TYPE, and saves the pick
 * through MomentSettingPresenter. loadData takes the friend list from FriendManager2, clears each
 * friend's momentBlack flag, then sets it for friends whose id is in the stored comma-joined
 * setting, so those rows bind disabled and pre-ticked. Tapping any other row toggles it in
 * selectedList, and the finish menu is enabled while that list is non-empty. submit joins the
 * selected ids and passes a new setting to the presenter. onItemsShown prepends the ids to the
 * cached setting, returns RESULT_OK and finishes; onItemRemoved dismisses the dialog and passes
 * num to handleErrorCode.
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
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.moment.bean.MomentSettingBean;

import hwc.app.build.databinding.ActivityNoSeeListAddBinding;
import hwc.app.build.databinding.ItemNoSeeListAddBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingViewHolder2;
import unnamed.FriendManager2;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import unnamed.LoadingDialog;
import unnamed.MomentSettingContract;
import unnamed.MomentSettingPresenter;
import unnamed.MomentUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.SkwyCommonUtils;

public class NoSeeListAddActivity extends BaseActivity<ActivityNoSeeListAddBinding> implements MomentSettingContract.MomentSettingView {

    /**
     * The momentBlack flags that loadData writes on these beans decide how each row binds.
     */
    public List<FriendInfoBean> friendList;
    public NoSeeListAddAdapter friendAdapter;
    public MomentSettingPresenter presenter;
    public int dataType;
    /**
     * Friends picked in this session; contains and remove rely on FriendInfoBean equality. Rows
     * already on the list never get here, because their click listener is cleared.
     */
    public final List<FriendInfoBean> selectedList = new ArrayList<>();

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // Same key as NoSeeListActivity.EXTRA_DATA_TYPE.
        dataType = tracker.getRouteData().getInt("DATA_TYPE");
        presenter = new MomentSettingPresenter(this);
        friendAdapter = new NoSeeListAddAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(friendAdapter);
        binding.toolbar.setTitle(SkwyCommonUtils.getResString(R.string.skwy_select_need_add_user));
        binding.toolbar.setRightMenu(SkwyCommonUtils.getResString(R.string.skwy_finish), this::onFinishClick);
        binding.toolbar.setMenuToMomentStyle();
        // Finish starts disabled, and toggleSelection enables it once one friend is selected.
        binding.toolbar.setMenuEnable(false);
        loadData();
    }

    private void onFinishClick(View v) {
        submit();
    }

    @Override
    public ActivityNoSeeListAddBinding createBinding() {
        return ActivityNoSeeListAddBinding.inflate(getLayoutInflater());
    }

    public final void submit() {
        // This guard also keeps the trailing-comma delete below from running on an empty builder,
        // where delete(-1, 0) would throw.
        if (selectedList.size() == 0) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
            return;
        }
        LoadingDialog.getInstance(this).show();
        // 选中用户的 id 以逗号拼接
        StringBuilder builder = new StringBuilder();
        for (FriendInfoBean bean : selectedList) {
            builder.append(bean.getUserId());
            builder.append(",");
        }
        // Drops the trailing comma: ids 12 and 34 give "12,34," and then "12,34".
        builder.delete(builder.length() - 1, builder.length());

        MomentSettingBean settingBean = new MomentSettingBean(dataType, builder.toString(), 1);
        // On success the response arrives in onItemsShown.
        presenter.onItemEdited(settingBean);
    }

    public final void loadData() {
        friendList = FriendManager2.getInstance().getFriends();
        // Flags are reset first, so marks from an earlier load do not linger when the stored list
        // has changed.
        for (FriendInfoBean bean : friendList) {
            bean.setMomentBlack(false);
        }

        MomentSettingBean setting = MomentUtils.INSTANCE.getSetting(dataType);
        if (setting == null) {
            friendAdapter.notifyItemRangeChanged(0, friendList.size());
            return;
        }
        String configValue = setting.getConfigValue();
        if (TextUtils.isEmpty(configValue)) {
            friendAdapter.notifyItemRangeChanged(0, friendList.size());
            return;
        }
        // "12,34" splits into two ids. A value made only of commas, such as ",,", yields no
        // elements, because split drops trailing empty strings.
        String[] splits = configValue.split(",");
        if (splits.length == 0) {
            friendAdapter.notifyItemRangeChanged(0, friendList.size());
            return;
        }
        // 已在名单中的好友标记出来
        for (FriendInfoBean bean : friendList) {
            for (String split : splits) {
                // The match is by string, so id 12 matches "12" but not " 12".
                if (String.valueOf(bean.getUserId()).equals(split)) {
                    bean.setMomentBlack(true);
                    break;
                }
            }
        }
        friendAdapter.notifyItemRangeChanged(0, friendList.size());
    }

    @Override
    public void onPageChanged(int type) {

    }

    @Override
    public void onItemsShown(@NonNull List<MomentSettingBean> listBean) {
        LoadingDialog.getInstance(this).dismiss();
        for (MomentSettingBean bean : listBean) {
            // Only the returned setting whose key is this list type updates the cache.
            if (bean.getConfigKey() != dataType) {
                continue;
            }
            String configValue = bean.getConfigValue();
            MomentSettingBean settingBean = MomentUtils.INSTANCE.getSetting(dataType);
            if (settingBean != null) {
                // Prepends the new ids: a cached "56" and a returned "12,34" give "12,34,56". A
                // null cached value is replaced outright, and with no cached setting nothing is
                // stored.
                settingBean.setConfigValue(settingBean.getConfigValue() == null ? configValue : configValue + "," + settingBean.getConfigValue());
                break;
            }
        }
        // NoSeeListActivity reloads on this result.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onItemRemoved(@NonNull List<MomentSettingBean> listBean, int num) {
        LoadingDialog.getInstance(this).dismiss();
        SkwyCommonUtils.handleErrorCode(num);
    }

    @Override
    public void onItemsAdded(@NonNull List<MomentSettingBean> listBean) {

    }

    public class NoSeeListAddAdapter extends RecyclerView.Adapter<NoSeeListAddViewHolder> {

        @NonNull
        @Override
        public NoSeeListAddViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NoSeeListAddViewHolder(ItemNoSeeListAddBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull NoSeeListAddViewHolder holder, int position) {
            holder.bind(friendList.get(position), position);
        }

        @Override
        public int getItemCount() {
            return friendList == null ? 0 : friendList.size();
        }
    }

    public class NoSeeListAddViewHolder extends BindingViewHolder2<FriendInfoBean, ItemNoSeeListAddBinding> {

        public NoSeeListAddViewHolder(ItemNoSeeListAddBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(FriendInfoBean data, int position) {
            GlideImageUtils.loadImageAuto(binding.ivPic, HostUrlManager.compressImage(data.getUser().getHeadPic(), 200));
            binding.tvName.setText(data.getUser().getNickName());
            // Friends already on the list show dimmed, disabled and ticked. The listener is
            // cleared because a recycled holder may still carry one from an earlier bind.
            if (data.isMomentBlack()) {
                itemView.setEnabled(false);
                itemView.setOnClickListener(null);
                itemView.setAlpha(0.3f);
                binding.ivSelectState.setSelected(true);
            } else {
                itemView.setEnabled(true);
                itemView.setAlpha(1.0f);
                itemView.setOnClickListener(v -> toggleSelection(data, v));
                // The tick is restored from selectedList, because recycled holders keep their old
                // icon state.
                binding.ivSelectState.setSelected(selectedList.contains(data));
            }
        }

        public final void toggleSelection(FriendInfoBean item, View view) {
            // The icon state stands in for membership; bind keeps it in step with selectedList.
            if (binding.ivSelectState.isSelected()) {
                selectedList.remove(item);
                binding.ivSelectState.setSelected(false);
            } else {
                selectedList.add(item);
                binding.ivSelectState.setSelected(true);
            }
            // Qualified with the outer activity, because the holder has a binding field of its
            // own.
            NoSeeListAddActivity.this.binding.toolbar.setMenuEnable(selectedList.size() > 0);
        }
    }
}
