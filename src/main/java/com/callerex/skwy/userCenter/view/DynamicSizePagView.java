/*
 * Hosts a PAGImageView child and sizes both itself and that child from measured text, so a PAG
 * file can be played with a given string placed in it. Each constructor runs init, which adds the
 * child pinned to the top, start and end and configures it through PagPlayer. setDataStr then
 * shows the view, resizes both views and loads the file with keyPag as replacement text, while
 * reset clears the composition and hides the view.
 */
package com.callerex.skwy.userCenter.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.libpag.PAGImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PagPlayer;

public class DynamicSizePagView extends ConstraintLayout {
    public PAGImageView pagView;

    public DynamicSizePagView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public DynamicSizePagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DynamicSizePagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public DynamicSizePagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        pagView = new PAGImageView(context);
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
        lp.topToTop = LayoutParams.PARENT_ID;
        lp.endToEnd = LayoutParams.PARENT_ID;
        lp.startToStart = LayoutParams.PARENT_ID;
        addView(pagView, lp);
        PagPlayer.applyScaleAndLoop(pagView, -1);
    }

    public void reset() {
        pagView.setComposition(null);
        PagPlayer.cacheAndPause(pagView);
        this.setVisibility(GONE);
    }

    public void setDataStr(String pagPath, String keyPag, float textSize) {
        this.setVisibility(VISIBLE);
        Paint mPaint = new Paint();
        mPaint.setTextSize(textSize);
        float side = 1.1f;
        // The container width is the text width plus ten percent, truncated to an int: text
        // measuring 100 px gives 110 px.
        int width = (int) (mPaint.measureText(keyPag) * side);
        // The child width comes from a fixed sample string, so it does not follow keyPag and may
        // be wider or narrower than the container.
        int pagWidth = (int) mPaint.measureText("柜柜柜柜柜柜柜柜");
        int height = (int) textSize;

        // getLayoutParams is used without a null check, so this must run once the view has layout
        // params, for example after it has been added to a parent.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        this.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams pagLp = pagView.getLayoutParams();
        pagLp.width = pagWidth;
        pagLp.height = height;
        pagView.setLayoutParams(pagLp);

        requestLayout();
        PagPlayer.loadWithReplacedText(pagView, pagPath, keyPag);
    }
}
