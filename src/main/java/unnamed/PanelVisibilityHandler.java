package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import cn.dreamtobe.kpswitch.IPanelConflictLayout;
import cn.dreamtobe.kpswitch.R;
import cn.dreamtobe.kpswitch.util.ViewUtil;

/**
 * Utility Class to handle visibility of panel
 */
public class PanelVisibilityHandler implements IPanelConflictLayout {

    /**
     * The view whose visibility this handler controls.
     */
    public final View panelView;

    //indicate whether panel show or hide
    public boolean hidden = false;

    public boolean ignoreRecommendHeight = false;

    public boolean locked = false;

    /**
     * With null attrs, ignoreRecommendHeight stays false.
     */
    public PanelVisibilityHandler(View panelView, AttributeSet attrs) {
        this.panelView = panelView;
        if (attrs != null) {
            TypedArray typedArray = null;
            try {
                typedArray = panelView.getContext().obtainStyledAttributes(attrs, R.styleable.KPSwitchPanelLayout);
                ignoreRecommendHeight = typedArray.getBoolean(R.styleable.KPSwitchPanelLayout_ignore_recommend_height, false);
            } finally {
                if(typedArray!=null){
                    typedArray.recycle();
                }
            }

        }
    }

    /**
     * @param visibility expect visibility
     * @return whether the expected visibility is already applied, or is held back while locked
     */
    public boolean shouldSkipVisibility(int visibility) {
        // Asking for VISIBLE clears hidden even when the call is then skipped, so the next measure
        // no longer collapses the panel.
        if (visibility==View.VISIBLE) {
            hidden = false;
        }

        // True when nothing would change, or when locked and VISIBLE is requested; the caller then
        // skips applying it.
        return visibility==panelView.getVisibility() ||
                (isKeyboardShowing() && visibility==View.VISIBLE);
    }

    /**
     * Marks the panel as hidden; it is collapsed on the next measure.
     */
    @Override
    public void handleHide() {
        hidden = true;
    }

    @Override
    public void handleShow() {
        // Showing must go through the panel layout itself, so this always throws.
        throw new IllegalAccessError("You can't invoke handle show in handler, please instead of "
                + "handling in the panel layout, "
                + "maybe just need invoke super.setVisibility(View.VISIBLE)");
    }

    /**
     * @return locked
     */
    @Override
    public boolean isKeyboardShowing() {
        return locked;
    }

    public void applyVisibility(int visibility) {
        // When the recommended height is ignored, visibility is not forwarded to ViewUtil.refreshHeight.
        if(ignoreRecommendHeight){
            return;
        }
        ViewUtil.refreshHeight(panelView, visibility);
    }

    /**
     * Collapses the panel to zero size while it is hidden.
     */
    public int[] onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (hidden) {
            panelView.setVisibility(View.GONE);
            // Zero EXACTLY specs make a hidden panel measure as 0x0. The returned array is width
            // first, then height.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY);
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY);
        }

        return new int[] {widthMeasureSpec, heightMeasureSpec};
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean isVisible() {
        return !hidden;
    }

    @Override
    public void setIgnoreRecommendHeight(boolean ignoreRecommendHeight) {
        this.ignoreRecommendHeight = ignoreRecommendHeight;
    }
}
