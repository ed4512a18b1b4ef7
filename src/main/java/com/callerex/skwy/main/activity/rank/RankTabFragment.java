/*
 * Shows one ranking type split into day, week and month pages, each a RankFragment in a nested
 * pager with its own tab bar. Factory stores lastRank, the rank type and the initial date type as
 * fragment arguments, and the lazy fields read them back on first use, so setArguments must come
 * before any access. setupViews attaches the adapter over the child fragment manager and jumps to
 * the page for the stored date type. When lastRank is false, it also registers a listener that
 * posts a request to show the parent's week star entry each time a date tab is selected.
 */
package com.callerex.skwy.main.activity.rank;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.tabLayout.CustomTabLayout;

import hwc.app.build.databinding.FragmentRankTabBinding;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import unnamed.BaseBindingFragment3;
import kotlin.collections.CollectionsKt;
import unnamed.DateType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;
import unnamed.Nullable2;
import unnamed.RankEnums;
import unnamed.RankType;
import unnamed.SkwyCommonUtils;
import unnamed.TabLayoutExtKt;

/**
 * 排行榜内部 Tab 页：日榜 / 周榜 / 月榜。
 * 父容器决定初始 RankType，这里只管日 / 周 / 月三档切换。
 */
public final class RankTabFragment extends BaseBindingFragment3<FragmentRankTabBinding> {

    /**
     * Shared factory; RankListActivity builds its two pages through it.
     */
    @NotNull
    public static final Factory companion = new Factory(null);

    /**
     * Arguments are read lazily, on first access, not at construction.
     */
    @NotNull
    public final Lazy lastRank = LazyKt.lazy(() -> readLastRank(this));

    @NotNull
    public final Lazy rankType = LazyKt.lazy(() -> readRankType(this));

    @NotNull
    public final Lazy selectDateType = LazyKt.lazy(() -> readSelectDateType(this));

    /**
     * Titles in page order Day, Week, Month, indexed in parallel with rankLists.
     */
    @NotNull
    public final List<String> titles = CollectionsKt.listOf(new String[]{
            SkwyCommonUtils.getResString(R.string.skwy_text_rank_day),
            SkwyCommonUtils.getResString(R.string.skwy_text_rank_week),
            SkwyCommonUtils.getResString(R.string.skwy_text_rank_month)
    });

    /**
     * Built once; the adapter returns these same instances.
     */
    @NotNull
    public final Lazy rankLists = LazyKt.lazy(() -> buildRankLists(this));

    private final List<RankFragment> getRankLists() {
        return (List) rankLists.getValue();
    }

    private final RankType getRankType() {
        return (RankType) rankType.getValue();
    }

    private final boolean getLastRank() {
        // readLastRank already maps missing arguments to false, so this unboxing never sees null.
        return (Boolean) lastRank.getValue();
    }

    private final DateType getSelectDateType() {
        return (DateType) selectDateType.getValue();
    }

    @Override
    public FragmentRankTabBinding createBinding(android.view.LayoutInflater inflater, android.view.ViewGroup container) {
        return FragmentRankTabBinding.inflate(inflater, container, false);
    }

    @Override
    public void setupViews() {
        FragmentRankTabBinding binding = this.binding;
        if (binding != null) {
            // Pages nested inside this fragment use the child fragment manager, so their lifecycle
            // follows this fragment's.
            FragmentManager childFragmentManager = this.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            binding.viewPager.setAdapter(new RankTabAdapter(childFragmentManager));
            binding.innerTab.setupWithViewPager(binding.viewPager);
            CustomTabLayout innerTab = binding.innerTab;
            Intrinsics.checkNotNullExpressionValue(innerTab, "innerTab");
            TabLayoutExtKt.bindTabBoldListener(innerTab);
            // Registered only when lastRank is false; it posts showImmediate on weekStarState for
            // each date tab selected.
            if (!this.getLastRank()) {
                binding.innerTab.addOnTabSelectedListener(new RankTabSelectListener());
            }

            // Day, Week and Month map to 0, 1 and 2, the order buildRankLists creates. Other
            // values throw, and a null date type fails at the switch itself.
            switch (this.getSelectDateType()) {
                case Day:
                    binding.viewPager.setCurrentItem(0, false);
                    break;
                case Week:
                    binding.viewPager.setCurrentItem(1, false);
                    break;
                case Month:
                    binding.viewPager.setCurrentItem(2, false);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

    }

    public static final class Factory {

        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Mask bit 1 sets lastRank to false, bit 2 sets rankType to Contribution, and bit 4 sets
         * selectDateType to Day. A mask of 6, for example, keeps only the given lastRank.
         */
        public static RankTabFragment newInstance$default(Factory factory, boolean lastRank, RankType rankType, DateType selectDateType, int mask, Object obj) {
            if ((mask & 1) != 0) {
                lastRank = false;
            }

            if ((mask & 2) != 0) {
                rankType = RankType.Contribution;
            }

            if ((mask & 4) != 0) {
                selectDateType = DateType.Day;
            }

            return factory.newInstance(lastRank, rankType, selectDateType);
        }

        @NotNull
        public final RankTabFragment newInstance(boolean lastRank, @NotNull RankType rankType, @NotNull DateType selectDateType) {
            // Both enums must be non-null. Their int values go under the keys rankType and
            // selectDateType, next to isLastRank, which are the keys the read methods use.
            Intrinsics.checkNotNullParameter(rankType, "rankType");
            Intrinsics.checkNotNullParameter(selectDateType, "selectDateType");
            RankTabFragment fragment = new RankTabFragment();
            Bundle args = new Bundle();
            args.putBoolean("isLastRank", lastRank);
            args.putInt("rankType", rankType.getValue());
            args.putInt("selectDateType", selectDateType.getValue());
            fragment.setArguments(args);
            return fragment;
        }
    }

    public final class RankTabAdapter extends FragmentStatePagerAdapter {

        public RankTabAdapter(@NotNull FragmentManager fm) {
            // Behavior 1 resumes only the visible date page.
            super(fm, 1);
            Intrinsics.checkNotNullParameter(fm, "fm");
        }

        // page fragment at the given position
        @Override
        @NotNull
        public Fragment getItem(int position) {
            return (Fragment) rankListsOf(RankTabFragment.this).get(position);
        }

        // page title at the given position
        @Override
        @Nullable2
        public CharSequence getPageTitle(int position) {
            return (CharSequence) titlesOf(RankTabFragment.this).get(position);
        }

        // page count
        @Override
        public int getCount() {
            return rankListsOf(RankTabFragment.this).size();
        }
    }

    /**
     * With no arguments, null goes to parseDateType; a bundle without the key yields 0.
     */
    public static final DateType readSelectDateType(RankTabFragment fragment) {
        Bundle args = fragment.getArguments();
        return RankEnums.parseDateType(
                args != null ? args.getInt("selectDateType") : null
        );
    }

    /**
     * No arguments, or no isLastRank key, gives false.
     */
    public static final boolean readLastRank(RankTabFragment fragment) {
        Bundle args = fragment.getArguments();
        return args != null && args.getBoolean("isLastRank");
    }

    /**
     * All three pages share this fragment's lastRank and rankType and differ only in date type.
     * This order fixes the indexes in setupViews and in titles.
     */
    public static final List buildRankLists(RankTabFragment fragment) {
        RankFragment.RankFragmentFactory companion = RankFragment.RankFragmentFactory;
        return CollectionsKt.listOf(new RankFragment[]{
                companion.newInstance(
                        fragment.getLastRank(),
                        fragment.getRankType(),
                        DateType.Day
                ),
                companion.newInstance(
                        fragment.getLastRank(),
                        fragment.getRankType(),
                        DateType.Week
                ),
                companion.newInstance(
                        fragment.getLastRank(),
                        fragment.getRankType(),
                        DateType.Month
                )
        });
    }

    /**
     * Reads the key rankType, which Factory writes; the activity's intent uses selectRankType
     * instead.
     */
    public static final RankType readRankType(RankTabFragment fragment) {
        Bundle args = fragment.getArguments();
        return RankEnums.parseRankType(
                args != null ? args.getInt("rankType") : null
        );
    }

    public static final List titlesOf(RankTabFragment fragment) {
        return fragment.titles;
    }

    public static final List rankListsOf(RankTabFragment fragment) {
        return fragment.getRankLists();
    }
}
