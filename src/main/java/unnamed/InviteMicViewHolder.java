/*
 * Fills one row of the invite-to-mic user list from a UserInfo: avatar with headgear, sex,
 * nickname, ID, and an age·constellation·city line. bindData stores the user in userInfo and
 * highlightKeyword reads it back, so highlighting works only after a bind. When AudioRoomManager2
 * finds the user on a mic, the row shows an on-mic label. Otherwise it shows an invite button,
 * which is either disabled as already invited or passes the user to callback.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.callerex.skwy.R;
import com.callerex.skwy.login.bean.UserInfo;

import hwc.app.build.databinding.ItemRoomInviteMicBinding;

/**
 * 邀请上麦
 */
public class InviteMicViewHolder extends BaseUserViewHolder<ItemRoomInviteMicBinding> {

    /**
     * Set by bindData and read by the click listeners when a click happens, so a recycled holder
     * acts on the user it was bound to most recently.
     */
    public UserInfo userInfo;

    public BaseUserViewHolder.OnItemActionListener callback;

    public InviteMicViewHolder(
            ItemRoomInviteMicBinding binding, BaseUserViewHolder.OnItemActionListener callback) {
        super(binding);
        this.callback = callback;
    }

    @Override
    public void highlightKeyword(String keyword) {
        // Re-renders the ID and the nickname with the keyword highlighted, replacing the plain
        // text that bindData set; it uses the same formatted ID text that bindData shows.
        SpannableStringBuilder builderId = buildHighlightText(keyword,
                String.format(CommonUtils.getResString(R.string.skwy_id_d), userInfo.getSurfing()),
                CommonUtils.getResColor(R.color.skwy_c_sub_title),
                CommonUtils.getResColor(R.color.skwy_c_bt_main_color));
        binding.tvUserId.setText(builderId);

        // 若keyword命中昵称，则在昵称中高亮展示 否则展示原来的昵称
        SpannableStringBuilder builderName = buildHighlightText(keyword,
                userInfo.getNickName(),
                CommonUtils.getResColor(R.color.skwy_c_text_main_color),
                CommonUtils.getResColor(R.color.skwy_c_bt_main_color));
        binding.idTvName.setText(builderName);
    }

    @Override
    public void bindData(UserInfo user, int position) {
        userInfo = user;
        binding.idIvHead.setPicAndStaticHeadgear(
                user.getHeadPic(), //头像
                userInfo.getUserState(), //用户状态
                userInfo.getHeadgearId(),  //头饰ID
                userInfo.getSex(),
                userInfo.isNewUser() //是否是新人
        );
        binding.ivSex.setSex(userInfo.getSex()); // 性别
        binding.idTvName.setText(userInfo.getNickName()); // 昵称
        binding.tvUserId.setText(
                String.format(CommonUtils.getResString(R.string.skwy_id_d), userInfo.getSurfing())); // 身份号
        String age = String.format(CommonUtils.getResString(R.string.skwy_age_d),
                TimeFormatter.getAge(userInfo.getBirthday()));
        // 星座
        String xingzuo = TimeFormatter.getConstellation(userInfo.getBirthday());
        // Without a city, the line ends after the constellation, giving "age·constellation"
        // instead of "age·constellation·city".
        if (TextUtils.isEmpty(userInfo.getCity())) {
            binding.idTvLocation.setText(age + "·" + xingzuo);
        } else {
            binding.idTvLocation.setText(age + "·" + xingzuo + "·" + userInfo.getCity());
        }

        ViewExtraKt.setClickListener(itemView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 过滤自己
                if (UserManager.getInstance().getSelfUser().userId == InviteMicViewHolder.this.userInfo.getUserId()) {
                    // Tapping one's own row does nothing.
                    return;
                }
                AppRouter.applyVestBag(itemView.getContext(), userInfo.getUserId(), 1);
            }
        });

        // 已在麦上则显示在麦状态，否则显示邀请按钮
        if (AudioRoomManager2.getInstance().findMicIdOfUser(userInfo.getUserId()) != 0) {
            // A non-zero mic ID means the user already sits on a mic, so only the status label is
            // shown.
            binding.idTvOnMic.setVisibility(View.VISIBLE);
            binding.idTvInvite.setVisibility(View.GONE);
        } else {
            binding.idTvOnMic.setVisibility(View.GONE);
            binding.idTvInvite.setVisibility(View.VISIBLE);
            if (userInfo.isInviteMic()) {
                // 已邀请，点击按钮变灰色不可点击
                binding.idTvInvite.setText(R.string.skwy_text_invited);
                // The invited flag is read from the user bean and this holder never sets it, so
                // the button turns grey only after the item is rebound with updated data.
                binding.idTvInvite.setEnabled(false);
            } else {
                binding.idTvInvite.setText(R.string.skwy_text_invite);
                binding.idTvInvite.setEnabled(true);
                ViewExtraKt.setClickListener(binding.idTvInvite, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no callback set, a tap on the invite button is ignored.
                        if (callback != null) {
                            callback.onItemAction(userInfo);
                        }
                    }
                });
            }
        }
    }
}
