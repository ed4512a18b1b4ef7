package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.annotation.NonNull;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.internal.ViewUtils;

public class MaterialBackgroundUtils {

  /**
   * Returns the corner treatment for the given type: 0 gives a {@link RoundedCornerTreatment}, 1 an
   * {@link ArcPath}, anything else the default.
   */
  @NonNull
  public static CanvasDrawer createCornerTreatment(int cornerTreatment) {
    // Any other value, including negatives, gets the default, which is also a
    // RoundedCornerTreatment.
    switch (cornerTreatment) {
      case 0:
        return new RoundedCornerTreatment();
      case 1:
        return new ArcPath();
      default:
        return createDefaultCornerTreatment();
    }
  }

  /** Returns a new instance of the default corner treatment, {@link RoundedCornerTreatment}. */
  @NonNull
  public static CanvasDrawer createDefaultCornerTreatment() {
    // A new instance on every call, so callers never share one.
    return new RoundedCornerTreatment();
  }

  /** Returns a new default {@link BaseOffsetDrawer}. */
  @NonNull
  public static EdgeTreatment createDefaultShapeModel() {
    return new EdgeTreatment();
  }

  /**
   * Sets the elevation of the View's background. No-op if the given View's background is not of
   * type {@link ShapeDrawable}.
   */
  public static void setBackgroundElevation(@NonNull View view, float elevation) {
    Drawable drawableBackground = view.getBackground();
    // A null background fails instanceof, so that case is also a no-op.
    if (drawableBackground instanceof MaterialShapeDrawable) {
      MaterialShapeDrawable background = (MaterialShapeDrawable) drawableBackground;
      background.setElevation(elevation);
    }
  }

  /**
   * Passes the absolute elevation of the View's parents to the given {@link ShapeDrawable}. No-op if
   * the {@link ShapeDrawable}'s shadow is disabled.
   */
  public static void applyElevationToBackground(
      @NonNull View view, @NonNull MaterialShapeDrawable backgroundDrawable) {
    // With the shadow disabled, the drawable keeps whatever parent elevation it already had.
    if (backgroundDrawable.isShadowEnabled()) {
      backgroundDrawable.setParentAbsoluteElevation(ViewUtils.getParentAbsoluteElevation(view));
    }
  }

  /**
   * Refreshes the parent elevation of the View's background if it is a {@link ShapeDrawable}.
   */
  public static void refreshBackgroundElevation(@NonNull View view) {
    Drawable background = view.getBackground();
    if (background instanceof MaterialShapeDrawable) {
      MaterialBackgroundUtils.applyElevationToBackground(view, (MaterialShapeDrawable) background);
    }
  }
}
