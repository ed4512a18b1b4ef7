/*
 * Shows the friends on one moment visibility list, chosen by the route's DATA_TYPE, and opens the
 * screens that add to or remove from that list. onInit reads the type, wires the adapter and click
 * listeners, then calls loadData. loadData resolves the stored comma-joined ids to friends through
 * FriendManager2; the callback stores friendList, which the inner adapter reads by position, and
 * toggles the list, empty view and remove button. When a child screen returns RESULT_OK, loadData
 * runs again so the rows and the count in the title refresh.
 */
package com.callerex.skwy.moment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.moment.bean.MomentSettingBean;

import hwc.app.build.databinding.ActivityNoSeeListBinding;
import hwc.app.build.databinding.ItemNoSeeListBinding;

import java.util.List;

import unnamed.ApiCallback;
import unnamed.BindingViewHolder2;
import unnamed.FriendManager2;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import unnamed.MomentUtils;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.SkwyCommonUtils;
import unnamed.ViewExtraKt;

/**
 * 不让谁看我/不看谁
 * DATA_TYPE
 * 5--不让谁看我的朋友圈：是本用户不想让谁来看他的关键字
 */
public class NoSeeListActivity extends BaseActivity<ActivityNoSeeListBinding> implements View.OnClickListener {

    /**
     * Route key for the list type; onClick forwards the same key and value to the add and remove
     * screens.
     */
    public static final String EXTRA_DATA_TYPE = "DATA_TYPE";
    /**
     * onActivityResult never compares request codes, so these only label the two launches.
     */
    public static final int REQUEST_REMOVE = 255;
    public static final int REQUEST_ADD = 266;
    /**
     * Selects the stored setting to read; 5 picks the no_see_me title and any other value picks
     * no_see_ta.
     */
    public int dataType;
    /**
     * Null until the first successful load, and getItemCount reports zero while it is null.
     */
    public List<FriendInfoBean> friendList;
    public NoSeeListAdapter adapter;

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // Must be set before loadData, because the setting lookup is keyed on it.
        dataType = tracker.getRouteData().getInt(EXTRA_DATA_TYPE);
        adapter = new NoSeeListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        ViewExtraKt.setClickListener(binding.tvAdd, this);
        ViewExtraKt.setClickListener(binding.tvRemove, this);
        loadData();
    }

    @Override
    public ActivityNoSeeListBinding createBinding() {
        return ActivityNoSeeListBinding.inflate(getLayoutInflater());
    }

    private void loadData() {
        MomentSettingBean settingBean = MomentUtils.INSTANCE.getSetting(dataType);
        // With no stored setting for this type, an empty id string is passed to the friend lookup.
        String configValue = "";
        if (settingBean != null) {
            configValue = settingBean.getConfigValue();
        }
        FriendManager2.getInstance().getFriendsByIds(configValue, new ApiCallback<List<FriendInfoBean>>() {
            @Override
            public void onError(ApiException e) {
                // friendList keeps whatever it held before; only the views change.
                binding.failedView.show();
                binding.recyclerView.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(List<FriendInfoBean> strings) {
                // The whole list is replaced, so the size may change and a full
                // notifyDataSetChanged is used.
                NoSeeListActivity.this.friendList = strings;
                adapter.notifyDataSetChanged();
                if (friendList.isEmpty()) {
                    // Nothing to remove, so the remove button is hidden along with the list.
                    binding.tvRemove.setVisibility(View.GONE);
                    binding.failedView.show();
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    binding.tvRemove.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.failedView.hide();
                }
                // 标题：名单名称加人数
                StringBuilder builder = new StringBuilder();
                if (dataType == 5) {
                    builder.append(SkwyCommonUtils.getResString(R.string.skwy_friend_ring_no_see_me));
                } else {
                    builder.append(SkwyCommonUtils.getResString(R.string.skwy_friend_ring_no_see_ta));
                }
                // With three friends the title becomes the list name followed by "(3)".
                binding.toolbar.setTitle(builder.append("(").append(friendList.size()).append(")").toString());
            }
        });
    }

    public class NoSeeListAdapter extends RecyclerView.Adapter<NoSeeListViewHolder> {

        @NonNull
        @Override
        public NoSeeListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NoSeeListViewHolder(ItemNoSeeListBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull NoSeeListViewHolder holder, int position) {
            // friendList is non-null here because getItemCount returns zero while it is null.
            holder.bind(friendList.get(position), position);
        }

        @Override
        public int getItemCount() {
            return friendList == null ? 0 : friendList.size();
        }
    }

    public static class NoSeeListViewHolder extends BindingViewHolder2<FriendInfoBean, ItemNoSeeListBinding> {

        public NoSeeListViewHolder(ItemNoSeeListBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(FriendInfoBean data, int position) {
            GlideImageUtils.loadImageAuto(binding.ivPic, HostUrlManager.compressImage(data.getUser().getHeadPic(), 200));
            binding.tvName.setText(data.getUser().getNickName());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result reloads, whichever child screen returned it.
        if (resultCode == RESULT_OK) {
            loadData();
        }
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // Passing the same type makes the child screen edit this same list.
        bundle.putInt(EXTRA_DATA_TYPE, dataType);
        switch (v.getId()) {
            case R.id.tv_add:
                tracker.startActivityWithDataForResult(NoSeeListAddActivity.class, bundle, REQUEST_ADD);
                break;
            case R.id.tv_remove:
                tracker.startActivityWithDataForResult(NoSeeListRemoveActivity.class, bundle, REQUEST_REMOVE);
                break;
        }
    }
}
