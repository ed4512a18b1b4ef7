/*
 * Span that replaces its text range with the same characters drawn in its own size and optional
 * color. createPaint derives that paint from the layout's paint for both measuring and drawing, so
 * the width and the drawn glyphs match.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public class VerticalCenterSpan extends ReplacementSpan {
    // -1 keeps the color of the paint passed in
    public int color = -1;
    public float fontSize;

    public VerticalCenterSpan(float fontSizePx) {
        this.fontSize = fontSizePx;
    }

    /**
     * Copies the incoming paint, turns fake bold off and sets the span's size, leaving the
     * caller's paint unmodified.
     */
    public final TextPaint createPaint(Paint srcPaint) {
        TextPaint textPaint = new TextPaint(srcPaint);
        textPaint.setFakeBoldText(false);
        int textColor = this.color;
        if (textColor != -1) {
            textPaint.setColor(textColor);
        }
        textPaint.setTextSize(this.fontSize);
        return textPaint;
    }

    public VerticalCenterSpan(float fontSizePx, int fontColor) {
        this.fontSize = fontSizePx;
        this.color = fontColor;
    }

    @Override // android.text.style.ReplacementSpan
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Draws at the baseline y it is given; the font metrics are only logged and are not used
        // for placement.
        CharSequence subSequence = text.subSequence(start, end);
        TextPaint textPaint = createPaint(paint);
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        AppLogger.debug("VerticalCenterSpan", "y:" + y + " descent:" + fontMetricsInt.descent + " ascent:" + fontMetricsInt.ascent + " bottom:" + bottom + " top:" + top);
        canvas.drawText(subSequence.toString(), x, y, textPaint);
    }

    @Override // android.text.style.ReplacementSpan
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        return (int) createPaint(paint).measureText(text.subSequence(start, end).toString());
    }
}
