/*
 * Lists the other users in the current room and lets the host add any of them as a room host.
 * onInit wires the search bar to the room-user search screen, attaches UserAdapter, starts
 * observing the lazily created HostAddViewModel, and then loads the list once from
 * RoomUserManager. Tapping Add shows a loading dialog and asks the view model to add that user. An
 * addedHost result dismisses the dialog and records the host in RoomHostManager; an error code
 * dismisses it and goes to the shared error handler. Each RoomHostAddEvent rebinds every row so
 * the Add and Added labels stay current.
 */
package com.callerex.skwy.voiceroom.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.event.RoomHostAddEvent;

import hwc.app.build.databinding.ActivityHostAddRoomUserSelectBinding;
import hwc.app.build.databinding.IncludeHostSearchUserBinding;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppRouter;
import unnamed.BindingViewHolder2;
import unnamed.HostAddViewModel;
import unnamed.ImageViewKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.LoadingDialog;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ParamBlock;
import unnamed.RoomHostManager;
import unnamed.RoomUserManager;
import unnamed.SkwyCommonUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UnitObject;
import unnamed.ViewExtraKt;

/**
 * @description: 添加房间内用户
 */
public final class HostAddRoomUserSelectActivity extends BaseActivity<ActivityHostAddRoomUserSelectBinding> {
    /**
     * Set in loadUsers from RoomUserManager and stays null until then; the adapter reports zero
     * rows while it is null.
     */
    public List<? extends UserInfo> userList;
    public UserAdapter adapter;
    /**
     * The view model is built on the first getValue call, not when the activity is constructed.
     */
    public final Lazy<HostAddViewModel> viewModel = LazyKt.lazy(() -> new HostAddViewModel());

    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }

    @Override
    public void initToolBar(@NonNull BaseToolBar toolBar) {
        toolBar.setBackIcon(R.mipmap.ic_close_white);
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        ViewExtraKt.setThrottledClickBlock$default(binding.llSearchContainer, 0L, (ParamBlock<View, UnitObject>) v -> {
            Intrinsics.checkNotNullParameter(v, "it");
            tracker.startActivity(HostSearchRoomUserActivity.class);
            return UnitObject.instance;
        }, 1, null);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        UserAdapter userAdapter = new UserAdapter();
        adapter = userAdapter;
        binding.recyclerView.setAdapter(userAdapter);

        observeViewModel();
        // Runs after the adapter field is assigned, so the notifyDataSetChanged at the end of
        // loadUsers reaches this adapter instead of being skipped.
        loadUsers();
    }

    @NonNull
    @Override
    public ActivityHostAddRoomUserSelectBinding createBinding() {
        ActivityHostAddRoomUserSelectBinding binding = ActivityHostAddRoomUserSelectBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NonNull RoomHostAddEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Rebinding all rows makes each row re-check RoomHostManager, so a user who was just added
        // switches from Add to Added.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    private void observeViewModel() {
        getViewModel().getAddedHost().observe(this, new FunctionAdapter((ParamBlock<UserInfo, UnitObject>) userInfo -> {
            // Closes the dialog opened by the Add click before the new host is recorded locally.
            LoadingDialog.getInstance(this).dismiss();
            RoomHostManager.INSTANCE.addHost(userInfo);
            return UnitObject.instance;
        }));

        getViewModel().getErrorCode().observe(this, new FunctionAdapter((ParamBlock<Integer, UnitObject>) code -> {
            LoadingDialog.getInstance(this).dismiss();
            // Throws if the view model emits a null code, before it reaches handleErrorCode.
            Intrinsics.checkNotNull(code);
            SkwyCommonUtils.handleErrorCode(code);
            return UnitObject.instance;
        }));
    }

    private HostAddViewModel getViewModel() {
        return viewModel.getValue();
    }

    private void loadUsers() {
        userList = RoomUserManager.getInstance().getOtherUsers();
        List<? extends UserInfo> currentList = userList;
        // Only a non-null empty list shows the empty view; a null list takes the else branch and
        // shows the recycler with zero rows.
        boolean empty = currentList != null && currentList.isEmpty();
        if (empty) {
            binding.failedView.showEmpty();
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.failedView.hide();
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public final class UserAdapter extends RecyclerView.Adapter<HostAddRoomUserSelectActivity.UserViewHolder> {
        @NonNull
        @Override
        public HostAddRoomUserSelectActivity.UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            IncludeHostSearchUserBinding binding = IncludeHostSearchUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new UserViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull HostAddRoomUserSelectActivity.UserViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            List<? extends UserInfo> list = userList;
            // getItemCount returns 0 while userList is null, so a bind call implies the list is
            // set.
            Intrinsics.checkNotNull(list);
            holder.bind(list.get(position), position);
        }

        @Override
        public int getItemCount() {
            List<? extends UserInfo> list = userList;
            return list != null ? list.size() : 0;
        }
    }

    public final class UserViewHolder extends BindingViewHolder2<UserInfo, IncludeHostSearchUserBinding> {
        public UserViewHolder(@NonNull IncludeHostSearchUserBinding binding) {
            super(binding);
        }

        @Override
        public void bind(@NonNull UserInfo user, int position) {
            Intrinsics.checkNotNullParameter(user, "data");
            binding.tvName.setText(user.getNickName());

            String template = SkwyCommonUtils.getResString(R.string.skwy_id_d);
            Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
            // Fills the string resource template with the user's surfing value; String.format uses
            // the default locale.
            String formattedId = String.format(template, user.getSurfing());
            binding.tvSurfing.setText(formattedId);

            ImageViewKt.loadImageWithSize$default(binding.ivPic, user.getHeadPic(), 0, R.mipmap.ic_pic_default_oval, 2, null);
            binding.ivPic.setOnClickListener(v -> {
                AppRouter.applyVestBag(HostAddRoomUserSelectActivity.this, user.getUserId(), 2);
            });

            // Users who are already hosts show the Added label and return before the Add click
            // wiring below.
            if (RoomHostManager.INSTANCE.isHostUser(user.getUserId())) {
                binding.tvAdd.setVisibility(View.GONE);
                binding.tvAlreadyAdd.setVisibility(View.VISIBLE);
                return;
            }

            binding.tvAdd.setVisibility(View.VISIBLE);
            binding.tvAlreadyAdd.setVisibility(View.GONE);

            // Both observers in observeViewModel dismiss the loading dialog shown here, on success
            // and on error.
            binding.tvAdd.setOnClickListener(v -> {
                LoadingDialog.getInstance(HostAddRoomUserSelectActivity.this).show();
                getViewModel().addRoomHost(user);
            });
        }
    }
}
