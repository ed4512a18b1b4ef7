/*
 * Binds one RoomAllUserDialogModel into a row: the avatar through HostUrlManager and Glide with a
 * default mipmap, the nickname, and a sex icon for sex values 1 and 2 only. Both click targets
 * forward to the RoomAllUserCallback given at construction.
 */
package unnamed;

import android.view.View;

import com.callerex.skwy.R;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.dialog.RoomAllUserDialogModel;

import hwc.app.build.databinding.HolderRoomAllUserUserBinding;

/**
 * One user row of the room's all-user dialog. The add button shows for users who are not friends,
 * not applied to and not the signed-in user; it applies through onUserBound. The row opens the user.
 */
public final class UserViewHolder extends BindingViewHolder2<RoomAllUserDialogModel, HolderRoomAllUserUserBinding> {
    public final RoomAllUserCallback userAction;

    public UserViewHolder(HolderRoomAllUserUserBinding binding, RoomAllUserCallback userAction) {
        super(binding);
        this.userAction = userAction;
    }

    @Override
    public void bind(RoomAllUserDialogModel data, int position) {
        UserInfo user = data.getUser();
        // A model with no user leaves the row's views as they were.
        if (user == null) return;
        GlideImageUtils.loadUrlImageAuto(binding.imgHead, HostUrlManager.getFullImageUrl(user.getHeadPic()), R.mipmap.ic_default_main);
        binding.textName.setText(user.getNickName());
        if (user.getSex() == 1) {
            binding.imgSex.setImageResource(R.mipmap.ic_male);
            binding.imgSex.setVisibility(View.VISIBLE);
        } else if (user.getSex() == 2) {
            binding.imgSex.setImageResource(R.mipmap.ic_female);
            binding.imgSex.setVisibility(View.VISIBLE);
        } else {
            // Any other sex value, such as 0, hides the icon rather than leaving a recycled one
            // showing.
            binding.imgSex.setVisibility(View.GONE);
        }
        // getSelfUser is dereferenced without a null check, so binding needs a signed-in user.
        boolean self = user.getUserId() == UserManager.getInstance().getSelfUser().userId;
        binding.imgAdd.setVisibility(self || data.isFriend() || data.getHasApply() ? View.GONE : View.VISIBLE);
        // The position is read at click time through getAdapterPosition rather than taken from the
        // bind-time argument, so it reflects any moves since binding.
        ViewExtraKt.setClickListener(binding.imgAdd, v -> userAction.onUserBound(data, getAdapterPosition()));
        ViewExtraKt.setClickListener(binding.flClick, v -> userAction.onUserSelected(data));
    }
}
