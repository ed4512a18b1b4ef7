/*
 * Shows another user's profile, looked up by an int id passed in the launching intent, and lets
 * the viewer send a friend request. onInit creates the presenter, then initView validates the id,
 * shows the loading dialog and calls presenter.onMergeSuccess with the id as a string. The
 * presenter answers through showUserDetail, which fills the header, signature and a horizontal
 * photo strip, or through showMergeStep, which reports an error code. picList is shared between
 * showUserDetail and the inner PicAdapter. FriendApplyCache decides whether the add-friend button
 * starts enabled, and onClick records new requests there.
 */
package com.callerex.skwy.userCenter.activity;

import android.content.Context;
import android.content.Intent;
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
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.userCenter.bean.UserDetailBean;
import com.callerex.skwy.userCenter.bean.UserDetailContractBean;

import hwc.app.build.databinding.ActivityPersonalDetailsBinding;
import hwc.app.build.databinding.ItemPhotoLayoutBinding;

import java.util.List;

import unnamed.BindingViewHolder2;
import unnamed.FriendApplyCache;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import unnamed.LoadingDialog;
import unnamed.MergeUserContract;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.SkwyCommonUtils;
import unnamed.TimeFormatter;
import unnamed.UserDetailPresenter;
import unnamed.ViewExtraKt;

public class SdUserDetailActivity extends BaseActivity<ActivityPersonalDetailsBinding> implements View.OnClickListener, MergeUserContract.MergeView {

    /**
     * Key written by start and read by initView; a missing extra reads as 0, which initView
     * rejects.
     */
    public static final String EXTRA_USER_ID = "USER_ID";
    public PicAdapter photoAdapter;
    public int userId;
    public MergeUserContract.MergeListener presenter;
    /**
     * Read directly by PicAdapter; replaced on each showUserDetail call, and while null the
     * adapter reports zero items.
     */
    public List<User.PicListData> picList;

    private void initView() {
        Intent intent = getIntent();
        userId = intent.getIntExtra(EXTRA_USER_ID, 0);
        // 0 is the getIntExtra default, so a launch without the extra shows a toast and closes;
        // the return keeps the loading dialog and request from starting.
        if (userId == 0) {
            Toaster.show("数据异常");
            finish();
            return;
        }
        // Whichever callback arrives, showUserDetail or showMergeStep, dismisses this dialog.
        LoadingDialog.getInstance(this).show();
        presenter.onMergeSuccess(String.valueOf(userId));
    }

    /**
     * Callers must pass a non-zero id, since initView closes the screen on 0.
     */
    public static void start(Context context, int userId) {
        Intent intent = new Intent(context, SdUserDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_USER_ID, userId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void showContracts(List<UserDetailContractBean> pitList) {

    }

    @Override
    public void showUserDetail(UserDetailBean user) {
        LoadingDialog.getInstance(this).dismiss();
        // Reflects requests already recorded in the cache, including ones sent from onClick on an
        // earlier visit, so a repeat request cannot be tapped.
        if (FriendApplyCache.getInstance().isApplied(user.userId)) {
            binding.tvAddFriend.setEnabled(false);
            binding.tvAddFriend.setText("已添加");
        } else {
            binding.tvAddFriend.setEnabled(true);
            binding.tvAddFriend.setText("添加好友");
        }
        binding.toolbar.setTitle(user.nickName);
        // Assigned before the adapter is built below, so the new adapter's first getItemCount
        // already sees the photos.
        picList = user.getPicList(false);

        // A fresh horizontal layout manager and adapter are attached on every call, replacing any
        // from a previous result.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        photoAdapter = new PicAdapter();
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.setAdapter(photoAdapter);


        ViewExtraKt.setClickListener(binding.tvAddFriend, this);
        GlideImageUtils.loadObjectImageWithContext(this, binding.headPortrait, HostUrlManager.compressImage(user.headPic), R.mipmap.ic_default_main);
        binding.ivSex.setSex(user.getSex());
        binding.tvName.setText(user.nickName);
        // The resource strings act as format patterns filled with the user's id value and with the
        // age TimeFormatter derives from the birthday.
        binding.tvId.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_id_d), user.surfing));
        binding.tvAge.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_age_d), TimeFormatter.getAge(user.birthday)));
        binding.tvCity.setText("地区: "  + user.city);
        // Null or empty descriptions get placeholder text in one colour resource, real text gets
        // another.
        if (TextUtils.isEmpty(user.userDesc)) {
            binding.tvSignature.setText("这个人很懒，什么都没有留下");
            binding.tvSignature.setTextColor(getResources().getColor(R.color.skwy_c_999999));
        } else {
            binding.tvSignature.setText(user.userDesc);
            binding.tvSignature.setTextColor(getResources().getColor(R.color.skwy_c_242323));
        }
    }

    @Override
    public void showMergeStep(int code) {
        // The error path also dismisses the dialog, then leaves the message to the shared
        // error-code handler.
        LoadingDialog.getInstance(this).dismiss();
        SkwyCommonUtils.handleErrorCode(code);
    }


    @Override
    public void onInit(@org.jetbrains.annotations.Nullable @Nullable Bundle savedInstanceState) {
        applyStatusBarStyle(103);
        // The presenter must exist before initView, which calls it straight away.
        presenter = new UserDetailPresenter(this);
        initView();
    }

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        binding.toolbar.hideLine();
        binding.toolbar.setBackIcon(R.mipmap.icon_back_gray);
        binding.toolbar.setBackgroundToolbar(R.color.skwy_c_ffffff);
    }

    @Override
    public ActivityPersonalDetailsBinding createBinding() {
        return ActivityPersonalDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View view) {
        // The button is disabled and relabelled before applyFriend runs, so the UI does not wait
        // on the request; the id used is the intent's userId field, with null as the last
        // argument.
        if(view.getId() == R.id.tv_add_friend) {
            Toaster.show("好友申请已发送");
            binding.tvAddFriend.setEnabled(false);
            binding.tvAddFriend.setText("已添加");
            FriendApplyCache.getInstance().applyFriend(SdUserDetailActivity.this, userId, null);
        }
    }


    /**
     * Has no data of its own: it indexes the outer picList, which is set before this adapter is
     * created, so no change notifications are sent.
     */
    public class PicAdapter extends RecyclerView.Adapter<BindingViewHolder2> {

        @Override
        public int getItemCount() {
            return picList != null ? picList.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {
            holder.bind(picList.get(position), position);
        }

        @NonNull
        @Override
        public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PhotoViewHolder(ItemPhotoLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    public class PhotoViewHolder extends BindingViewHolder2<User.PicListData, ItemPhotoLayoutBinding> {

        public PhotoViewHolder(ItemPhotoLayoutBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(User.PicListData data, int position) {
            // Each photo URL goes through HostUrlManager.compressImage, with the default image
            // resource as fallback, just like the head portrait.
            GlideImageUtils.loadObjectImageWithContext(SdUserDetailActivity.this.getBaseContext(), binding.ivPhoto, HostUrlManager.compressImage(data.picUrl), R.mipmap.ic_default_main);
        }
    }
}
