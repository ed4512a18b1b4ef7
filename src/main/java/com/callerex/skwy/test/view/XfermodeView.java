/*
 * Draws a text string whose glyphs act as a mask for a horizontally scrolling bitmap texture.
 * setData stores the paint and string, derives the text box, a centered baseline and a texture
 * scaled to the text height, then requests a redraw. onDraw draws the text into an offscreen layer
 * and composites the texture with SRC_IN so it shows only inside the glyphs. It reschedules itself
 * every frame while a texture exists. initPaints must be called before a texture is drawn.
 */
package com.callerex.skwy.test.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.callerex.skwy.main.bean.ColorNameInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class XfermodeView extends View {
    public static final long FRAME_DELAY_MS = 10;
    /**
     * Divisor that turns scrollOffset into a 0..1 fraction of the texture width; at 10 per frame,
     * one full pass takes 1000 frames.
     */
    public static final float SCROLL_SCALE = 10000f;

    public PorterDuffXfermode srcInXfermode;
    public Bitmap scrollBitmap;
    public Paint bitmapPaint;

    public String text;
    public int textWidth;
    public int textHeight;
    public float textBaseline;
    public float topPadding;
    public float scrollOffset;
    public Paint textPaint;
    public RectF textRectF;

    public XfermodeView(Context context) {
        this(context, null);
    }

    public XfermodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XfermodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initPaints() {
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn until setData has supplied a paint.
        if (textPaint == null) {
            return;
        }
        // The offscreen layer bounded by the text box lets SRC_IN blend against the glyph pixels
        // only, not against whatever is already on the canvas.
        int sc = canvas.saveLayer(textRectF, null);
        canvas.drawText(text, textRectF.centerX(), textBaseline, textPaint);
        if (scrollBitmap != null) {
            bitmapPaint.setXfermode(srcInXfermode);
            // For example, an offset of 2500 gives progress 0.25; with a 200 px wide texture, the
            // two copies land at x -50 and x 150.
            float progress = scrollOffset / SCROLL_SCALE;
            // Wraps back to the start once a full texture width has scrolled by.
            if (progress >= 1) {
                progress = 0;
                scrollOffset = 0;
            }
            // Two copies side by side so the scrolling texture wraps around inside the text.
            canvas.drawBitmap(scrollBitmap, -progress * scrollBitmap.getWidth(), topPadding, bitmapPaint);
            canvas.drawBitmap(scrollBitmap, -progress * scrollBitmap.getWidth() + scrollBitmap.getWidth(), topPadding, bitmapPaint);
            // Advancing and scheduling the next frame here keeps the animation running for as long
            // as a texture is set.
            scrollOffset += FRAME_DELAY_MS;
            postInvalidateDelayed(FRAME_DELAY_MS);
        }
        // Clears the mode so the bitmap paint carries no blend state outside this layer.
        bitmapPaint.setXfermode(null);
        canvas.restoreToCount(sc);
    }

    public void setData(ColorNameInfo info, String text, Paint textPaint, Rect textBounds, float topPaddingScale) {
        this.text = text;
        this.textPaint = textPaint;
        textWidth = Math.abs(textBounds.left - textBounds.right);
        textHeight = Math.abs(textBounds.bottom - textBounds.top);
        topPadding = textHeight * topPaddingScale;
        // The text box sits topPadding below the view's top, which matches the vertical position
        // at which the texture is drawn.
        textRectF = new RectF(0, topPadding, textWidth, textHeight + topPadding);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // This is the distance from the font box center down to the baseline. For example, top -30
        // and bottom 8 give 19 - 8 = 11, so the baseline sits 11 px below the box center.
        float offset = (metrics.bottom - metrics.top) / 2 - metrics.bottom;
        textBaseline = textRectF.centerY() + offset;

        Bitmap bitmap = BitmapFactory.decodeFile(info.getScrollFile().getPath());
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (width > 0 && height > 0) {
                // Scale the texture to the text height.
                Matrix matrix = new Matrix();
                // For example, a text height of 40 and an 80 px tall image give 0.5, so the
                // texture's height matches the text.
                float scale = (float) textHeight / height;
                // Reached only when textHeight is 0; the scale stays at 1 instead of shrinking the
                // texture to nothing.
                if (scale <= 0) {
                    scale = 1;
                }
                matrix.postScale(scale, scale);
                scrollBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            } else {
                scrollBitmap = null;
            }
        } else {
            scrollBitmap = null;
        }
        // This redraw also starts the scroll loop, because onDraw reschedules itself whenever
        // scrollBitmap is set.
        postInvalidate();
    }
}
