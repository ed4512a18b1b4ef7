/*
 * Hosts a two-page ranking screen. A top tab bar and pager show one RankTabFragment for the
 * Contribution ranking and one for the Crush ranking. Launcher turns the caller's arguments into
 * intent extras, and the lazy fields read them back on first use, so the pages, the first page
 * shown and the date tab all follow from the launching intent. When lastRank is false and
 * NobleChecker.isNoble() holds, onInit also shows a week star entry and observes the weekStarState
 * event. Tab selections here and in RankTabFragment post to that event, which slides the entry
 * back to full view.
 */
package com.callerex.skwy.main.activity.rank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseBindingActivity;

import hwc.app.build.databinding.ActivityRankListBinding;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import unnamed.DateType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ScreenUtils;
import unnamed.LiveEvents;
import unnamed.ActivityNavigator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ImageUrlUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.MethodOnlyAnnotation;
import unnamed.NobleChecker;
import org.jetbrains.annotations.NotNull;
import unnamed.Nullable2;
import kotlin.ranges.RangesKt;
import unnamed.RankEnums;
import unnamed.RankTracker;
import unnamed.RankType;
import unnamed.SkwyCommonUtils;
import unnamed.TabLayoutExtKt;
import kotlin.Unit;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;
import unnamed.ViewExtraKt;

public final class RankListActivity extends BaseBindingActivity<ActivityRankListBinding> implements View.OnClickListener {

    /**
     * Duration of both week star slides: the one toward the edge and the one back to zero offset.
     */
    public static final long ANIMATION_DURATION_MS = 300L;
    /**
     * Matches the 8dp literal that calcWeekStarTranslation keeps on screen.
     */
    public static final float MARGIN_DP = 8.0F;
    /**
     * Matches the 70dp literal calcWeekStarTranslation uses before the entry has a width.
     */
    public static final float FALLBACK_WIDTH_DP = 70.0F;
    /**
     * Values posted on the weekStarState event; onWeekStarStateChanged compares against the same
     * strings written as literals.
     */
    @NotNull
    public static final String EVENT_SHOW_IMMEDIATE = "showImmediate";

    @NotNull
    public static final String EVENT_HIDE_IMMEDIATE = "hideImmediate";

    @NotNull
    public static final String EVENT_SHOW_DELAY = "showDelay";

    /**
     * Key of the LiveEvents channel that onInit observes and both tab listeners post to.
     */
    @NotNull
    public static final String EVENT_WEEK_STAR_STATE = "weekStarState";

    /**
     * Shared launcher behind the static start methods.
     */
    @NotNull
    public static final Launcher companion = new RankListActivity.Launcher((DefaultConstructorMarker) null);
    /**
     * Each lazy reads the launching intent only on first access, not at construction.
     */
    @NotNull
    public final Lazy lastRank = LazyKt.lazy(() -> readLastRank(this));
    @NotNull
    public final Lazy rankType = LazyKt.lazy(() -> readRankType(this));
    @NotNull
    public final Lazy selectDateType = LazyKt.lazy(() -> readSelectDateType(this));
    /**
     * Titles by page index, read in parallel with rankLists by the pager adapter, so both lists
     * must keep the same length and order.
     */
    @NotNull
    public final List<String> titles = CollectionsKt.listOf(new String[]{SkwyCommonUtils.getResString(R.string.skwy_text_ranking), SkwyCommonUtils.getResString(R.string.skwy_rank_heart_beat)});
    /**
     * Built once; the pager adapter hands out these same instances.
     */
    @NotNull
    public final Lazy rankLists = LazyKt.lazy(() -> buildRankLists(this));

    /**
     * The static entry points forward to Launcher, which fills in defaults for any argument left
     * out.
     */
    @JvmStatic
    @MethodOnlyAnnotation
    public static final void startWithRankType(@NotNull Context context, boolean lastRank, int rankType) {
        companion.startWithRankType(context, lastRank, rankType);
    }

    @JvmStatic
    @MethodOnlyAnnotation
    public static final void startWithLastRank(@NotNull Context context, boolean lastRank) {
        companion.startWithLastRank(context, lastRank);
    }

    @JvmStatic
    @MethodOnlyAnnotation
    public static final void startWithTypes(@NotNull Context context, boolean lastRank, int rankType, int selectDateType) {
        companion.startWithTypes(context, lastRank, rankType, selectDateType);
    }

    @JvmStatic
    @MethodOnlyAnnotation
    public static final void start(@NotNull Context context) {
        companion.start(context);
    }

    public final List<RankTabFragment> getRankLists() {
        return (List) this.rankLists.getValue();
    }

    public final RankType getRankType() {
        return (RankType) this.rankType.getValue();
    }

    public final boolean getLastRank() {
        // Comparing with true unboxes the lazy Boolean; readLastRank returns false when the extra
        // is absent.
        return ((Boolean) this.lastRank.getValue()) == true ;
    }

    public final DateType getSelectDateType() {
        return (DateType) this.selectDateType.getValue();
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // Nothing is wired while the binding is null.
        ActivityRankListBinding binding = this.binding;
        if (binding != null) {
            // Taps on the back arrow and the help text both go through onClick.
            ViewExtraKt.setThrottledClickListener$default(binding.toolBarBack, this, 0L, 2, null);
            ViewExtraKt.setThrottledClickListener$default(binding.tvHelp, this, 0L, 2, null);
            ViewPager viewPager = binding.viewPager;
            FragmentManager supportFragmentManager = this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            // The adapter serves the lazily built rankLists; setupWithViewPager then takes tab
            // labels from getPageTitle.
            viewPager.setAdapter(new RankPagerAdapter(supportFragmentManager));
            binding.topTab.setupWithViewPager(this.binding.viewPager);
            TabLayout topTab = binding.topTab;
            Intrinsics.checkNotNullExpressionValue(topTab, "topTab");
            TabLayoutExtKt.bindTabBoldListener(topTab);
            // The image is hidden when the isLastRank extra is true and shown otherwise.
            if (this.getLastRank()) {
                ImageView image = this.binding.image;
                Intrinsics.checkNotNullExpressionValue(image, "image");
                ViewExtraKt.makeGone(image);
            } else {
                ImageView image = this.binding.image;
                Intrinsics.checkNotNullExpressionValue(image, "image");
                ViewExtraKt.makeVisible(image);
            }

            // Picks the first page without animation: 0 for Contribution and 1 for Crush, the
            // order buildRankLists uses. Any other value throws, and a null RankType would fail at
            // the switch itself.
            switch (this.getRankType()) {
                case Contribution:
                    binding.viewPager.setCurrentItem(0, false);
                    break;
                case Crush:
                    binding.viewPager.setCurrentItem(1, false);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // The entry, its click handler, the top tab listener and the event observer are set up
            // only in this branch. Otherwise weekStarState posts have no observer here and the
            // entry stays gone.
            if (!this.getLastRank() && NobleChecker.isNoble()) {
                ImageView ivWeekStarEnter = this.binding.ivWeekStarEnter;
                Intrinsics.checkNotNullExpressionValue(ivWeekStarEnter, "ivWeekStarEnter");
                ViewExtraKt.makeVisible(ivWeekStarEnter);
                ViewExtraKt.setThrottledClickBlock$default(this.binding.ivWeekStarEnter, 0L,
                        (Function1<View, Unit>) view -> onWeekStarClicked(this, view), 1, null);
                binding.topTab.addOnTabSelectedListener(new RankListTabSelectListener());
                // Each posted state string is dispatched by onWeekStarStateChanged.
                LiveEvents.INSTANCE.with("weekStarState").observe(this, state -> onWeekStarStateChanged(this, state));
            } else {
                ImageView ivWeekStarEnter = this.binding.ivWeekStarEnter;
                Intrinsics.checkNotNullExpressionValue(ivWeekStarEnter, "ivWeekStarEnter");
                ViewExtraKt.makeGone(ivWeekStarEnter);
            }
        }
    }

    // horizontal offset that pushes the entry to the edge, leaving a small part visible
    public final float calcWeekStarTranslation(View view) {
        int width;
        // Before the first layout the width is 0, so 70dp stands in. The result leaves 8dp on
        // screen and is never negative. For example, if 8dp came to 24px, a 200px view would move
        // 176px, and a 20px view would clamp to 0.
        if (view.getWidth() > 0) {
            width = view.getWidth();
        } else {
            width = ScreenUtils.dp2px(70.0F);
        }

        return RangesKt.coerceAtLeast(width - ScreenUtils.dp2px(8.0F), 0);
    }

    /**
     * Runs the action at once if the view has a width. Otherwise it posts the action to the view's
     * queue so it runs on a later UI-thread pass, usually after layout. calcWeekStarTranslation's
     * fallback covers a view that is still unmeasured then.
     */
    public final void runWhenMeasured(View view, Function0<Unit> action) {
        if (view.getWidth() > 0) {
            action.invoke();
        } else {
            view.post(() -> {
                invokeAction(action);
            });
        }
    }

    /**
     * Slides the entry toward the edge. It does nothing unless the entry is VISIBLE (0), so an
     * entry that onInit made gone is never animated.
     */
    public final void hideWeekStarEnter() {
        ActivityRankListBinding binding = this.binding;
        if (binding != null) {
            ImageView ivWeekStarEnter = binding.ivWeekStarEnter;
            if (ivWeekStarEnter != null) {
                if (ivWeekStarEnter.getVisibility() != 0) {
                    return;
                }

                this.runWhenMeasured(ivWeekStarEnter, () -> slideWeekStarIn(ivWeekStarEnter, this));
            }
        }

    }

    public final void showWeekStarEnter() {
        ActivityRankListBinding binding = this.binding;
        if (binding != null) {
            View ivWeekStarEnter = binding.ivWeekStarEnter;
            if (ivWeekStarEnter != null) {
                if (ivWeekStarEnter.getVisibility() != 0) {
                    return;
                }

                // Cancelling first stops a slide still in progress, so the 300ms move back to
                // offset 0 starts from the view's current position.
                ivWeekStarEnter.animate().cancel();
                ivWeekStarEnter.animate().translationX(0.0F).setDuration(ANIMATION_DURATION_MS).start();
            }
        }

    }

    public static final void invokeAction(Function0 action) {
        action.invoke();

    }

    @Override
    public void onClick(@Nullable View v) {
        // A null view gives a null id, which matches neither branch, so the tap is ignored.
        Integer id;
        if (v != null) {
            id = v.getId();
        } else {
            id = null;
        }

        if (id != null && id == R.id.toolBarBack) {
            this.finish();
        } else {
            if (id != null && id == R.id.tvHelp) {
                // Help opens a web view at the address returned for the rankRule key.
                ActivityNavigator.openWebView(this, ImageUrlUtils.getHeader("rankRule"));
            }

        }
    }

    /**
     * With no extras, null goes to parseRankType. If the bundle lacks the selectRankType key,
     * getInt yields 0; Launcher leaves that key out for unrecognized rank values.
     */
    public static final RankType readRankType(RankListActivity activity) {
        Bundle extras = activity.getIntent().getExtras();
        return RankEnums.parseRankType(extras != null ? extras.getInt("selectRankType") : null);
    }

    public static final boolean readLastRank(RankListActivity activity) {
        return activity.getIntent().getBooleanExtra("isLastRank", false);
    }

    /**
     * This order fixes the indexes used by onInit's switch and by titles: Contribution at 0, Crush
     * at 1. Both pages share the intent's lastRank and date type.
     */
    public static final List buildRankLists(RankListActivity activity) {
        RankTabFragment.Factory factory = RankTabFragment.companion;
        return CollectionsKt.listOf(new RankTabFragment[]{factory.newInstance(activity.getLastRank(), RankType.Contribution, activity.getSelectDateType()), factory.newInstance(activity.getLastRank(), RankType.Crush, activity.getSelectDateType())});
    }

    /**
     * Same null-versus-missing-key behaviour as readRankType, for the selectDateType extra.
     */
    public static final DateType readSelectDateType(RankListActivity activity) {
        Bundle extras = activity.getIntent().getExtras();
        return RankEnums.parseDateType(extras != null ? extras.getInt("selectDateType") : null);
    }

    public static final List titlesOf(RankListActivity activity) {
        return activity.titles;
    }

    public static final List rankListsOf(RankListActivity activity) {
        return activity.getRankLists();
    }

    /**
     * Cancels any running slide, then animates to the edge offset over 300ms. It returns Unit so
     * it fits the Function0 passed to runWhenMeasured.
     */
    public static final Unit slideWeekStarIn(ImageView view, RankListActivity activity) {
        view.animate().cancel();
        view.animate().translationX(activity.calcWeekStarTranslation(view)).setDuration(ANIMATION_DURATION_MS).start();
        return Unit.INSTANCE;
    }

    /**
     * showImmediate and showDelay both call showWeekStarEnter at once, and hideImmediate hides the
     * entry. Any other value, null included, is ignored.
     */
    public static final void onWeekStarStateChanged(RankListActivity activity, Object state) {

        if (Intrinsics.areEqual(state, "showImmediate")) {
            activity.showWeekStarEnter();
        } else if (Intrinsics.areEqual(state, "showDelay")) {
            activity.showWeekStarEnter();
        } else if (Intrinsics.areEqual(state, "hideImmediate")) {
            activity.hideWeekStarEnter();
        }
    }

    /**
     * Reports the entry tap before opening the week star page.
     */
    public static final Unit onWeekStarClicked(RankListActivity activity, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        RankTracker.INSTANCE.reportWeeklyStarEntry();
        ActivityNavigator.openWebView(activity, ImageUrlUtils.getHeader("week_star_full"));
        return Unit.INSTANCE;
    }

    /**
     * Builds the launching intent. The shorter start methods pass bit masks to the $default
     * helper, which fills in the arguments they leave out.
     */
    public static final class Launcher {

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public Launcher() {
        }

        /**
         * Each mask bit replaces one argument: 2 sets lastRank to false, 4 sets rankType to
         * Contribution's value, and 8 sets selectDateType to Day's value. start passes 14 (2+4+8),
         * so it opens the current Contribution ranking on the day tab; startWithLastRank passes 12
         * and startWithRankType passes 8.
         */
        public static void startWithTypes$default(Launcher launcher, Context context, boolean lastRank, int rankType, int selectDateType, int mask, Object obj) {
            if ((mask & 2) != 0) {
                lastRank = false;
            }

            if ((mask & 4) != 0) {
                rankType = RankType.Contribution.getValue();
            }

            if ((mask & 8) != 0) {
                selectDateType = DateType.Day.getValue();
            }

            launcher.startWithTypes(context, lastRank, rankType, selectDateType);
        }

        @JvmStatic
        @MethodOnlyAnnotation
        public final void start(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            startWithTypes$default(this, context, false, 0, 0, 14, (Object) null);
        }

        @JvmStatic
        @MethodOnlyAnnotation
        public final void startWithLastRank(@NotNull Context context, boolean lastRank) {
            Intrinsics.checkNotNullParameter(context, "context");
            startWithTypes$default(this, context, lastRank, 0, 0, 12, (Object) null);
        }

        @JvmStatic
        @MethodOnlyAnnotation
        public final void startWithRankType(@NotNull Context context, boolean lastRank, int rankType) {
            Intrinsics.checkNotNullParameter(context, "context");
            startWithTypes$default(this, context, lastRank, rankType, 0, 8, (Object) null);
        }

        @JvmStatic
        @MethodOnlyAnnotation
        public final void startWithTypes(@NotNull Context context, boolean lastRank, int rankType, int selectDateType) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Only recognized values are written. A rankType matching neither Contribution nor
            // Crush, or a date value outside Day, Week and Month, leaves that extra absent, and
            // the reader then gets 0 from getInt.
            Intent intent = new Intent(context, RankListActivity.class);
            Bundle args = new Bundle();
            args.putBoolean("isLastRank", lastRank);
            RankType type = RankType.Contribution;
            if (rankType == type.getValue()) {
                args.putInt("selectRankType", type.getValue());
            } else {
                type = RankType.Crush;
                if (rankType == type.getValue()) {
                    args.putInt("selectRankType", type.getValue());
                }
            }

            DateType dateType = DateType.Day;
            if (selectDateType == dateType.getValue()) {
                args.putInt("selectDateType", dateType.getValue());
            } else {
                dateType = DateType.Week;
                if (selectDateType == dateType.getValue()) {
                    args.putInt("selectDateType", dateType.getValue());
                } else {
                    dateType = DateType.Month;
                    if (selectDateType == dateType.getValue()) {
                        args.putInt("selectDateType", dateType.getValue());
                    }
                }
            }

            intent.putExtras(args);
            context.startActivity(intent);
        }
    }

    public final class RankPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        public RankPagerAdapter(@NotNull FragmentManager fm) {
            // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page
            // reaches the resumed state.
            super(fm , 1);
            Intrinsics.checkNotNullParameter(fm, "fm");
        }

        // page fragment at the given position
        @Override
        @NotNull
        public Fragment getItem(int position) {
            // Positions run from 0 to getCount()-1, which is 0 and 1 here.
            return (Fragment) RankListActivity.rankListsOf(RankListActivity.this).get(position);
        }

        // page title at the given position
        @Override
        @Nullable2
        public CharSequence getPageTitle(int position) {
            return (CharSequence) RankListActivity.titlesOf(RankListActivity.this).get(position);
        }

        // page count
        @Override
        public int getCount() {
            return RankListActivity.rankListsOf(RankListActivity.this).size();
        }

    }
}
