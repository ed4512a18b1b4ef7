/*
 * Footer for a pull-up refresh layout that shows a hint text or a progress bar as the layout
 * reports load states. initView inflates the layout and finds the two child views, which
 * onStateChanged and setNoMoreData then switch between. The noMoreData flag, set through
 * setNoMoreData, overrides every state with the bottom-line text. setTextStyle picks one of two
 * text colors and returns the footer for chaining.
 */
package com.callerex.skwy.common.views.refresh;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.RefreshLayout;
import unnamed.RefreshState;
import unnamed.RefreshFooter;
import unnamed.RefreshKernel;
import unnamed.SpinnerStyle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.SkwyCommonUtils;

public class AppRefreshFooter extends FrameLayout implements RefreshFooter {

    /**
     * Style codes for setTextStyle; only STYLE_DARK is tested, so STYLE_PLAIN and any other number
     * get the default color.
     */
    public static final int STYLE_PLAIN = 5;
    public static final int STYLE_DARK = 55;

    /**
     * These static strings are resolved once, when the class is first loaded, through
     * SkwyCommonUtils.
     */
    public static final String refreshSuccessText = SkwyCommonUtils.getResString(R.string.skwy_refresh_success);
    public static final String refreshFailedText = SkwyCommonUtils.getResString(R.string.skwy_refresh_failed);
    public static final String loadMoreText = SkwyCommonUtils.getResString(R.string.skwy_load_more_ing);
    /**
     * Kept per instance so the two-argument constructor can replace it with a custom bottom text.
     */
    public String noDataText = SkwyCommonUtils.getResString(R.string.skwy_i_have_bottom_line);

    public TextView stateDesc;
    public ProgressBar progressBar;

    public boolean noMoreData;

    public AppRefreshFooter(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public AppRefreshFooter(@NonNull Context context, String bottomText) {
        super(context);
        initView(context, bottomText);
    }

    public final void initView(Context context, @Nullable String bottomText) {
        // An empty or null bottomText keeps the resource default.
        if (!TextUtils.isEmpty(bottomText)) {
            noDataText = bottomText;
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching, then added by hand as the single child of this frame.
        View view = inflater.inflate(R.layout.view_app_refresh_footer, this, false);
        addView(view);
        stateDesc = view.findViewById(R.id.tv_state_desc);
        progressBar = view.findViewById(R.id.progress_bar);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // With noMoreData set, every state shows the bottom text and hides the progress bar;
        // otherwise states not listed below leave both views as they were.
        if (!noMoreData) {
            switch (newState) {
                case None:
                case PullUpToLoad:
                    stateDesc.setVisibility(VISIBLE);
                    progressBar.setVisibility(GONE);
                    stateDesc.setText("上拉加载更多");
                    break;
                case Loading:
                case LoadReleased:
                    stateDesc.setVisibility(GONE);
                    progressBar.setVisibility(VISIBLE);
                    break;
                case ReleaseToLoad:
                    stateDesc.setVisibility(VISIBLE);
                    progressBar.setVisibility(GONE);
                    stateDesc.setText("是时候放手了");
                    break;
            }
        } else {
            stateDesc.setVisibility(VISIBLE);
            stateDesc.setText(noDataText);
            progressBar.setVisibility(GONE);
        }
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    /**
     * The color, drag, release, animator and init callbacks are left empty; only state changes and
     * the no-more-data flag change what is shown.
     */
    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // The success flag is not used; only noMoreData decides the number handed back.
        return noMoreData ? 0 : 300;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Only a change of the flag touches the views, so repeated calls with the same value do
        // nothing, and true is returned in both cases. Turning the flag off sets the loading text
        // and shows the progress bar but leaves the text view's visibility unchanged.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            if (noMoreData) {
                stateDesc.setText(noDataText);
                progressBar.setVisibility(GONE);
            } else {
                stateDesc.setText(loadMoreText);
                progressBar.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    public AppRefreshFooter setTextStyle(int style) {
        // Example: setTextStyle(STYLE_DARK) applies skwy_c_323643, while setTextStyle(STYLE_PLAIN)
        // falls to skwy_c_text_main_color.
        if (STYLE_DARK == style) {
            stateDesc.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_323643));
        } else {
            stateDesc.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color));
        }
        return this;
    }
}
