/*
 * Swaps in a placeholder text and a sized compound drawable whenever the text it is given contains
 * a configured target string. Attributes are read once in initAttributes. Each setText call then
 * decides whether the target matches, with updateDrawable setting the color and base bounds and
 * placeCompoundDrawable adding offsets, padding and the side. Text that does not match clears the
 * drawable and restores the default color, and touch-up events near the right edge go to an
 * optional click listener.
 */
package com.callerex.skwy.voiceroom.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.callerex.skwy.R;

public class TextViewDrawable extends AppCompatTextView {
    /**
     * Substring whose presence in incoming text switches the view into placeholder-and-drawable
     * mode; null or empty disables that mode.
     */
    public String targetText;
    public String placeholderText;
    public Drawable compoundDrawable;
    public String fullText;
    public DrawableClickListener drawableClickListener;
    /**
     * Zero means the text color is left unchanged when the target matches.
     */
    public int targetTextColor;
    /**
     * After initAttributes, 0 or 2 place the drawable left, 1 top, 3 bottom, and any other value
     * right; see placeCompoundDrawable.
     */
    public int drawableLocation;
    public int offsetY;
    public int offsetX;
    public int paddingRight;
    public int paddingBottom;
    public int drawableWidth;
    public int drawableHeight;
    public int defaultTextColor;

    public TextViewDrawable(Context context) {
        this(context, null);
    }

    public TextViewDrawable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextViewDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setCompoundDrawables(null, null, null, null);
        // Until this runs targetText is null, so any text set during the superclass constructor
        // goes straight to super.setText.
        initAttributes(context, attrs, defStyleAttr);
    }

    private void updateDrawable() {
        if (TextUtils.isEmpty(this.targetText) || !this.fullText.contains(this.targetText)) {
            return;
        }
        if (0 != this.targetTextColor) {
            this.setTextColor(this.targetTextColor);
        }
        if (null != this.compoundDrawable) {
            Drawable[] compoundDrawables = getCompoundDrawables();
            int length = compoundDrawables.length;
            int i = 0;
            while (i < length) {
                Drawable drawable = compoundDrawables[i];
                if (drawable == this.compoundDrawable) {
                    break;
                }
                i++;
            }
            // 定义位图区域
            this.compoundDrawable.setBounds(0, 0, this.compoundDrawable.getIntrinsicWidth(), this.compoundDrawable.getIntrinsicHeight());
            // Bounds are rebuilt from the intrinsic size on every call, so the offsets and padding
            // that placeCompoundDrawable adds never pile up across repeated setText calls. Because
            // left and top are 0 here, right and bottom equal width and height: a 48x48 drawable
            // with drawableWidth 30 and drawableHeight 20 ends at (0,0,30,20).
            if (this.drawableWidth > 0) {
                this.compoundDrawable.setBounds(this.compoundDrawable.getBounds().left, this.compoundDrawable.getBounds().top,
                        this.drawableWidth, this.compoundDrawable.getIntrinsicHeight());
            }
            if (this.drawableHeight > 0) {
                this.compoundDrawable.setBounds(this.compoundDrawable.getBounds().left, this.compoundDrawable.getBounds().top,
                        this.compoundDrawable.getBounds().right, this.drawableHeight);
            }
            placeCompoundDrawable(this.compoundDrawable, this.drawableLocation);
        }
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Captured before any styling is applied, so setText can restore it when the target text
        // goes away.
        this.defaultTextColor = this.getCurrentTextColor();
        // Attributes are read by their index in the TextViewDrawable styleable array, so these
        // numbers must follow that array's order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextViewDrawable);
        this.targetText = typedArray.getString(3);
        this.compoundDrawable = typedArray.getDrawable(8);
        this.placeholderText = typedArray.getString(9);
        this.targetTextColor = typedArray.getInt(10, 0);
        this.drawableLocation = typedArray.getInt(1, 2);
        if (this.drawableLocation == 2) {
            this.drawableLocation = 0;
        }
        this.offsetY = typedArray.getDimensionPixelSize(7, 0);
        this.offsetX = typedArray.getDimensionPixelSize(5, 0);
        this.paddingRight = typedArray.getDimensionPixelSize(6, 0);
        this.paddingBottom = typedArray.getDimensionPixelSize(4, 0);
        this.drawableWidth = typedArray.getDimensionPixelSize(2, 0);
        this.drawableHeight = typedArray.getDimensionPixelSize(0, 0);
        typedArray.recycle();
    }

    /**
     * Offsets shift both edges, while paddings only grow the right or bottom edge, and each
     * applies only when positive: from (0,0,30,20), offsetY 5 gives (0,5,30,25), offsetX 4 gives
     * (4,5,34,25) and paddingRight 6 gives (4,5,40,25). setCompoundDrawables draws with these
     * bounds and sets the other three sides to null.
     */
    public final void placeCompoundDrawable(Drawable drawable, int location) {
        if (this.offsetY > 0) {
            drawable.setBounds(drawable.getBounds().left, drawable.getBounds().top + this.offsetY,
                    drawable.getBounds().right, drawable.getBounds().bottom + this.offsetY);
        }
        if (this.offsetX > 0) {
            drawable.setBounds(drawable.getBounds().left + this.offsetX, drawable.getBounds().top,
                    drawable.getBounds().right + this.offsetX, drawable.getBounds().bottom);
        }
        if (this.paddingRight > 0) {
            drawable.setBounds(drawable.getBounds().left, drawable.getBounds().top,
                    drawable.getBounds().right + this.paddingRight, drawable.getBounds().bottom);
        }
        if (this.paddingBottom > 0) {
            drawable.setBounds(drawable.getBounds().left, drawable.getBounds().top,
                    drawable.getBounds().right, drawable.getBounds().bottom + this.paddingBottom);
        }
        switch (location) {
            case 0:
                this.setCompoundDrawables(drawable, null, null, null);
                break;
            default:
                this.setCompoundDrawables(null, null, drawable, null);
                break;
            case 1:
                this.setCompoundDrawables(null, drawable, null, null);
                break;
            case 3:
                this.setCompoundDrawables(null, null, null, drawable);
                break;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The listener fires for touches in a drawable-wide strip at the
        // right edge, and the event still reaches super.
        if (event.getAction() == MotionEvent.ACTION_UP && null != this.compoundDrawable
                && null != this.drawableClickListener) {
            // Example: in a 300 px wide view with a drawable bounds width of 40, the listener
            // fires for x from 260 upward; paddingRight widens that strip.
            if (event.getX() >= (this.getWidth() - this.compoundDrawable.getBounds().width())) {
                this.drawableClickListener.onDrawableClick(this);
            }
        }
        return super.onTouchEvent(event);
    }

    public void setDefaultTextColor(int textColor) {
        this.defaultTextColor = textColor;
    }

    public void setDrawableClick(DrawableClickListener drawableClick) {
        this.drawableClickListener = drawableClick;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        this.fullText = "";
        if (!TextUtils.isEmpty(this.targetText)) {
            // Only a plain String can match; other CharSequence types, such as spanned text, take
            // the non-matching path.
            if (text instanceof String && ((String) text).contains(this.targetText)) {
                this.fullText = (String) text;
                // The view displays placeholderText rather than the given text, which is kept in
                // fullText for updateDrawable's match check.
                super.setText(this.placeholderText, type);
                updateDrawable();
                return;
            }
            // Any non-matching text removes the drawable if it is showing and restores the default
            // text color.
            if (null != this.compoundDrawable) {
                Drawable[] array;
                // If any side holds the configured drawable, all four sides are cleared.
                for (int length = (array = this.getCompoundDrawables()).length, i = 0; i < length; ++i) {
                    if (array[i] == this.compoundDrawable) {
                        this.setCompoundDrawables(null, null, null, null);
                    }
                }
            }
            if (this.getCurrentTextColor() != this.defaultTextColor) {
                this.setTextColor(this.defaultTextColor);
            }
        }
        super.setText(text, type);
    }

    public interface DrawableClickListener {
        void onDrawableClick(TextViewDrawable textViewDrawable);
    }
}
