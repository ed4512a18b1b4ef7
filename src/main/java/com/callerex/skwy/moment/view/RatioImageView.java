/*
 * Sizes an ImageView from a ratio: one side comes from a fixed size or the measure spec, and the
 * other is that side times widthRatio or heightRatio. The ratio is either set directly with
 * setWidthRatio/setHeightRatio or, with a fit flag, derived in onMeasure from drawableSizeRatio,
 * which setImageDrawable and setImageResource keep current through updateDrawableRatio. Width and
 * height ratios exclude each other: each setter clears the other, and onMeasure throws if both are
 * positive.
 */
package com.callerex.skwy.moment.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.callerex.skwy.R;
import unnamed.SelectorBackground;

/**
 * 根据 设置的宽高比例 确定View尺寸
 * <p>
 * 支持根据DrawableSize宽高比 来适应View的宽或高
 */
public class RatioImageView extends AppCompatImageView {
    public boolean fitWidthToRatio;// 宽度自适应：根据图片宽高比计算宽度
    public boolean fitHeightToRatio;// 高度自适应：根据图片宽高比计算高度
    /**
     * Intrinsic width over height, e.g. 800x600 gives 1.33; -1 means unknown and turns the fit
     * step in onMeasure off.
     */
    public float drawableSizeRatio = -1;// 图片宽高比
    public int maxWidth = -1;// 宽度自适应限制的最大宽度,超过该宽度会按照控件可用高度进行缩放
    public int maxHeight = -1;// 高度自适应限制的最大高度,超过该宽度会按照控件可用宽度进行缩放

    public float widthRatio = -1F;// 按高度缩放时：最终缩放结果宽度的比例
    public float heightRatio = -1F;// 按宽度缩放时：最终缩放结果高度的比例

    public int fixedWidth = -1;// 按高度比例计算时使用的宽度值
    public int fixedHeight = -1;// 按宽度比例计算时使用的高度值

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);

        // Unlike updateDrawableRatio, this runs whether or not a fit flag is set.
        if (getDrawable() != null)// 获取xml中drawable属性设置的图片
            drawableSizeRatio = (getDrawable().getIntrinsicWidth() * 1.0f) / getDrawable().getIntrinsicHeight();
    }

    public final void readAttributes(AttributeSet attrs) {
        // The numbers are positions in R.styleable.RatioImageView; each read keeps the field's
        // current value when the attribute is absent, so unset sizes and ratios stay -1.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        fitWidthToRatio = ta.getBoolean(3, fitWidthToRatio);
        fitHeightToRatio = ta.getBoolean(2, fitHeightToRatio);

        maxWidth = ta.getDimensionPixelOffset(5, maxWidth);
        maxHeight = ta.getDimensionPixelOffset(4, maxHeight);

        heightRatio = ta.getFloat(1, heightRatio);
        widthRatio = ta.getFloat(7, widthRatio);


        fixedWidth = ta.getDimensionPixelOffset(6, fixedWidth);
        fixedHeight = ta.getDimensionPixelOffset(0, fixedHeight);

        ta.recycle();
        SelectorBackground.applySelectorAttrs(getContext(), this, attrs);
    }

    public boolean isFitWidthToRatio() {
        return fitWidthToRatio;
    }

    public boolean isFitHeightToRatio() {
        return fitHeightToRatio;
    }

    // 更新 图片宽高比
    public final void updateDrawableRatio() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }

        // With neither fit flag set the stored ratio is left as it was; setIsFitDrawableSizeRatio
        // recomputes it when a mode is turned on.
        if (!fitWidthToRatio && !fitHeightToRatio) {
            return;
        }

        float oldDrawableSizeRatio = drawableSizeRatio;
        float curDrawableSizeRatio = (d.getIntrinsicWidth() * 1.0f) / (d.getIntrinsicHeight());
        drawableSizeRatio = curDrawableSizeRatio;

        // Layout is requested only when the ratio changed and is positive, so binding an image of
        // the same shape costs no new layout pass.
        if (oldDrawableSizeRatio != curDrawableSizeRatio && curDrawableSizeRatio > 0) {
            requestLayout();
        }
    }

    public float getDrawableSizeRatio() {
        return drawableSizeRatio;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Fit modes copy the drawable ratio into an explicit ratio that stays in the field; with
        // both flags set only the width is fitted. A 4:3 drawable gives widthRatio 1.33 or
        // heightRatio 0.75.
        if (drawableSizeRatio > 0f) {
            if (fitWidthToRatio) {
                widthRatio = drawableSizeRatio;
            } else if (fitHeightToRatio) {
                heightRatio = (1 / drawableSizeRatio);
            }
        }
        // Also reached when an XML heightRatio meets fitWidthToRatio, since the fit step fills
        // widthRatio.
        if (heightRatio > 0f && widthRatio > 0f) {
            throw new RuntimeException("高度和宽度不能同时设置百分比！！");
        }
        if (widthRatio > 0f) {
            int width;
            int height = 0;
            if (fixedHeight > 0) height = fixedHeight;
            // MeasureSpec.getSize ignores the mode, so a height of 0 from the spec falls through
            // to the default measurement.
            if (height <= 0) height = MeasureSpec.getSize(heightMeasureSpec);
            if (height <= 0) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
            width = (int) (height * widthRatio);
            // E.g. height 300 and ratio 1.5 give width 450; with maxWidth 400 the width becomes
            // 400 and the height 400 / 1.5 = 266, keeping the ratio; the cap applies only in
            // fit-width mode.
            if (fitWidthToRatio && maxWidth > 0 && width > maxWidth) {
                width = maxWidth;
                height = (int) (width / widthRatio);
                super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            } else {
                super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        } else if (heightRatio > 0f) {
            int width = 0, height;
            if (fixedWidth > 0) width = fixedWidth;
            if (width <= 0) width = MeasureSpec.getSize(widthMeasureSpec);
            if (width <= 0) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
            // E.g. width 600 and heightRatio 0.75 give 450; with maxHeight 400 the height becomes
            // 400 and the width 400 / 0.75 = 533.
            height = (int) (width * heightRatio);
            if (fitHeightToRatio && maxHeight > 0 && height > maxHeight) {
                height = maxHeight;
                width = (int) (height / heightRatio);
                super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            } else {
                super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        } else {
           // With no ratio, both fixed sizes must be positive to force an exact size; otherwise
           // normal ImageView measurement applies.
           if(fixedHeight > 0 && fixedWidth > 0) {
               super.onMeasure(MeasureSpec.makeMeasureSpec(fixedWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(fixedHeight, MeasureSpec.EXACTLY));
           }else {
               super.onMeasure(widthMeasureSpec, heightMeasureSpec);
           }
        }
    }

    public void setHeightRatio(float mHeightRatio) {
        // An explicit height ratio turns off both fit modes and clears widthRatio, so onMeasure
        // never sees two ratios; layout is requested only if either ratio changed.
        fitHeightToRatio = false;
        fitWidthToRatio = false;
        float oldWidthRatio = widthRatio;
        float oldHeightRatio = heightRatio;
        widthRatio = -1;
        this.heightRatio = mHeightRatio;
        if (oldWidthRatio != widthRatio || oldHeightRatio != mHeightRatio) {
            requestLayout();
        }
    }

    public float getHeightRatio() {
        return heightRatio;
    }

    public void setWidthRatio(float mWidthRatio) {
        // Mirrors setHeightRatio: clears the fit modes and heightRatio.
        fitHeightToRatio = false;
        fitWidthToRatio = false;
        float oldHeightRatio = heightRatio;
        float oldWidthRatio = widthRatio;
        heightRatio = -1;
        this.widthRatio = mWidthRatio;
        if (mWidthRatio != oldWidthRatio || oldHeightRatio != heightRatio) {
            requestLayout();
        }
    }

    public float getWidthRatio() {
        return widthRatio;
    }

    /**
     * @param isWidthFitDrawableSizeRatio  宽度是否适应图片宽高比
     * @param isHeightFitDrawableSizeRatio 高度是否适应图片宽高比
     */
    public void setIsFitDrawableSizeRatio(boolean isWidthFitDrawableSizeRatio, boolean isHeightFitDrawableSizeRatio) {
        // Both explicit ratios are cleared so onMeasure derives them again from the drawable;
        // layout is requested only when a flag changes, not when only the ratios were reset.
        heightRatio = -1;
        widthRatio = -1;
        boolean oldFitWidthToRatio = this.fitWidthToRatio;
        boolean oldFitHeightToRatio = this.fitHeightToRatio;
        this.fitWidthToRatio = isWidthFitDrawableSizeRatio;
        this.fitHeightToRatio = isHeightFitDrawableSizeRatio;
        Drawable d = getDrawable();
        if (d != null) {
            drawableSizeRatio = (d.getIntrinsicWidth() * 1.0f) / (d.getIntrinsicHeight());
        } else {
            drawableSizeRatio = -1;
        }
        if (oldFitWidthToRatio != this.fitWidthToRatio || oldFitHeightToRatio != this.fitHeightToRatio) {
            requestLayout();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Runs after the superclass stores the new drawable, so getDrawable in updateDrawableRatio
        // sees it.
        updateDrawableRatio();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        updateDrawableRatio();
    }

    /**
     * Fixed sizes supply the base side in ratio modes and the exact size when no ratio is set;
     * values of 0 or less are ignored there.
     */
    public void setWidthAndHeight(int width, int height) {
        int oldWidth = fixedWidth;
        int oldHeight = fixedHeight;
        fixedWidth = width;
        fixedHeight = height;
        if (oldWidth != width || oldHeight != height) {
            requestLayout();
        }
    }

}
