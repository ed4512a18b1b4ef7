/*
 * Binds the top-three header of a ranking list. The delegate inflates the header binding into a
 * holder. bindData reads the holder bean's list and fills slots 1 to 3 from entries 0 to 2,
 * showing avatar, rank value, name, name colour, wealth, charm and VIP nameplate. Tapping an
 * avatar calls ActivityNavigator.applyVestBag with that entry's user id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;
import com.callerex.skwy.voiceroom.bean.resp.RankingListHolderBean;
import com.callerex.skwy.voiceroom.bean.resp.RankingListRespBean;

import hwc.app.build.databinding.ItemRoomRankingHeaderHolderBinding;

import java.util.List;

public class RankingHeaderDelegate extends RecyclerHolders.BindingHolderBase.BindingHolderDelegate {

    public RankingHeaderDelegate(ViewGroup parent) {
        super(parent);
    }

    @Override
    public RecyclerHolders.BindingHolderBase createViewHolder() {
        // attachToRoot is false because RecyclerView attaches the holder's view to the parent
        // itself.
        return new RankingHeaderHolder(ItemRoomRankingHeaderHolderBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    public class RankingHeaderHolder extends RecyclerHolders.BindingHolderBase<RankingListHolderBean, ItemRoomRankingHeaderHolderBinding> {

        public RankingHeaderHolder(ItemRoomRankingHeaderHolderBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bindData(RankingListHolderBean data, int position) {
            // The list may be null, so each slot checks for null and for enough entries before
            // reading its index.
            List<RankingListRespBean> rankingList = data.getRankingList();
            // Slot 1 needs at least one entry. For example, with two entries slots 1 and 2 are
            // filled and slot 3's avatar is set to GONE.
            if (rankingList != null && rankingList.size() > 0){
                RankingListRespBean bean = rankingList.get(0);
                binding.ivHead1.setVisibility(View.VISIBLE);
                // The default oval picture is passed to the image loader alongside the 200
                // argument for the head picture URL.
                GlideImageUtils.loadUrlImageAuto(binding.ivHead1, ImageUrlUtils.compressImage(bean.getUser().getHeadPic(), 200), R.mipmap.ic_pic_default_oval);
                binding.tvRankVal1.setText(DecimalUtil.format(bean.getRankVal(),0));
                binding.tvName1.setText(bean.getUser().getNickName(),bean.getUser().getNobleLevel());
                binding.tvName1.setColorName(bean.getUser().getColorfulNameId());
                binding.sdNameplate1.setWealthAndCharm(bean.getUser().getWealthLevel(),bean.getUser().getCharmLevel());
                binding.sdNameplate1.setVipLevel(bean.getUser().getVipType(),bean.getUser().isVipState(),bean.getUser().getVipLevel());
                // Each listener captures its own block's bean, so each avatar opens its own
                // entry's user. Setting it on every bind replaces the listener a recycled holder
                // had from its previous data.
                ViewExtraKt.setClickListener(binding.ivHead1, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityNavigator.applyVestBag(view.getContext(), bean.getUser().getUserId(), 1);
                    }
                });
            }else {
                // Only the avatar view is hidden when the entry is missing.
                binding.ivHead1.setVisibility(View.GONE);
            }
            if (rankingList != null && rankingList.size() > 1){
                RankingListRespBean bean = rankingList.get(1);
                binding.ivHead2.setVisibility(View.VISIBLE);
                GlideImageUtils.loadUrlImageAuto(binding.ivHead2, ImageUrlUtils.compressImage(bean.getUser().getHeadPic(), 200), R.mipmap.ic_pic_default_oval);
                binding.tvRankVal2.setText(DecimalUtil.format(bean.getRankVal(),0));
                binding.tvName2.setText(bean.getUser().getNickName(),bean.getUser().getNobleLevel());
                binding.tvName2.setColorName(bean.getUser().getColorfulNameId());
                binding.sdNameplate2.setWealthAndCharm(bean.getUser().getWealthLevel(),bean.getUser().getCharmLevel());
                binding.sdNameplate2.setVipLevel(bean.getUser().getVipType(),bean.getUser().isVipState(),bean.getUser().getVipLevel());
                ViewExtraKt.setClickListener(binding.ivHead2, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityNavigator.applyVestBag(view.getContext(), bean.getUser().getUserId(), 1);
                    }
                });
            }else {
                binding.ivHead2.setVisibility(View.GONE);
            }
            // Slot 3 sets its texts before loading the avatar, while slots 1 and 2 load the avatar
            // first; the views end up the same.
            if (rankingList != null && rankingList.size() > 2){
                RankingListRespBean bean = rankingList.get(2);
                binding.ivHead3.setVisibility(View.VISIBLE);
                binding.tvRankVal3.setText(DecimalUtil.format(bean.getRankVal(),0));
                binding.tvName3.setText(bean.getUser().getNickName(),bean.getUser().getNobleLevel());
                binding.tvName3.setColorName(bean.getUser().getColorfulNameId());
                binding.sdNameplate3.setWealthAndCharm(bean.getUser().getWealthLevel(),bean.getUser().getCharmLevel());
                binding.sdNameplate3.setVipLevel(bean.getUser().getVipType(),bean.getUser().isVipState(),bean.getUser().getVipLevel());
                GlideImageUtils.loadUrlImageAuto(binding.ivHead3, ImageUrlUtils.compressImage(bean.getUser().getHeadPic(), 200), R.mipmap.ic_pic_default_oval);
                ViewExtraKt.setClickListener(binding.ivHead3, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityNavigator.applyVestBag(view.getContext(), bean.getUser().getUserId(), 1);
                    }
                });
            }else {
                binding.ivHead3.setVisibility(View.GONE);
            }
        }
    }
}
