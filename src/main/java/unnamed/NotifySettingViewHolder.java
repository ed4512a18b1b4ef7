/*
 * Binds one friend row of the notification settings list: avatar, name, friend integral and three
 * bell icons, one per follow state. bind turns the bell that matches the item's follow state
 * yellow and wires each bell to click. click passes a changed choice to the listener with the row
 * position. It does not swap the icons itself, so the yellow bell only moves when bind runs again.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;

import hwc.app.build.databinding.ItemNotifySettingBinding;

/**
 * A friend's notification level. Follow states as FriendNotifySettingActivity stores them: 2 none,
 * 0 low, 1 high; the chosen bell is yellow, the others white.
 */
public class NotifySettingViewHolder extends RecyclerView.ViewHolder {
    /**
     * The values are not in display order: none is 2, low is 0 and high is 1, matching the stored
     * follow state.
     */
    public static final int STATE_NONE = 2;
    public static final int STATE_LOW = 0;
    public static final int STATE_HIGH = 1;

    public interface OnFollowClickListener {
        void onFollowClick(int position, int newState);
    }

    public final ItemNotifySettingBinding binding;
    public final OnFollowClickListener listener;

    public NotifySettingViewHolder(@NonNull View itemView, OnFollowClickListener listener) {
        super(itemView);
        this.binding = ItemNotifySettingBinding.bind(itemView);
        this.listener = listener;
    }

    public void bind(FriendInfoBean item, int position) {
        // Avatar and name are set only when the user is present; without one, these views keep
        // whatever an earlier bind left in the recycled row.
        if (item.getUser() != null) {
            GlideImageUtils.loadUrlImageAuto(binding.imgHead, HostUrlManager.compressImage2(item.getUser().getHeadPic()), R.mipmap.ic_pic_default_oval);
            binding.textName.setText(item.showName());
        }
        binding.textCp.setText(String.valueOf(item.getFriendIntegral()));
        // The state is read once per bind and the click lambdas compare against it. For example,
        // with state 0 (low), tapping the low bell sends nothing and tapping the high bell sends
        // 1.
        int state = item.getFollowState();
        binding.imgNone.setImageResource(state == STATE_NONE ? R.mipmap.icon_bell_none_yellow : R.mipmap.icon_bell_none_white);
        binding.imgLow.setImageResource(state == STATE_LOW ? R.mipmap.icon_bell_normal_yellow : R.mipmap.icon_bell_normal_white);
        binding.imgHigh.setImageResource(state == STATE_HIGH ? R.mipmap.icon_bell_all_yellow : R.mipmap.icon_bell_all_white);
        binding.imgNone.setOnClickListener(v -> click(position, state, STATE_NONE));
        binding.imgLow.setOnClickListener(v -> click(position, state, STATE_LOW));
        binding.imgHigh.setOnClickListener(v -> click(position, state, STATE_HIGH));
    }

    /** The current level is not sent again. */
    public void click(int position, int current, int newState) {
        // With no listener, taps do nothing.
        if (current != newState && listener != null) {
            listener.onFollowClick(position, newState);
        }
    }
}
