// Stand-in for SmartRefreshLayout (1.x package, with the app's extra members): a FrameLayout around its content that runs the refresh / load-more listeners when a refresh or load starts and holds the state until finished; no drag gestures.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.FooterMode;
import unnamed.OnRefreshListener;
import unnamed.OnStateChangeListener;
import unnamed.RefreshFooter;
import unnamed.RefreshHeader;
import unnamed.RefreshLayout;
import unnamed.RefreshState;
import unnamed.ScrollStateListener;
import unnamed.TrackEventListener;

/**
 * Holds one state (None, Refreshing or Loading); a start call leaves None only when its switch is
 * on, and the matching finish returns it, so a refresh and a load never overlap. Unlike the
 * library, header and footer are only stored, never added or drawn, and finishing takes effect at
 * once with no closing animation.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnStateChangeListener refreshListener;
    private OnRefreshListener loadMoreListener;
    private FooterMode footerMode;
    private RefreshHeader header;
    private RefreshFooter footer;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean enableLoadMoreOnScroll = true;
    private boolean noMoreData;

    // Starts a load when a RecyclerView content is scrolled to its end.
    private final RecyclerView.OnScrollListener endListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && enableAutoLoadMore && enableLoadMoreOnScroll && !recyclerView.canScrollVertically(1)) {
                loadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only a RecyclerView added as a direct child starts loads when scrolled to its end; the
     * library also loads for other scrollable content.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(endListener);
        }
    }

    // ---- starting and finishing

    @Override
    public SmartRefreshLayout autoRefresh() {
        if (enableRefresh && state == RefreshState.None) {
            state = RefreshState.Refreshing;
            // As the library, the listener runs once the header has opened (after this call returns), not inside it.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                if (refreshListener != null) {
                    refreshListener.onRefresh(this);
                }
                if (footerMode != null) {
                    footerMode.onRefresh(this);
                }
            });
        }
        return this;
    }

    public SmartRefreshLayout triggerRefresh() {
        return autoRefresh();
    }

    public SmartRefreshLayout Ooooo00() {
        return autoRefresh();
    }

    public SmartRefreshLayout loadMore() {
        if (enableLoadMore && !noMoreData && state == RefreshState.None) {
            state = RefreshState.Loading;
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
            if (footerMode != null) {
                footerMode.onLoadMore(this);
            }
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            state = RefreshState.None;
        }
        return this;
    }

    public SmartRefreshLayout OooOOo0() {
        return finishRefresh();
    }

    @Override
    public SmartRefreshLayout finishRefreshWithFlags(int delayed, boolean success, Boolean noMoreData) {
        finishRefresh();
        if (noMoreData != null) {
            this.noMoreData = noMoreData;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            state = RefreshState.None;
        }
        return this;
    }

    public SmartRefreshLayout Oooo() {
        return finishLoadMore();
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithFlags(int delayed, boolean success, boolean noMoreData) {
        finishLoadMore();
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public SmartRefreshLayout loadMoreNoData() {
        return finishLoadMoreWithFlags(0, true, true);
    }

    public SmartRefreshLayout OoooOoO() {
        return loadMoreNoData();
    }

    @Override
    public SmartRefreshLayout closeAll() {
        state = RefreshState.None;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableNoMoreData(boolean enabled) {
        noMoreData = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout resetNoMoreData() {
        return setEnableNoMoreData(false);
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    public boolean isRefreshing() {
        return state == RefreshState.Refreshing;
    }

    @Override
    public boolean isRefreshingState(int state) {
        return isRefreshing();
    }

    @Override
    public boolean isLoading() {
        return state == RefreshState.Loading;
    }

    // ---- listeners

    public SmartRefreshLayout setStateListener(OnStateChangeListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnStateChangeListener(OnStateChangeListener listener) {
        return setStateListener(listener);
    }

    public SmartRefreshLayout o000oOoO(OnStateChangeListener listener) {
        return setStateListener(listener);
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnRefreshListener listener) {
        return setOnRefreshListener(listener);
    }

    public SmartRefreshLayout Oooo00O(OnRefreshListener listener) {
        return setOnRefreshListener(listener);
    }

    @Override
    public SmartRefreshLayout setFooterMode(FooterMode mode) {
        footerMode = mode;
        return this;
    }

    @Override
    public SmartRefreshLayout setMultiPurposeListener(ScrollStateListener listener) {
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshStyle(TrackEventListener listener) {
        return this;
    }

    // ---- switches

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public boolean isEnableRefresh() {
        return enableRefresh;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout Oooo0OO(boolean enabled) {
        return setEnableLoadMore(enabled);
    }

    @Override
    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    public boolean isLoadMoreEnabled() {
        return enableLoadMore;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout OooOoOO(boolean enabled) {
        return setEnableAutoLoadMore(enabled);
    }

    @Override
    public SmartRefreshLayout setEnableLoadMoreOnScroll(boolean enabled) {
        enableLoadMoreOnScroll = enabled;
        return this;
    }

    // ---- header, footer, content

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshHeader getRefreshHeader() {
        return header;
    }

    @Override
    public RefreshFooter getRefreshFooter() {
        return footer;
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        this.header = header;
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(RefreshHeader header, int width, int height) {
        return setRefreshHeader(header);
    }

    @Override
    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        this.footer = footer;
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer, int width, int height) {
        return setRefreshFooter(footer);
    }

    /**
     * Removes every child first, and the new content gets the end-of-list listener through
     * onViewAdded only if it is a RecyclerView.
     */
    @Override
    public SmartRefreshLayout setRefreshContent(View content) {
        removeAllViews();
        addView(content);
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshContent(View content, int width, int height) {
        removeAllViews();
        addView(content, width, height);
        return this;
    }

    // ---- drag and look settings: no drag here, so they are taken and not used

    @Override
    public SmartRefreshLayout setPrimaryColors(int... colors) {
        return this;
    }

    @Override
    public SmartRefreshLayout setAccentColors(int... colors) {
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableNestedScrolling(boolean enabled) {
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableOverScroll(boolean enabled) {
        return this;
    }

    @Override
    public SmartRefreshLayout setFooterScale(float scale) {
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLegacyHeader(boolean enabled) {
        return this;
    }

    @Override
    public SmartRefreshLayout setSpringScale(float scale) {
        return this;
    }

    @Override
    public SmartRefreshLayout setReboundInterpolator(Interpolator interpolator) {
        return this;
    }

    @Override
    public SmartRefreshLayout setDragRate(float rate) {
        return this;
    }

    @Override
    public SmartRefreshLayout setFooterTriggerRate(float rate) {
        return this;
    }

    @Override
    public SmartRefreshLayout setReboundDuration(int duration) {
        return this;
    }

    @Override
    public SmartRefreshLayout setHeaderHeightRatio(float ratio) {
        return this;
    }

    @Override
    public SmartRefreshLayout setFooterHeightRatio(float ratio) {
        return this;
    }

    @Override
    public SmartRefreshLayout setDragHeightRatio(float ratio) {
        return this;
    }

    @Override
    public SmartRefreshLayout setHeaderRatio(float ratio) {
        return this;
    }

    @Override
    public SmartRefreshLayout setFooterScaleRatio(float ratio) {
        return this;
    }

    @Override
    public SmartRefreshLayout setHeaderHeightPx(int heightPx) {
        return this;
    }

    @Override
    public SmartRefreshLayout setFooterHeightPx(int heightPx) {
        return this;
    }

    @Override
    public boolean animateSpring(int finalOffset, int duration, float velocity, boolean animationOnly) {
        return false;
    }

    @Override
    public boolean animateLoadMoreSpring(int finalOffset, int duration, float velocity, boolean animationOnly) {
        return false;
    }

    @Override
    public SmartRefreshLayout setEnableHeaderTranslation(boolean enabled) {
        return this;
    }

    @Override
    public SmartRefreshLayout setEnablePureScrollMode(boolean enabled) {
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableScrollContentWhenRefreshed(boolean enabled) {
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableFooterTranslation(boolean enabled) {
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableScrollDown(boolean enabled) {
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableClipHeader(boolean enabled) {
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableHeaderFollow(boolean enabled) {
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableFooterFollow(boolean enabled) {
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableFooterRebound(boolean enabled) {
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableFooterTrigger(boolean enabled) {
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefreshContentWhenLoading(boolean enabled) {
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefreshContentWhenRefreshing(boolean enabled) {
        return this;
    }
}
