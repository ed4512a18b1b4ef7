/*
 * Full-size overlay that paints one filled rounded rectangle over its whole area in translucent
 * black.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.FrameLayout;

public final class RoundedOverlayView extends FrameLayout {

    public Paint paint;

    public RectF rectF;

    public float cornerRadius;

    public RoundedOverlayView(Context context) {
        super(context);
        // In the #AARRGGBB format this is black with alpha 0xb1, which is partly see-through.
        initPaint(Color.parseColor("#b1000000"));
        setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
    }

    public final void initPaint(int color) {
        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    public final void setCornerRadius(float cornerRadius) {
        // The argument is taken in dp, and the stored radius is whatever ScreenUtils.dpToPx
        // returns for this context.
        this.cornerRadius = ScreenUtils.dpToPx(cornerRadius, getContext());
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // rectF is only set in onSizeChanged, so drawing depends on a size having been assigned
        // first.
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rectF = new RectF(0f, 0f, (float) w, (float) h);
    }
}
