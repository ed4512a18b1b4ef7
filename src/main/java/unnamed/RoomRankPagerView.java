/*
 * Builds one page of a room contribution ranking by inflating its layout, titling it by rankType,
 * and filling it from pull-to-refresh loads for the current room. The constructor starts a refresh
 * whose state listener runs loadRankInfo. The response either shows the empty view or turns the
 * list into adapter rows, and in both cases it redraws the self-rank bar. Rows put the top three
 * entries into one podium wrapper (type 1) and each later entry into its own wrapper (type 2).
 * refreshList starts the same path again.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.resp.RankingInfoBean;
import com.callerex.skwy.voiceroom.bean.resp.RankingListRespBean;
import com.callerex.skwy.voiceroom.bean.resp.RankingListRespBeanWrapper;

import hwc.app.build.databinding.ItemPagerRoomRankBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.collections.CollectionsKt;

@SourceDebugExtension("SMAP\nRoomRankPagerView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RoomRankPagerView.kt\ncom/hwc/skwy/voiceroom/slice/roomRank/RoomRankPagerView\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,188:1\n1563#2:189\n1634#2,3:190\n*S KotlinDebug\n*F\n+ 1 RoomRankPagerView.kt\ncom/hwc/skwy/voiceroom/slice/roomRank/RoomRankPagerView\n*L\n144#1:189\n144#1:190,3\n*E\n")
public final class RoomRankPagerView {
    /**
     * 1, 2 and 3 choose the day, week and month titles, and any other value gets the general
     * title; it is also sent with every ranking request.
     */
    public final int rankType;

    @NotNull
    public final ItemPagerRoomRankBinding binding;

    @NotNull
    public final RankingListAdapter adapter;

    public RoomRankPagerView(int rankType, @NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewParent");
        this.rankType = rankType;
        ItemPagerRoomRankBinding inflate = ItemPagerRoomRankBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        this.adapter = new RankingListAdapter();
        bindTitle();
        this.binding.refresh.setStateListener((refreshLayout) -> {
            onRefreshRequested(this, refreshLayout);
        });
        this.binding.listView.setLayoutManager(new LinearLayoutManager(this.binding.getRoot().getContext()));
        this.binding.listView.setAdapter(this.adapter);
        // Started only after the state listener and adapter are in place; load-more is then turned
        // off, so data reloads only through refresh.
        this.binding.refresh.autoRefresh();
        this.binding.refresh.setEnableLoadMore(false);
    }

    public static final void onEmptyRanks(RoomRankPagerView pagerView) {
        pagerView.showEmpty();
    }

    public static final void onRanksLoaded(RoomRankPagerView pagerView, List list) {
        pagerView.bindRankings(list);
    }

    /**
     * The layout argument is only null-checked, and every refresh reloads the whole ranking.
     */
    public static final void onRefreshRequested(RoomRankPagerView pagerView, RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        pagerView.loadRankInfo();
    }

    public static final ItemPagerRoomRankBinding getBinding(RoomRankPagerView pagerView) {
        return pagerView.binding;
    }

    public static final void onRankInfoLoaded(RoomRankPagerView pagerView, RankingInfoBean rankInfo) {
        pagerView.bindSelfRank(rankInfo);
    }

    public static final void onRuleClicked(RoomRankPagerView pagerView, View view) {
        WebViewDialog dialog = new WebViewDialog(pagerView.binding.getRoot().getContext());
        // The rule page URL is looked up from HostUrlManager with the fixed key shown.
        dialog.setUrl(HostUrlManager.getHeader("2206roomContributionRule"));
        dialog.show();
    }

    public static final void onUserClicked(User user, View view) {
        AppRouter.applyVestBag(view.getContext(), user.userId, 1);
    }

    public static final void onSelfAvatarClicked(RankingListRespBean rankBean, View view) {
        AppRouter.applyVestBag(view.getContext(), rankBean.getUser().getUserId(), 1);
    }

    /**
     * Worked cases: 5 entries give one podium row holding entries 0–2 plus two type-2 rows for
     * entries 3 and 4; 2 entries give a podium row with third left null; an empty list gives no
     * rows.
     */
    public final void bindRankings(List<? extends RankingListRespBean> list) {
        // Undoes showEmpty in case the previous load came back empty.
        this.binding.clEmpty.setVisibility(View.GONE);
        this.binding.refresh.setVisibility(View.VISIBLE);
        this.binding.rlSelfData.setVisibility(View.VISIBLE);
        List<RankingListRespBeanWrapper> wrappers = new ArrayList<>();
        RankingListRespBean third = null;
        boolean notEmpty = !list.isEmpty();
        RankingListRespBean first;
        if (notEmpty) {
            first = list.get(0);
        } else {
            first = null;
        }

        RankingListRespBean second;
        if (list.size() > 1) {
            second = list.get(1);
        } else {
            second = null;
        }

        if (list.size() > 2) {
            third = list.get(2);
        }

        // The first three entries share a single podium row
        if (first != null || second != null || third != null) {
            wrappers.add(new RankingListRespBeanWrapper(1, first, second, third, null));
        }

        if (list.size() > 3) {
            List<? extends RankingListRespBean> rest = list.subList(3, list.size());
            // The capacity hint is the size of the remaining sublist.
            Collection<RankingListRespBeanWrapper> restWrappers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rest, 10));
            for (RankingListRespBean item : rest) {
                restWrappers.add(new RankingListRespBeanWrapper(2, null, null, null, item));
            }

            wrappers.addAll(restWrappers);
        }

        // Replaces every adapter row with the new wrappers.
        this.adapter.updateList(wrappers);
    }

    public final int getRankType() {
        return this.rankType;
    }

    public final void loadRankInfo() {
        this.binding.refresh.refreshDrawableState();
        // The room id and type are read at call time, so each refresh queries whichever room is
        // current then.
        int roomId = AudioRoomManager2.getInstance().getCurrentRoomIdValue();
        int roomType = AudioRoomManager2.getInstance().getRoomType2();
        UserInfo selfInfo = UserInfo.buildSelf();
        ApiClient2.consumeRankInfo(roomId, String.valueOf(roomType), this.rankType, selfInfo, new ApiCallback<RankingInfoBean>() {
            @Override
            public void onError(ApiException e) {
                // On error only the refresh indicator stops; the previous rows and self bar stay
                // as they were.
                RoomRankPagerView.getBinding(RoomRankPagerView.this).refresh.finishRefresh();
            }

            @Override
            public void onSuccess(RankingInfoBean t) {
                Intrinsics.checkNotNullParameter(t, "t");
                List<RankingListRespBean> rankList = t.getUserRankInfoBeanList();
                RoomRankPagerView.getBinding(RoomRankPagerView.this).refresh.finishRefresh();
                if (rankList.isEmpty()) {
                    RoomRankPagerView.onEmptyRanks(RoomRankPagerView.this);
                } else {
                    RoomRankPagerView.onRanksLoaded(RoomRankPagerView.this, rankList);
                }

                // The self bar is updated whether or not the list is empty.
                RoomRankPagerView.onRankInfoLoaded(RoomRankPagerView.this, t);
            }
        });
    }

    public final void refreshList() {
        this.binding.refresh.autoRefresh();
    }

    @NotNull
    public final View getRootView() {
        ConstraintLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public final void bindTitle() {
        switch (this.rankType) {
            case 1:
                this.binding.tvTitle.setText(R.string.title_rank_value_contribute_day);
                break;
            case 2:
                this.binding.tvTitle.setText(R.string.title_rank_value_contribute_week);
                break;
            case 3:
                this.binding.tvTitle.setText(R.string.title_rank_value_contribute_month);
                break;
            default:
                this.binding.tvTitle.setText(R.string.title_rank_value_contribute);
        }

        // Title and rule link are set once, from the constructor.
        this.binding.tvRule.setOnClickListener((view) -> onRuleClicked(this, view));
    }

    @SuppressLint({"SetTextI18n"})
    public final void bindSelfRank(RankingInfoBean rankInfo) {
        RelativeLayout relativeLayout2 = this.binding.rlSelfData;
        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "rlSelfData");
        ViewExtraKt.makeVisible(relativeLayout2);
        RankingListRespBean selfRank = rankInfo.getSelfUserRankInfoBean();
        // With no self entry the bar shows rank "100+" and value "0", and the avatar opens the
        // cached self user's profile.
        if (selfRank == null) {
            User whoAmI = UserManager.getInstance().getSelfUser();
            this.binding.idTvRank.setText("100+");
            this.binding.idTvWealth.setText("0");
            int level = LevelUtil.getLevel(UserManager.getInstance().getUserLevels(), 3);
            this.binding.idTvName.setText(whoAmI.getNickName(), level);
            this.binding.idTvName.setColorName(whoAmI.colorfulNameId);
            this.binding.idTvNameplate.setWealthAndCharm(LevelUtil.getLevel(UserManager.getInstance().getUserLevels(), 1), LevelUtil.getLevel(UserManager.getInstance().getUserLevels(), 2));
            this.binding.idTvNameplate.setVipLevel(whoAmI.vipType, whoAmI.vipState, LevelUtil.getLevel(UserManager.getInstance().getUserLevels(), 6));
            GlideImageUtils.loadUrlImageAuto(this.binding.idIvHead, HostUrlManager.compressImage(whoAmI.getHeadPic(), 200), R.mipmap.ic_pic_default_oval);
            ViewExtraKt.setThrottledClickListener$default(this.binding.idIvHead, (view) -> {
                onUserClicked(whoAmI, view);
            }, 0L, 2, null);
            LinearLayout linearLayout1 = this.binding.lRankGap;
            Intrinsics.checkNotNullExpressionValue(linearLayout1, "lRankGap");
            ViewExtraKt.makeVisible(linearLayout1);
            // The gap shows "1" when fewer than 100 entries are listed; otherwise it is the last
            // entry's rankVal + 1, so a last value of 5000 shows "5001".
            String rankGapValue = rankInfo.getUserRankInfoBeanList().size() < 100 ? "1" : String.valueOf(CollectionsKt.last(rankInfo.getUserRankInfoBeanList()).getRankVal() + 1);
            this.binding.tvRankGapValue.setText(rankGapValue);
        } else {
            this.binding.idTvWealth.setText(DecimalUtil.format(selfRank.getRankVal(), 0));
            this.binding.idTvName.setText(selfRank.getUser().getNickName(), selfRank.getUser().getNobleLevel());
            this.binding.idTvName.setColorName(selfRank.getUser().getColorfulNameId());
            this.binding.idTvNameplate.setWealthAndCharm(selfRank.getUser().getWealthLevel(), selfRank.getUser().getCharmLevel());
            this.binding.idTvNameplate.setVipLevel(selfRank.getUser().getVipType(), selfRank.getUser().isVipState(), selfRank.getUser().getVipLevel());
            GlideImageUtils.loadUrlImageAuto(this.binding.idIvHead, HostUrlManager.compressImage(selfRank.getUser().getHeadPic(), 200), R.mipmap.ic_pic_default_oval);
            ViewExtraKt.setThrottledClickListener$default(this.binding.idIvHead, (view) -> {
                onSelfAvatarClicked(selfRank, view);
            }, 0L, 2, null);
            String value;
            // Ranks 1 to 100 inclusive show the number and hide the gap; anything else, including
            // 0, shows "100+" with the gap.
            if (1 <= rankInfo.getSelfRank() && rankInfo.getSelfRank() < 101) {
                LinearLayout linearLayout3 = this.binding.lRankGap;
                Intrinsics.checkNotNullExpressionValue(linearLayout3, "lRankGap");
                ViewExtraKt.makeGone(linearLayout3);
                this.binding.idTvRank.setText(String.valueOf(rankInfo.getSelfRank()));
            } else {
                LinearLayout linearLayout4 = this.binding.lRankGap;
                Intrinsics.checkNotNullExpressionValue(linearLayout4, "lRankGap");
                ViewExtraKt.makeVisible(linearLayout4);
                // The gap is the last listed rankVal − own rankVal + 1; for example, last 5000 and
                // own 3200 give "1801". An empty list shows "1".
                value = rankInfo.getUserRankInfoBeanList().isEmpty() ? "1" : String.valueOf(CollectionsKt.last(rankInfo.getUserRankInfoBeanList()).getRankVal() - selfRank.getRankVal() + 1);
                this.binding.tvRankGapValue.setText(value);
                this.binding.idTvRank.setText("100+");
            }
        }

    }

    /**
     * Hides the refresh layout and shows the empty view; bindRankings reverses both.
     */
    public final void showEmpty() {
        this.binding.refresh.setVisibility(View.GONE);
        this.binding.clEmpty.setVisibility(View.VISIBLE);
    }
}
