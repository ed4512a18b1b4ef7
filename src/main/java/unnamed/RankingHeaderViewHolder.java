/*
 * Binds the three top places of a room ranking from one wrapper. bindHeader passes each place's
 * bean with that place's own views (group, avatar, name, nameplate, value) to one shared
 * bindPlace. The three places therefore differ only in which views they write.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.voiceroom.bean.resp.RankingListRespBean;
import com.callerex.skwy.voiceroom.bean.resp.RankingListRespBeanWrapper;

import com.callerex.skwy.userCenter.view.SDUserNameView;
import com.callerex.skwy.userCenter.view.SDUserNameplateView;

import hwc.app.build.databinding.ItemRoomRankingListHeaderBinding;

/**
 * The top-three header of a room ranking (RankingListAdapter type 1): places 1 to 3 from the
 * wrapper's first/second/third data, each bound as RankingViewHolder binds a row. A missing place
 * hides its group.
 */
public class RankingHeaderViewHolder extends RecyclerView.ViewHolder {
    public final ItemRoomRankingListHeaderBinding binding;

    public RankingHeaderViewHolder(ItemRoomRankingListHeaderBinding viewBinding) {
        super(viewBinding.getRoot());
        binding = viewBinding;
    }

    public void bindHeader(RankingListRespBeanWrapper wrapper) {
        bindPlace(wrapper.getFirstData(), binding.gp1, binding.ivHead1, binding.tvName1, binding.sdNameplate1, binding.tvRankVal1);
        bindPlace(wrapper.getSecondData(), binding.gp2, binding.ivHead2, binding.tvName2, binding.sdNameplate2, binding.tvRankVal2);
        bindPlace(wrapper.getThirdData(), binding.gp3, binding.ivHead3, binding.tvName3, binding.sdNameplate3, binding.tvRankVal3);
    }

    private void bindPlace(RankingListRespBean data, Group group, ImageView head, SDUserNameView name,
                           SDUserNameplateView nameplate, TextView value) {
        // A bean without a user counts as missing too, since every later line reads the user.
        if (data == null || data.getUser() == null) {
            group.setVisibility(View.GONE);
            return;
        }
        // Visibility is set back to VISIBLE on each bind because a recycled holder may have hidden
        // the group earlier.
        group.setVisibility(View.VISIBLE);
        value.setText(DecimalUtil.format(data.getRankVal(), 0));
        // The noble level is passed with the nickname, and the colorful name id is applied right
        // after.
        name.setText(data.getUser().getNickName(), data.getUser().getNobleLevel());
        name.setColorName(data.getUser().getColorfulNameId());
        nameplate.setWealthAndCharm(data.getUser().getWealthLevel(), data.getUser().getCharmLevel());
        nameplate.setVipLevel(data.getUser().getVipType(), data.getUser().isVipState(), data.getUser().getVipLevel());
        GlideImageUtils.loadUrlImageAuto(head, HostUrlManager.compressImage(data.getUser().getHeadPic(), 200), R.mipmap.ic_pic_default_oval);
        // The avatar click calls AppRouter.applyVestBag with this place's user id, read from the
        // bean when tapped.
        ViewExtraKt.setClickListener(head, v -> AppRouter.applyVestBag(v.getContext(), data.getUser().getUserId(), 1));
    }
}
