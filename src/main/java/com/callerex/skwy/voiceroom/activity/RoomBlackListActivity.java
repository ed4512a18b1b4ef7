/*
 * Shows three tabbed pages of restricted users in a room (super blacklist, room blacklist and
 * muted list) in a ViewPager whose tabs sit in the toolbar. onInit builds the pages through
 * createPages, which fills the PageListAdapter and the views list in the same order, so a page
 * position doubles as an index into views. Each time a page becomes current, and once for the
 * first page at start, a page that implements ToolBarConfigurable gets to restyle the shared
 * toolbar.
 */
package com.callerex.skwy.voiceroom.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView;
import com.callerex.skwy.voiceroom.holder.BackEasyRecyclerAndHolderView;
import com.callerex.skwy.voiceroom.holder.ForbiddenWordsEasyRecyclerAndHolderView;
import com.callerex.skwy.voiceroom.holder.SuperBlackEasyRecyclerAndHolderView;

import hwc.app.build.databinding.ActivityBlackListInRoomBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;
import unnamed.PageListAdapter;
import unnamed.SkwyCommonUtils;

/**
 * 房间内黑名单
 */
public class RoomBlackListActivity extends BaseActivity<ActivityBlackListInRoomBinding> {

    //黑名单 ： 超级封禁、房间内黑名单、 禁言列表

    public String[] tabTitles = new String[]{"超级黑名单","房间黑名单","禁言黑名单"};

    /**
     * Pages in tab order, filled by createPages and indexed by ViewPager position in
     * onPageSelected.
     */
    public List<EasyRecyclerAndHolderView> views;

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        PageListAdapter pagerAdapter = new PageListAdapter(this);
        this.views = this.createPages(pagerAdapter);
        binding.toolbar.getTabLayout().setupWithViewPager(binding.viewPager);
        // Unselected tab titles use the 50% white colour and the selected tab uses plain white.
        binding.toolbar.getTabLayout().setTabTextColors(SkwyCommonUtils.getResColor(R.color.skwy_white_50),
                SkwyCommonUtils.getResColor(R.color.skwy_white));
        pagerAdapter.attachTo(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position matches the views index because createPages adds each page to the
                // adapter and to the list in the same step.
                EasyRecyclerAndHolderView view = views.get(position);
                if (view instanceof ToolBarConfigurable) {
                    ((ToolBarConfigurable) view).styleToolBar(binding.toolbar);
                }
            }
        });

        // Applies the first page's toolbar style at start, so the toolbar is set up before any
        // page change happens.
        EasyRecyclerAndHolderView view = views.get(0);
        if (view instanceof ToolBarConfigurable) {
            ((ToolBarConfigurable) view).styleToolBar(binding.toolbar);
        }

    }

    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        toolBar.setMenuEnableColor(R.color.sel_enable_ffffff_666666);
        // The menu starts disabled, with the colour selector for its enabled and disabled states;
        // pages implementing ToolBarConfigurable may change it later through styleToolBar.
        toolBar.setMenuEnable(false);
    }

    @Override
    public ActivityBlackListInRoomBinding createBinding() {
        return ActivityBlackListInRoomBinding.inflate(getLayoutInflater());
    }

    public final List<EasyRecyclerAndHolderView> createPages(PageListAdapter easyPagerAdapter) {
        List<EasyRecyclerAndHolderView> views = new ArrayList<>();
        // The index picks the page type, so tabTitles and the cases must stay in step: an index
        // with no case gets no page, and views ends up shorter than the tab list.
        for (int i = 0; i < tabTitles.length; i++) {
            switch (i) {
                case 0: {
                    //超级黑名单
                    SuperBlackEasyRecyclerAndHolderView view = new SuperBlackEasyRecyclerAndHolderView(this);
                    easyPagerAdapter.addPage(view, tabTitles[i]);
                    views.add(view);
                    break;
                }
                case 1: {
                    //黑名单
                    BackEasyRecyclerAndHolderView view = new BackEasyRecyclerAndHolderView(this);
                    easyPagerAdapter.addPage(view, tabTitles[i]);
                    views.add(view);
                    break;
                }
                case 2: {
                    //禁言
                    ForbiddenWordsEasyRecyclerAndHolderView view = new ForbiddenWordsEasyRecyclerAndHolderView(this);
                    easyPagerAdapter.addPage(view, tabTitles[i]);
                    views.add(view);
                    break;
                }

            }
        }
        return views;
    }

    /**
     * Optional hook for a page that needs the toolbar arranged its own way while it is the current
     * page.
     */
    public interface ToolBarConfigurable {

        void styleToolBar(BaseToolBar toolBar);
    }
}
