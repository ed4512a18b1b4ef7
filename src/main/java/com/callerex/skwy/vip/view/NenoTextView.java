/*
 * A text view that can paint its text with a horizontal two-colour or multi-colour gradient
 * instead of a solid colour. setShaderColor turns the gradient on, and onSizeChanged rebuilds it
 * across the measured width. setTextColor switches back to a solid colour by clearing the shader
 * and the colours. Both paths act on the view's own Paint from getPaint, so the shader set there
 * is what the text is drawn with.
 */
package com.callerex.skwy.vip.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.FontType;

public class NenoTextView extends AppCompatTextView {
    public Paint textPaint;
    public LinearGradient shader;
    public boolean shaderEnabled = true;
    public int shaderMode = 0;
    public int[] shaderColors = new int[2];
    public int viewWidth;
    /**
     * Starts as "", so the first isUpdate call with "" reports no change.
     */
    public String lastText = "";

    /**
     * Returns true when the text matches the last one seen. Otherwise it stores the new text and
     * returns false, so two calls with the same new text give false then true. newText must be
     * non-null.
     */
    public boolean isUpdate(String newText) {
        if (newText.equals(lastText)) {
            return true;
        }
        lastText = newText; // 更新文字内容
        return false;
    }

    public boolean isShaderEnabled() {
        return this.shaderEnabled;
    }

    public void setFontType(FontType FontType) {
    }

    public NenoTextView(Context context) {
        this(context, null);
    }

    public NenoTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NenoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Colours are spaced evenly because positions are null, and CLAMP repeats the end colours
     * beyond 0 and viewWidth. With a viewWidth of 0 the gradient has no width. The method does
     * nothing if the colour array is null or has fewer than two entries.
     */
    public void createGradient() {
        if (shaderColors!=null && shaderColors.length >= 2) {
            textPaint = getPaint();
            shader = new LinearGradient(0.0F, 0.0F, (float)viewWidth, 0.0F, shaderColors, null, Shader.TileMode.CLAMP);
            textPaint.setShader(shader);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // While the gradient is enabled, each resize to a positive width rebuilds it to span the
        // new width. When the gradient is disabled, any leftover shader is removed from the paint.
        if (this.shaderEnabled) {
            this.viewWidth = this.getMeasuredWidth();
            if (this.viewWidth > 0) {
                this.createGradient();
            }
        } else {
            this.textPaint = this.getPaint();
            this.textPaint.setShader(null);
        }
    }

    public void setShaderColor(int[] shaderColors) {
        this.shaderColors = shaderColors;
        this.shaderEnabled = true;
        this.viewWidth = this.getMeasuredWidth();
        // The gradient is only built here when none exists yet. Later colour changes take effect
        // at the next onSizeChanged. Before layout, getMeasuredWidth may be 0.
        if (this.shader == null) {
            this.createGradient();
        }
    }

    @Override
    public void setTextColor(int color) {
        // Calling this disables the gradient until setShaderColor is called again. It also clears
        // lastText, so the next isUpdate with non-empty text reports a change.
        this.shaderEnabled = false;
        shaderColors = null;
        this.shader = null;
        getPaint().setShader(null);
        lastText = "";
        super.setTextColor(color);
    }
}
