/*
 * Animates a PointF by driving two float animations, one per axis, instead of keyframes of its
 * own, so the base class gets an empty keyframe list. setProgress pushes one progress into both,
 * caches their values in startPoint and notifies listeners; getValue builds resultPoint from
 * startPoint, letting an optional callback per axis replace that axis.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;
import org.jetbrains.annotations.Nullable;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieValueCallback;

public class PointFAnimator extends BaseKeyframeAnimation<PointF, PointF> {
    public final PointF startPoint = new PointF();
    /**
     * Every getValue call returns this same instance and overwrites it, so callers must copy it to
     * keep a value.
     */
    public final PointF resultPoint = new PointF();
    public final BaseKeyframeAnimation<Float, Float> xAnimation;
    public final BaseKeyframeAnimation<Float, Float> yAnimation;
    @Nullable
    public LottieValueCallback<Float> xCallback;
    @Nullable
    public LottieValueCallback<Float> yCallback;

    public PointFAnimator(BaseKeyframeAnimation<Float, Float> xAnimation,
                          BaseKeyframeAnimation<Float, Float> yAnimation) {
        super(Collections.<Keyframe<PointF>>emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Seeds startPoint from the child animations; it must come after both fields are assigned
        // because setProgress reads them.
        setProgress(getProgress());
    }

    @Override
    public void setProgress(float progress) {
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);

        startPoint.set(xAnimation.getValue(), yAnimation.getValue());
        for (int i = 0; i < listeners.size(); ++i) {
            listeners.get(i).onValueChanged();
        }
    }

    @Override
    public PointF getValue() {
        // The overload ignores keyframe and keyframe progress, so null and 0 are passed.
        return getValue(null, 0);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        Float xValue = null;
        if (xCallback != null) {
            Keyframe<Float> xKeyframe = xAnimation.getCurrentKeyframe();
            if (xKeyframe != null) {
                // A keyframe with no end frame is treated as ending where it starts.
                final float endFrame =
                        xKeyframe.endFrame == null ? xKeyframe.startFrame : xKeyframe.endFrame;
                xValue =
                        xCallback.getValueInternal(
                                xKeyframe.startFrame,
                                endFrame,
                                xKeyframe.startValue,
                                xKeyframe.endValue,
                                xAnimation.getLinearCurrentKeyframeProgress(),
                                xAnimation.getInterpolatedCurrentKeyframeProgress(),
                                xAnimation.getProgress());
            }
        }

        Float yValue = null;
        if (yCallback != null) {
            Keyframe<Float> yKeyframe = yAnimation.getCurrentKeyframe();
            if (yKeyframe != null) {
                final float endFrame =
                        yKeyframe.endFrame == null ? yKeyframe.startFrame : yKeyframe.endFrame;
                yValue =
                        yCallback.getValueInternal(
                                yKeyframe.startFrame,
                                endFrame,
                                yKeyframe.startValue,
                                yKeyframe.endValue,
                                yAnimation.getLinearCurrentKeyframeProgress(),
                                yAnimation.getInterpolatedCurrentKeyframeProgress(),
                                yAnimation.getProgress());
            }
        }

        // An axis falls back to its animation value when there is no callback, no current
        // keyframe, or the callback returns null; x animation 10, y animation 20 and a y callback
        // giving 5 yield (10, 5).
        if (xValue == null) {
            resultPoint.set(startPoint.x, 0);
        } else {
            resultPoint.set(xValue, 0);
        }

        if (yValue == null) {
            resultPoint.set(resultPoint.x, startPoint.y);
        } else {
            resultPoint.set(resultPoint.x, yValue);
        }

        return resultPoint;
    }

    public void setXCallback(@Nullable LottieValueCallback<Float> xCallback) {
        // Detaches the old callback before attaching the new one, so only the current callback
        // points at this animator.
        if (this.xCallback != null) {
            this.xCallback.setAnimation(null);
        }
        this.xCallback = xCallback;
        if (xCallback != null) {
            xCallback.setAnimation(this);
        }
    }

    public void setYCallback(@Nullable LottieValueCallback<Float> yCallback) {
        if (this.yCallback != null) {
            this.yCallback.setAnimation(null);
        }
        this.yCallback = yCallback;
        if (yCallback != null) {
            yCallback.setAnimation(this);
        }
    }
}
