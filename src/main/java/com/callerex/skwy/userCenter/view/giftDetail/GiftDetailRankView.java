/*
 * Displays a gift's ranking: a vertical list of senders, a row for the signed-in user, and for
 * goods type 17 a four-column grid of contract relationship titles fetched from the server.
 * setData stores the rank list and the user's own entry, refreshes the list and redraws the own
 * row. On the first type-17 call it also starts the relationship query; a successful result
 * becomes a flat title list whose first entry is selected and reported through
 * ContractTitleSelectCallback. Both adapters read the view's fields directly, so a change to
 * rankList or contractTitleList shows only after the matching notifyDataSetChanged.
 */
package com.callerex.skwy.userCenter.view.giftDetail;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.drawable.ShapeGradientOrientation;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.CacheUserBaseInfo;
import com.callerex.skwy.bussinessModel.api.bean.GoodsRankInfo;
import com.callerex.skwy.common.bean.ContractRelationship;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.userCenter.bean.GiftWallInfo;

import hwc.app.build.databinding.ItemGiftInfoContractTitleBinding;
import hwc.app.build.databinding.ItemGiftInfoRankBinding;
import hwc.app.build.databinding.ItemGiftRankNoDataBinding;
import hwc.app.build.databinding.ViewGiftInfoRankListBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseBeanCallback;
import unnamed.BindingViewHolder2;
import unnamed.AppRouter;
import unnamed.GiftSender;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import unnamed.LevelUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.SkwyCommonUtils;
import unnamed.UserManager;
import unnamed.ViewExtraKt;

public class GiftDetailRankView extends FrameLayout {
    /**
     * Only the own-user row uses this cap: a rank above 100 is shown as "-". List rows print any
     * rank as is.
     */
    public static final int MAX_DISPLAY_RANK = 100;

    private ViewGiftInfoRankListBinding binding;
    private RankAdapter rankAdapter;
    private ContractTitleAdapter contractTitleAdapter;

    /**
     * Null or empty makes RankAdapter show a single "no data" row instead of rank rows.
     */
    private List<GoodsRankInfo> rankList;
    private GoodsRankInfo selfRankInfo;
    /**
     * Stays null until a relationship query returns members. setData checks whether it is
     * non-empty to decide whether to query again.
     */
    private List<ContractTitleItem> contractTitleList;
    /**
     * Matched against items by goodsId, not by identity, both when highlighting and when ignoring
     * a repeated tap.
     */
    private ContractTitleItem selectedContractTitle;

    /**
     * Gets the selected title's goodsId both when titles first load and on each tap that changes
     * the selection.
     */
    private ContractTitleSelectCallback contractTitleSelectCallback;

    public void setContractTitleSelectCallback(ContractTitleSelectCallback contractTitleSelectCallback) {
        this.contractTitleSelectCallback = contractTitleSelectCallback;
    }

    public GiftDetailRankView(@NonNull Context context) {
        super(context, null);
        // Every constructor runs initViews, so binding and rankAdapter exist before setData can be
        // called.
        initViews(context);
    }

    public GiftDetailRankView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public GiftDetailRankView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(Context context) {
        // Passing true attaches the inflated layout as a child of this FrameLayout.
        binding = ViewGiftInfoRankListBinding.inflate(LayoutInflater.from(context), this, true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rankAdapter = new RankAdapter();
        binding.recyclerView.setAdapter(rankAdapter);
    }

    /**
     * Fills the pinned own-user row from UserManager's current user plus selfRankInfo. A null
     * selfRankInfo counts as rank 0 with a gift count of 0.
     */
    private void bindSelfRank() {
        User selfUser = UserManager.getInstance().getSelfUser();
        GlideImageUtils.loadImageAuto(binding.includeSelfInfo.ivPic, HostUrlManager.compressImage2(selfUser.getHeadPic()));
        binding.includeSelfInfo.tvName.setText(selfUser.getNickName(),
                LevelUtil.getLevelByType(UserManager.getInstance().getUserLevels(), 3),
                selfUser.userId);
        if (selfRankInfo == null) {
            binding.includeSelfInfo.tvGiftNum.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_x_d), 0));
        } else {
            binding.includeSelfInfo.tvGiftNum.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_x_d), selfRankInfo.getSendGoodsNun()));
        }
        // Rank 0 stands for "not ranked" here, whether the entry is missing or reports 0.
        int selfRank = selfRankInfo == null ? 0 : selfRankInfo.getRank();
        // This text can be replaced by "-" below, for rank 0 or for a rank above MAX_DISPLAY_RANK.
        binding.includeSelfInfo.tvRankNum.setText(String.valueOf(selfRank));

        if (selfRank == 0) {
            binding.includeSelfInfo.tvRankNum.setText("-");
            binding.includeSelfInfo.clRoot.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#1AFFFFFF"))
                    .intoBackground();
        } else {
            // Ranks 1, 2 and 3 get left-to-right gradients from a solid colour to a faded version
            // of it. Any other rank gets the same translucent background as the unranked case.
            switch (selfRank) {
                case 1:
                    binding.includeSelfInfo.clRoot.getShapeDrawableBuilder()
                            .setSolidGradientColors(Color.parseColor("#FFD69C"), Color.parseColor("#1AFFD69C"))
                            .setSolidGradientOrientation(ShapeGradientOrientation.LEFT_TO_RIGHT)
                            .intoBackground();
                    break;
                case 2:
                    binding.includeSelfInfo.clRoot.getShapeDrawableBuilder()
                            .setSolidGradientColors(Color.parseColor("#D061F5"), Color.parseColor("#1AD061F5"))
                            .setSolidGradientOrientation(ShapeGradientOrientation.LEFT_TO_RIGHT)
                            .intoBackground();
                    break;
                case 3:
                    binding.includeSelfInfo.clRoot.getShapeDrawableBuilder()
                            .setSolidGradientColors(Color.parseColor("#6195F5"), Color.parseColor("#1A6195F5"))
                            .setSolidGradientOrientation(ShapeGradientOrientation.LEFT_TO_RIGHT)
                            .intoBackground();
                    break;
                default:
                    binding.includeSelfInfo.clRoot.getShapeDrawableBuilder()
                            .setSolidColor(Color.parseColor("#1AFFFFFF"))
                            .intoBackground();
                    // For example, rank 42 keeps "42", while rank 150 becomes "-" and keeps the
                    // plain background.
                    if (selfRankInfo.getRank() > MAX_DISPLAY_RANK) {
                        binding.includeSelfInfo.tvRankNum.setText("-");
                    }
                    break;
            }
        }
    }

    /**
     * giftWallInfo must be non-null, because its goodsType and goodsId are read. The two list
     * arguments are stored by reference, not copied, and the rank list is redrawn in full.
     */
    public void setData(GiftWallInfo giftWallInfo, List<GoodsRankInfo> rankList, GoodsRankInfo selfRankInfo) {
        this.rankList = rankList;
        this.selfRankInfo = selfRankInfo;
        rankAdapter.notifyDataSetChanged();
        bindSelfRank();

        // goods type 17 shows the contract relationship titles
        if (giftWallInfo.goodsType != 17) {
            binding.recyclerViewTitle.setVisibility(GONE);
        } else {
            // A new query runs while contractTitleList is null or empty. This is the case after an
            // error or after a result with no usable pairs, and each retry builds a fresh adapter.
            // Once titles exist, later calls only redraw the grid.
            if (contractTitleList == null || contractTitleList.size() == 0) {
                binding.recyclerViewTitle.setVisibility(VISIBLE);
                // Four titles per row.
                binding.recyclerViewTitle.setLayoutManager(new GridLayoutManager(getContext(), 4));
                contractTitleAdapter = new ContractTitleAdapter();
                binding.recyclerViewTitle.setAdapter(contractTitleAdapter);
                GiftSender.queryRelationship(giftWallInfo.goodsId, giftWallInfo.goodsType, new BaseBeanCallback<ContractRelationship>() {
                    // On failure nothing changes, so the grid stays visible with no items, because
                    // the adapter's count is 0.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(ContractRelationship bean) {
                        bindContractRelationship(bean);
                    }
                });
            } else {
                if (contractTitleAdapter != null) {
                    contractTitleAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Flattens a two-level member tree into one title per inner member, joined with "-". For
     * example, member "A" with inner members "B" (goodsId 5) and "C" (goodsId 6) gives "A-B" (5)
     * and "A-C" (6). Members with no inner list add nothing.
     */
    private void bindContractRelationship(ContractRelationship result) {
        // This early return leaves contractTitleList unchanged, so an empty first result keeps it
        // null and the next setData queries again.
        if (result == null || result.memberList == null || result.memberList.size() == 0) {
            binding.recyclerViewTitle.setVisibility(GONE);
            return;
        }
        contractTitleList = new ArrayList<>();

        for (ContractRelationship.Item item : result.memberList) {
            if (item.toMemberList == null || item.toMemberList.size() == 0) {
                continue;
            }

            for (ContractRelationship.Item it : item.toMemberList) {
                ContractTitleItem titleItem = new ContractTitleItem();
                titleItem.goodsId = it.goodsId;
                titleItem.title = item.relationshipMemberName + "-" + it.relationshipMemberName;
                contractTitleList.add(titleItem);
            }
        }
        if (contractTitleList.size() == 0) {
            binding.recyclerViewTitle.setVisibility(GONE);
        } else {
            binding.recyclerViewTitle.setVisibility(VISIBLE);
            // Selecting the first title and reporting it at once lets the caller load data for it
            // without a tap.
            selectedContractTitle = contractTitleList.get(0);
            if (contractTitleSelectCallback != null) {
                contractTitleSelectCallback.onTitleSelected(selectedContractTitle.goodsId);
            }
            if (contractTitleAdapter != null) {
                contractTitleAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Holds one grid entry. goodsId is both the value given to the callback and the key used to
     * tell which entry is selected.
     */
    private class ContractTitleItem {
        String title;
        int goodsId;
    }

    private class ContractTitleAdapter extends RecyclerView.Adapter<ContractTitleViewHolder> {

        @Override
        public int getItemCount() {
            // Reports zero rows until a relationship result fills the list.
            return contractTitleList == null ? 0 : contractTitleList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ContractTitleViewHolder holder, int position) {
            ContractTitleItem item = contractTitleList.get(position);
            holder.bind(item, position);
        }

        @NonNull
        @Override
        public ContractTitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ContractTitleViewHolder(ItemGiftInfoContractTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    private class ContractTitleViewHolder extends BindingViewHolder2<ContractTitleItem, ItemGiftInfoContractTitleBinding> {

        public ContractTitleViewHolder(@NonNull ItemGiftInfoContractTitleBinding binding) {
            super(binding);
        }

        @Override
        public void bind(ContractTitleItem contractTitleItem, int position) {
            // Both branches set the same text colour; only the background tells the selected title
            // apart.
            if (selectedContractTitle != null && contractTitleItem.goodsId == selectedContractTitle.goodsId) {
                binding.tvContent.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                binding.tvContent.setBackgroundResource(R.drawable.bg_primary_r20);
            } else {
                binding.tvContent.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                binding.tvContent.setBackgroundResource(R.drawable.bg_4d000000_r10);
            }
            binding.tvContent.setText(contractTitleItem.title);
            ViewExtraKt.setClickListener(binding.tvContent, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the title that is already selected does nothing, so the callback is
                    // not fired twice for the same goodsId.
                    if (selectedContractTitle != null && contractTitleItem.goodsId == selectedContractTitle.goodsId) {
                        return;
                    }
                    selectedContractTitle = contractTitleItem;
                    // Redraws every title, because the previously selected one must lose its
                    // highlight too.
                    contractTitleAdapter.notifyDataSetChanged();
                    if (contractTitleSelectCallback != null) {
                        contractTitleSelectCallback.onTitleSelected(selectedContractTitle.goodsId);
                    }
                }
            });
        }
    }

    /**
     * Shows one row per rank entry, or exactly one "no data" row when the list is null or empty.
     * The view type decides which holder onCreateViewHolder builds.
     */
    private class RankAdapter extends RecyclerView.Adapter<BindingViewHolder2> {
        private static final int VIEW_TYPE_RANK = 100;
        private static final int VIEW_TYPE_NO_DATA = 101;

        @Override
        public int getItemCount() {
            if (rankList == null || rankList.size() == 0) {
                return 1;
            } else {
                return rankList.size();
            }
        }

        @Override
        public int getItemViewType(int position) {
            if (rankList == null || rankList.size() == 0) {
                return VIEW_TYPE_NO_DATA;
            } else {
                return VIEW_TYPE_RANK;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {
            if (holder instanceof NoDataViewHolder) {
                // The position is passed only to fill the generic bind signature; NoDataViewHolder
                // ignores it.
                holder.bind(position, position);
            } else {
                holder.bind(rankList.get(position), position);
            }
        }

        @NonNull
        @Override
        public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == VIEW_TYPE_NO_DATA) {
                return new NoDataViewHolder(ItemGiftRankNoDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            return new RankViewHolder(ItemGiftInfoRankBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    private class NoDataViewHolder extends BindingViewHolder2<Integer, ItemGiftRankNoDataBinding> {

        public NoDataViewHolder(@NonNull ItemGiftRankNoDataBinding binding) {
            super(binding);
            // The text size is set once when the holder is created, because it does not depend on
            // the bound data.
            binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }

        @Override
        public void bind(Integer data, int position) {
            binding.tvContent.setText(SkwyCommonUtils.getResString(R.string.skwy_no_people_up_rank));
            binding.tvContent.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
        }
    }

    private class RankViewHolder extends BindingViewHolder2<GoodsRankInfo, ItemGiftInfoRankBinding> {

        public RankViewHolder(@NonNull ItemGiftInfoRankBinding binding) {
            super(binding);
        }

        @Override
        public void bind(GoodsRankInfo goodsRankInfo, int position) {
            CacheUserBaseInfo info = goodsRankInfo.getCacheUserBaseInfo();
            // Entries without user info are hidden. Visibility is reset in the else branch because
            // holders are recycled and could still be GONE from an earlier entry.
            if (info == null) {
                itemView.setVisibility(GONE);
                return;
            } else {
                itemView.setVisibility(VISIBLE);
            }

            GlideImageUtils.loadImageAuto(binding.ivPic, HostUrlManager.compressImage2(info.getHeadPic()));
            binding.tvName.setText(info.getNickName(),
                    LevelUtil.getLevelByType(info.getLevelList(), 3),
                    info.getUserId());
            binding.tvGiftNum.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_x_d), goodsRankInfo.getSendGoodsNun()));
            binding.tvRankNum.setText(String.valueOf(goodsRankInfo.getRank()));
            // Uses the same colour scheme as the own-user row, but with no "-" for ranks above
            // MAX_DISPLAY_RANK.
            switch (goodsRankInfo.getRank()) {
                case 1:
                    binding.clRoot.getShapeDrawableBuilder()
                            .setSolidGradientColors(Color.parseColor("#FFD69C"), Color.parseColor("#1AFFD69C"))
                            .setSolidGradientOrientation(ShapeGradientOrientation.LEFT_TO_RIGHT)
                            .intoBackground();
                    break;
                case 2:
                    binding.clRoot.getShapeDrawableBuilder()
                            .setSolidGradientColors(Color.parseColor("#D061F5"), Color.parseColor("#1AD061F5"))
                            .setSolidGradientOrientation(ShapeGradientOrientation.LEFT_TO_RIGHT)
                            .intoBackground();
                    break;
                case 3:
                    binding.clRoot.getShapeDrawableBuilder()
                            .setSolidGradientColors(Color.parseColor("#6195F5"), Color.parseColor("#1A6195F5"))
                            .setSolidGradientOrientation(ShapeGradientOrientation.LEFT_TO_RIGHT)
                            .intoBackground();
                    break;
                default:
                    binding.clRoot.getShapeDrawableBuilder()
                            .setSolidColor(Color.parseColor("#1AFFFFFF"))
                            .intoBackground();
                    break;
            }
            ViewExtraKt.setClickListener(binding.ivPic, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the user info again when the tap happens, from the entry bound to this
                    // holder.
                    AppRouter.applyVestBag(v.getContext(), goodsRankInfo.getCacheUserBaseInfo().getUserId(), 21);
                }
            });
        }
    }

    /**
     * Implemented by the owner of this view to react to the selected contract title's goodsId.
     */
    public interface ContractTitleSelectCallback {
        void onTitleSelected(int goodsId);
    }
}
