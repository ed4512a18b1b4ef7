// Stand-in for XPopup's PhotoView: an ImageView that fits its image and keeps a supplementary matrix, reporting changes of it to the matrix listener; no pinch zoom.
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.RectFCallback2;

public class PhotoView extends ImageView {
    private final Matrix suppMatrix = new Matrix();
    private RectFCallback2 matrixChangeListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    // There is no zoom here, so the switch has nothing to turn on or off.
    public void setZoomable(boolean zoomable) {
    }

    public void setOnMatrixChangeListener(RectFCallback2 listener) {
        matrixChangeListener = listener;
    }

    // getSuppMatrix
    public void OooO0o(Matrix matrix) {
        matrix.set(suppMatrix);
    }

    // setSuppMatrix
    public boolean OooO(Matrix matrix) {
        suppMatrix.set(matrix);
        Drawable d = getDrawable();
        if (matrixChangeListener != null && d != null) {
            RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            suppMatrix.mapRect(rect);
            matrixChangeListener.onRectUpdated(rect);
        }
        return true;
    }
}
