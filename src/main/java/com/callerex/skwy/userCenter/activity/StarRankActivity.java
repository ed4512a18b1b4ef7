/*
 * Shows a star leaderboard in three parts: a podium of the first three entries, a scrolling list
 * of the rest, and a bottom panel for the signed-in user that shows how many stars they need to
 * climb. onInit builds the presenter, the adapter and the back button, then makes one presenter
 * call with the value 100. Results arrive through the StarRankView callbacks showStarRank and
 * showStarRankError. showStarRank numbers every entry by its position and gives the user's own
 * entry a rank if it was unranked and is found in the list. It then moves up to three leading
 * entries into the podium fields, keeps the rest as rankList, and redraws the list, the podium and
 * the self panel, which read those fields. Avatar taps, on the podium and in the rows, call
 * AppRouter.applyVestBag with that user's id and the value 20.
 */
package com.callerex.skwy.userCenter.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.bussinessModel.api.bean.StarCacheUserBaseInfo;
import com.callerex.skwy.bussinessModel.api.bean.StarRankDetailBean;
import com.callerex.skwy.bussinessModel.api.bean.StarRankItem;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.login.bean.UserLevelBean;

import hwc.app.build.databinding.ActivityStarRankSkwyBinding;
import hwc.app.build.databinding.ItemActivityStarRankBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import unnamed.BindingViewHolder2;
import unnamed.AppRouter;
import kotlin.collections.CollectionsKt;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LevelUtil;
import unnamed.LoadingDialog;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.PackageTags;
import unnamed.ParamBlock;
import unnamed.SkwyCommonUtils;
import unnamed.StarRankContract;
import unnamed.StarRankPresenter;
import kotlin.jvm.internal.StringCompanionObject;
import unnamed.TimeFormatter;
import unnamed.UnitObject;
import unnamed.UserManager;
import unnamed.ViewExtraKt;
import unnamed.WindowUtils;

/**
 * 礼物星球榜单
 */
@PackageTags("SMAP\nStarRankActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StarRankActivity.kt\ncom/hwc/skwy/userCenter/activity/StarRankActivity\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,439:1\n774#2:440\n865#2,2:441\n1878#2,3:443\n*S KotlinDebug\n*F\n+ 1 StarRankActivity.kt\ncom/hwc/skwy/userCenter/activity/StarRankActivity\n*L\n214#1:440\n214#1:441,2\n409#1:443,3\n*E\n")
public final class StarRankActivity extends BaseActivity<ActivityStarRankSkwyBinding> implements StarRankContract.StarRankView {
    /**
     * Created in onInit with this activity as its view.
     */
    public StarRankPresenter presenter;
    /**
     * Reads rankList straight from the activity, so it must be notified after rankList is
     * replaced.
     */
    public StarRankAdapter adapter;
    /**
     * Entries below the podium, in rank order; null until the first non-empty showStarRank, and
     * while null the adapter reports zero rows.
     */
    @Nullable
    public List<StarRankItem> rankList;
    /**
     * First podium slot, set by showStarRank. The podium click handlers read these fields at tap
     * time, so a tap follows the entry currently stored here.
     */
    @Nullable
    public StarRankItem firstItem;
    /**
     * Second podium slot; stays null when showStarRank does not take a second entry off the list.
     */
    @Nullable
    public StarRankItem secondItem;
    /**
     * Third podium slot; when null, updateTopThreeUi shows the default oval avatar and an empty
     * nickname for it.
     */
    @Nullable
    public StarRankItem thirdItem;
    /**
     * The current user's entry as sent by the server; showStarRank may overwrite its rank, and a
     * rank of 0 is read as not on the list.
     */
    @Nullable
    public StarRankItem selfItem;
    /**
     * Back-button handler that closes the screen; returning UnitObject.instance satisfies the
     * ParamBlock signature.
     */
    public static final UnitObject onInit$lambda$6(StarRankActivity starRankActivity, View it) {
        starRankActivity.finish();
        return UnitObject.instance;
    }

    /**
     * Opens the first-place user through AppRouter with their id and 20; does nothing when the
     * slot or its user info is null.
     */
    public static final UnitObject updateTopThreeUi$lambda$8$lambda$7(StarRankActivity starRankActivity, View it) {
        StarCacheUserBaseInfo cacheUserBaseInfo;
        StarRankItem starRankItem = starRankActivity.firstItem;
        if (starRankItem != null && (cacheUserBaseInfo = starRankItem.getCacheUserBaseInfo()) != null) {
            AppRouter.applyVestBag(starRankActivity, cacheUserBaseInfo.getUserId(), 20);
        }
        return UnitObject.instance;
    }

    /**
     * Same as the first-place handler, but for secondItem.
     */
    public static final UnitObject updateTopThreeUi$lambda$10$lambda$9(StarRankActivity starRankActivity, View it) {
        StarCacheUserBaseInfo cacheUserBaseInfo;
        StarRankItem starRankItem = starRankActivity.secondItem;
        if (starRankItem != null && (cacheUserBaseInfo = starRankItem.getCacheUserBaseInfo()) != null) {
            AppRouter.applyVestBag(starRankActivity, cacheUserBaseInfo.getUserId(), 20);
        }
        return UnitObject.instance;
    }

    /**
     * Same as the first-place handler, but for thirdItem.
     */
    public static final UnitObject updateTopThreeUi$lambda$12$lambda$11(StarRankActivity starRankActivity, View it) {
        StarCacheUserBaseInfo cacheUserBaseInfo;
        StarRankItem starRankItem = starRankActivity.thirdItem;
        if (starRankItem != null && (cacheUserBaseInfo = starRankItem.getCacheUserBaseInfo()) != null) {
            AppRouter.applyVestBag(starRankActivity, cacheUserBaseInfo.getUserId(), 20);
        }
        return UnitObject.instance;
    }

    /**
     * Order matters here: presenter and adapter are assigned before the presenter call, so
     * callbacks that use either field find them set.
     */
    @Override
    public void onInit(@Nullable Bundle bundle) {
        // The toolbar spacer view is sized to the status bar height.
        this.binding.viewToolBar.getLayoutParams().height = WindowUtils.getStatusBarHeight();
        this.presenter = new StarRankPresenter(this);
        // Orientation 1 is vertical; the list is not reversed.
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        StarRankAdapter starRankAdapter = new StarRankAdapter();
        this.adapter = starRankAdapter;
        this.binding.recyclerView.setAdapter(starRankAdapter);
        // The back button uses the throttled click helper rather than a plain listener.
        ViewExtraKt.setThrottledClickBlock$default(this.binding.ivBack, 0L, (ParamBlock<View, UnitObject>) view -> onInit$lambda$6(this, view), 1, null);
        StarRankPresenter starRankPresenter = this.presenter;
        // Lateinit guard; it cannot fire here because presenter was assigned a few lines above.
        if (starRankPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            starRankPresenter = null;
        }
        // The only presenter call made in this class; nothing else here asks for new data.
        starRankPresenter.onRankRequestFailed(100);
    }

    /**
     * Inflates the root binding that the rest of the class reaches through binding.
     */
    @Override
    @NotNull
    public ActivityStarRankSkwyBinding createBinding() {
        ActivityStarRankSkwyBinding inflate = ActivityStarRankSkwyBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    /**
     * Fills the three podium slots with the same steps for each: avatar from the compressed
     * head-picture URL with the oval default image, border made visible, nickname, star count with
     * the gold gradient, and a throttled avatar click. Click handlers are set again on every call
     * and look up the slot field when tapped.
     */
    public final void updateTopThreeUi() {
        StarCacheUserBaseInfo cacheUserBaseInfo;
        OvalImageView ivUserPic1 = this.binding.ivUserPic1;
        StarRankItem starRankItem = this.firstItem;
        String firstNickName = null;
        GlideImageUtils.loadUrlImageAuto(ivUserPic1, HostUrlManager.compressImage2((starRankItem != null && (cacheUserBaseInfo = starRankItem.getCacheUserBaseInfo()) != null) ? cacheUserBaseInfo.getHeadPic() : null), R.mipmap.ic_pic_default_oval);
        this.binding.ivPicBorder1.setVisibility(View.VISIBLE);
        TextView textView = this.binding.tvNickName1;
        StarRankItem starRankItem2 = this.firstItem;
        // A null anywhere in the chain (item, user info or nickname) leaves the nickname text
        // empty.
        if (starRankItem2 == null || (cacheUserBaseInfo = starRankItem2.getCacheUserBaseInfo()) == null || (firstNickName = cacheUserBaseInfo.getNickName()) == null) {
            firstNickName = "";
        }
        textView.setText(firstNickName);
        TextView textView2 = this.binding.tvStarNum1;
        StarRankItem starRankItem3 = this.firstItem;
        // The star count is converted to text from the slot's getStarNum.
        textView2.setText(String.valueOf(starRankItem3 != null ? Integer.valueOf(starRankItem3.getStarNum()) : null));
        TextView tvStarNum1 = this.binding.tvStarNum1;
        // The same two-colour gradient is applied to every rank and star number on this screen.
        SkwyCommonUtils.applyVerticalGradient(tvStarNum1, new int[]{SkwyCommonUtils.getResColor(R.color.skwy_c_ffd75c), SkwyCommonUtils.getResColor(R.color.skwy_c_fcfbdf)});
        OvalImageView ivUserPic12 = this.binding.ivUserPic1;
        ViewExtraKt.setThrottledClickBlock$default(ivUserPic12, 0L, (ParamBlock<View, UnitObject>) view -> updateTopThreeUi$lambda$8$lambda$7(this, view), 1, null);
        OvalImageView ivUserPic2 = this.binding.ivUserPic2;
        StarRankItem starRankItem4 = this.secondItem;
        GlideImageUtils.loadUrlImageAuto(ivUserPic2, HostUrlManager.compressImage2((starRankItem4 != null && (cacheUserBaseInfo = starRankItem4.getCacheUserBaseInfo()) != null) ? cacheUserBaseInfo.getHeadPic() : null), R.mipmap.ic_pic_default_oval);
        this.binding.ivPicBorder2.setVisibility(View.VISIBLE);
        TextView textView3 = this.binding.tvNickName2;
        StarRankItem starRankItem5 = this.secondItem;
        String secondNickName;
        if (starRankItem5 == null || (cacheUserBaseInfo = starRankItem5.getCacheUserBaseInfo()) == null || (secondNickName = cacheUserBaseInfo.getNickName()) == null) {
            secondNickName = "";
        }
        textView3.setText(secondNickName);
        TextView textView4 = this.binding.tvStarNum2;
        StarRankItem starRankItem6 = this.secondItem;
        textView4.setText(String.valueOf(starRankItem6 != null ? Integer.valueOf(starRankItem6.getStarNum()) : null));
        TextView tvStarNum2 = this.binding.tvStarNum2;
        SkwyCommonUtils.applyVerticalGradient(tvStarNum2, new int[]{SkwyCommonUtils.getResColor(R.color.skwy_c_ffd75c), SkwyCommonUtils.getResColor(R.color.skwy_c_fcfbdf)});
        OvalImageView ivUserPic22 = this.binding.ivUserPic2;
        ViewExtraKt.setThrottledClickBlock$default(ivUserPic22, 0L, (ParamBlock<View, UnitObject>) view -> updateTopThreeUi$lambda$10$lambda$9(this, view), 1, null);
        OvalImageView ivUserPic3 = this.binding.ivUserPic3;
        StarRankItem starRankItem7 = this.thirdItem;
        GlideImageUtils.loadUrlImageAuto(ivUserPic3, HostUrlManager.compressImage2((starRankItem7 != null && (cacheUserBaseInfo = starRankItem7.getCacheUserBaseInfo()) != null) ? cacheUserBaseInfo.getHeadPic() : null), R.mipmap.ic_pic_default_oval);
        this.binding.ivPicBorder3.setVisibility(View.VISIBLE);
        TextView textView5 = this.binding.tvNickName3;
        StarRankItem starRankItem8 = this.thirdItem;
        String thirdNickName;
        if (starRankItem8 == null || (cacheUserBaseInfo = starRankItem8.getCacheUserBaseInfo()) == null || (thirdNickName = cacheUserBaseInfo.getNickName()) == null) {
            thirdNickName = "";
        }
        textView5.setText(thirdNickName);
        TextView textView6 = this.binding.tvStarNum3;
        StarRankItem starRankItem9 = this.thirdItem;
        textView6.setText(String.valueOf(starRankItem9 != null ? Integer.valueOf(starRankItem9.getStarNum()) : null));
        TextView tvStarNum3 = this.binding.tvStarNum3;
        SkwyCommonUtils.applyVerticalGradient(tvStarNum3, new int[]{SkwyCommonUtils.getResColor(R.color.skwy_c_ffd75c), SkwyCommonUtils.getResColor(R.color.skwy_c_fcfbdf)});
        OvalImageView ivUserPic32 = this.binding.ivUserPic3;
        ViewExtraKt.setThrottledClickBlock$default(ivUserPic32, 0L, (ParamBlock<View, UnitObject>) view -> updateTopThreeUi$lambda$12$lambda$11(this, view), 1, null);
    }

    /**
     * Row holder for the entries below the podium. It is an inner class so its click handlers can
     * reach the enclosing activity.
     */
    public final class StarRankViewHolder extends BindingViewHolder2<StarRankItem, ItemActivityStarRankBinding> {
        /**
         * Opens the row's user through AppRouter with their id and 20. The user info object is the
         * one captured when the row was bound.
         */
        public static final UnitObject bind$lambda$2$lambda$1(StarRankActivity starRankActivity, StarCacheUserBaseInfo starCacheUserBaseInfo, View it) {
            AppRouter.applyVestBag(starRankActivity, starCacheUserBaseInfo.getUserId(), 20);
            return UnitObject.instance;
        }

        public StarRankViewHolder(@NotNull ItemActivityStarRankBinding itemActivityStarRankBinding) {
            super(itemActivityStarRankBinding);
        }

        /**
         * Binds one list row. Rows always show the rank as text; medal images appear only for
         * ranks 1 to 3 in the self panel.
         */
        @Override
        public void bind(@NotNull final StarRankItem starRankItem, int position) {
            Intrinsics.checkNotNullParameter(starRankItem, "data");
            this.binding.ivRankNum.setVisibility(View.INVISIBLE);
            this.binding.tvRankNum.setVisibility(View.VISIBLE);
            // getRank is the position-based rank set in showStarRank, e.g. the first row shows 4
            // when the podium took three entries.
            this.binding.tvRankNum.setText(String.valueOf(starRankItem.getRank()));
            TextView tvRankNum = this.binding.tvRankNum;
            SkwyCommonUtils.applyVerticalGradient(tvRankNum, new int[]{SkwyCommonUtils.getResColor(R.color.skwy_c_ffd75c), SkwyCommonUtils.getResColor(R.color.skwy_c_fcfbdf)});
            StarCacheUserBaseInfo cacheUserBaseInfo2 = starRankItem.getCacheUserBaseInfo();
            // When user info is null, the avatar, nickname and name view are left untouched on
            // this bind.
            if (cacheUserBaseInfo2 != null) {
                final StarRankActivity starRankActivity = StarRankActivity.this;
                List<UserLevelBean> levelList = cacheUserBaseInfo2.getLevelList();
                OvalImageView ivUserPic = this.binding.ivUserPic;
                GlideImageUtils.loadUrlImageAuto(ivUserPic, HostUrlManager.compressImage2(cacheUserBaseInfo2.getHeadPic()), R.mipmap.ic_pic_default_oval);
                this.binding.tvNickName.setText(cacheUserBaseInfo2.getNickName());
                // Level entries are picked from the user's level list by types 3, 1 and 2 and
                // passed to the name view.
                this.binding.userNameView.setText("", LevelUtil.getLevelBean(levelList, 3), cacheUserBaseInfo2.getUserId(), cacheUserBaseInfo2.getHeadPic(), cacheUserBaseInfo2.getSurfing());
                this.binding.userNameView.setWealthAndCharm(LevelUtil.getLevelBean(levelList, 1), LevelUtil.getLevelBean(levelList, 2));
                OvalImageView ivUserPic2 = this.binding.ivUserPic;
                ViewExtraKt.setThrottledClickBlock$default(ivUserPic2, 0L, (ParamBlock<View, UnitObject>) view -> bind$lambda$2$lambda$1(starRankActivity, cacheUserBaseInfo2, view), 1, null);
            }
            TextView textView = this.binding.tvSendNum;
            StringCompanionObject stringFormatter = StringCompanionObject.INSTANCE;
            String resString = SkwyCommonUtils.getResString(R.string.skwy_x_d);
            Intrinsics.checkNotNullExpressionValue(resString, "getString(...)");
            // The star count is formatted into skwy_x_d; Arrays.copyOf only builds the one-element
            // argument array.
            String format = String.format(resString, Arrays.copyOf(new Object[]{Integer.valueOf(starRankItem.getStarNum())}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            textView.setText(format);
            TextView tvSendNum = this.binding.tvSendNum;
            SkwyCommonUtils.applyVerticalGradient(tvSendNum, new int[]{SkwyCommonUtils.getResColor(R.color.skwy_c_ffd75c), SkwyCommonUtils.getResColor(R.color.skwy_c_fcfbdf)});
        }

    }

    /**
     * Backs the RecyclerView with the activity's rankList field directly, without copying it.
     */
    public final class StarRankAdapter extends RecyclerView.Adapter<StarRankViewHolder> {
        public StarRankAdapter() {
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            // A null list counts as zero rows, so onBindViewHolder is not reached before data
            // arrives.
            List list = StarRankActivity.this.rankList;
            if (list != null) {
                return list.size();
            }
            return 0;
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(@NotNull StarRankViewHolder starRankViewHolder, int position) {
            Intrinsics.checkNotNullParameter(starRankViewHolder, "holder");
            List list = StarRankActivity.this.rankList;
            // Cannot throw in practice, because getItemCount returns 0 while rankList is null.
            Intrinsics.checkNotNull(list);
            starRankViewHolder.bind((StarRankItem) list.get(position), position);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        @NotNull
        public StarRankViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // attachToRoot is false because RecyclerView attaches the row view itself.
            ItemActivityStarRankBinding inflate = ItemActivityStarRankBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return new StarRankViewHolder(inflate);
        }
    }

    /**
     * Used when the user has no rank. Shows the stars needed to pass the last entry of rankList:
     * last entry 120 and user 95 gives 120 - 95 + 1 = 26. With no selfItem the user counts as 0
     * stars, so the result is 121. An empty or null list hides the text.
     */
    public final void updateUpStarDistance() {
        List<StarRankItem> list = this.rankList;
        if (!(list == null || list.isEmpty())) {
            this.binding.includeSelfInfo.tvDistanceDesc.setVisibility(View.VISIBLE);
            List<StarRankItem> list2 = this.rankList;
            Intrinsics.checkNotNull(list2);
            List<StarRankItem> list3 = this.rankList;
            Intrinsics.checkNotNull(list3);
            // The last element of rankList, the lowest entry shown.
            StarRankItem starRankItem = list2.get(list3.size() - 1);
            StarRankItem starRankItem2 = this.selfItem;
            int starNum = (starRankItem.getStarNum() - (starRankItem2 != null ? starRankItem2.getStarNum() : 0)) + 1;
            TextView textView = this.binding.includeSelfInfo.tvDistanceDesc;
            StringCompanionObject stringFormatter = StringCompanionObject.INSTANCE;
            String resString = SkwyCommonUtils.getResString(R.string.skwy_distance_up_star);
            Intrinsics.checkNotNullExpressionValue(resString, "getString(...)");
            String format = String.format(resString, Arrays.copyOf(new Object[]{Integer.valueOf(starNum)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            textView.setText(format);
            return;
        }
        this.binding.includeSelfInfo.tvDistanceDesc.setVisibility(View.GONE);
    }

    /**
     * Fills the bottom panel for the current user, choosing the layout from the rank. Rank 0 shows
     * a dash and the distance to the list's last entry. Ranks 1 to 3 show a medal image: no
     * distance for 1, and for 2 and 3 the distance to the slot one place higher. Rank 4 shows text
     * and the distance to third place. Any other rank, or no selfItem, takes the final branch.
     */
    public final void updateSelfInfo() {
        this.binding.llSelfContainer.setVisibility(View.VISIBLE);
        this.binding.includeSelfInfo.ivBg.setVisibility(View.GONE);
        StarRankItem starRankItem0 = this.selfItem;
        Integer rank = starRankItem0 != null ? Integer.valueOf(starRankItem0.getRank()) : null;
        // 0 is the unranked state: showStarRank only assigns a rank to selfItem while its rank is
        // 0.
        if (rank != null && rank.intValue() == 0) {
            this.binding.includeSelfInfo.ivRankNum.setVisibility(View.INVISIBLE);
            this.binding.includeSelfInfo.tvRankNum.setVisibility(View.VISIBLE);
            this.binding.includeSelfInfo.tvRankNum.setText("-");
            updateUpStarDistance();
        } else if (rank != null && rank.intValue() == 1) {
            this.binding.includeSelfInfo.ivRankNum.setVisibility(View.VISIBLE);
            this.binding.includeSelfInfo.tvRankNum.setVisibility(View.INVISIBLE);
            this.binding.includeSelfInfo.ivRankNum.setImageResource(R.mipmap.ic_gift_rank_num_1);
            this.binding.includeSelfInfo.tvDistanceDesc.setVisibility(View.GONE);
        } else if (rank != null && rank.intValue() == 2) {
            this.binding.includeSelfInfo.ivRankNum.setVisibility(View.VISIBLE);
            this.binding.includeSelfInfo.tvRankNum.setVisibility(View.INVISIBLE);
            this.binding.includeSelfInfo.ivRankNum.setImageResource(R.mipmap.ic_gift_rank_num_2);
            // For 2nd and 3rd place the target is the podium field one place higher, so this
            // branch depends on showStarRank having filled those fields.
            updateNextStarDistance(this.firstItem);
        } else if (rank != null && rank.intValue() == 3) {
            this.binding.includeSelfInfo.ivRankNum.setVisibility(View.VISIBLE);
            this.binding.includeSelfInfo.tvRankNum.setVisibility(View.INVISIBLE);
            this.binding.includeSelfInfo.ivRankNum.setImageResource(R.mipmap.ic_gift_rank_num_3);
            updateNextStarDistance(this.secondItem);
        } else if (rank != null && rank.intValue() == 4) {
            this.binding.includeSelfInfo.ivRankNum.setVisibility(View.INVISIBLE);
            this.binding.includeSelfInfo.tvRankNum.setVisibility(View.VISIBLE);
            // Rank 4 is the first row below the podium, so the next target is third place.
            updateNextStarDistance(this.thirdItem);
            this.binding.includeSelfInfo.tvRankNum.setText("4");
            TextView tvRankNum = this.binding.includeSelfInfo.tvRankNum;
            SkwyCommonUtils.applyVerticalGradient(tvRankNum, new int[]{SkwyCommonUtils.getResColor(R.color.skwy_c_ffd75c), SkwyCommonUtils.getResColor(R.color.skwy_c_fcfbdf)});
        } else {
            this.binding.includeSelfInfo.ivRankNum.setVisibility(View.INVISIBLE);
            this.binding.includeSelfInfo.tvRankNum.setVisibility(View.VISIBLE);
            StarRankItem starRankItem = null;
            // selfItem is null here when rank is null, so there is no rank to show: the panel
            // shows a dash and the distance to the list's last entry.
            if (this.selfItem == null) {
                this.binding.includeSelfInfo.tvRankNum.setText("-");
                updateUpStarDistance();
            } else {
                List<StarRankItem> list = this.rankList;
                if (list != null) {
                    // the entry ranked right above the current user
                    Iterable iterable = (Iterable) list;
                    // Keeps every entry whose rank is one less than the user's and takes the
                    // first. Example: user rank 7 with 300 stars and rank 6 at 340 gives 340 - 300
                    // + 1 = 41. With no match the target stays null, and the distance text is
                    // hidden.
                    ArrayList arrayList = new ArrayList();
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        StarRankItem starRankItem2 = (StarRankItem) next;
                        int rank2 = starRankItem2.getRank();
                        StarRankItem starRankItem3 = this.selfItem;
                        Intrinsics.checkNotNull(starRankItem3);
                        if (rank2 == starRankItem3.getRank() - 1) {
                            arrayList.add(next);
                        }
                    }
                    starRankItem = arrayList.isEmpty() ? null : (StarRankItem) arrayList.get(0);
                }
                updateNextStarDistance(starRankItem);
                TextView textView = this.binding.includeSelfInfo.tvRankNum;
                StarRankItem starRankItem4 = this.selfItem;
                textView.setText(String.valueOf(starRankItem4 != null ? Integer.valueOf(starRankItem4.getRank()) : null));
            }
            TextView tvRankNum2 = this.binding.includeSelfInfo.tvRankNum;
            SkwyCommonUtils.applyVerticalGradient(tvRankNum2, new int[]{SkwyCommonUtils.getResColor(R.color.skwy_c_ffd75c), SkwyCommonUtils.getResColor(R.color.skwy_c_fcfbdf)});
        }
        // Avatar, name and levels come from the signed-in user in UserManager, not from selfItem,
        // so they show even when selfItem is null.
        User selfUser = UserManager.getInstance().getSelfUser();
        List<UserLevelBean> userLevels = UserManager.getInstance().getUserLevels();
        OvalImageView ivUserPic = this.binding.includeSelfInfo.ivUserPic;
        GlideImageUtils.loadUrlImageAuto(ivUserPic, HostUrlManager.compressImage2(selfUser.getHeadPic()), R.mipmap.ic_pic_default_oval);
        this.binding.includeSelfInfo.tvNickName.setText(selfUser.getNickName());
        this.binding.includeSelfInfo.userNameView.setText("", LevelUtil.getLevelBean(userLevels, 3), selfUser.userId, selfUser.getHeadPic(), selfUser.surfing);
        this.binding.includeSelfInfo.userNameView.setWealthAndCharm(LevelUtil.getLevelBean(userLevels, 1), LevelUtil.getLevelBean(userLevels, 2));
        TextView textView2 = this.binding.includeSelfInfo.tvSendNum;
        StringCompanionObject stringFormatter = StringCompanionObject.INSTANCE;
        String resString = SkwyCommonUtils.getResString(R.string.skwy_x_d);
        Intrinsics.checkNotNullExpressionValue(resString, "getString(...)");
        StarRankItem starRankItem5 = this.selfItem;
        // Shows 0 stars when there is no selfItem.
        String format = String.format(resString, Arrays.copyOf(new Object[]{Integer.valueOf(starRankItem5 != null ? starRankItem5.getStarNum() : 0)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        textView2.setText(format);
        TextView tvSendNum = this.binding.includeSelfInfo.tvSendNum;
        SkwyCommonUtils.applyVerticalGradient(tvSendNum, new int[]{SkwyCommonUtils.getResColor(R.color.skwy_c_ffd75c), SkwyCommonUtils.getResColor(R.color.skwy_c_fcfbdf)});
    }

    /**
     * Shows the stars needed to overtake the given entry: its stars minus the user's stars plus
     * one, e.g. 500 and 480 give 21. With no selfItem it falls back to updateUpStarDistance, and
     * with no target entry the text is hidden.
     */
    public final void updateNextStarDistance(StarRankItem starRankItem) {
        if (this.selfItem == null) {
            updateUpStarDistance();
        } else if (starRankItem == null) {
            this.binding.includeSelfInfo.tvDistanceDesc.setVisibility(View.GONE);
        } else {
            int starNum = starRankItem.getStarNum();
            StarRankItem starRankItem2 = this.selfItem;
            Intrinsics.checkNotNull(starRankItem2);
            int starNum2 = (starNum - starRankItem2.getStarNum()) + 1;
            this.binding.includeSelfInfo.tvDistanceDesc.setVisibility(View.VISIBLE);
            TextView textView = this.binding.includeSelfInfo.tvDistanceDesc;
            StringCompanionObject stringFormatter = StringCompanionObject.INSTANCE;
            String resString = SkwyCommonUtils.getResString(R.string.skwy_distance_nex_star);
            Intrinsics.checkNotNullExpressionValue(resString, "getString(...)");
            String format = String.format(resString, Arrays.copyOf(new Object[]{Integer.valueOf(starNum2)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            textView.setText(format);
        }
    }

    /**
     * Takes a ranking result and dismisses the loading dialog. A null bean only shows the
     * data-error toast. A null or empty list leaves the podium, list and self panel as they were,
     * although the header text and selfItem have already been updated by then.
     */
    @Override
    public void showStarRank(@Nullable StarRankDetailBean starRankDetailBean) {
        LoadingDialog.getInstance(this).dismiss();
        if (starRankDetailBean == null) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
            return;
        }
        this.binding.tvTopDesc.setVisibility(View.VISIBLE);
        // preRefreshTime is formatted with TimeFormatter's default pattern and placed in the
        // header text.
        String formatTime = TimeFormatter.formatTime(starRankDetailBean.getPreRefreshTime(), TimeFormatter.getDefaultPattern());
        TextView textView = this.binding.tvTopDesc;
        StringCompanionObject stringFormatter = StringCompanionObject.INSTANCE;
        String resString = SkwyCommonUtils.getResString(R.string.skwy_star_rank_top_desc);
        Intrinsics.checkNotNullExpressionValue(resString, "getString(...)");
        String format = String.format(resString, Arrays.copyOf(new Object[]{formatTime}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        textView.setText(format);
        // Stored before the loop so the loop can match the user against the list entries.
        this.selfItem = starRankDetailBean.getCurrentUserRanGoodsStarInfo();
        ArrayList<StarRankItem> rankGoodsStarList = starRankDetailBean.getRankGoodsStarList();
        if (rankGoodsStarList != null && !rankGoodsStarList.isEmpty()) {
            int i = 0;
            for (Object obj : rankGoodsStarList) {
                // Ranks come from position and overwrite whatever rank an entry arrived with:
                // index 0 becomes rank 1, index 1 becomes rank 2.
                int rank = i + 1;
                // Only trips if the index counter has wrapped past Integer.MAX_VALUE.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                StarRankItem starRankItem = (StarRankItem)obj;
                starRankItem.setRank(rank);
                StarRankItem starRankItem2 = this.selfItem;
                // Only an unranked user (rank 0) is matched. After the first match the rank is no
                // longer 0, so later entries are skipped and the first match wins.
                if (starRankItem2 != null && starRankItem2.getRank() == 0) {
                    StarRankItem starRankItem3 = this.selfItem;
                    Integer num = null;
                    // The user id on each side is null when that side has no user info, and the
                    // two ids are compared with a null-safe equality.
                    Integer userId = (starRankItem3 == null || starRankItem3.getCacheUserBaseInfo() == null) ? null : starRankItem3.getCacheUserBaseInfo().getUserId();
                    StarCacheUserBaseInfo cacheUserBaseInfo = starRankItem.getCacheUserBaseInfo();
                    if (cacheUserBaseInfo != null) {
                        num = cacheUserBaseInfo.getUserId();
                    }
                    if (Intrinsics.areEqual(userId, num)) {
                        StarRankItem starRankItem4 = this.selfItem;
                        if (starRankItem4 != null) {
                            starRankItem4.setRank(starRankItem.getRank());
                        }
                    }
                }
                i = rank;
            }
            // Each remove(0) shifts the list, so the next remove(0) takes the following entry.
            this.firstItem = rankGoodsStarList.remove(0);
            // Each further podium slot is filled only when more than one entry remains after the
            // previous removal.
            if (rankGoodsStarList.size() > 1) {
                this.secondItem = rankGoodsStarList.remove(0);
            }
            if (rankGoodsStarList.size() > 1) {
                this.thirdItem = rankGoodsStarList.remove(0);
            }
            // The rank-numbered remainder becomes the adapter's data.
            this.rankList = rankGoodsStarList;
            StarRankAdapter starRankAdapter = this.adapter;
            if (starRankAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                starRankAdapter = null;
            }
            // A full refresh, because the whole list object was replaced.
            starRankAdapter.notifyDataSetChanged();
            // Both methods read the podium fields, rankList and selfItem set above, so they must
            // run after the split.
            updateTopThreeUi();
            updateSelfInfo();
        }
    }

    /**
     * Failure path: dismisses the dialog, passes the code to the shared error handler, and still
     * draws the self panel. Before any data arrives, selfItem and rankList are null, so the panel
     * shows the user's profile, a dash, 0 stars and no distance text.
     */
    @Override
    public void showStarRankError(int code) {
        LoadingDialog.getInstance(this).dismiss();
        SkwyCommonUtils.handleErrorCode(code);
        updateSelfInfo();
    }
}
