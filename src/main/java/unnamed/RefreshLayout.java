/*
 * Contract for a pull-to-refresh container that wraps a content view with an optional refresh
 * header and load-more footer. Each setter returns a RefreshLayout, so configuration calls can be
 * chained. Query methods report enable flags and the current refresh or load state. Refresh and
 * load-more each have a spring animation method and finish methods, and the no-more-data condition
 * is controlled through resetNoMoreData, loadMoreNoData and setEnableNoMoreData.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;

/**
 * 刷新布局接口
 */
public interface RefreshLayout {

    //<editor-fold desc="功能性方法">

    /**
     * 设置主题颜色
     */
    RefreshLayout setPrimaryColors(@ColorInt int... colors);

    /**
     * 获取布局主视图
     */
    @NonNull
    ViewGroup getLayout();

    /**
     * 获取刷新头
     */
    @Nullable
    RefreshHeader getRefreshHeader();

    /**
     * 获取加载底部
     */
    @Nullable
    RefreshFooter getRefreshFooter();

    /**
     * 注册状态改变监听器
     */
    RefreshLayout setOnStateChangeListener(OnStateChangeListener listener);

    //</editor-fold>

    //<editor-fold desc="主要功能性开关方法">

    /**
     * 嵌套滚动
     */
    RefreshLayout setEnableNestedScrolling(boolean enabled);

    /**
     * 自动刷新
     */
    RefreshLayout autoRefresh();

    //</editor-fold>

    //<editor-fold desc="Header 和 Footer">
    RefreshLayout setRefreshHeader(@NonNull RefreshHeader header);

    /**
     * Adds an explicit width and height to the one-argument header setter; the footer setters
     * follow the same pattern.
     */
    RefreshLayout setRefreshHeader(@NonNull RefreshHeader header, int width, int height);

    RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer);

    RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer, int width, int height);

    boolean isEnableRefresh();

    RefreshLayout setEnableOverScroll(boolean enabled);

    boolean isEnableLoadMore();

    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    /**
     * Annotated to the inclusive range 1 to 10, so lint flags constant arguments below 1 or above
     * 10.
     */
    RefreshLayout setFooterScale(@FloatRange(from = 1, to = 10) float scale);

    /**
     * Deprecated but still abstract, so every implementation must still provide it.
     */
    @Deprecated
    RefreshLayout setEnableLegacyHeader(boolean enabled);

    /**
     * Shares the 1 to 10 range of setFooterScale.
     */
    RefreshLayout setSpringScale(@FloatRange(from = 1, to = 10) float scale);

    RefreshLayout setReboundInterpolator(@NonNull Interpolator interpolator);

    /**
     * Carries no range annotation, unlike the scale setters, so any float passes compile-time
     * checks.
     */
    RefreshLayout setDragRate(float rate);

    RefreshLayout setRefreshContent(@NonNull View content);

    RefreshLayout setFooterTriggerRate(float rate);
    //</editor-fold>

    //<editor-fold desc="参数设置">

    RefreshLayout setReboundDuration(int duration);

    /**
     * Ratio is annotated to 0 to 1, the same range as setFooterHeightRatio and setHeaderRatio.
     */
    RefreshLayout setHeaderHeightRatio(@FloatRange(from = 0, to = 1) float ratio);

    RefreshLayout setFooterHeightRatio(@FloatRange(from = 0, to = 1) float ratio);

    /**
     * Unlike the other height ratios this one has no range annotation.
     */
    RefreshLayout setDragHeightRatio(float ratio);

    RefreshLayout setHeaderRatio(@FloatRange(from = 0, to = 1) float ratio);

    RefreshLayout setFooterScaleRatio(float ratio);

    RefreshLayout setAccentColors(@ColorInt int... colors);
    //</editor-fold>

    //<editor-fold desc="状态操作">

    boolean animateSpring(int finalOffset, int duration, float velocity, boolean animationOnly);

    /**
     * Load-more counterpart of animateSpring with the same four parameters and a boolean result.
     */
    boolean animateLoadMoreSpring(int finalOffset, int duration, float velocity, boolean animationOnly);

    boolean isRefreshing();

    /**
     * Takes the state as a plain int rather than a RefreshState value.
     */
    boolean isRefreshingState(int state);

    boolean isLoading();

    /**
     * Annotated non-null, so callers need no null check on the returned state.
     */
    @NonNull
    RefreshState getState();
    //</editor-fold>

    //<editor-fold desc="状态变更">
    RefreshLayout finishRefresh();

    /**
     * 完成刷新
     */
    RefreshLayout finishRefreshWithFlags(int page, boolean success, Boolean new_noMoreData);

    RefreshLayout finishLoadMore();

    /**
     * noMoreData is a primitive boolean here, while finishRefreshWithFlags takes a boxed Boolean
     * that may also be null.
     */
    RefreshLayout finishLoadMoreWithFlags(int minit, boolean success, boolean noMoreData);

    RefreshLayout closeAll();

    //</editor-fold>

    //<editor-fold desc="监听器">
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setMultiPurposeListener(ScrollStateListener listener);

    RefreshLayout setRefreshStyle(TrackEventListener trackEventListener);

    RefreshLayout setFooterMode(FooterMode footerMode);

    //</editor-fold>

    RefreshLayout setEnableHeaderTranslation(boolean enabled);

    RefreshLayout setEnableLoadMoreOnScroll(boolean enabled);

    RefreshLayout setEnablePureScrollMode(boolean enabled);

    RefreshLayout setEnableScrollContentWhenRefreshed(boolean enabled);

    RefreshLayout setEnableFooterTranslation(boolean enabled);

    RefreshLayout setEnableScrollDown(boolean enabled);

    RefreshLayout setEnableClipHeader(boolean enabled);

    RefreshLayout setEnableHeaderFollow(boolean enabled);

    RefreshLayout setEnableFooterFollow(boolean enabled);

    RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled);

    RefreshLayout setEnableFooterRebound(boolean enabled);

    RefreshLayout setEnableFooterTrigger(boolean enabled);

    RefreshLayout setEnableRefreshContentWhenLoading(boolean enabled);

    RefreshLayout setEnableRefreshContentWhenRefreshing(boolean enabled);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setEnableNoMoreData(boolean enabled);

    /**
     * Overload of the one-argument setRefreshContent that also passes a width and height.
     */
    RefreshLayout setRefreshContent(@NonNull View content, int width, int height);

    /**
     * Sets the header height directly in pixels, alongside the ratio-based sizing setters.
     */
    RefreshLayout setHeaderHeightPx(int heightPx);

    RefreshLayout setFooterHeightPx(int heightPx);

    /**
     * Paired with loadMoreNoData below; one clears and the other sets the no-more-data condition
     * by name.
     */
    RefreshLayout resetNoMoreData();

    RefreshLayout loadMoreNoData();
}
