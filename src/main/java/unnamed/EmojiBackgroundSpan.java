/*
 * Draws an emoji span on a canvas in three layers. The paint is first resolved from any other
 * character styles over the same range. A background fill is drawn when that paint has a non-zero
 * bgColor, and then the indicator rectangle when EmojiCompat enables it. Last, the metadata passed
 * to the constructor draws the emoji itself, using the resolved paint.
 */
package unnamed;

import androidx.emoji2.text.EmojiMetadata;
import androidx.emoji2.text.EmojiSpan;
import androidx.annotation.RequiresApi;
import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

import androidx.emoji2.text.EmojiCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * EmojiSpan which draws background.
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@RequiresApi(19)
public final class EmojiBackgroundSpan extends EmojiSpan {

    /**
     * Shared fill paint for the span indicator, created on first use.
     */
    @Nullable
    public static Paint sSharedPaint;
    /**
     * Scratch paint reused across draws so styled spans don't allocate a new TextPaint every
     * frame; it is created lazily by applySpanStyles.
     */
    @Nullable
    public TextPaint mTempPaint;

    public EmojiBackgroundSpan(@NonNull EmojiMetadata spanContext) {
        super(spanContext);
    }

    @NonNull
    public static Paint getSharedPaint() {
        // Built once, so its color is whatever EmojiCompat reported on the first call; later
        // indicator color changes are not picked up.
        if (sSharedPaint == null) {
            sSharedPaint = new TextPaint();
            sSharedPaint.setColor(EmojiCompat.get().getEmojiSpanIndicatorColor());
            sSharedPaint.setStyle(Paint.Style.FILL);
        }
        return sSharedPaint;
    }

    @Nullable
    public final TextPaint applySpanStyles(@Nullable CharSequence text, int start, int end, Paint p) {
        if (text instanceof Spanned) {
            final Spanned spanned = (Spanned) text;
            CharacterStyle[] spans = spanned.getSpans(start, end,
                    CharacterStyle.class);
            // Copying is skipped when no span exists or when the only span is this one, since this
            // span changes nothing in the paint.
            if (spans.length > 0 && (spans.length != 1 || spans[0] != EmojiBackgroundSpan.this)) {
                TextPaint tempPaint = mTempPaint;
                if (tempPaint == null) {
                    tempPaint = new TextPaint();
                    mTempPaint = tempPaint;
                }
                // Works on a copy so updateDrawState never alters the caller's paint.
                tempPaint.set(p);
                for (CharacterStyle span : spans) {
                    span.updateDrawState(tempPaint);
                }
                return tempPaint;
            }
        }
        // With no other styles, the caller's paint is used directly if it is a TextPaint;
        // otherwise null tells draw to fall back to p.
        return p instanceof TextPaint ? (TextPaint) p : null;
    }

    /**
     * Swaps in bgColor and FILL, then restores the original color and style, because the same
     * paint is reused to draw the emoji afterwards.
     */
    public void drawBackground(Canvas canvas, TextPaint paint, float x, float x1, float top, float bottom) {
        final int color = paint.getColor();
        final Paint.Style style = paint.getStyle();
        paint.setColor(paint.bgColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(x, top, x1, bottom, paint);
        paint.setStyle(style);
        paint.setColor(color);
    }

    @Override
    public void draw(@NonNull Canvas canvas,
            @SuppressLint("UnknownNullness") CharSequence text,
            @androidx.annotation.IntRange(from = 0) int start, @androidx.annotation.IntRange(from = 0) int end,
            float x, int top, int y, int bottom, @NonNull Paint p) {
        TextPaint tempPaint = applySpanStyles(text, start, end, p);

        // A bgColor of 0 is fully transparent, so no rectangle is drawn.
        if (tempPaint != null
                && tempPaint.bgColor != 0) {
            drawBackground(canvas, tempPaint, x, x + getWidth(), top, bottom);
        }

        if (EmojiCompat.get().isEmojiSpanIndicatorEnabled()) {
            canvas.drawRect(x, top, x + getWidth(), bottom, getSharedPaint());
        }
        // Falls back to the caller's paint when applySpanStyles found no TextPaint.
        final Paint tmpPaint = tempPaint != null ? tempPaint : p;
        getSpanContext().draw(canvas, x, y, tmpPaint);
    }
}
