/*
 * Base for animator-driven indicator tracks that keep one SegmentParams per segment in states,
 * sized once in the constructor. Subclasses supply the lifecycle (start, stop, reset, onBind,
 * release, recycle) and the per-frame hooks onUpdate and onEnd, and a listener drawable is
 * attached through setListener.
 */
package unnamed;

import android.animation.Animator;

import androidx.core.math.MathUtils;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

/**
 * 动画轨道
 */
public abstract class AnimationTrack<T extends Animator> {
    public IndicatorDrawable listener;
    /**
     * 当前分片的状态
     */
    public final List<IndicatorSegments.SegmentParams> states = new ArrayList<>();


    /**
     * Each segment gets its own fresh SegmentParams, so a count of 0 leaves states empty.
     */
    public AnimationTrack(int segmentCount) {
        for (int index = 0; index < segmentCount; index++) {
            this.states.add(new IndicatorSegments.SegmentParams());
        }
    }

    /**
     * 计算进度
     *
     * <br/>公式：(value - minValue) / maxValue
     *
     * @return 0-1
     */
    public float calculateProgress(int value,
                                   int minValue,
                                   int maxValue) {

        // Divides by maxValue, not by the span, then clamps into 0..1; for example value 30, min
        // 10 and max 40 gives 20 / 40 = 0.5.
        return MathUtils.clamp((value - minValue) / (float) maxValue, 0, 1);
    }

    public void setListener(@NonNull IndicatorDrawable l) {
        listener = l;
    }

    /**
     * 启动动画
     */
    public abstract void start();

    /**
     * 停止动画
     */
    public abstract void stop();

    /**
     * 强制回归默认状态
     */
    public abstract void reset();

    /**
     * @param callback 绑定的动画回调
     */
    public abstract void onBind(@NonNull CallbackAnimatable.AnimationCallbackCompat callback);

    /**
     * 回收动画
     */
    public abstract void release();

    /**
     * 在帧进度改变后
     *
     * @param progress 进度
     */
    @VisibleForTesting
    public abstract void onUpdate(float progress);

    @VisibleForTesting
    public abstract void onEnd();

    public abstract void recycle();
}
