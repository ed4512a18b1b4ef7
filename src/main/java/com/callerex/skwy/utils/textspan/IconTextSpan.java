/*
 * Draws a short text label inside a filled rounded rectangle in place of the characters the span
 * covers. Builde converts dp and sp inputs to pixels at set time and build() copies them into the
 * span's public fields. The text layout calls getSize() before draw(); getSize() creates the two
 * paints that drawBackground() and drawText() use, so draw() depends on it having run. insertIndex
 * is only stored on the span and returned by getInsertIndex.
 */
package com.callerex.skwy.utils.textspan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 带圆角背景的文字 Span，通过 IconTextSpan.Builde 创建
 */
public class IconTextSpan extends ReplacementSpan {
    /**
     * Created in initPaints from backgroundColor; a colour of 0 is fully transparent, so the box
     * does not show.
     */
    public Paint backgroundPaint;
    public float bottomPadding;
    public float cornerRadius;
    public float leftPadding;
    public float leftMargin;
    public float rightMargin;
    public float bottomMargin;
    /**
     * Last width returned by getSize, including paddings and margins.
     */
    public int measuredWidth;
    public float rightPadding;
    public int textColor;
    public String text;
    public TextPaint textPaint;
    public float textSize;
    public float topPadding;
    public float topMargin;
    public Typeface typeface;
    public int backgroundColor;
    /**
     * Set only through Builde.buildAt; the span does not read it.
     */
    public int insertIndex;//插入 TextSpan的坐标

    public IconTextSpan() {

    }


    /**
     * These static setters write straight into a span's public fields; Builde.build uses them, and
     * values are taken as pixels, without conversion.
     */
    public static void setCornerRadius(IconTextSpan span, float cornerRadius) {
        span.cornerRadius = cornerRadius;
    }


    public static void setBottomPadding(IconTextSpan span, float bottomPadding) {
        span.bottomPadding = bottomPadding;
    }


    public static void setLeftPadding(IconTextSpan span, float leftPadding) {
        span.leftPadding = leftPadding;
    }


    public static void setRightPadding(IconTextSpan span, float rightPadding) {
        span.rightPadding = rightPadding;
    }


    public static void setTopPadding(IconTextSpan span, float topPadding) {
        span.topPadding = topPadding;
    }


    public static void setBackgroundColor(IconTextSpan span, int backgroundColor) {
        span.backgroundColor = backgroundColor;
    }


    public static void setInsertIndex(IconTextSpan span, int insertIndex) {
        span.insertIndex = insertIndex;
    }


    public static void setBottomMargin(IconTextSpan span, float bottomMargin) {
        span.bottomMargin = bottomMargin;
    }


    public static void setLeftMargin(IconTextSpan span, float leftMargin) {
        span.leftMargin = leftMargin;
    }


    public static void setRightMargin(IconTextSpan span, float rightMargin) {
        span.rightMargin = rightMargin;
    }


    public static void setText(IconTextSpan span, String text) {
        span.text = text;
    }


    public static void setTextColor(IconTextSpan span, int textColor) {
        span.textColor = textColor;
    }


    public static void setTopMargin(IconTextSpan span, float topMargin) {
        span.topMargin = topMargin;
    }


    public static void setTextSize(IconTextSpan span, float textSize) {
        span.textSize = textSize;
    }

    public static void setTypeface(IconTextSpan span, Typeface typeface) {
        span.typeface = typeface;
    }

    /**
     * Uses a new Paint carrying only textSize, so it measures in the default typeface;
     * getTextBounds gives the ink bounds of the text, to which the left and right padding are
     * added. text must be non-null.
     */
    public final float getPaddedTextWidth() {
        Rect bounds = new Rect();
        Paint temp = new Paint();
        temp.setTextSize(textSize);
        temp.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width() + leftPadding + rightPadding;
    }

    /**
     * Ink width of the text alone, used by drawText to find the horizontal centre.
     */
    public final float getTextWidth() {
        Rect bounds = new Rect();
        Paint temp = new Paint();
        temp.setTextSize(textSize);
        temp.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }


    /**
     * Rebuilt on every getSize call, so field changes made before the next layout pass take
     * effect. Text is centre-aligned, which makes drawText's x the middle of the label.
     */
    public final void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setDither(true);

        textPaint = new TextPaint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        if (typeface != null) {
            textPaint.setTypeface(typeface);
        }
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setDither(true);
    }

    public int getInsertIndex() {
        return insertIndex;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // The background comes first so the text is painted on top of it.
        drawBackground(canvas, text, start, end, x, top, y, bottom, paint);
        drawText(canvas, text, start, end, x, top, y, bottom, paint);
    }

    /**
     * Left edge is x plus leftMargin and the width is the padded text width. Top and bottom use
     * the host paint's ascent and descent; ascent is negative, so y + ascent + topMargin lies
     * above the baseline, and bottomMargin raises the bottom edge.
     */
    public final void drawBackground(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float descent = textPaint.descent();
        float ascent = paint.ascent();
        float textSize = textPaint.getTextSize();
        RectF rectF = new RectF(x + leftMargin, y + ascent + topMargin,
                x + leftMargin + getPaddedTextWidth(), y + paint.descent() - bottomMargin);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, backgroundPaint);
    }

    /**
     * Example with host ascent -28, descent 8 and textPaint size 24: textHeight becomes 36 - 24 =
     * 12, and baseline becomes y + 6 - 28 = y - 22. If textPaint's top is -26 and bottom is 7,
     * textHeight is 33, and the baseline moves by (24 - 33) / 2 + 26 = 21.5, ending at y - 0.5.
     */
    public final void drawText(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // With centre alignment, the x position is the midpoint of the text inside the left
        // padding.
        x += leftMargin + leftPadding + getTextWidth() / 2; // 将RoundRect左边和Text居中
        float textHeight = fm.descent - fm.ascent;
        textHeight = textHeight - textPaint.getTextSize(); // 行高与文字大小之差
        float baseline = y + textHeight / 2 + fm.ascent;

        // From here the label's own paint metrics centre its glyph box on the offset found above.
        fm = textPaint.getFontMetrics();
        textHeight = fm.bottom - fm.top;
        baseline = baseline + (textPaint.getTextSize() - textHeight) / 2 - fm.top;  // 文本在框内中间
        canvas.drawText(this.text, x, baseline, textPaint);
    }

    /**
     * A textSize of 0 means none was set, so the host paint's size is used. Width is measured from
     * the characters the span covers in the host text, with this span's paint, plus both paddings
     * and both margins. Example: if those characters measure 40 px, the paddings are 6 each and
     * the margins 4 each, the result is 40 + 12 + 8 = 60.
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        if (textSize == 0.0f) textSize = paint.getTextSize();
        initPaints();
        measuredWidth = (int) (textPaint.measureText(text, start, end) + leftPadding
                + rightPadding + leftMargin + rightMargin);
        return measuredWidth;
    }

    @NonNull
    @Override
    public String toString() {
        return null == text ? "" : text;
    }

    /**
     * Holds label settings for building several spans; copy() gives an independent variant.
     */
    public static class Builde implements Cloneable {

        private Context mContext;

        public Builde(Context context) {
            this.mContext = context;
        }

        private int mBgColorValue;
        private int mTextColorValue;
        private float mTextSize;
        private float mRadius;

        /**
         * mMargin, when above 0, replaces all four side margins in build.
         */
        private float mTopMargin, mLeftMargin, mRightMargin, mBottomMargin, mMargin;

        private float TopPadding;
        private float BottomPadding;
        private float LeftPadding;
        private float RightPadding;
        /**
         * padding, when above 0, replaces all four side paddings in build.
         */
        private float padding;

        //默认是普通字体
        private Typeface typeface;

        @Override
        @NonNull
        public Builde clone() throws CloneNotSupportedException {
            return (Builde) super.clone();
        }

        /**
         * Shallow copy sharing the Context and typeface; returns null if cloning fails.
         */
        public Builde copy() {
            Builde builde = null;
            try {
                builde = clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return builde;
        }

        /**
         * The colour resource is resolved now through the application context's Resources, so the
         * builder stores ARGB.
         */
        public Builde setBackgroundColorRes(int backColorValue) {
            mBgColorValue = mContext.getApplicationContext().getResources().getColor(backColorValue);
            return this;
        }

        /**
         * Color.parseColor throws IllegalArgumentException for a string it cannot read.
         */
        public Builde setBackgroundColor(String backColor) {
            mBgColorValue = Color.parseColor(backColor);
            return this;
        }


        public Builde setTextColor(String textColor) {
            mTextColorValue = Color.parseColor(textColor);
            return this;
        }

        public Builde setTextColorRes(int textColorValue) {
            mTextColorValue = mContext.getApplicationContext().getResources().getColor(textColorValue);
            return this;
        }

        /**
         * Stored in pixels using the Context's display density; build applies it to all four sides
         * only when it is above 0.
         */
        public Builde setPadding(float padding) {
            this.padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP
                    , padding, mContext.getResources().getDisplayMetrics());
            return this;
        }

        public Builde setMargin(float margin) {
            mMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP
                    , margin, mContext.getResources().getDisplayMetrics());
            return this;
        }

        public Builde setTopPadding(float topPadding) {
            TopPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP
                    , topPadding, mContext.getResources().getDisplayMetrics());
            return this;
        }

        public Builde setBottomPadding(float bottomPadding) {
            BottomPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP
                    , bottomPadding, mContext.getResources().getDisplayMetrics());
            return this;
        }

        public Builde setLeftPadding(float leftPadding) {
            LeftPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP
                    , leftPadding, mContext.getResources().getDisplayMetrics());
            return this;
        }

        public Builde setRightPadding(float rightPadding) {
            RightPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP
                    , rightPadding, mContext.getResources().getDisplayMetrics());
            return this;
        }

        /**
         * Converted as sp, so the user's font scale is included; if it is left at 0, getSize uses
         * the host paint's size.
         */
        public Builde setTextSize(float textSize) {
            mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP
                    , textSize, mContext.getResources().getDisplayMetrics());
            return this;
        }

        /**
         * Scales the TextView's current pixel size with no unit conversion; e.g. 42 px with ratio
         * 0.8 gives 33.6 px.
         */
        public Builde setTextSizeRatio(TextView textView, float textSize) {
            this.mTextSize = textView.getTextSize() * textSize;
            return this;
        }

        public Builde setRadius(float radius) {
            this.mRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP
                    , radius, mContext.getResources().getDisplayMetrics());
            return this;
        }

        public Builde setTopMargin(float topMargin) {
            mTopMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP
                    , topMargin, mContext.getResources().getDisplayMetrics());
            return this;
        }

        public Builde setLeftMargin(float leftMargin) {
            mLeftMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP
                    , leftMargin, mContext.getResources().getDisplayMetrics());
            return this;
        }

        public Builde setRightMargin(float rightMargin) {
            mRightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP
                    , rightMargin, mContext.getResources().getDisplayMetrics());
            return this;
        }

        public Builde setBottomMargin(float bottomMargin) {
            mBottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP
                    , bottomMargin, mContext.getResources().getDisplayMetrics());
            return this;
        }


        public Builde setTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        /**
         * Per-side margins and paddings are copied first, then the uniform values overwrite them
         * when above 0. For example, setLeftPadding(2) followed by setPadding(4) gives every side
         * the pixel value of 4 dp.
         */
        public IconTextSpan build(String text) {
            IconTextSpan span = new IconTextSpan();
            IconTextSpan.setText(span, text);
            IconTextSpan.setTextSize(span, mTextSize);
            IconTextSpan.setCornerRadius(span, mRadius);
            IconTextSpan.setBackgroundColor(span, mBgColorValue);
            IconTextSpan.setTextColor(span, mTextColorValue);
            IconTextSpan.setTypeface(span, typeface);
            IconTextSpan.setTopMargin(span, mTopMargin);
            IconTextSpan.setLeftMargin(span, mLeftMargin);
            IconTextSpan.setRightMargin(span, mRightMargin);
            IconTextSpan.setBottomMargin(span, mBottomMargin);
            if (mMargin > 0) {
                IconTextSpan.setTopMargin(span, mMargin);
                IconTextSpan.setLeftMargin(span, mMargin);
                IconTextSpan.setRightMargin(span, mMargin);
                IconTextSpan.setBottomMargin(span, mMargin);
            }
            IconTextSpan.setLeftPadding(span, LeftPadding);
            IconTextSpan.setRightPadding(span, RightPadding);
            IconTextSpan.setTopPadding(span, TopPadding);
            IconTextSpan.setBottomPadding(span, BottomPadding);
            if (padding > 0) {
                IconTextSpan.setLeftPadding(span, padding);
                IconTextSpan.setRightPadding(span, padding);
                IconTextSpan.setTopPadding(span, padding);
                IconTextSpan.setBottomPadding(span, padding);
            }
            return span;
        }

        /**
         * Same as build, and also records insert on the span for the caller to read with
         * getInsertIndex.
         */
        public IconTextSpan buildAt(int insert, String text) {
            IconTextSpan span = build(text);
            IconTextSpan.setInsertIndex(span, insert);
            return span;
        }
    }
}
