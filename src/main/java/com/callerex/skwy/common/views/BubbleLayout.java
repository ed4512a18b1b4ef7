/*
 * Draws a rounded-rectangle bubble with an optional triangular arrow on one side, behind the
 * contents of a FrameLayout. Values come from XML or from setters and are kept in public fields.
 * onDraw calls drawBubble, which shrinks the body rectangle by half the stroke and by the arrow
 * height on the arrow side. buildArrowPath then appends the triangle to the same Path, so a single
 * fill and an optional stroke cover both shapes. Each setter stores its value and calls invalidate
 * to redraw.
 */
package com.callerex.skwy.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.callerex.skwy.R;

/**
 * 一个支持四向箭头气泡的自定义布局容器
 * 特性：
 * - 支持上、下、左、右四个方位的箭头
 * - 支持自定义箭头的宽度、高度和偏移位置
 * - 支持圆角矩形气泡主体
 * - 支持描边和填充
 * - 支持XML属性配置
 */
public class BubbleLayout extends FrameLayout {

    // 箭头位置常量
    public static final int POSITION_TOP = 0;
    public static final int POSITION_BOTTOM = 1;
    public static final int POSITION_LEFT = 2;
    public static final int POSITION_RIGHT = 3;
    /**
     * Values outside 0 to 4 match no case in drawBubble or buildArrowPath, so they behave like
     * POSITION_NONE.
     */
    public static final int POSITION_NONE = 4;
    // 属性
    public float cornerRadius = 12; // 圆角半径
    public int bubbleColor = 0xFFFFFFFF; // 气泡颜色，默认白色
    public int arrowPosition = POSITION_NONE; // 箭头位置，默认不显示箭头
    public float arrowOffset = 0; // 箭头偏移量，默认居中
    /**
     * The default sizes here are raw pixel values, not dp; values read from XML through
     * getDimension are also in pixels.
     */
    public float arrowWidth = 20; // 箭头宽度
    public float arrowHeight = 10; // 箭头高度
    public float strokeWidth = 0; // 描边宽度，默认无描边
    public int strokeColor = 0x00000000; // 描边颜色，默认透明

    // 绘制相关工具
    public Paint paint;
    public Path path;
    public RectF rect;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * 初始化属性和画笔
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        // 设置Layout不会被跳过onDraw，以便绘制背景
        setWillNotDraw(false);

        // 初始化画笔
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // 初始化路径和矩形
        path = new Path();
        rect = new RectF();

        // 获取自定义属性
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BubbleLayout);
            // Attributes are read by numeric index into R.styleable.BubbleLayout, so each index
            // must match the declared order of the styleable. An absent attribute keeps the
            // field's current value.
            cornerRadius = a.getDimension(5, cornerRadius);
            bubbleColor = a.getColor(4, bubbleColor);
            arrowPosition = a.getInt(2, arrowPosition);
            arrowOffset = a.getDimension(1, arrowOffset);
            arrowWidth = a.getDimension(3, arrowWidth);
            arrowHeight = a.getDimension(0, arrowHeight);
            strokeWidth = a.getDimension(7, strokeWidth);
            strokeColor = a.getColor(6, strokeColor);
            // recycle returns the TypedArray to the system, so it must not be read after this
            // line.
            a.recycle();
        }
    }

    /**
     * 绘制气泡背景及箭头
     */
    public final void drawBubble(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        // Before layout the width and height are 0, so nothing is drawn.
        if (width <= 0 || height <= 0) {
            return;
        }

        // 重置路径
        path.reset();

        // 计算气泡主体矩形，考虑箭头和描边的空间
        float left = 0;
        float top = 0;
        float right = width;
        float bottom = height;

        // 减去描边占用的空间
        float strokeOffset = strokeWidth / 2;
        left += strokeOffset;
        top += strokeOffset;
        right -= strokeOffset;
        bottom -= strokeOffset;

        // 根据箭头位置调整气泡主体矩形，为箭头留出空间
        switch (arrowPosition) {
            case POSITION_TOP:
                top += arrowHeight;
                break;
            case POSITION_BOTTOM:
                bottom -= arrowHeight;
                break;
            case POSITION_LEFT:
                left += arrowHeight;
                break;
            case POSITION_RIGHT:
                right -= arrowHeight;
                break;
        }

        // 添加主体圆角矩形
        rect.set(left, top, right, bottom);
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);

        // 添加箭头路径
        buildArrowPath(path, width, height);

        // 绘制气泡填充区域
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(bubbleColor);
        canvas.drawPath(path, paint);

        // 绘制描边
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawPath(path, paint);
        }
    }

    /**
     * 根据箭头位置和方向构建箭头路径
     */
    public final void buildArrowPath(Path path, int width, int height) {
        if (arrowPosition == POSITION_NONE) {
            return;
        }

        // width / 2 uses integer division before the float offset is added, so a width of 201
        // gives 100 + arrowOffset.
        float arrowCenterX = width / 2 + arrowOffset;
        float arrowCenterY = height / 2 + arrowOffset;

        // 确保箭头不超出边界
        switch (arrowPosition) {
            case POSITION_TOP:
                // 上方箭头
                arrowCenterX = Math.max(arrowWidth / 2 + cornerRadius, Math.min(width - cornerRadius - arrowWidth / 2,
                        arrowCenterX));
                // The base lies at arrowHeight plus half the stroke, matching the inset top of the
                // body rectangle. The tip lies at half the stroke, so a stroked tip stays inside
                // the view.
                path.moveTo(arrowCenterX - arrowWidth / 2, arrowHeight + strokeWidth / 2);
                path.lineTo(arrowCenterX, strokeWidth / 2);
                path.lineTo(arrowCenterX + arrowWidth / 2, arrowHeight + strokeWidth / 2);
                break;

            case POSITION_BOTTOM:
                // 下方箭头
                arrowCenterX = Math.max(arrowWidth / 2 + cornerRadius, Math.min(width - cornerRadius - arrowWidth / 2, arrowCenterX));
                path.moveTo(arrowCenterX - arrowWidth / 2, height - arrowHeight - strokeWidth / 2);
                path.lineTo(arrowCenterX, height - strokeWidth / 2);
                path.lineTo(arrowCenterX + arrowWidth / 2, height - arrowHeight - strokeWidth / 2);
                break;

            // Left and right arrows clamp along the height instead, using the same arrowWidth and
            // cornerRadius margins.
            case POSITION_LEFT:
                // 左侧箭头
                arrowCenterY = Math.max(arrowWidth / 2 + cornerRadius, Math.min(height - cornerRadius - arrowWidth / 2, arrowCenterY));
                path.moveTo(arrowHeight + strokeWidth / 2, arrowCenterY - arrowWidth / 2);
                path.lineTo(strokeWidth / 2, arrowCenterY);
                path.lineTo(arrowHeight + strokeWidth / 2, arrowCenterY + arrowWidth / 2);
                break;

            case POSITION_RIGHT:
                // 右侧箭头
                arrowCenterY = Math.max(arrowWidth / 2 + cornerRadius, Math.min(height - cornerRadius - arrowWidth / 2, arrowCenterY));
                path.moveTo(width - arrowHeight - strokeWidth / 2, arrowCenterY - arrowWidth / 2);
                path.lineTo(width - strokeWidth / 2, arrowCenterY);
                path.lineTo(width - arrowHeight - strokeWidth / 2, arrowCenterY + arrowWidth / 2);
                break;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The bubble is painted before super.onDraw, and children are drawn after onDraw, so the
        // bubble lies beneath both.
        drawBubble(canvas);
        super.onDraw(canvas);
    }

    // 以下为属性的getter和setter方法
    public void setArrowPosition(int position) {
        this.arrowPosition = position;
        invalidate();
    }

    public void setArrowOffset(float offset) {
        this.arrowOffset = offset;
        invalidate();
    }

    public void setArrowWidth(float width) {
        this.arrowWidth = width;
        invalidate();
    }

    public void setArrowHeight(float height) {
        this.arrowHeight = height;
        invalidate();
    }

    public void setBubbleColor(int color) {
        this.bubbleColor = color;
        invalidate();
    }

    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        invalidate();
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
        invalidate();
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
        invalidate();
    }

    public int getArrowPosition() {
        return arrowPosition;
    }

    public float getArrowOffset() {
        return arrowOffset;
    }

    public float getArrowWidth() {
        return arrowWidth;
    }

    public float getArrowHeight() {
        return arrowHeight;
    }

    public int getBubbleColor() {
        return bubbleColor;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }
}
