/*
 * Hosts the theme picker: a horizontal list of preset themes, a reset action in the toolbar, apply
 * and problem buttons, and a two-page pager of image and color fragments bound to tabs. Picking a
 * list item stores its theme id and shows or hides the apply panel. Applying hands that id to
 * ThemeManager.instance, then resetState refreshes the list, the fragments and the pager; reset
 * runs the same resetState after ThemeManager resets the theme. Every view access goes through the
 * nullable binding, and tracking events report 0 when no theme id is selected.
 */
package com.callerex.skwy.theme;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.theme.model.Theme;

import hwc.app.build.databinding.ActivityThemeBinding;

import java.util.ArrayList;

import unnamed.BinaryFunction;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ThemeTracker;
import unnamed.SkwyCommonUtils;
import unnamed.ThemeColorFragment;
import unnamed.ThemeImageFragment;
import unnamed.ThemeListAdapter;
import unnamed.ThemeManager;
import unnamed.ThemeProblemDialog;
import unnamed.UnitObject;
import unnamed.ViewExtraKt;

public final class ThemeActivity extends BaseActivity<ActivityThemeBinding> implements View.OnClickListener {
    @Nullable
    public Integer selectedThemeId;
    @Nullable
    public ThemeListAdapter themeAdapter;
    @NonNull
    public final String[] tabTitles = {SkwyCommonUtils.getResString(R.string.skwy_theme_title_image),
            SkwyCommonUtils.getResString(R.string.skwy_theme_title_font)};
    @NonNull
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Static accessor used by the inner pager adapter.
     */
    public static final String[] tabTitlesOf(ThemeActivity themeActivity) {
        return themeActivity.tabTitles;
    }

    public static final ArrayList fragmentsOf(ThemeActivity themeActivity) {
        return themeActivity.fragments;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown, so the manager's custom config is persisted whenever this
        // screen is destroyed.
        ThemeManager.instance.saveCustomConfig();
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        BaseToolBar baseToolBar;
        RecyclerView recyclerView;
        RecyclerView recyclerView2;
        ViewPager viewPager;
        TabLayout tabLayout;
        ActivityThemeBinding bind = (ActivityThemeBinding) this.binding;
        if (bind != null && (baseToolBar = bind.toolbar) != null) {
            // The toolbar's right menu triggers a full theme reset through onResetClick.
            baseToolBar.setRightMenu(getString(R.string.skwy_theme_reset), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onResetClick(ThemeActivity.this, view);
                }
            });
        }
        ActivityThemeBinding bind2 = (ActivityThemeBinding) this.binding;
        if (bind2 != null && (recyclerView2 = bind2.rvBackground) != null) {
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, which lays the theme list out in a
            // row.
            recyclerView2.setLayoutManager(new LinearLayoutManager(this, 0, false));
        }
        BinaryFunction<Integer, Theme, UnitObject> onSelected =
                (position, theme) -> onThemeSelected(ThemeActivity.this, (int) position, theme);
        ThemeListAdapter themeListAdapter = new ThemeListAdapter(onSelected);
        // Themes come from the manager already ordered; resetState reloads them the same way.
        themeListAdapter.setThemes(ThemeManager.instance.getOrderedThemes());
        this.themeAdapter = themeListAdapter;
        ActivityThemeBinding bind3 = (ActivityThemeBinding) this.binding;
        if (bind3 != null && (recyclerView = bind3.rvBackground) != null) {
            recyclerView.setAdapter(themeListAdapter);
        }
        ActivityThemeBinding bind4 = (ActivityThemeBinding) this.binding;
        if (bind4 != null) {
            // Both buttons route to this activity's onClick through the view helper.
            ViewExtraKt.setThrottledClickListener$default(bind4.tvApply, this, 0L, 2, null);
            ViewExtraKt.setThrottledClickListener$default(bind4.tvProblem, this, 0L, 2, null);
        }
        // The order matters: position 0 is the image page and position 1 the color page, which
        // matches tabTitles and the tracking in onPageSelected.
        fragments.add(ThemeImageFragment.Companion.newInstance());
        fragments.add(ThemeColorFragment.Companion.newInstance());
        ActivityThemeBinding bind5 = (ActivityThemeBinding) this.binding;
        if (bind5 != null && (viewPager = bind5.viewpager) != null) {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The color page (1) and the image page (0) report different tracking events,
                    // each with the selected id or 0.
                    if (position == 1) {
                        ThemeTracker settingsTracker = ThemeTracker.INSTANCE;
                        Integer selectedThemeId = ThemeActivity.this.getSelectedThemeId();
                        settingsTracker.trackLabFeatureClick(selectedThemeId != null ? selectedThemeId.intValue() : 0);
                    } else {
                        ThemeTracker settingsTracker2 = ThemeTracker.INSTANCE;
                        Integer selectedThemeId2 = ThemeActivity.this.getSelectedThemeId();
                        settingsTracker2.trackThemeImage(selectedThemeId2 != null ? selectedThemeId2.intValue() : 0);
                    }
                }
            });
        }
        ActivityThemeBinding bind6 = (ActivityThemeBinding) this.binding;
        if (bind6 != null && (viewPager = bind6.viewpager) != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // Behavior 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so
            // only the visible page is resumed.
            viewPager.setAdapter(new ThemePagerAdapter(supportFragmentManager, 1));
        }
        ActivityThemeBinding bind7 = (ActivityThemeBinding) this.binding;
        if (bind7 != null && (tabLayout = bind7.tabLayout) != null) {
            // The tabs are built from the pager's adapter and take their labels from getPageTitle.
            tabLayout.setupWithViewPager(bind7.viewpager);
        }
    }

    /**
     * The manager resets the theme first, so resetState reloads the list from the reset state
     * before the tracking event and the toast.
     */
    public static final void onResetClick(ThemeActivity themeActivity, View view) {
        ThemeManager.instance.resetTheme();
        themeActivity.resetState();
        ThemeTracker.INSTANCE.trackThemeRestore();
        Toaster.showLong(R.string.skwy_theme_reset_success);
    }

    public static final UnitObject onThemeSelected(ThemeActivity themeActivity, int position, Theme theme) {
        View clApplyImage;
        ActivityThemeBinding bind = (ActivityThemeBinding) themeActivity.binding;
        if (bind != null && (clApplyImage = bind.clApplyImage) != null) {
            // Position 0 hides the apply panel and any other position shows it; for example,
            // picking position 3 shows it.
            clApplyImage.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        }
        // A null theme clears the selection, and tracking then reports 0.
        Integer selectedThemeId = theme != null ? theme.getThemeId() : null;
        themeActivity.selectedThemeId = selectedThemeId;
        ThemeTracker.INSTANCE.trackAboutClick(selectedThemeId != null ? selectedThemeId.intValue() : 0);
        // The callback type needs a return value; the shared unit instance carries no data.
        return UnitObject.instance;
    }

    @Nullable
    public final ThemeListAdapter getThemeAdapter() {
        return this.themeAdapter;
    }

    @Nullable
    public final Integer getSelectedThemeId() {
        return this.selectedThemeId;
    }

    public final void setThemeAdapter(@Nullable ThemeListAdapter themeAdapter) {
        this.themeAdapter = themeAdapter;
    }

    public final void setSelectedThemeId(@Nullable Integer selectedThemeId) {
        this.selectedThemeId = selectedThemeId;
    }

    /**
     * Returns the screen to its default look after apply or reset. It hides the apply panel,
     * reloads the ordered themes, clears the image page's selection, reloads colors and jumps to
     * the first page.
     */
    public final void resetState() {
        View clApplyImage;
        ViewPager viewPager;
        ActivityThemeBinding bind = (ActivityThemeBinding) this.binding;
        if (bind != null && (clApplyImage = bind.clApplyImage) != null) {
            clApplyImage.setVisibility(View.GONE);
        }
        ThemeListAdapter themeListAdapter = this.themeAdapter;
        if (themeListAdapter != null) {
            themeListAdapter.setThemes(ThemeManager.instance.getOrderedThemes());
        }
        RecyclerView.Adapter themeListAdapter2 = this.themeAdapter;
        if (themeListAdapter2 != null) {
            // Redraws the whole list so every item reflects the reloaded themes.
            themeListAdapter2.notifyDataSetChanged();
        }
        for (Fragment fragment : fragments) {
            if (fragment instanceof ThemeImageFragment) {
                ((ThemeImageFragment) fragment).resetSelection();
            }
            if (fragment instanceof ThemeColorFragment) {
                ((ThemeColorFragment) fragment).loadColors(false);
            }
        }
        ActivityThemeBinding bind2 = (ActivityThemeBinding) this.binding;
        if (bind2 != null && (viewPager = bind2.viewpager) != null) {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    @NonNull
    public ActivityThemeBinding createBinding() {
        ActivityThemeBinding inflate = ActivityThemeBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public void onClick(@NonNull View view) {
        int id = view.getId();
        // Apply changes the theme only when an id is selected, but the tracking event fires either
        // way, with 0 when nothing is selected.
        if (id == R.id.tvApply) {
            if (this.selectedThemeId != null) {
                ThemeManager.instance.selectTheme(this.selectedThemeId.intValue());
                resetState();
                Toaster.showLong(R.string.skwy_theme_apply_success);
            }
            ThemeTracker settingsTracker = ThemeTracker.INSTANCE;
            Integer num = this.selectedThemeId;
            settingsTracker.trackPresetApply(num != null ? num.intValue() : 0);
            return;
        }
        // Clicks from views with any other id do nothing.
        if (id == R.id.tvProblem) {
            new ThemeProblemDialog(this).show();
            ThemeTracker.INSTANCE.trackProblem();
        }
    }

    /**
     * Pages come straight from the activity's fragments list and titles from tabTitles, both
     * indexed by position.
     */
    public final class ThemePagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        public ThemePagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            // The count follows the fragments list, so it is 0 until onInit has added the two
            // pages.
            return ThemeActivity.fragmentsOf(ThemeActivity.this).size();
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            return ThemeActivity.tabTitlesOf(ThemeActivity.this)[position];
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            Object fragment = ThemeActivity.fragmentsOf(ThemeActivity.this).get(position);
            return (Fragment) fragment;
        }
    }
}
