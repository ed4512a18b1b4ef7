/*
 * Fades a DrawerLayout's scrim from SCRIM_COLOR to fully transparent while a ValueAnimator runs.
 * When the animation ends, it closes the drawer without animation and puts the full scrim colour
 * back.
 */
package unnamed;
import com.google.android.material.animation.AnimationUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;

import androidx.core.graphics.ColorUtils;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * DrawerLayout遮罩（scrim）动画相关的工具方法。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DrawerScrimAnimator {

  /**
   * An alpha byte of 0x99 on black, so SCRIM_ALPHA works out to 153.
   */
  public static final int SCRIM_COLOR = 0x99000000;
  public static final int SCRIM_ALPHA = Color.alpha(SCRIM_COLOR);

  /**
   * 创建动画完成后更新DrawerLayout的监听器。
   */
  @NonNull
  public static Animator.AnimatorListener createCloseListener(
    @NonNull DrawerLayout drawerView, @NonNull View bottomSheet) {
    return new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // The close is not animated because the scrim has already faded. The colour is then
        // restored because updateScrim left its alpha at 0, which keeps the next opening from
        // showing a clear scrim.
        drawerView.closeDrawer(bottomSheet, false);
        drawerView.setScrimColor(SCRIM_COLOR);
      }
    };
  }

  /** Creates an animation update listener to animate the scrimColor of the DrawerLayout. */
  @NonNull
  public static ValueAnimator.AnimatorUpdateListener createUpdateListener(@NonNull DrawerLayout drawerView) {
    return animation -> updateScrim(drawerView, animation);
  }

  public static void updateScrim(DrawerLayout drawerView, ValueAnimator animation) {
    float animatedFraction = animation.getAnimatedFraction();
    // Alpha falls linearly from 153 to 0. At fraction 0.5 it is about 77, and at 1.0 it is 0.
    int scrimAlpha =
        AnimationUtils.lerp(SCRIM_ALPHA, 0, animatedFraction);
    int scrimColor =
        ColorUtils.setAlphaComponent(SCRIM_COLOR, scrimAlpha);
    drawerView.setScrimColor(scrimColor);
  }
}
