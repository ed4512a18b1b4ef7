package unnamed;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class FlipAnimation extends Animation {
  public final float fromDegrees;
  public final float toDegrees;
  public final float centerX;
  public final float centerY;
  public final float depthZ;
  public final boolean reverse;
  public Camera camera;

  /**
   * Creates a new 3D rotation on the Y axis. The rotation is defined by its
   * start angle and its end angle. Both angles are in degrees. The rotation
   * is performed around a center point on the 2D space, defined by a pair
   * of X and Y coordinates, called centerX and centerY. While the animation
   * runs, a translation on the Z axis (depth) is performed. The length
   * of the translation can be specified, as well as whether the translation
   * should be reversed in time.
   *
   * @param fromDegrees the start angle of the 3D rotation
   * @param toDegrees the end angle of the 3D rotation
   * @param centerX the X center of the 3D rotation
   * @param centerY the Y center of the 3D rotation
   * @param depthZ the length of the translation on the Z axis
   * @param reverse true if the translation should be reversed, false otherwise
   */
  public FlipAnimation(float fromDegrees, float toDegrees, float centerX,
                       float centerY, float depthZ, boolean reverse) {
    this.fromDegrees = fromDegrees;
    this.toDegrees = toDegrees;
    this.centerX = centerX;
    this.centerY = centerY;
    this.depthZ = depthZ;
    this.reverse = reverse;
  }

  @Override
  public void initialize(int width, int height, int parentWidth, int parentHeight) {
    super.initialize(width, height, parentWidth, parentHeight);
    // The camera exists only after initialize, so applyTransformation must not run before it.
    camera = new Camera();
  }

  @Override
  public void applyTransformation(float interpolatedTime, Transformation t) {
    final float fromDegrees = this.fromDegrees;
    // Linear interpolation: from 0, to 90, time 0.5 gives 45 degrees.
    float degrees = fromDegrees + ((toDegrees - fromDegrees) * interpolatedTime);

    final float centerX = this.centerX;
    final float centerY = this.centerY;
    final Camera camera = this.camera;

    final Matrix matrix = t.getMatrix();

    // Save and restore keep each frame's translation and rotation from piling onto the camera
    // state.
    camera.save();
    // With reverse the depth grows from 0 to depthZ, otherwise it shrinks from depthZ to 0.
    if (reverse) {
      camera.translate(0.0f, 0.0f, depthZ * interpolatedTime);
    } else {
      camera.translate(0.0f, 0.0f, depthZ * (1.0f - interpolatedTime));
    }
    camera.rotateY(degrees);
    camera.getMatrix(matrix);
    camera.restore();
    // Moving the center to the origin and back afterwards rotates the view around (centerX,
    // centerY) instead of its corner.
    matrix.preTranslate(-centerX, -centerY);
    matrix.postTranslate(centerX, centerY);
  }
}
