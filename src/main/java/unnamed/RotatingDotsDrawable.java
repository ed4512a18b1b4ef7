/*
 * Spinner drawable that paints twelve round-ended bars around its centre with rising opacity, and
 * turns the ring in 30° steps while its int animator runs. The bar path is cached and rebuilt only
 * when the bounds size changes. start registers this drawable as the update listener before
 * starting the animator. stop removes every listener before cancelling it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class RotatingDotsDrawable extends BaseDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    public ValueAnimator animator;       // 旋转动画的 Animator 对象

    public int lastWidth = 0;          // 用于检测 Bounds 的宽是否改变
    public int lastHeight = 0;         // 用于检测 Bounds 的高是否改变

    public int rotationAngle = 0;      // 旋转角度
    public Path dotsPath = new Path(); // 表示单个圆头线段的路径

    public RotatingDotsDrawable() {
        // 10 秒内转 10 圈，角度在 onAnimationUpdate 中按 30° 取整
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // 绘制过程
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // The bar's half-thickness is width/22, with a floor of 1. The bar spans from width-6r to
        // the right edge, so a 44 px width gives r = 2 and a bar from x 32 to 44.
        float radius = Math.max(1.0f, width / 22.0f);

        if (lastWidth != width || lastHeight != height) {
            dotsPath.reset();
            dotsPath.addCircle(width - radius, height / 2f, radius, Path.Direction.CW);
            dotsPath.addRect(width - radius * 5, height / 2f - radius, width - radius, height / 2f + radius, Path.Direction.CW);
            dotsPath.addCircle(width - radius * 5, height / 2f, radius, Path.Direction.CW);

            lastWidth = width;
            lastHeight = height;
        }

        canvas.save();
        canvas.rotate(rotationAngle, width / 2f, height / 2f);

        // 在 360° 圆周上画 12 个透明度渐变的图形
        for (int a = 0; a < 12; a++) {
            // Alpha rises by 17 per bar: 85 at a=0, reaching 255 at a=10, and a=11 is clamped from
            // 272 to 255.
            paint.setAlpha(Math.min(255, (a + 5) * 17));
            // Because the canvas rotates before each draw, the first bar lands at rotationAngle+30
            // and the twelfth completes the full circle.
            canvas.rotate(30, width / 2f, height / 2f);
            canvas.drawPath(dotsPath, paint);
        }

        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // Integer division snaps the angle to multiples of 30, so an animated value of 95 becomes
        // 90. The ring jumps between the twelve bar positions instead of turning smoothly.
        rotationAngle = ((int) animator.getAnimatedValue()) / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }

    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
