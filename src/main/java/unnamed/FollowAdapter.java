/*
 * Binds each room into the recently-browse row layout: name, online count, a lock icon only for a
 * locked room, and the compressed room picture. Row taps go to the callback handed to
 * ClickableListAdapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.callerex.skwy.userCenter.bean.resp.MyFollowRespBean;

import hwc.app.build.databinding.ItemRecentlyBrowseBinding;

/**
 * FollowListFragment's rooms: picture, name, online count and a lock on a room with a password; a tap on a row
 * goes to the fragment (it joins the room).
 */
public final class FollowAdapter extends ClickableListAdapter<MyFollowRespBean.RoomShowInfoBean, ItemRecentlyBrowseBinding> {

    public FollowAdapter(ValueCallback4<MyFollowRespBean.RoomShowInfoBean> itemClickListener) {
        super(itemClickListener);
    }

    @NonNull
    @Override
    public BindingViewHolder<MyFollowRespBean.RoomShowInfoBean, ItemRecentlyBrowseBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<MyFollowRespBean.RoomShowInfoBean, ItemRecentlyBrowseBinding>(
                ItemRecentlyBrowseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)) {
            @Override
            public void bind(MyFollowRespBean.RoomShowInfoBean room) {
                binding.tvRoomName.setText(room.getRoomName());
                // String.valueOf is needed because TextView.setText(int) would treat the count as
                // a string resource id.
                binding.tvOnlineNum.setText(String.valueOf(room.getOnlineNum()));
                // GONE rather than INVISIBLE, so an unlocked row keeps no space for the icon.
                binding.ivLock.setVisibility(room.isRoomLock() ? View.VISIBLE : View.GONE);
                GlideImageUtils.loadImageAuto(binding.ivRoomPic, HostUrlManager.compressImage(room.getRoomPic()));
            }
        };
    }
}
