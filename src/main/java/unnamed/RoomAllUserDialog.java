/*
 * Dialog fragment that shows the room's users in a six-column grid. When the view is created and
 * on each pull-to-refresh, it copies the room manager's user list, puts the count in the title and
 * asks the view model to load those users. The view model's LiveData delivers a Result, and a
 * successful non-empty list replaces the adapter items. onUserSelected posts an EventMicUpdate on
 * the default EventBus and dismisses. onUserBound calls applyFriend unless the user was recently
 * applied to, then flags the item to play its add animation. The adapter is created in
 * onBindingCreated and must exist before any span lookup or result delivery.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.dialog.RoomAllUserDialogModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hwc.app.build.databinding.DialogRoomAllUserBinding;

import java.util.ArrayList;
import java.util.Arrays;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.SourceDebugExtension;
import org.greenrobot.eventbus.EventBus;
import kotlin.LazyThreadSafetyMode;

@SourceDebugExtension("SMAP\nRoomAllUserDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RoomAllUserDialog.kt\ncom/hwc/skwy/voiceroom/dialog/RoomAllUserDialog\n+ 2 FragmentViewModelLazy.kt\nandroidx/fragment/app/FragmentViewModelLazyKt\n*L\n1#1,464:1\n106#2,15:465\n*S KotlinDebug\n*F\n+ 1 RoomAllUserDialog.kt\ncom/hwc/skwy/voiceroom/dialog/RoomAllUserDialog\n*L\n50#1:465,15\n*E\n")
public final class RoomAllUserDialog extends BaseBindingDialogFragment<DialogRoomAllUserBinding> implements RoomAllUserCallback {
    /**
     * Set in onBindingCreated; any use before then throws the uninitialized property exception.
     */
    public RoomAllUserAdapter listAdapter;

    @NotNull
    public final Lazy viewModelLazy;

    @NotNull
    public ArrayList<UserInfo> users = new ArrayList<>();
    /**
     * Column count of the grid; rows that are not users span all six.
     */
    public final int spanCount = 6;

    public RoomAllUserDialog() {
        // The store owner is this fragment, so the view model is scoped to the fragment's own
        // ViewModelStore.
        this.viewModelLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new androidx.lifecycle.ViewModelProvider(this).get(RoomAllUserViewModel.class));
    }

    private final void loadUsers() {
        // Must run first: it refreshes users, which the view model then receives.
        updateTitle();
        getViewModel().loadAllUsers(this.users);
    }

    /**
     * Runs for each LiveData value; the refresh layout call happens before the outcome is checked,
     * so it runs on failure too.
     */
    public static final Unit onUsersLoaded(RoomAllUserDialog dialog, Result result) {
        SmartRefreshLayout smartRefreshLayout;
        RoomAllUserAdapter roomAllUserAdapter;
        DialogRoomAllUserBinding binding = dialog.getBinding();
        if (binding != null && (smartRefreshLayout = binding.refreshLayout) != null) {
            smartRefreshLayout.OooOOo0();
        }
        if (Result.isSuccess(result.getValue())) {
            Object value = result.getValue();
            ArrayList allUsers = (ArrayList) (Result.isFailure(value) ? null : value);
            // A null or empty list keeps the current items instead of clearing them.
            if (!(allUsers == null || allUsers.isEmpty())) {
                RoomAllUserAdapter roomAllUserAdapter2 = dialog.listAdapter;
                if (roomAllUserAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                    roomAllUserAdapter = null;
                } else {
                    roomAllUserAdapter = roomAllUserAdapter2;
                }
                roomAllUserAdapter.setItems(allUsers);
            }
        } else {
            Result.exceptionOrNull(result.getValue());
        }
        return Unit.INSTANCE;
    }

    public static final void onRefresh(RoomAllUserDialog dialog, RefreshLayout refreshLayout2) {
        // The layout argument is only checked for null; the reload always reads from the room
        // manager.
        Intrinsics.checkNotNullParameter(refreshLayout2, "it");
        dialog.loadUsers();
    }

    @Override
    public void onUserSelected(@NotNull RoomAllUserDialogModel roomAllUserDialogModel) {
        Intrinsics.checkNotNullParameter(roomAllUserDialogModel, "data");
        UserInfo user = roomAllUserDialogModel.getUser();
        // A model without a user posts nothing, yet the dialog still closes.
        if (user != null) {
            EventBus.getDefault().post(new EventMicUpdate(user));
        }
        dismiss();
    }

    public final void updateTitle() {
        // A new ArrayList copies the manager's list, so later changes there do not alter this
        // snapshot.
        this.users = new ArrayList<>(RoomUserManager.getInstance().getUserList());
        int userCount = this.users.size();
        String string = SkwyCommonUtils.getResString(R.string.room_all_user_dialog_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Example: with 12 users the title format gets 12 as its only argument.
        String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(userCount)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        DialogRoomAllUserBinding binding = getBinding();
        TextView textTitle = binding != null ? binding.textTitle : null;
        // Without a binding, users is still refreshed but no title is set.
        if (textTitle != null) {
            textTitle.setText(format);
        }
    }

    @Override
    public void onDialogReady() {
        super.onDialogReady();
        // Observes with this fragment as lifecycle owner, so results arrive only while it is
        // started and stop once it is destroyed.
        getViewModel().getDialogModels().observe(this, new FunctionObserver((Function1<Result, Unit>) result -> onUsersLoaded(this, result)));
    }

    @Override
    public void onBindingCreated(@NotNull DialogRoomAllUserBinding dialogRoomAllUserBinding) {
        Intrinsics.checkNotNullParameter(dialogRoomAllUserBinding, "viewBinding");
        super.onBindingCreated(dialogRoomAllUserBinding);
        // Created before the span lookup and the RecyclerView below read it.
        this.listAdapter = new RoomAllUserAdapter(this);
        dialogRoomAllUserBinding.refreshLayout.o000oOoO(refreshLayout -> onRefresh(this, refreshLayout));
        SmartRefreshLayout smartRefreshLayout = dialogRoomAllUserBinding.refreshLayout;
        smartRefreshLayout.Oooo0OO(false);
        RecyclerView recyclerView = dialogRoomAllUserBinding.list;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), this.spanCount);
        // User items take one cell, every other item spans the whole row
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                RoomAllUserAdapter roomAllUserAdapter;
                int spanSize;
                RoomAllUserAdapter roomAllUserAdapter2 = RoomAllUserDialog.this.listAdapter;
                RoomAllUserAdapter roomAllUserAdapter3 = null;
                if (roomAllUserAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                    roomAllUserAdapter2 = null;
                }
                int itemViewType = roomAllUserAdapter2.getItemViewType(position);
                RoomAllUserAdapter roomAllUserAdapter4 = RoomAllUserDialog.this.listAdapter;
                if (roomAllUserAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                    roomAllUserAdapter = roomAllUserAdapter3;
                } else {
                    roomAllUserAdapter = roomAllUserAdapter4;
                }
                // Example: with six columns a user cell takes 1 span, so six users fill a row,
                // while any other view type returns 6 and fills a row alone.
                if (itemViewType == roomAllUserAdapter.getViewTypeUser()) {
                    spanSize = 1;
                } else {
                    spanSize = RoomAllUserDialog.this.spanCount;
                }
                return spanSize;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        RecyclerView recyclerView2 = dialogRoomAllUserBinding.list;
        RoomAllUserAdapter roomAllUserAdapter = this.listAdapter;
        if (roomAllUserAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
            roomAllUserAdapter = null;
        }
        recyclerView2.setAdapter(roomAllUserAdapter);
    }

    @Override
    @NotNull
    public DialogRoomAllUserBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DialogRoomAllUserBinding inflate = DialogRoomAllUserBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    /**
     * First access creates the view model; the lazy uses mode NONE, which adds no locking around
     * that creation.
     */
    public final RoomAllUserViewModel getViewModel() {
        return (RoomAllUserViewModel) this.viewModelLazy.getValue();
    }

    public final void markApplied(RoomAllUserDialogModel data, int position) {
        // Sets the animation flag and redraws only this position, not the whole list.
        data.setPlayAddAnim(true);
        RoomAllUserAdapter roomAllUserAdapter = this.listAdapter;
        if (roomAllUserAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
            roomAllUserAdapter = null;
        }
        roomAllUserAdapter.notifyItemChanged(position);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The first load runs once the view exists, so updateTitle can reach the binding.
        loadUsers();
    }

    @Override
    public void onUserBound(@NotNull final RoomAllUserDialogModel data, final int position) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Items without a user are ignored.
        if (data.getUser() == null) {
            return;
        }
        UserInfo user = data.getUser();
        Intrinsics.checkNotNull(user);
        int userId = user.getUserId();
        // For a recent application, only the already-applied toast is shown and the item is
        // marked; no new request is sent.
        if (FriendManager3.getInstance().isRecentlyApplied(userId)) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_has_applied));
            markApplied(data, position);
            return;
        }
        // The item is marked only on success; on failure it stays unchanged and no message is
        // shown.
        FriendManager3.getInstance().applyFriend(userId, 1, new ApiCallback<Object>() {
            @Override
            public void onFailure(ApiException apiException) {
            }

            @Override
            public void onSuccess(Object obj) {
                Toaster.show(R.string.toast_apply_cp_success);
                markApplied(data, position);
            }
        });
    }
}
