package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.voiceroom.bean.resp.RankingListRespBean;
import com.callerex.skwy.voiceroom.bean.resp.RankingListRespBeanWrapper;

import hwc.app.build.databinding.ItemRoomRankingListBinding;

/**
 * Binds one ranking row: the rank number, the formatted rank value, the name with noble-level and
 * colour styling, wealth/charm and VIP badges, and the avatar. Tapping the avatar routes to that
 * user through AppRouter.
 */
public class RankingViewHolder extends RecyclerView.ViewHolder {
    public final ItemRoomRankingListBinding binding;

    public RankingViewHolder(ItemRoomRankingListBinding viewBinding) {
        super(viewBinding.getRoot());
        binding = viewBinding;
    }

    public void bindRanking(RankingListRespBeanWrapper wrapper, int position) {
        RankingListRespBean rankingListRespBean = wrapper.getCommonData();
        // When the wrapper has no common data, the views are left untouched, so a recycled holder
        // keeps the previous row's content.
        if (rankingListRespBean == null) return;

        // The shown rank is position plus 3, so position 0 shows "3" and position 4 shows "7". The
        // integer addition happens before the string concatenation because evaluation runs left to
        // right.
        binding.idTvRank.setText(position + 3 + "");
        binding.idTvWealth.setText(DecimalUtil.format(rankingListRespBean.getRankVal(), 0));
        binding.idTvName.setText(rankingListRespBean.getUser().getNickName(), rankingListRespBean.getUser().getNobleLevel());
        binding.idTvName.setColorName(rankingListRespBean.getUser().getColorfulNameId());
        binding.idTvNameplate.setWealthAndCharm(rankingListRespBean.getUser().getWealthLevel(), rankingListRespBean.getUser().getCharmLevel());
        binding.idTvNameplate.setVipLevel(rankingListRespBean.getUser().getVipType(), rankingListRespBean.getUser().isVipState(), rankingListRespBean.getUser().getVipLevel());
        // The avatar URL is passed through compressImage with 200 before loading, with the oval
        // default image as placeholder.
        GlideImageUtils.loadUrlImageAuto(binding.idIvHead, HostUrlManager.compressImage(rankingListRespBean.getUser().getHeadPic(), 200), R.mipmap.ic_pic_default_oval);
        ViewExtraKt.setClickListener(binding.idIvHead, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this bind's bean, so a tap opens the user bound at that
                // time.
                AppRouter.applyVestBag(v.getContext(), rankingListRespBean.getUser().getUserId(), 1);
            }
        });
    }
}
