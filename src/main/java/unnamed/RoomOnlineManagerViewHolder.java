/*
 * Binds one UserInfo into a row: the head view gets the picture, user state, headgear id and
 * new-user flag, the id line is the skwy_id_d format filled with getSurfing(), and the name line
 * is the nickname. Both click listeners are set again on every bind, so a recycled row always acts
 * on the user it shows now.
 */
package unnamed;

import com.callerex.skwy.R;
import com.callerex.skwy.login.bean.UserInfo;

import hwc.app.build.databinding.ItemRoomOnlineManagerBinding;

/** A room user row whose button (flSetManager) hands the user to the listener; the head opens the profile. */
public class RoomOnlineManagerViewHolder extends RecyclerHolders.BindingHolderBase<UserInfo, ItemRoomOnlineManagerBinding> {
    public interface OnSelectListener {
        void onSelect(UserInfo userInfo);
    }

    public final OnSelectListener listener;

    public RoomOnlineManagerViewHolder(ItemRoomOnlineManagerBinding binding, OnSelectListener listener) {
        super(binding);
        this.listener = listener;
    }

    @Override
    public void bindData(final UserInfo userInfo, int position) {
        binding.ivHead.setPicAndStaticHeadgear(userInfo.getHeadPic(), userInfo.getUserState(), userInfo.getHeadgearId(), userInfo.isNewUser());
        // The format resource is read on each bind, and its placeholder is filled with the surfing
        // value.
        binding.tvUserId.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_id_d), userInfo.getSurfing()));
        binding.tvName.setText(userInfo.getNickName());
        ViewExtraKt.setClickListener(binding.flSetManager, v -> listener.onSelect(userInfo));
        ViewExtraKt.setClickListener(binding.ivHead, v -> AppRouter.applyVestBag(itemView.getContext(), userInfo.getUserId(), 1));
    }
}
