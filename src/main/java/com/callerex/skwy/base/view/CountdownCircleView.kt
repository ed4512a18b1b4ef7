/*
 * Draws a ring that shrinks from full to empty over a given time and then hides itself.
 * startCountdown animates progress from maxProgress down to 0, and each frame stores the value and
 * calls invalidate. onDraw turns the value into a sweep angle inside arcBounds, which
 * onSizeChanged must set first. Starting a new countdown cancels the one that is running.
 */
package com.callerex.skwy.base.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.callerex.skwy.R
import unnamed.SkwyCommonUtils

class CountdownCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var strokeWidth = 10f
    private var color: Int = SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color)
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CountdownCircleView.strokeWidth
        color = this@CountdownCircleView.color
    }
    private val arcBounds: RectF = RectF()
    private var progress: Float = 100f
    private var maxProgress: Float = 100f
    private var animator: ValueAnimator? = null

    private fun onProgressUpdate(animation: ValueAnimator) {
        progress = animation.animatedValue as Float
        invalidate()
    }

    fun startCountdown(durationMillis: Long) {
        // Cancelling first stops two animators from writing progress at the same time.
        animator?.cancel()
        visibility = VISIBLE
        animator = ValueAnimator.ofFloat(maxProgress, 0f).also { animator ->
            animator.duration = durationMillis
            animator.addUpdateListener { onProgressUpdate(it) }
            animator.start()
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    visibility = VISIBLE
                }

                // Android's ValueAnimator also calls onAnimationEnd after a cancel, so the view is
                // hidden whether the countdown finishes or is cancelled.
                override fun onAnimationEnd(animation: Animator) {
                    visibility = GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
    }

    fun cancelCountdown() {
        animator?.cancel()
        visibility = GONE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // For example, progress 25 of 100 gives a sweep of 90° starting at -90+360-90 = 180°, so
        // the arc runs clockwise from 9 o'clock to 12 o'clock; the arc always ends at the top, and
        // its free end moves toward it as time runs out.
        val sweepAngle = (progress / maxProgress) * 360
        canvas.drawArc(arcBounds, -90f + 360 - sweepAngle, sweepAngle, false, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The stroke is centred on the path, so insetting by half the stroke keeps it inside the
        // view; a 100px view with a 10px stroke gets bounds from 5 to 95.
        val padding = strokeWidth / 2
        arcBounds.set(padding, padding, w - padding, h - padding)
    }
}
