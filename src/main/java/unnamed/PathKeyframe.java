package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import androidx.annotation.Nullable;

/**
 * Keyframe that also carries a path from its start point to its end point.
 */
public class PathKeyframe extends e73<PointF> {
  public final e73<PointF> sourceKeyframe;

  public @Nullable Path path;

  public PathKeyframe(ek3 composition, e73<PointF> keyframe) {
    super(composition, keyframe.OooO0O0, keyframe.OooO0OO, keyframe.OooO0Oo,
        keyframe.OooO0o0, keyframe.OooO0o, keyframe.OooO0oO, keyframe.OooO0oo);
    this.sourceKeyframe = keyframe;
    computePath();
  }

  /**
   * Convert this keyframe to a Path.
   */
  public void computePath() {
    boolean endValueSet = (OooO0OO != null);
    boolean endEqualsStart = endValueSet && OooO0O0 != null && OooO0O0.equals(OooO0OO.x, OooO0OO.y);
    PointF startPoint = OooO0O0;
    // No path when either point is missing or both are equal. path then stays null, so getPath can
    // return null.
    if (startPoint == null || !endValueSet || endEqualsStart) {
      return;
    }

    PointF endPoint = OooO0OO;
    e73<PointF> sourceKeyframe = this.sourceKeyframe;
    // Built from the two points plus two values taken from the source keyframe.
    path = rr8.OooO0Oo(
        startPoint, endPoint, sourceKeyframe.OooOOOO, sourceKeyframe.OooOOOo);
  }

  public @Nullable Path getPath() {
    return path;
  }
}
