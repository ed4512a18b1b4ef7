/*
 * Rotates ViewPager pages around their top edge according to their scroll position.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;

public class RotatePageTransformer2 extends PagerTransformer {

  public static final float DEFAULT_MAX_ROTATION = 15.0f;
  public float maxRotation = DEFAULT_MAX_ROTATION;

  @Override
  public void transformPage(@NonNull View page, float position) {
    if (position < -1.0f) {  // [-Infinity,-1)
      // This page is way off-screen to the left.
      page.setRotation(maxRotation);
      // Pages beyond either neighbour are held at the full angle, pivoting on the far corner.
      page.setPivotX(page.getWidth());
      page.setPivotY(0f);
    } else if (position <= 1.0f) { // [-1,1]
      if (position < 0.0f) {  // [-1,0)
        // Width 100 at position -0.5 gives pivot 75 and rotation 7.5 degrees.
        page.setPivotX(page.getWidth() * (0.5f + 0.5f * (-position)));
        page.setPivotY(0f);
        page.setRotation(-maxRotation * position);
      } else {  // [0,1]
        // Width 100 at position 0.5 gives pivot 25 and rotation -7.5 degrees; at 0 it is 50 and 0.
        page.setPivotX(page.getWidth() * 0.5f * (1.0f - position));
        page.setPivotY(0f);
        page.setRotation(-maxRotation * position);
      }
    } else { // (1,+Infinity]
      // This page is way off-screen to the right.
      page.setRotation(-maxRotation);
      page.setPivotX(0f);
      page.setPivotY(0f);
    }
  }

  public RotatePageTransformer2() {}

  public RotatePageTransformer2(float max) {
    maxRotation = max;
  }
}
