/*
 * Builds a name label whose letters are filled with image textures. It stacks three full-size
 * children: a bottom image, a masking layer that draws the name with a scrolling texture clipped
 * to its glyphs, and a top image. The constructor reads the text size and color, then initViews
 * creates the children and the shared bold, centered paint, and readies the masking layer's
 * paints. bindInfo measures the name with that paint, resizes this view to fit, hands the same
 * paint and bounds to the masking layer, and shows or hides each image by whether its file exists.
 */
package com.callerex.skwy.test.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.callerex.skwy.R;
import com.callerex.skwy.main.bean.ColorNameInfo;

import java.io.File;

import com.callerex.skwy.R;
import unnamed.GlideImageUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ScreenUtils;
import unnamed.SkwyCommonUtils;

public class ColorNameView extends FrameLayout {
    /**
     * Fraction of the measured text height that the masking layer adds as space above the glyphs;
     * it is passed through to XfermodeView.setData.
     */
    public static final float TOP_PADDING_SCALE = 0.2f;

    public ImageView bottomImageView;
    public XfermodeView xfermodeView;
    public ImageView topImageView;

    /**
     * These field defaults apply only when the view is created without XML attributes; the
     * constructor overwrites both when attrs is present.
     */
    public int nameTextSize = ScreenUtils.sp2px(10f);
    public int nameTextColor = SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color);
    public int textWidth;
    public int textHeight;
    public Rect textBounds = new Rect();
    public Paint namePaint;

    public ColorNameView(@NonNull Context context) {
        this(context, null);
    }

    public ColorNameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorNameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorNameView);
            // Reads styleable entries by index; a missing size falls back to 14 pixels and a
            // missing color to a resource color, not to the field defaults above.
            nameTextSize = typedArray.getDimensionPixelSize(1, 14);
            nameTextColor = typedArray.getColor(0, SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            typedArray.recycle();
        }

        initViews();
    }

    public final void initViews() {
        bottomImageView = new ImageView(getContext());
        bottomImageView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        );
        bottomImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The add order sets the drawing order: the bottom image first, then the masking layer,
        // then the top image over both.
        addView(bottomImageView);

        xfermodeView = new XfermodeView(getContext());
        xfermodeView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        );
        addView(xfermodeView);

        topImageView = new ImageView(getContext());
        topImageView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        );
        topImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(topImageView);

        // One paint serves both measuring and drawing. Its reference is handed to the masking
        // layer, so later changes through setNameTextSize reach the drawn text too.
        namePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        namePaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        namePaint.setTextSize(nameTextSize);
        namePaint.setColor(nameTextColor);
        namePaint.setTextAlign(Paint.Align.CENTER);

        // Must run before the masking layer draws a texture, because its bitmap paint is created
        // only here.
        xfermodeView.initPaints();
    }

    public boolean bindInfo(ColorNameInfo info, String name) {
        File scrollFile = info.getScrollFile();
        File bottomFile = info.getWebpBottomFile();
        File topFile = info.getWebpTopFile();
        // Gives up only when all three files are missing; with any one of them present, the label
        // is laid out and bound.
        if (!scrollFile.exists() && !bottomFile.exists() && !topFile.exists()) {
            return false;
        }

        namePaint.getTextBounds(name, 0, name.length(), textBounds);
        textWidth = textBounds.width();
        // The height gets 40% headroom over the glyph bounds; for example, bounds 50 px tall give
        // a 70 px tall view.
        textHeight = (int) (textBounds.height() * 1.4f);

        // Changes the existing layout params in place, so the view must already have them from its
        // parent or from XML.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = textWidth;
        layoutParams.height = textHeight;
        setLayoutParams(layoutParams);

        xfermodeView.setData(info, name, namePaint, textBounds, TOP_PADDING_SCALE);

        if (bottomFile.exists()) {
            bottomImageView.setVisibility(View.VISIBLE);
            GlideImageUtils.loadImageWithTransition(bottomImageView, bottomFile);
        } else {
            bottomImageView.setVisibility(View.GONE);
        }

        if (topFile.exists()) {
            topImageView.setVisibility(View.VISIBLE);
            GlideImageUtils.loadImageWithTransition(topImageView, topFile);
        } else {
            topImageView.setVisibility(View.GONE);
        }
        return true;
    }

    /**
     * Updates the shared paint but does not re-measure the text; call bindInfo again for the view
     * size to follow.
     */
    public void setNameTextSize(int nameTextSize, int nameTextColor) {
        this.nameTextSize = nameTextSize;
        this.nameTextColor = nameTextColor;
        namePaint.setTextSize(nameTextSize);
        namePaint.setColor(nameTextColor);
    }
}
