/*
 * Lets the user filter their friend list by name and add a chosen friend as a room host.
 * searchFriends matches the trimmed query against each friend's remark or nickname and refills the
 * shared friends list, which FriendAdapter reads when binding rows. An add tap shows a loading
 * dialog and calls the view model. Its LiveData results, observed in observeViewModel, close the
 * dialog and either record the host or hand the error code on. A RoomHostAddEvent redraws the rows
 * so their added state follows RoomHostManager.
 */
package com.callerex.skwy.voiceroom.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.event.RoomHostAddEvent;

import hwc.app.build.databinding.ActivityHostSearchFriendBinding;
import hwc.app.build.databinding.IncludeHostSearchUserBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import unnamed.ParamBlock;
import unnamed.KeyboardUtils;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.Lazy;
import unnamed.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.text.StringsKt;
import unnamed.BindingViewHolder2;
import unnamed.ImageViewKt;
import unnamed.AppRouter;
import org.jetbrains.annotations.NotNull;
import kotlin.LazyKt;
import unnamed.ViewExtraKt;
import unnamed.FriendManager2;
import kotlin.Unit;
import unnamed.HostAddViewModel;
import unnamed.RoomHostManager;
import unnamed.SkwyCommonUtils;

/**
 * @description 搜索好友
 */
public final class HostSearchFriendActivity extends BaseActivity<ActivityHostSearchFriendBinding> implements View.OnClickListener {

    /**
     * Created on the first call to getViewModel, then reused, so the observers and the add clicks
     * share one instance.
     */
    @NotNull
    public final Lazy viewModel = LazyKt.lazy(() -> createViewModel());
    @Nullable
    public FriendAdapter adapter;
    /**
     * Holds the rows the adapter shows. The adapter reads this list directly, so each change here
     * must be followed by notifyDataSetChanged.
     */
    @NotNull
    public ArrayList<FriendInfoBean> friends = new ArrayList<>();

    /**
     * Runs when the view model posts an error code after an add attempt. It closes the loading
     * dialog opened by onAddClick and passes the code on. A null code fails the not-null check.
     */
    private Unit handleAddResult(Integer errorCode) {
        LoadingDialog.getInstance(this).dismiss();
        Intrinsics.checkNotNull(errorCode);
        SkwyCommonUtils.handleErrorCode(errorCode.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Runs when the view model reports an added host. It closes the loading dialog and records the
     * user in RoomHostManager, which bind later checks to show the already-added label.
     */
    private Unit handleUserInfo(UserInfo userInfo) {
        LoadingDialog.getInstance(this).dismiss();
        RoomHostManager.INSTANCE.addHost(userInfo);
        return Unit.INSTANCE;
    }

    private void searchFriends() {
        KeyboardUtils.hideKeyboard(binding.etSearchContent);
        // Whitespace-only text passes this check. The trimmed check below catches it and also
        // clears the field.
        if (TextUtils.isEmpty(binding.etSearchContent.getText())) {
            Toaster.show(R.string.please_input_search_content);
            return;
        }
        String trim = StringsKt.trim(binding.etSearchContent.getText().toString()).toString();
        if (TextUtils.isEmpty(trim)) {
            binding.etSearchContent.setText("");
            Toaster.show(R.string.please_input_search_content);
            return;
        }
        // Searches only the friends already held by FriendManager2, with no request made from
        // here.
        List<FriendInfoBean> friends = FriendManager2.getInstance().getFriends();
        // Cleared before any branch, so an empty friend list or a search with no match leaves no
        // rows from an earlier search.
        this.friends.clear();
        if (friends.isEmpty()) {
            FriendAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            binding.failedView.showEmpty();
            return;
        }
        ArrayList<FriendInfoBean> arrayList = new ArrayList();
        for (FriendInfoBean friend : friends) {
            String remarks = friend.getRemarks();
            // Matching uses the remark when present and the nickname otherwise, which is the same
            // name that bind displays.
            if (TextUtils.isEmpty(remarks)) {
                remarks = friend.getUser().getNickName();

            }
            if (!TextUtils.isEmpty(remarks)) {
                Intrinsics.checkNotNull(remarks);
                // Both sides are lowercased with Locale.ROOT, so matching ignores case and does
                // not depend on the device language. Example: the query "  Ann " trims and
                // lowercases to "ann". A friend with no remark and the nickname "Joanna" gives
                // "joanna", which contains it, so that friend is kept.
                Locale locale = Locale.ROOT;
                String lowerCase = remarks.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String lowerCase2 = trim.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                if (StringsKt.contains(lowerCase, lowerCase2, false)) {
                    arrayList.add(friend);
                }
            }
        }
        // No match: notify so the old rows disappear, then show the empty state.
        if (arrayList.isEmpty()) {
            FriendAdapter adapter2 = this.adapter;
            if (adapter2 != null) {
                adapter2.notifyDataSetChanged();
            }
            binding.failedView.showEmpty();
            return;
        }
        this.friends.addAll(arrayList);
        binding.failedView.hide();
        FriendAdapter adapter3 = this.adapter;
        if (adapter3 != null) {
            adapter3.notifyDataSetChanged();
        }
    }


    private HostAddViewModel createViewModel() {
        return new HostAddViewModel();
    }

    /**
     * Ties the view model's two results to this activity's lifecycle. An added user goes to
     * handleUserInfo and an error code goes to handleAddResult, each wrapped in a
     * FunctionObserver.
     */
    private void observeViewModel() {
        LiveData addedHost = getViewModel().getAddedHost();
        ParamBlock<UserInfo, Unit> userInfoBlock = HostSearchFriendActivity.this::handleUserInfo;
        addedHost.observe(this, new FunctionObserver(userInfoBlock));
        LiveData errorCode = getViewModel().getErrorCode();
        ParamBlock<Integer, Unit> integerBlock = HostSearchFriendActivity.this::handleAddResult;
        errorCode.observe(this, new FunctionObserver(integerBlock));
    }

    private HostAddViewModel getViewModel() {
        return (HostAddViewModel) viewModel.getValue();
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // The adapter is attached before any search, so searchFriends can notify it. Until then it
        // shows zero rows, since friends starts empty.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new HostSearchFriendActivity.FriendAdapter();
        binding.recyclerView.setAdapter(adapter);
        ViewExtraKt.setThrottledClickListener$default(binding.tvCancel, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(binding.ivClearContent, this, 0L, 2, null);
        // Shows the clear icon only while the field has text.
        binding.etSearchContent.addTextChangedListener(new TextWatcher()
        {

            public void onTextChanged(CharSequence text, int start, int before, int count)
            {
            }

            public void afterTextChanged(Editable editable)
            {
                if (editable != null && !TextUtils.isEmpty(editable.toString()))
                {
                    binding.ivClearContent.setVisibility(View.VISIBLE);
                }
                else
                {
                    binding.ivClearContent.setVisibility(View.GONE);
                }

            }

            public void beforeTextChanged(CharSequence text, int start, int count, int after)
            {
            }
        });
        binding.etSearchContent.setOnEditorActionListener(new  TextView.OnEditorActionListener()
        {
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent)
            {
                // Searches on the keyboard's search action or an Enter key press. Returning true
                // consumes the event, and false lets other actions through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                {
                    HostSearchFriendActivity.this.searchFriends();
                    return true;
                }
                return false;
            }
        });
        KeyboardUtils.showKeyboard(binding.etSearchContent);
        observeViewModel();
    }

    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }

    @Override
    @NotNull
    public ActivityHostSearchFriendBinding createBinding() {
        ActivityHostSearchFriendBinding inflate = ActivityHostSearchFriendBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void onClick(@Nullable View view) {
        // A null view gives a null id and falls through both checks with no action. The clear icon
        // empties the field, which then hides the icon through the text watcher. The cancel text
        // closes the activity.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf == null || valueOf.intValue() != R.id.ivClearContent) {
            if (valueOf == null || valueOf.intValue() != R.id.tvCancel) {
                return;
            }
            finish();
            return;
        }
        binding.etSearchContent.setText("");
    }

    /**
     * Delivered on the main thread. Rebinding every row lets each one re-check RoomHostManager and
     * switch from the add button to the already-added label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NotNull RoomHostAddEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        FriendAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the outer friends list on every call and keeps no copy of its own.
     */
    public final class FriendAdapter extends RecyclerView.Adapter<HostSearchFriendActivity.FriendViewHolder> {
        @Override
        public int getItemCount() {
            return friends.size();
        }

        @Override
        public void onBindViewHolder(@NotNull FriendViewHolder friendViewHolder, int position) {
            Intrinsics.checkNotNullParameter( friendViewHolder, "holder");
            Object obj = friends.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            friendViewHolder.bind((FriendInfoBean)obj, position);
        }

        @Override
        @NotNull
        public FriendViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            IncludeHostSearchUserBinding itemBinding = IncludeHostSearchUserBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
            return new FriendViewHolder(itemBinding);
        }
    }

    public final class FriendViewHolder extends BindingViewHolder2<FriendInfoBean, IncludeHostSearchUserBinding> {

        public FriendViewHolder(@NotNull IncludeHostSearchUserBinding viewBinding)
        {
            super(viewBinding);
        }

        @Override
        public void bind(@NotNull FriendInfoBean friendInfoBean, int position) {
            Intrinsics.checkNotNullParameter(friendInfoBean, "data");
            String remarks = friendInfoBean.getRemarks();
            // Shows the remark, falling back to the nickname when the remark is empty.
            if (TextUtils.isEmpty(remarks)) {
                remarks = friendInfoBean.getUser().getNickName();
            }
            binding.tvName.setText(remarks);
            TextView textView = binding.tvSurfing;
            StringCompanionObject stringFormatter = StringCompanionObject.INSTANCE;
            String string = SkwyCommonUtils.getResString(R.string.skwy_id_d);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Fills the resource string's single placeholder with the user's surfing number.
            String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(friendInfoBean.getUser().getSurfing())}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            textView.setText(format);
            OvalImageView ivPic = binding.ivPic;
            Intrinsics.checkNotNullExpressionValue(ivPic, "ivPic");
            ImageViewKt.loadImageWithSize$default(ivPic, friendInfoBean.getUser().getHeadPic(), 0, R.mipmap.ic_pic_default_oval, 2, null);
            binding.ivPic.setOnClickListener(view -> onAvatarClick(HostSearchFriendActivity.this, friendInfoBean, view));
            // Both labels are set on every bind because holders are reused across rows. A host row
            // shows only the already-added label and gets no new add listener.
            if (RoomHostManager.INSTANCE.isHostUser(friendInfoBean.getUserId())) {
                binding.tvAdd.setVisibility(View.GONE);
                binding.tvAlreadyAdd.setVisibility(View.VISIBLE);
                return;
            }
            binding.tvAdd.setVisibility(View.VISIBLE);
            binding.tvAlreadyAdd.setVisibility(View.GONE);
            binding.tvAdd.setOnClickListener(view -> onAddClick(HostSearchFriendActivity.this, friendInfoBean, view));
        }

        private static final void onAvatarClick(HostSearchFriendActivity activity, FriendInfoBean friendInfoBean, View view) {
            AppRouter.applyVestBag(activity, friendInfoBean.getUserId(), 2);
        }

        /**
         * Shows the loading dialog and asks the view model to add the user. handleUserInfo or
         * handleAddResult closes the dialog when the view model reports back.
         */
        private static final void onAddClick(HostSearchFriendActivity activity, FriendInfoBean friendInfoBean, View view) {
            LoadingDialog.getInstance(activity).show();
            HostAddViewModel hostViewModel = activity.getViewModel();
            UserInfo user = friendInfoBean.getUser();
            Intrinsics.checkNotNullExpressionValue(user, "getUser(...)");
            hostViewModel.addRoomHost(user);
        }
    }
}
