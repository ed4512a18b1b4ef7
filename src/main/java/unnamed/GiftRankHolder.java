/*
 * Binds one user's rank card: the ability score, the star count, the level images and a horizontal
 * strip of ranked goods. The constructor builds the strip's list and its inner adapter once. Each
 * bind stores the bean in rankData, which the adapter, the red-dot refresh and the click handler
 * all read, and then refreshes the strip. The category given at construction decides whether the
 * reward and share buttons appear. Clicks on all wired views go through a single onClick that
 * switches on the view id.
 */
package unnamed;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.bean.GiftWallInfo;
import com.callerex.skwy.userCenter.bean.RankGoodsDetailInfo;
import com.callerex.skwy.userCenter.bean.UserGiftRankBean;
import com.callerex.skwy.userCenter.bean.UserGoodsRankInfoBean;

import hwc.app.build.databinding.ItemGiftRankGoodsBinding;
import hwc.app.build.databinding.ItemGiftRankNoDataBinding;
import hwc.app.build.databinding.ItemUserDetailGiftRankBinding;

import java.util.List;
import androidx.annotation.NonNull;

public class GiftRankHolder extends BindingViewHolder2<UserGiftRankBean, ItemUserDetailGiftRankBinding> implements View.OnClickListener {


    /**
     * Bean from the latest bind. The inner adapter, refreshRewardRedPoint and onClick read it, so
     * it must be set before any of them run.
     */
    public UserGiftRankBean rankData;
    /**
     * Fixed at construction. It controls the reward and share buttons and is also passed to the
     * gift detail dialog.
     */
    public boolean isGiftPage;
    public GiftRankHolder.OnRankEnterListener callback;
    /**
     * Created once per holder and reused across binds. It keeps no list of its own and reads
     * everything from rankData.
     */
    public GiftRankAdapter adapter;
    /**
     * Owner id that is passed to the star detail dialog.
     */
    public int userId;
    public GiftRankHolder(ItemUserDetailGiftRankBinding viewBinding, int category, int userId, OnRankEnterListener callback) {
        super(viewBinding);
        // page type 11535 shows the reward and share buttons
        this.isGiftPage = category == 11535;
        this.callback = callback;
        this.userId = userId;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(viewBinding.getRoot().getContext(), RecyclerView.HORIZONTAL, false));
        // Adds a 6dp gap to the right of every child in the strip, including the last one.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = ScreenUtils.dp2px(6.0F);
            }
        });
        adapter = new GiftRankAdapter();
        binding.recyclerView.setAdapter(adapter);
    }


    /**
     * Handed to RewardListDialog as the selection callback. It ignores the position and re-reads
     * the reward state from rankData so the red dot stays current.
     */
    public final void onRewardSelected(int selectPos){
        refreshRewardRedPoint();
    }

    @Override
    public void bind(UserGiftRankBean data, int position) {
        // Must be assigned before notifyDataSetChanged below, because the adapter's count and view
        // types are computed from rankData.
        rankData = data;
        if (isGiftPage) {
            // Listeners are attached only on the gift page. On other pages both buttons and the
            // red dot are hidden.
            ViewExtraKt.setClickListener(binding.ivRankReward, this);
            ViewExtraKt.setClickListener(binding.ivRankShare, this);


            binding.ivRankReward.setVisibility(View.VISIBLE);
            binding.ivRankShare.setVisibility(View.VISIBLE);
            refreshRewardRedPoint();
        } else {
            binding.ivRankReward.setVisibility(View.GONE);
            binding.ivRankShare.setVisibility(View.GONE);
            binding.vRankRewardRedPoint.setVisibility(View.GONE);
        }
        // These three views are wired on every page type.
        ViewExtraKt.setClickListener(binding.ivHelp, this);
        ViewExtraKt.setClickListener(binding.tvStarRankEnter, this);
        ViewExtraKt.setClickListener(binding.ivStarGiftMore, this);

        UserGoodsRankInfoBean userGoodsRankInfoBean = data.getUserGoodsRankInfoBean();
        // The "more" arrow shows only when there is at least one ranked goods entry. A null bean
        // or a null or empty list hides it, which is the same test the adapter uses to show its
        // placeholder.
        if (userGoodsRankInfoBean == null) {
            binding.ivStarGiftMore.setVisibility(View.GONE);
        } else {
            List<RankGoodsDetailInfo> rankGoodsDetailInfoList = userGoodsRankInfoBean.getRankGoodsDetailInfoList();
            if (rankGoodsDetailInfoList != null && rankGoodsDetailInfoList.isEmpty() == false) {
                binding.ivStarGiftMore.setVisibility(View.VISIBLE);
            } else {
                binding.ivStarGiftMore.setVisibility(View.GONE);
            }
        }

        // The adapter holds no copy of the data, so a full refresh is what makes it pick up the
        // newly stored rankData.
        adapter.notifyDataSetChanged();
        binding.tvAbilityNum.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_ability_d), data.getLevelScore()));
        // When there is no goods rank info, the star pattern is filled with 0.
        if (data.getUserGoodsRankInfoBean() != null) {
            binding.tvStarNum.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_x_d), data.getUserGoodsRankInfoBean().getRankStar()));
        } else {
            binding.tvStarNum.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_x_d), 0));
        }

        LevelInfo levelInfo = data.getLevelResource();
        // Level images load only when level info is present; otherwise both image views are left
        // untouched.
        if (levelInfo != null) {
            GlideImageUtils.loadImageAuto(binding.ivRankName, ImageUrlUtils.compressImage2(levelInfo.levelTitle));
            GlideImageUtils.loadImageAuto(binding.ivRankLevelIcon, ImageUrlUtils.compressImage2(levelInfo.levelIcon));
        }

        // The same two colours are applied as a vertical gradient to both the ability text and the
        // star text.
        int[] colors = {
                SkwyCommonUtils.getResColor(R.color.skwy_c_ffeeb7),
                SkwyCommonUtils.getResColor(R.color.skwy_c_c8934f)
        };
        SkwyCommonUtils.applyVerticalGradient(binding.tvAbilityNum, colors);
        SkwyCommonUtils.applyVerticalGradient(binding.tvStarNum, colors);
    }

    /**
     * Shows the dot exactly when isRewardNoGet() is true. It reads rankData, so a bind must come
     * first.
     */
    public final void refreshRewardRedPoint() {
        if (rankData.isRewardNoGet()) {
            binding.vRankRewardRedPoint.setVisibility(View.VISIBLE);
        } else {
            binding.vRankRewardRedPoint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivRankShare:
                // The share event is recorded before the share dialog opens.
                ShareEvents.INSTANCE.shareSelfPage();
                GiftRankShareDialog giftRankShareDialog = new GiftRankShareDialog(v.getContext());
                giftRankShareDialog.show();
                break;
            case R.id.ivRankReward:
                // Skips opening the dialog if no bind has stored data yet.
                if (rankData != null) {
                    RewardListDialog rewardListDialog = new RewardListDialog(v.getContext());
                    // The method reference makes a reward selection re-evaluate the red dot.
                    rewardListDialog.populateViews(rankData.getRewardListGroup(), GiftRankHolder.this::onRewardSelected);
                    rewardListDialog.show();
                }

                break;
            case R.id.ivHelp:
                // Opens a web view with the address that getHeader builds from the given key.
                ActivityNavigator.openWebView(v.getContext(), ImageUrlUtils.getHeader("2405giftLevel"));
                break;
            case R.id.tvStarRankEnter:
                //去排名页面
                if (callback != null){
                    callback.onStarRankEnter();
                }
                break;
            case R.id.ivStarGiftMore:
                //查看详情
                StarDetailDialog dialog = new StarDetailDialog(v.getContext());
                // Scopes the star details to this holder's userId.
                dialog.setOwnerId(userId);
                dialog.show();
                break;
        }
    }

    /**
     * Implemented by whoever creates the holder and called when the star rank entry is tapped.
     */
    public interface OnRankEnterListener{
        void onStarRankEnter();
    }

    /**
     * Inner class, so it reads the enclosing holder's rankData directly. Its view types choose
     * between a single placeholder cell and goods cards.
     */
    public class GiftRankAdapter extends RecyclerView.Adapter<BindingViewHolder2> {

        public static final int TYPE_GOODS = 100;
        public static final int TYPE_NO_DATA = 101;

        /**
         * Returns 1 (the placeholder) when the bean or its list is null or empty. Otherwise it
         * returns the list size capped at 4, so 7 entries give 4 and 2 entries give 2.
         */
        @Override
        public int getItemCount() {

            UserGoodsRankInfoBean userGoodsRankInfoBean = rankData.getUserGoodsRankInfoBean();
            if (userGoodsRankInfoBean == null) {
                return 1;
            }
            List<RankGoodsDetailInfo> rankGoodsDetailInfoList = userGoodsRankInfoBean.getRankGoodsDetailInfoList();
            if (rankGoodsDetailInfoList == null || rankGoodsDetailInfoList.size() == 0) {
                return 1;
            } else {
                if (rankGoodsDetailInfoList.size() >= 4) {
                    return 4;
                }
                return rankGoodsDetailInfoList.size();
            }
        }

        /**
         * Uses the same emptiness test as getItemCount: with no data the single item is the
         * placeholder, and otherwise every position is a goods card.
         */
        @Override
        public int getItemViewType(int position) {
            UserGoodsRankInfoBean userGoodsRankInfoBean = rankData.getUserGoodsRankInfoBean();
            if (userGoodsRankInfoBean == null) {
                return TYPE_NO_DATA;
            }
            List<RankGoodsDetailInfo> rankGoodsDetailInfoList = userGoodsRankInfoBean.getRankGoodsDetailInfoList();
            if (rankGoodsDetailInfoList == null || rankGoodsDetailInfoList.size() == 0) {
                return TYPE_NO_DATA;
            } else {
                return TYPE_GOODS;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {
            // The placeholder receives its position as data, and its bind ignores it.
            if (holder instanceof NoDataViewHolder) {
                holder.bind(position, position);
            } else {
                // Position is below min(size, 4), so get stays within the list's bounds.
                holder.bind(rankData.getUserGoodsRankInfoBean().getRankGoodsDetailInfoList().get(position), position);
            }
        }

        @NonNull
        @Override
        public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_NO_DATA) {
                return new NoDataViewHolder(ItemGiftRankNoDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            } else {
                return new GoodsViewHolder(ItemGiftRankGoodsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
        }
    }


    /**
     * Shows a fixed "no stars" text in a gradient; bind ignores both arguments.
     */
    public class NoDataViewHolder extends BindingViewHolder2<Integer, ItemGiftRankNoDataBinding> {

        public NoDataViewHolder(@NonNull ItemGiftRankNoDataBinding viewBinding) {
            super(viewBinding);
            // The 10sp text size is set once when the holder is created, not on each bind.
            binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        }

        @Override
        public void bind(Integer data, int position) {
            binding.tvContent.setText(SkwyCommonUtils.getResString(R.string.skwy_no_get_star));
            SkwyCommonUtils.applyVerticalGradient(binding.tvContent, new int[]{
                    SkwyCommonUtils.getResColor(R.color.skwy_c_f3d2a9),
                    SkwyCommonUtils.getResColor(R.color.skwy_c_cd8f70)
            });
        }
    }

    /**
     * One ranked goods card showing a rank tag, an icon and a name, which opens gift details when
     * tapped.
     */
    public class GoodsViewHolder extends BindingViewHolder2<RankGoodsDetailInfo, ItemGiftRankGoodsBinding> {
        public GoodsViewHolder(@NonNull ItemGiftRankGoodsBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(RankGoodsDetailInfo info, int position) {
            // Ranks 1 to 3 get their own tag backgrounds. Any other value uses the generic tag
            // with the number as text, so rank 5 shows "5" on the generic background.
            switch (info.getRankNum()) {
                case 1:
                    binding.tvNumTag.setBackgroundResource(R.mipmap.ic_star_rank_tag_1);
                    binding.tvNumTag.setText("1");
                    break;
                case 2:
                    binding.tvNumTag.setBackgroundResource(R.mipmap.ic_star_rank_tag_2);
                    binding.tvNumTag.setText("2");
                    break;
                    case 3:
                        binding.tvNumTag.setBackgroundResource(R.mipmap.ic_star_rank_tag_3);
                        binding.tvNumTag.setText("3");
                        break;
                default:
                    binding.tvNumTag.setBackgroundResource(R.mipmap.ic_star_rank_tag_other);
                    binding.tvNumTag.setText(String.valueOf(info.getRankNum()));
                    break;
            }

            GlideImageUtils.loadImageAuto(binding.ivGoodsIcon, ImageUrlUtils.compressImage2(info.getGoodsIcon()));
            binding.tvGoodsName.setText(info.getGoodsName());

            // The listener is re-attached on every bind so it captures the current info. A tap
            // looks up the goods by type and id and shows a single-gift detail dialog.
            ViewExtraKt.setClickListener(itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    GiftDetailDialog dialog = new GiftDetailDialog(itemView.getContext());
                    GiftWallInfo info1 = GiftWallInfo.getInfo(GoodsManager.getInstance().getGoods(info.getGoodsType(), info.getGoodsId()));
                    dialog.showSingleGift(info1, isGiftPage, false);
                    dialog.show();
                }
            });

        }
    }
}
