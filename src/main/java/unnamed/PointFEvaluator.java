/*
 * Interpolates between two PointF values, writing each result into one reused PointF.
 * RelativePointCallback is a Lottie value callback. It lerps the frame's start and end points by
 * the interpolated keyframe progress, then shifts the result by an offset that is, by default, the
 * callback's fixed value.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import androidx.annotation.NonNull;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

public class PointFEvaluator extends InterpolatedValue<PointF> {
    /**
     * Shared output object. Each interpolate call overwrites and returns this same instance, so a
     * caller that keeps a result past the next call must copy it.
     */
    public final PointF point = new PointF();

    public PointFEvaluator(PointF start, PointF end) {
        super(start, end);
    }

    public PointFEvaluator(PointF start, PointF end, Interpolator interpolator) {
        super(start, end, interpolator);
    }

    @Override
    public PointF interpolate(PointF start, PointF end, float percent) {
        // Each axis is lerped separately: start (0,0), end (10,20) and percent 0.25 give (2.5, 5).
        point.set(
                MiscUtils.lerp(start.x, end.x, percent),
                MiscUtils.lerp(start.y, end.y, percent));
        return point;
    }

    public static class RelativePointCallback extends LottieValueCallback<PointF> {

        // Reused for every result to avoid allocations.
        public final PointF result = new PointF();

        public RelativePointCallback() {
        }

        public RelativePointCallback(@NonNull PointF value) {
            super(value);
        }

        @Override
        public final PointF getValue(LottieFrameInfo<PointF> frameInfo) {
            // Both axes use getInterpolatedKeyframeProgress() as the third lerp argument. The returned PointF is overwritten
            // on the next call.
            result.set(
                    MiscUtils.lerp(
                            frameInfo.getStartValue().x,
                            frameInfo.getEndValue().x,
                            frameInfo.getInterpolatedKeyframeProgress()),
                    MiscUtils.lerp(
                            frameInfo.getStartValue().y,
                            frameInfo.getEndValue().y,
                            frameInfo.getInterpolatedKeyframeProgress()));
            PointF offset = getOffset(frameInfo);
            // The offset is added after the lerp: start (0,0), end (10,0), progress 0.5 and offset
            // (5,5) give (10,5).
            result.offset(offset.x, offset.y);
            return result;
        }

        public PointF getOffset(LottieFrameInfo<PointF> frameInfo) {
            // Without a value from the constructor or setValue, getValue fails here with
            // IllegalArgumentException. A subclass can override getOffset to supply a per-frame
            // offset instead.
            if (value != null) {
                return value;
            } else {
                throw new IllegalArgumentException(
                        "You must provide a static value in the constructor , call setValue, or override" +
                                " getValue.");
            }
        }
    }
}
