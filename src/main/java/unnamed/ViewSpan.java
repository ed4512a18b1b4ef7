/*
 * Text span that draws a fixed-size View in place of its characters. The constructor measures and
 * lays out the view once, at exactly width by height from origin 0,0. getSize reports that width
 * and rewrites the line's font metrics to fit the view's height. draw shifts the canvas to the
 * span's x, centres the view vertically between top and bottom, and restores the canvas
 * afterwards. Layout happens only in the constructor, so the drawn size stays fixed.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.ReplacementSpan;
import android.view.View;
import androidx.annotation.NonNull;

public class ViewSpan extends ReplacementSpan {
    public View view;

    public ViewSpan(@NonNull View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        this.view = view;
    }

    @Override // android.text.style.ReplacementSpan
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        canvas.save();
        // Since the view was laid out at 0, getBottom is its height; for example, top 0, bottom 60
        // and height 40 give an offset of 10.
        canvas.translate(x, (((bottom - top) - this.view.getBottom()) / 2) + top);
        this.view.draw(canvas);
        canvas.restore();
    }

    @Override // android.text.style.ReplacementSpan
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // The view's left edge is 0, so rect.right equals the width given to the constructor.
        Rect rect = new Rect(this.view.getLeft(), this.view.getTop(), this.view.getRight(), this.view.getBottom());
        if (fontMetricsInt != null) {
            // Centre the view's height around the text line, shifted by a quarter of the text height
            Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
            // For example, a text height of 40 gives a quarter of 10, and a view height of 30
            // gives a half of 15, so descent is 5 and ascent is -25, a span of exactly 30.
            int quarterTextHeight = (paintMetrics.bottom - paintMetrics.top) / 4;
            int halfViewHeight = (rect.bottom - rect.top) / 2;
            int descent = halfViewHeight - quarterTextHeight;
            int ascent = -(halfViewHeight + quarterTextHeight);
            fontMetricsInt.top = ascent;
            fontMetricsInt.ascent = ascent;
            fontMetricsInt.bottom = descent;
            fontMetricsInt.descent = descent;
        }
        return rect.right;
    }
}
