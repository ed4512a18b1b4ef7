/*
 * Text button that can sweep a soft band of light across itself, clipped to its rounded shape,
 * whenever startScan is called, or on attach if an XML attribute enables that. startScan sizes a
 * linear ValueAnimator from the view width, offsets and speed. Each frame stores the band centre
 * in scanPosition and invalidates. onDraw clips to the shape's corners and paints the band under
 * the text. stopScan and the finite-run end listener reset scanPosition to NO_POSITION, so onDraw
 * goes back to plain text. Detaching from the window always stops the scan.
 */
package com.callerex.skwy.base.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import com.hjq.shape.view.ShapeTextView
import com.callerex.skwy.R
import unnamed.ScreenUtils
import kotlin.math.max

/**
 * 通用“扫光”文字按钮：默认静止，按场景由外部触发一次/次数扫光
 */
class GlowScanTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeTextView(context, attrs, defStyleAttr) {

    /**
     * NO_POSITION is the sentinel onDraw checks to skip the glow; MIN_SPEED is the lower bound the
     * speed setter applies.
     */
    companion object {
        const val DEFAULT_WIDTH = 24f
        const val DEFAULT_SPEED = 80f  // dp/s
        const val NO_POSITION = Float.MIN_VALUE
        const val MIN_SPEED = 1f
    }

    /**
     * These cache the rounded clip path, which is rebuilt only when the canvas size changes.
     */
    private val bounds: RectF = RectF()
    private var canvasWidth: Int = 0
    private var canvasHeight: Int = 0
    private val clipPath: Path = Path()

    private val glowPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isDither = true
    }

    private var animator: ValueAnimator? = null
    private var scanPosition: Float = NO_POSITION

    private var startOnAttach: Boolean = false
    private var repeatCount: Int = 1

    private var isScanning = false

    private var glowColor: Int = Color.WHITE
    private var glowWidth: Int = ScreenUtils.dp2px(DEFAULT_WIDTH)

    private var glowSpeed: Float = DEFAULT_SPEED

    private var startOffset = 0
    private var endOffset = 0

    init {
        // Indices into the GlowScanTextView styleable
        R.styleable.GlowScanTextView.run {
            context.obtainStyledAttributes(attrs, this, 0, 0).apply {
                glowColor = getColor(1, Color.WHITE)
                glowWidth = getDimensionPixelSize(
                    6,
                    ScreenUtils.dp2px(DEFAULT_WIDTH)
                )
                glowSpeed = getFloat(4, DEFAULT_SPEED)
                repeatCount = getInt(3, 1)
                startOffset = getDimensionPixelSize(5, 0)
                endOffset = getDimensionPixelSize(2, 0)
                startOnAttach = getBoolean(0, false)
                recycle()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (startOnAttach) post { startScan() }
    }

    override fun onDetachedFromWindow() {
        stopScan()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        if (scanPosition != NO_POSITION) {
            val count: Int = canvas.save()
            try {
                getShapeDrawableBuilder()?.apply {
                    if (canvasWidth != canvas.width
                        || canvasHeight != canvas.height
                    ) {
                        canvasWidth = canvas.width
                        canvasHeight = canvas.height
                        bounds.set(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
                        // Each corner gets equal x and y radii, in the order addRoundRect expects:
                        // top-left, top-right, bottom-right, bottom-left.
                        val radii: FloatArray =
                            floatArrayOf(
                                this.topLeftRadius, this.topLeftRadius,
                                this.topRightRadius, this.topRightRadius,
                                this.bottomRightRadius, this.bottomRightRadius,
                                this.bottomLeftRadius, this.bottomLeftRadius,
                            )
                        clipPath.reset()
                        clipPath.addRoundRect(bounds, radii, Path.Direction.CW)
                    }
                    canvas.clipPath(clipPath)
                }
                // The glow is drawn before super.onDraw, so the text paints over it; the restore
                // in finally stops the clip from affecting that text.
                drawGlow(canvas)
            } finally {
                canvas.restoreToCount(count)
            }
        }
        super.onDraw(canvas)
    }

    fun startScan() {
        // A view that has not been laid out yet has width 0, so the start is retried on a later
        // message until it has a size.
        if (width <= 0) {
            post { startScan() }
            return
        }
        // Passing false keeps scanPosition, so there is no redraw to the no-glow state just before
        // the new pass.
        stopScan(false)
        isScanning = true
        // The band centre starts and ends half a glow width beyond the edges, plus the offsets, so
        // the band enters and leaves the view completely.
        val start = (-startOffset - glowWidth / 2f)
        val end = (width + endOffset + glowWidth / 2f)
        val distance = end - start
        // Speed is in dp/s and is scaled to px by density. Example: width 200px, glow 48px, no
        // offsets, density 2 gives distance 248px at 160px/s, so 1550 ms; the floor of 1 ms stops
        // a zero duration.
        val durationMs = max(
            1L,
            (1_000f * (distance / (glowSpeed * resources.displayMetrics.density)))
                .toLong()
        )
        animator = ValueAnimator.ofFloat(start, end).apply {
            duration = durationMs
            interpolator = LinearInterpolator()
            // The field counts total passes and the animator counts extra ones: -1 means endless,
            // 3 means 2 repeats, and 0 or 1 mean a single pass.
            repeatCount = when {
                this@GlowScanTextView.repeatCount < 0 -> ValueAnimator.INFINITE
                this@GlowScanTextView.repeatCount > 1 -> this@GlowScanTextView.repeatCount - 1
                else -> 0
            }
            addUpdateListener { onScanFrame(it) }
            // An endless animation never ends by itself, so only finite runs get a listener that
            // clears the glow.
            if (this@GlowScanTextView.repeatCount >= 0) {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        clearScan()
                    }
                })
            }
            start()
        }
    }

    private fun onScanFrame(animation: ValueAnimator) {
        scanPosition = animation.animatedValue as Float
        invalidate()
    }

    fun stopScan(clear: Boolean = true) {
        animator?.cancel()
        animator = null
        isScanning = false
        if (clear) clearScan()
    }

    private fun clearScan() {
        isScanning = false
        scanPosition = NO_POSITION
        invalidate()
    }

    fun isScanningActive(): Boolean {
        return isScanning
    }

    private fun drawGlow(canvas: Canvas) {
        val halfGlow = glowWidth / 2f
        val left = scanPosition - halfGlow
        val right = scanPosition + halfGlow
        // The gradient runs from transparent to glowColor and back across the band, with its end
        // point raised by a third of the width so the band slants; CLAMP keeps everything outside
        // the band transparent.
        glowPaint.shader = LinearGradient(
            left,
            0f,
            right,
            -glowWidth / 3f,
            intArrayOf(Color.TRANSPARENT, glowColor, Color.TRANSPARENT),
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )
        // Filling the whole view is enough, because the shader makes only the band visible; the
        // shader is removed afterwards so the paint holds no stale gradient.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), glowPaint)
        glowPaint.shader = null
    }

    fun setGlowScanColor(color: Int) {
        glowColor = color
        invalidate()
    }

    fun setGlowScanWidth(width: Int) {
        // Width is kept at least 1 and redrawn at once; the offset, speed and repeat setters only
        // take effect on the next startScan.
        glowWidth = max(1, width)
        invalidate()
    }

    fun setGlowScanEndOffset(endOffset: Int) {
        this.endOffset = max(0, endOffset)
    }

    fun setGlowScanRepeatCount(repeat: Int) {
        repeatCount = repeat
    }

    fun setGlowScanSpeed(speed: Float) {
        glowSpeed = max(MIN_SPEED, speed)
    }

    fun setGlowScanStartOffset(startOffset: Int) {
        this.startOffset = max(0, startOffset)
    }
}
