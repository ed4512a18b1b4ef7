/*
 * Header for a pull-down refresh layout that shows a hint text or a progress bar as the layout
 * reports refresh states. Every constructor inflates the same child layout through initView, after
 * which onStateChanged swaps between the two views and the color setters restyle the text. It
 * reuses the footer's STYLE_DARK code for its dark style.
 */
package com.callerex.skwy.common.views.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.SpinnerStyle;
import unnamed.RefreshState;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.RefreshHeader;
import unnamed.RefreshKernel;
import unnamed.RefreshLayout;
import unnamed.SkwyCommonUtils;

public class AppRefreshHeader extends FrameLayout implements RefreshHeader {
    public TextView stateDesc;
    public ProgressBar progressBar;

    public AppRefreshHeader(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AppRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AppRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated unattached and added as the only child, so stateDesc and progressBar are found
        // before any state callback uses them.
        View view = inflater.inflate(R.layout.view_app_refresh_header, this, false);
        addView(view);
        stateDesc = view.findViewById(R.id.tv_state_desc);
        progressBar = view.findViewById(R.id.progress_bar);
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
     * The color, release, animator, drag, init and moving callbacks do nothing here.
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
        // Returns 300 whether or not the refresh succeeded, unlike the footer, which returns 0
        // once no data is left.
        return 300;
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

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            // None shares the pull-down text, so returning to rest restores the hint and hides the
            // progress bar.
            case PullDownToRefresh:
                stateDesc.setVisibility(VISIBLE);
                progressBar.setVisibility(GONE);
                stateDesc.setText("继续下拉刷新");
                break;
            case Refreshing:
                stateDesc.setVisibility(GONE);
                progressBar.setVisibility(VISIBLE);
                break;
            case ReleaseToRefresh:
                // Only the text changes here; visibility is left from the previous state, such as
                // PullDownToRefresh, which already showed the text. States not listed leave both
                // views as they were, so the progress bar shown for Refreshing stays until a
                // listed state changes it.
                stateDesc.setText("是时候放手了");
                break;
        }
    }

    public AppRefreshHeader setTextColor(int color) {
        // The color argument is a color resource id, resolved through SkwyCommonUtils.getResColor,
        // not a packed ARGB value.
        stateDesc.setTextColor(SkwyCommonUtils.getResColor(color));
        return this;
    }

    public AppRefreshHeader setTextStyle(int style) {
        // Same mapping as the footer: only 55 gives the dark color, and any other code gives the
        // main text color.
        if (AppRefreshFooter.STYLE_DARK == style) {
            stateDesc.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_323643));
        } else {
            stateDesc.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color));
        }
        return this;
    }
}
