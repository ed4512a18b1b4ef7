/*
 * Shows the room's online users as a horizontal avatar strip with a head count, held in the shared
 * users list that the inner adapter reads directly. initViews must run first: it creates the
 * adapter and gets the presenter, and refreshUsers needs both. A full refresh rebuilds the list
 * from the presenter and the room rules, while single adds and removals patch it with item-level
 * notifications. Room-state and user-operation events arrive through EventBus on the main thread
 * and trigger visibility updates and refreshes. Tapping the container opens the all-users dialog
 * once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.SkwyApp;
import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.message.room.RCUserOperateMessage;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import hwc.app.build.databinding.ItemRoomGameOnlineBinding;
import hwc.app.build.databinding.SliceRoomGameOnlineBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomOnlineFragment extends BaseFragment<RoomActivity, SliceRoomGameOnlineBinding> implements UserListContract2.UserListView, View.OnClickListener {

    /**
     * Changed in place rather than replaced, because the adapter reads this field directly.
     */
    public List<UserInfo> users;

    public RoomUserAdapter userAdapter;


    public UserListContract2.UserListSource presenter;
    /**
     * Set only for room type 1: true when the owner was already in the presenter's list and was
     * moved to the front, false when the owner had to be inserted.
     */
    public boolean ownerOnTop = false;

    public RoomOnlineFragment() {
        users = new ArrayList<>();
    }

    /**
     * Checks run in this order: a bar room shows the strip, all mics filled hides it, empty extra
     * mics show it, and every other case hides it. A non-bar room with all mics filled stays
     * hidden even if its extra mics are empty.
     */
    private void updateVisibility() {
        if (AudioRoomManager2.getInstance().isBarRoom()) {
            viewBinding.ivLeftBg.setVisibility(View.VISIBLE);
            viewBinding.flRecyclerView.setVisibility(View.VISIBLE);
            viewBinding.sliceRoomOnline.setEnabled(true);
        } else if (AudioRoomManager2.getInstance().isAllMicsFilled()) {
            viewBinding.ivLeftBg.setVisibility(View.GONE);
            viewBinding.flRecyclerView.setVisibility(View.GONE);
            viewBinding.sliceRoomOnline.setEnabled(false);
        } else if (AudioRoomManager2.getInstance().isExtraMicsEmpty()) {
            viewBinding.ivLeftBg.setVisibility(View.VISIBLE);
            viewBinding.flRecyclerView.setVisibility(View.VISIBLE);
            viewBinding.sliceRoomOnline.setEnabled(true);
        } else {
            viewBinding.ivLeftBg.setVisibility(View.GONE);
            viewBinding.flRecyclerView.setVisibility(View.GONE);
            viewBinding.sliceRoomOnline.setEnabled(false);
        }
    }

    /**
     * The list is replaced on each call before the room rule is applied. If room info is null, the
     * list is still replaced but the adapter and the count are not updated, and only visibility is
     * refreshed.
     */
    private void refreshUsers() {
        users.clear();
        List<UserInfo> superUserList = presenter.getUsers();
        users.addAll(superUserList);
        RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
        if (roomInfo != null) {
            // Room type 1 keeps the owner first; other rooms leave out the users on mic
            if (roomInfo.getRoomType() == 1) {
                // Relies on UserInfo equality. Removing and then re-inserting at 0 moves an
                // existing owner to the front without a duplicate, e.g. [A, Owner, B] becomes
                // [Owner, A, B].
                if (!users.contains(roomInfo.getOwner())) {
                    users.add(0, roomInfo.getOwner());
                    ownerOnTop = false;
                } else {
                    users.remove(roomInfo.getOwner());
                    users.add(0, roomInfo.getOwner());
                    ownerOnTop = true;
                }
            } else {
                // Drops every entry equal to a user on a mic, so only the rest stay in the strip
                // and in the count.
                users.removeAll(AudioRoomManager2.getInstance().getMicUsers());
            }
            userAdapter.notifyDataSetChanged();
            // The count is taken after filtering, so it matches the shown list and not the
            // presenter's total.
            viewBinding.tvOnlineNumber.setText(users.size() + "人");
        }
        updateVisibility();
    }

    @Override
    public void showUsers(List<UserInfo> users) {
        refreshUsers();
    }

    @Override
    public void showUser2(UserInfo user) {
        users.add(user);
        userAdapter.notifyItemInserted(users.size() - 1);
        viewBinding.tvOnlineNumber.setText(users.size() + "人");
    }

    /** Nothing to prepare before initViews builds the layout manager and adapter. */
    private void initRecycler() {
    }

    @Override
    public void initViews() {
        initRecycler();

        // The third argument reverses the layout, so item 0 sits at the end edge, which is the
        // right side in left-to-right layouts.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, true);

        viewBinding.recyclerView.setLayoutManager(layoutManager);
        userAdapter = new RoomUserAdapter();

        viewBinding.recyclerView.setAdapter(userAdapter);
        // With no item animator, inserts, removals and full refreshes show at once.
        viewBinding.recyclerView.setItemAnimator(null);
        // The presenter is created through the application with this fragment as its view. It must
        // exist before showUsers below reads it.
        presenter = (UserListContract2.UserListSource) ((SkwyApp) getActivity().getApplication()).createPresenter(RoomServiceKey.class, this);
        ViewExtraKt.setClickListener(viewBinding.llOnlineContainer, this);
        //显示
        showUsers(presenter.getUsers());
        adjustLayoutWidth();
    }

    @Override
    public boolean isOnlineEnabled() {
        return AudioRoomManager2.getInstance().isSpecialRoom();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is set only in initViews, so it can be null here if the views were never
        // initialized.
        if (presenter != null) {
            ((BasePresenter) presenter).detachView(this);
        }
    }

    /**
     * Removes every entry with a matching userId. It walks backwards so that a removal does not
     * shift indices not yet visited, e.g. matches at 1 and 3 remove 3 first, then 1.
     */
    @Override
    public void showCount(int userId) {
        for (int i = users.size() - 1; i >= 0; i--) {
            if (users.get(i).getUserId() == userId) {
                users.remove(i);
                userAdapter.notifyItemRemoved(i);
                viewBinding.tvOnlineNumber.setText(users.size() + "人");
            }
        }
    }

    @Override
    public SliceRoomGameOnlineBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return SliceRoomGameOnlineBinding.inflate(inflater, parent, false);
    }

    /**
     * Only bar rooms get a fixed width of 132dp, converted to pixels; other rooms keep the width
     * set in the layout.
     */
    public final void adjustLayoutWidth() {
        if (AudioRoomManager2.getInstance().isBarRoom()) {
            final ViewGroup.LayoutParams params = this.viewBinding.sliceRoomOnline.getLayoutParams();
            params.width = ScreenUtils.dp2px(132.0F);
            this.viewBinding.sliceRoomOnline.setLayoutParams(params);
        }
    }


    @Override
    public void onClick(View v) {
        // The tag lookup keeps repeated taps from adding a second dialog while one is already
        // shown.
        if (getActivity().getSupportFragmentManager().findFragmentByTag("RoomAllUserDialog") == null) {
            RoomAllUserDialog dialog = new RoomAllUserDialog();
            dialog.show(getActivity().getSupportFragmentManager(), "RoomAllUserDialog");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomStateEvent roomStateEvent) {
        updateVisibility();
        // An event with extra 10 only updates visibility; any other state event also rebuilds the
        // list.
        if (roomStateEvent.extra != 10) {
            refreshUsers();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCUserOperateMessage userOperateMessage) {
        updateVisibility();
        // Operation type 1 removes the receiver from the strip, unless the receiver is the current
        // user or no current user is known.
        if (userOperateMessage.operateType == 1) {
            UserInfo userInfo = userOperateMessage.getReceiver();
            int id = userInfo.getUserId();
            if (UserManager.getInstance().getSelfUser() != null && id != UserManager.getInstance().getSelfUser().userId) {
                showCount(id);
            }
        }
    }

    public class RoomUserAdapter extends RecyclerView.Adapter<UserViewHolder> {

        @Override
        public int getItemCount() {
            if (users == null) {
                return 0;
            }
            return users.size();
        }

        @Override

        public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
            holder.bind(users.get(position), position);
        }

        @NonNull
        @Override
        public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new UserViewHolder(ItemRoomGameOnlineBinding.inflate(inflater, parent, false));
        }
    }

    public class UserViewHolder extends BindingViewHolder2<UserInfo, ItemRoomGameOnlineBinding> {

        public UserViewHolder(ItemRoomGameOnlineBinding b) {
            super(b);
        }

        @Override
        public void bind(UserInfo item, int pos) {
            // A null entry or userId 0 collapses the row. Holders are recycled, so a valid bind
            // must set VISIBLE again.
            if (item == null || item.getUserId() == 0) {
                binding.getRoot().setVisibility(View.GONE);
                return;
            }
            binding.getRoot().setVisibility(View.VISIBLE);
            // Loads the avatar from a URL compressed at size 200, with the default oval image as
            // placeholder.
            GlideImageUtils.loadUrlImageAuto(this.binding.idIvHead, HostUrlManager.compressImage(item.getHeadPic(), 200), R.mipmap.ic_pic_default_oval);
            // Both listeners are set again on every bind, so a recycled holder acts on its current
            // item.
            ViewExtraKt.setClickListener(this.binding.idIvHead, v -> onAvatarClick(item, v));
            this.binding.idIvHead.setOnLongClickListener(v -> onAvatarLongClick(item, v));

        }

        private static void onAvatarClick(UserInfo item, View v) {
            // Hands the tapped user to any EventMicUpdate subscriber.
            EventBus.getDefault().post(new EventMicUpdate(item));
        }

        /**
         * Posts an AtUserHolder for any user other than the current one. It returns true in every
         * case, which consumes the long press so no ordinary click follows it.
         */
        public static boolean onAvatarLongClick(UserInfo userInfo, View v) {
            if (userInfo.getUserId() != UserManager.getInstance().getSelfUser().userId) {
                EventBus.getDefault().post(new AtUserHolder(userInfo));
            }
            return true;
        }


    }


}
