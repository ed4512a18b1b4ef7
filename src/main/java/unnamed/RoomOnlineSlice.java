/*
 * Fragment section that lists a room's online users in a horizontal strip with a count label,
 * driven by a presenter obtained from the application and by EventBus subscriptions. initView has
 * to run first, since it creates the adapter and presenter that every later update uses. For room
 * type 2 it hides the strip and returns without creating either. roomUsers is the one list the
 * adapter reads: refreshUsers rebuilds it, showUser2 and showCount change it entry by entry, and
 * each path updates the count text afterwards.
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

import hwc.app.build.databinding.ItemRoomOnlineBinding;
import hwc.app.build.databinding.SliceRoomOnlineBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomOnlineSlice extends BaseFragment<RoomActivity, SliceRoomOnlineBinding> implements UserListContract2.UserListView, View.OnClickListener, RoomStyleManager.RoomStyleListener {
    
    public UserListContract2.UserListSource presenter;
    public RoomOnlineAdapter adapter;
    public List<UserInfo> roomUsers = new ArrayList<>();
    /**
     * Records whether the room owner was already among the presenter's users at the last type-1
     * refresh. When false, the owner's row shows the leave marker.
     */
    public boolean ownerOnline = false;
    
    @Override
    public void showUsers(List<UserInfo> users) {
        // The passed list is ignored; the strip is rebuilt from presenter.getUsers() instead.
        refreshUsers();
    }
    
    @Override
    public void showUser2(UserInfo user) {
        roomUsers.add(user);
        // The new user is appended, so only the last position is notified. There is no duplicate
        // check, so a user already present appears twice.
        adapter.notifyItemInserted(roomUsers.size() - 1);
        binding.tvOnlineNumber.setText(roomUsers.size() + "人");
    }
    
    /** One-to-one rooms (type 2) show no online strip. */
    private void initOnlineFallback() {
        binding.sliceRoomOnline.setVisibility(View.GONE);
    }

    /** Nothing to prepare before initView sets the layout manager and adapter. */
    private void prepareRecyclerView() {
    }

    @Override
    public void initView() {
        if (AudioRoomManager2.getInstance().getRoomType2() == 2) {
            initOnlineFallback();
            return;
        }
        prepareRecyclerView();
        // reverseLayout true places position 0 at the far end of the row, the right side in a
        // left-to-right layout. That is where the owner inserted at index 0 appears.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostActivity(), LinearLayoutManager.HORIZONTAL, true);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new RoomOnlineAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setItemAnimator(null);
        
        SkwyApp app = (SkwyApp) getHostActivity().getApplication();
        // This fragment is passed in as the presenter's view; onDestroyView detaches it again.
        presenter = (UserListContract2.UserListSource) app.createPresenter(RoomServiceKey.class, this);
        
        ViewExtraKt.setClickListener(binding.sliceRoomOnline, this);
        ViewExtraKt.setClickListener(binding.llOnlineContainer, this);
        
        showUsers(presenter.getUsers());
        
        applyBackgroundStyles();
        RoomStyleManager.INSTANCE.addListener(this);
    }
    
    @Override
    public boolean isSliceVisible() {
        return !AudioRoomManager2.getInstance().isSpecialRoom();
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RoomStyleManager.INSTANCE.removeListener(this);
        // presenter is still null when initView returned early for room type 2.
        if (presenter != null) {
            ((BasePresenter) presenter).detachView(this);
        }
    }
    
    @Override
    public void showCount(int userId) {
        // Removes every entry with a matching id. i is decremented after each removal so the
        // element that shifted into slot i is checked too. With ids [5, 7, 7] and userId 7, index
        // 1 is removed twice, leaving [5] and a count of 1.
        for (int i = 0; i < roomUsers.size(); i++) {
            if (roomUsers.get(i).getUserId() == userId) {
                roomUsers.remove(i);
                adapter.notifyItemRemoved(i);
                i--;
                binding.tvOnlineNumber.setText(roomUsers.size() + "人");
            }
        }
    }
    
    @Override
    public void onClick(View v) {
        // Looking the dialog up by its tag first stops repeated taps from opening several copies.
        if (getHostActivity().getSupportFragmentManager().findFragmentByTag("RoomAllUserDialog") == null) {
            RoomAllUserDialog roomAllUserDialog = new RoomAllUserDialog();
            roomAllUserDialog.show(getHostActivity().getSupportFragmentManager(), "RoomAllUserDialog");
        }
        
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicSlotInfo event) {
        // extra 10 is ignored; any other value rebuilds the whole list.
        switch (event.extra) {
            case 10:
                break;
            default:
                refreshUsers();
                break;
        }
        
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCUserOperateMessage userOperateMessage) {
        // Only operateType 1 is handled. The receiver is removed from the strip unless it is the
        // current user, and the event is dropped when no self user is set.
        switch (userOperateMessage.operateType) {
            case 1:
                int userId = userOperateMessage.getReceiver().getUserId();
                if (UserManager.getInstance().getSelfUser() == null) {
                    return;
                }
                if (userId != UserManager.getInstance().getSelfUser().userId) {
                    showCount(userId);
                }
                break;
        }
    }
    
    private void refreshUsers() {
        // Full rebuild: start from the presenter's users, then put the owner at index 0 in a
        // type-1 room, or drop anyone returned by getMicUsers() in other rooms. contains, remove
        // and removeAll compare by UserInfo's equals. A full notify follows because entries may
        // have moved anywhere.
        roomUsers.clear();
        List<UserInfo> list = presenter.getUsers();
        roomUsers.addAll(list);
        RoomInfo roomInfoValue = AudioRoomManager2.getInstance().getRoomInfoValue();
        if (roomInfoValue != null) {
            if (roomInfoValue.getRoomType() == 1) {
                // With owner O, users [A, O] become [O, A] with ownerOnline true. Users [A] become
                // [O, A] with ownerOnline false, so O's row carries the leave marker.
                if (!roomUsers.contains(roomInfoValue.getOwner())) {
                    roomUsers.add(0, roomInfoValue.getOwner());
                    ownerOnline = false;
                } else {
                    roomUsers.remove(roomInfoValue.getOwner());
                    roomUsers.add(0, roomInfoValue.getOwner());
                    ownerOnline = true;
                }
            } else {
                roomUsers.removeAll(AudioRoomManager2.getInstance().getMicUsers());
            }
        }
        
        adapter.notifyDataSetChanged();
        binding.tvOnlineNumber.setText(roomUsers.size() + "人");
    }
    
    public class RoomOnlineAdapter extends RecyclerView.Adapter<RoomOnlineViewHolder> {
        @NonNull
        @Override
        public RoomOnlineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RoomOnlineViewHolder(ItemRoomOnlineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        
        @Override
        public void onBindViewHolder(@NonNull RoomOnlineViewHolder holder, int position) {
            holder.bind(roomUsers.get(position), position);
        }
        
        @Override
        public int getItemCount() {
            return roomUsers == null ? 0 : roomUsers.size();
        }
    }
    
    public class RoomOnlineViewHolder extends BindingViewHolder2<UserInfo, ItemRoomOnlineBinding> {
        public RoomOnlineViewHolder(ItemRoomOnlineBinding viewBinding) {
            super(viewBinding);
        }
        
        @Override
        public void bind(UserInfo bean, int position) {
            // A null or id-0 entry, such as a null owner placed at index 0, keeps its position,
            // but its row is hidden.
            if (bean == null || bean.getUserId() == 0) {
                binding.getRoot().setVisibility(View.GONE);
                return;
            }
            binding.getRoot().setVisibility(View.VISIBLE);
            
            GlideImageUtils.loadUrlImageAuto(binding.idIvHead, HostUrlManager.compressImage(bean.getHeadPic(), 200), R.mipmap.ic_pic_default_oval);
            // A tap posts an EventMicUpdate for this user. A long press posts an AtUserHolder
            // unless the user is the current user, and always consumes the press.
            ViewExtraKt.setClickListener(binding.idIvHead, v -> EventBus.getDefault().post(new EventMicUpdate(bean)));
            binding.idIvHead.setOnLongClickListener(v -> {
                if (bean.getUserId() != UserManager.getInstance().getSelfUser().userId) {
                    EventBus.getDefault().post(new AtUserHolder(bean));
                }
                return true;
            });
            RoomInfo roomInfoValue = AudioRoomManager2.getInstance().getRoomInfoValue();
            if (roomInfoValue == null) {
                binding.idRlLeave.setVisibility(View.GONE);
            } else {
                if (roomInfoValue.getRoomType() == 1) {
                    // The leave marker shows only on the owner's row in a type-1 room, and only
                    // when the last refresh found the owner absent.
                    if (bean.getUserId() == roomInfoValue.getOwner().getUserId() && !ownerOnline) {
                        binding.idRlLeave.setVisibility(View.VISIBLE);
                    } else {
                        binding.idRlLeave.setVisibility(View.GONE);
                    }
                } else {
                    binding.idRlLeave.setVisibility(View.GONE);
                }
            }
        }
    }
    
    @Override
    public SliceRoomOnlineBinding inflateBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomOnlineBinding.inflate(inflater, container, false);
    }
    
    public final void applyBackgroundStyles() {
        RoomStyleManager styleManager = RoomStyleManager.INSTANCE;
        styleManager.loadStyleImage(binding.ivLeftBg, "room_style_microPhone_bottom");
        styleManager.loadStyleImage(binding.ivRightBg, "room_style_microPhone_bottom_people_count");
    }
    
    @Override
    public void onRoomStyleChanged() {
        applyBackgroundStyles();
    }
}
