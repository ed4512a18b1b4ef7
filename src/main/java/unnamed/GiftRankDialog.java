/*
 * Shows, for one gift, a ranked list of the users who sent it and a separate row for the current
 * user's own rank, sliding in from and out to the bottom. onInitView creates the adapter and the
 * presenter, so it must run before setGoods. setGoods fills the gift header and asks the presenter
 * for up to MAX_RANK entries. The presenter answers through onGiftRankLoaded, which stores the
 * self entry, redraws the self row and swaps in the new list. show() does nothing until setGoods
 * has received a non-null gift. In both the list and the self row, ranks 1 to 3 get medal images
 * and other ranks a number drawn with a vertical gradient.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.bean.CacheUserBaseInfo;
import com.callerex.skwy.bussinessModel.api.bean.GiftRankGoodsRankBean;
import com.callerex.skwy.bussinessModel.api.bean.GoodsRankInfo;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.login.bean.UserLevelBean;

import hwc.app.build.databinding.DialogRoomGiftRankBinding;
import hwc.app.build.databinding.ItemRoomGiftRankDetailBinding;

import java.util.List;

public class GiftRankDialog extends BaseBindingDialog3<DialogRoomGiftRankBinding> implements GiftRankContract2.GiftRankView {

    /**
     * Serves both as the row limit sent to the presenter and as the cut-off above which the user's
     * own rank is shown as "-".
     */
    public static final int MAX_RANK = 100;

    public GoodsTable goodsInfo;
    /**
     * Shared with RankAdapter, which treats null as an empty list; the whole list is replaced on
     * each load rather than edited in place.
     */
    public List<GoodsRankInfo> rankList;
    public GiftRankDialog.RankAdapter adapter;

    public GiftRankPresenter presenter;
    /**
     * Stays null until a load returns data; while null, the self row shows "-" and a count of 0.
     */
    public GoodsRankInfo selfRankInfo;

    public GiftRankDialog(@NonNull Context context) {
        super(context);

    }

    @Override
    public void onGiftRankFailed(int code) {}

    @Override
    public Animation createExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public Animation createEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public void onInitView() {

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Without an item animator, the full notifyDataSetChanged in updateRankList redraws the
        // rows without change animations.
        viewBinding.recyclerView.setItemAnimator(null);
        adapter = new RankAdapter();
        viewBinding.recyclerView.setAdapter(adapter);
        // setGoods calls this presenter, so calling setGoods before onInitView would fail on a
        // null presenter.
        presenter = new GiftRankPresenter(this);

    }

    @Override
    public DialogRoomGiftRankBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogRoomGiftRankBinding.inflate(inflater, parent, false);
    }

    public final void updateRankList(List<GoodsRankInfo> rankList) {
        // Any fling in progress is stopped before the list behind the adapter is replaced
        // wholesale.
        viewBinding.recyclerView.stopScroll();

        this.rankList = rankList;

        adapter.notifyDataSetChanged();
    }

    public void setGoods(GoodsTable goods) {

        // A null gift is ignored and goodsInfo keeps its old value, so a dialog that never got a
        // gift still refuses to show.
        if (goods == null) {
            return;
        }
        this.goodsInfo = goods;
        GlideImageUtils.loadImageAuto(viewBinding.ivGoodsIcon, HostUrlManager.compressImage2(goods.goodsIoc));
        viewBinding.tvGoodsName.setText(goods.goodsName);
        viewBinding.tvGoodsWorth.setText(String.valueOf(goods.goodsWorth));

        // The result arrives later through onGiftRankLoaded or onGiftRankFailed; this method does
        // not wait for it.
        presenter.loadGiftRank(goods.goodsId, goods.goodsType, MAX_RANK);
    }

    /**
     * The avatar, nickname and level-based name view are always filled from UserManager's self
     * user; only the rank and count depend on selfRankInfo.
     */
    public final void refreshSelfInfo() {

        User selfUser = UserManager.getInstance().getSelfUser();
        List<UserLevelBean> levelList = UserManager.getInstance().getUserLevels();
        viewBinding.includeSelfInfo.ivPicBorder.setVisibility(View.VISIBLE);

        GlideImageUtils.loadUrlImageAuto(viewBinding.includeSelfInfo.ivUserPic, HostUrlManager.compressImage2(selfUser.getHeadPic()),R.mipmap.ic_pic_default_oval);
        viewBinding.includeSelfInfo.tvNickName.setText(selfUser.getNickName());
        viewBinding.includeSelfInfo.userNameView.setText("", LevelUtil.findLevel(levelList, 3), selfUser.userId, selfUser.getHeadPic(), selfUser.surfing);
        viewBinding.includeSelfInfo.userNameView.setWealthAndCharm(LevelUtil.findLevel(levelList, 1), LevelUtil.findLevel(levelList, 2));

        // No rank data yet: the number text is shown as "-" and the medal image hidden, but space
        // is kept for it (INVISIBLE).
        if(selfRankInfo==null){
            viewBinding.includeSelfInfo.ivRankNum.setVisibility(View.INVISIBLE);
            viewBinding.includeSelfInfo.tvRankNum.setVisibility(View.VISIBLE);
            viewBinding.includeSelfInfo.tvRankNum.setText("-");
            viewBinding.includeSelfInfo.tvSendNum.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_x_d ), 0));

            return;
        }

        viewBinding.includeSelfInfo.tvSendNum.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_x_d ), selfRankInfo.getSendGoodsNun()));

        // Every branch sets both the image and the text visibility, because an earlier call may
        // have left either one showing. For example, rank 2 shows the second medal, 57 shows "57"
        // in the gradient, 0 shows "-" and 150 shows "-" because it exceeds MAX_RANK.
        switch (selfRankInfo.getRank()) {
            case 1:
                viewBinding.includeSelfInfo.ivRankNum.setVisibility(View.VISIBLE);
                viewBinding.includeSelfInfo.tvRankNum.setVisibility(View.INVISIBLE);
                viewBinding.includeSelfInfo.ivRankNum.setImageResource(R.mipmap.ic_gift_rank_num_1);
                break;

            case 2:
                viewBinding.includeSelfInfo.ivRankNum.setVisibility(View.VISIBLE);
                viewBinding.includeSelfInfo.tvRankNum.setVisibility(View.INVISIBLE);
                viewBinding.includeSelfInfo.ivRankNum.setImageResource(R.mipmap.ic_gift_rank_num_2);
                break;

            case 3:
                viewBinding.includeSelfInfo.ivRankNum.setVisibility(View.VISIBLE);
                viewBinding.includeSelfInfo.tvRankNum.setVisibility(View.INVISIBLE);
                viewBinding.includeSelfInfo.ivRankNum.setImageResource(R.mipmap.ic_gift_rank_num_3);
                break;

            case 0:

                viewBinding.includeSelfInfo.ivRankNum.setVisibility(View.INVISIBLE);
                viewBinding.includeSelfInfo.tvRankNum.setVisibility(View.VISIBLE);
                viewBinding.includeSelfInfo.tvRankNum.setText("-");

                break;

            default:
                viewBinding.includeSelfInfo.ivRankNum.setVisibility(View.INVISIBLE);
                viewBinding.includeSelfInfo.tvRankNum.setVisibility(View.VISIBLE);

                // A rank that exists but lies beyond the loaded range is treated like having none.
                if (selfRankInfo.getRank() > MAX_RANK) {
                    viewBinding.includeSelfInfo.tvRankNum.setText("-");
                } else {
                    viewBinding.includeSelfInfo.tvRankNum.setText(String.valueOf(selfRankInfo.getRank()));
                    SkwyCommonUtils.applyVerticalGradient(viewBinding.includeSelfInfo.tvRankNum,
                            new int[]{SkwyCommonUtils.getResColor(R.color.skwy_c_ffd75c), SkwyCommonUtils.getResColor(R.color.skwy_c_fcfbdf)});
                }
                break;

        }
    }

    @Override
    public void onGiftRankLoaded(@Nullable GiftRankGoodsRankBean data) {
        // With null data, the self row is redrawn from whatever selfRankInfo already holds and the
        // list is left unchanged.
        if (data == null) {
            refreshSelfInfo();
            return;
        }

        selfRankInfo = data.getCurrentUserRanGoodsInfo();
        // This local list shadows the field and is captured by the runnable, so the deferred
        // update installs exactly this response.
        List<GoodsRankInfo> rankList = data.getRankGoodsList();


        refreshSelfInfo();

        Runnable runnable = () -> updateRankList(rankList);
        // RecyclerView throws if notifyDataSetChanged is called while it is computing a layout. In
        // that case the update is posted to run after the current layout pass; otherwise it runs
        // at once.
        if (viewBinding.recyclerView.isComputingLayout()) {
            viewBinding.recyclerView.post(runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    public void show() {
        // Opening is blocked until setGoods has supplied a gift, which also means a rank request
        // has been sent.
        if (goodsInfo == null) {
            return;
        }
        super.show();
    }

    public class RankAdapter extends RecyclerView.Adapter<RankViewHolder> {

        @Override
        public int getItemCount() {
            return rankList == null ? 0 : rankList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RankViewHolder holder, int position) {
            // Guards against a position outside the current list, for example after the list was
            // replaced with a shorter one.
            if (rankList == null || position < 0 || position >= rankList.size()) {
                return;
            }

            holder.bind(rankList.get(position), position);

        }

        @NonNull
        @Override
        public RankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            return new RankViewHolder(ItemRoomGiftRankDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        }
    }

    public class RankViewHolder extends BindingViewHolder2<GoodsRankInfo, ItemRoomGiftRankDetailBinding> {

        public RankViewHolder(@NonNull ItemRoomGiftRankDetailBinding binding) {
            super(binding);

        }

        @Override
        public void bind(GoodsRankInfo bean, int position) {

            // Entries without user info are hidden with GONE but keep their adapter position.
            // Holders are reused, so the else branch must restore VISIBLE.
            CacheUserBaseInfo user = bean.getCacheUserBaseInfo();
            if (user == null) {
                itemView.setVisibility(View.GONE);
                return;
            } else {
                itemView.setVisibility(View.VISIBLE);
            }

            // Each branch resets the background and both rank views, because a recycled holder may
            // still show a medal or background from another rank. The default branch covers rank 0
            // and every rank above 3, printing the number as it is; for example 0 shows "0".
            switch (bean.getRank()) {
                case 1:
                    binding.clContainer.setBackgroundResource(R.drawable.bg_gradient_66ffd25f_1affd25f_r8);
                    binding.ivRankNum.setVisibility(View.VISIBLE);
                    binding.tvRankNum.setVisibility(View.INVISIBLE);
                    binding.ivRankNum.setImageResource(R.mipmap.ic_gift_rank_num_1);
                    break;

                case 2:
                    binding.clContainer.setBackgroundResource(R.drawable.bg_gradient_668cc8ff_1a8cc8ff_r8);
                    binding.ivRankNum.setVisibility(View.VISIBLE);
                    binding.tvRankNum.setVisibility(View.INVISIBLE);
                    binding.ivRankNum.setImageResource(R.mipmap.ic_gift_rank_num_2);
                    break;

                case 3:
                    binding.clContainer.setBackgroundResource(R.drawable.bg_gradient_66a340d1_1aa340d1_r8);
                    binding.ivRankNum.setVisibility(View.VISIBLE);
                    binding.tvRankNum.setVisibility(View.INVISIBLE);
                    binding.ivRankNum.setImageResource(R.mipmap.ic_gift_rank_num_3);
                    break;

                default:
                    binding.clContainer.setBackgroundResource(R.drawable.bg_gradient_29777777_0a777777_r8);

                    binding.ivRankNum.setVisibility(View.INVISIBLE);
                    binding.tvRankNum.setVisibility(View.VISIBLE);
                    binding.tvRankNum.setText(String.valueOf(bean.getRank()));

                    SkwyCommonUtils.applyVerticalGradient(binding.tvRankNum,
                            new int[]{SkwyCommonUtils.getResColor(R.color.skwy_c_ffd75c), SkwyCommonUtils.getResColor(R.color.skwy_c_fcfbdf)});
                    break;

            }

            // Reads the level list from the same user object checked above, which is already known
            // to be non-null here.
            List<UserLevelBean> levelList = bean.getCacheUserBaseInfo().getLevelList();

            binding.ivPicBorder.setVisibility(View.VISIBLE);
            GlideImageUtils.loadUrlImageAuto(binding.ivUserPic, HostUrlManager.compressImage2(user.getHeadPic()), R.mipmap.ic_pic_default_oval);
            binding.tvNickName.setText(user.getNickName());
            binding.userNameView.setText("", LevelUtil.findLevel(levelList, 3), user.getUserId(), user.getHeadPic(), user.getSurfing());
            binding.userNameView.setWealthAndCharm(LevelUtil.findLevel(levelList, 1), LevelUtil.findLevel(levelList, 2));
            binding.tvSendNum.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_x_d ), bean.getSendGoodsNun()));

            // Tapping the avatar passes this row's user id and the value 19 to
            // AppRouter.applyVestBag; the listener captures this bind's user, so a rebind installs
            // a new one.
            ViewExtraKt.setClickListener(binding.ivUserPic, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppRouter.applyVestBag(itemView.getContext(), user.getUserId(), 19);
                }
            });

        }
    }

}
