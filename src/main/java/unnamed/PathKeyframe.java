/*
 * Wraps a Lottie point keyframe and turns its start and end points, plus the source keyframe's
 * control points pathCp1 and pathCp2, into an android Path via Utils.createPath. The constructor
 * copies the values, interpolators and frame range from the source keyframe and builds the path at
 * once.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;
import android.graphics.Path;
import android.graphics.PointF;
import androidx.annotation.Nullable;

public class PathKeyframe extends Keyframe<PointF> {
  public final Keyframe<PointF> sourceKeyframe;

  public @Nullable Path path;

  public PathKeyframe(LottieComposition composition, Keyframe<PointF> keyframe) {
    super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator,
        keyframe.xInterpolator, keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
    this.sourceKeyframe = keyframe;
    computePath();
  }

  /**
   * Convert this keyframe to a Path.
   */
  public void computePath() {
    boolean endValueSet = (endValue != null);
    boolean endEqualsStart = endValueSet && startValue != null && startValue.equals(endValue.x, endValue.y);
    PointF startPoint = startValue;
    // A missing start, a missing end or identical points leave path unassigned. A newly built
    // keyframe in that case returns null from getPath.
    if (startPoint == null || !endValueSet || endEqualsStart) {
      return;
    }

    PointF endPoint = endValue;
    Keyframe<PointF> sourceKeyframe = this.sourceKeyframe;
    path = Utils.createPath(
        startPoint, endPoint, sourceKeyframe.pathCp1, sourceKeyframe.pathCp2);
  }

  public @Nullable Path getPath() {
    return path;
  }
}
