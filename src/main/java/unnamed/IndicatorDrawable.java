package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import com.google.android.material.progressindicator.CircularDrawingDelegate;
import com.google.android.material.progressindicator.LinearDrawingDelegate;
import androidx.annotation.VisibleForTesting;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import com.google.android.material.progressindicator.DrawableWithAnimatedVisibilityChange;
import com.google.android.material.progressindicator.LinearIndeterminateContiguousAnimatorDelegate;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public final class IndicatorDrawable<S extends BaseProgressIndicatorSpec> extends DrawableWithAnimatedVisibilityChange {
  public IndicatorDelegate<S> drawingDelegate;
  public AnimationTrack<ObjectAnimator> animatorDelegate;
  public Drawable arrowDrawable;

  public IndicatorDrawable(
      @NonNull Context context,
      @NonNull BaseProgressIndicatorSpec spec,
      @NonNull IndicatorDelegate<S> drawingDelegate,
      @NonNull AnimationTrack<ObjectAnimator> animatorDelegate) {
    super(context, spec);
    setDrawingDelegate(drawingDelegate);
    setAnimatorDelegate(animatorDelegate);
  }

  /** Creates a circular drawable instance with the given drawing delegate. */
  @NonNull
  public static IndicatorDrawable<CircularProgressIndicatorSpec> createCircular(
      @NonNull Context context,
      @NonNull CircularProgressIndicatorSpec spec,
      @NonNull CircularDrawingDelegate drawingDelegate) {
    // When indicatorType is 1 the animator also takes the context; any other value uses the
    // spec-only animator.
    AnimationTrack<ObjectAnimator> animatorDelegate =
        spec.indicatorType == 1
            ? new CircularIndeterminateAnimatorWithContext(context, spec)
            : new CircularIndeterminateAnimator(spec);
    final IndicatorDrawable<CircularProgressIndicatorSpec> drawable =
        new IndicatorDrawable<>(context, spec, drawingDelegate, animatorDelegate);

    final Resources resources = context.getResources();
    // The arrow is drawn instead of the indicator when the system animator duration scale is zero.
    drawable.setArrowDrawable(
        VectorDrawableCompat.getDrawable(resources, R2.drawable.ic_mtrl_arrow_circle,
          null));

    return drawable;
  }

  /** Creates a circular drawable instance with the default drawing delegate. */
  @NonNull
  public static IndicatorDrawable<CircularProgressIndicatorSpec> createCircularDefault(
      @NonNull Context context, @NonNull CircularProgressIndicatorSpec spec) {
    return createCircular(context, spec, new CircularDrawingDelegate(spec));
  }

  /** Creates a linear drawable instance with the default drawing delegate. */
  @NonNull
  public static IndicatorDrawable<LinearProgressIndicatorSpec> createLinear(
      @NonNull Context context, @NonNull LinearProgressIndicatorSpec spec) {
    return createLinearWithDelegate(context, spec, new LinearDrawingDelegate(spec));
  }

  /** Creates a linear drawable instance with the given drawing delegate. */
  @NonNull
  public static IndicatorDrawable<LinearProgressIndicatorSpec> createLinearWithDelegate(
      @NonNull Context context,
      @NonNull LinearProgressIndicatorSpec spec,
      @NonNull LinearDrawingDelegate drawingDelegate) {
    // When indicatorType is 0 the determinate animator is used; any other value gives the
    // context-based animator.
    AnimationTrack<ObjectAnimator> animatorDelegate =
        spec.indicatorType == 0
            ? new LinearIndeterminateContiguousAnimatorDelegate(spec)
            : new LinearIndeterminateDrawable(context, spec);
    return new IndicatorDrawable<>(context, spec, drawingDelegate, animatorDelegate);
  }

  /**
   * Sets the visibility of this indicator drawable.
   *
   * <p>If animators are disabled and an arrow drawable is set, the visibility change is applied to
   * the arrow drawable instead.
   *
   * @param visible Tells the method if the indicator is becoming visible or invisible
   * @param restart If the animation should start from the beginning
   * @param animate If the animator delegate should be started when becoming visible
   */
  @Override
  public boolean setVisible(boolean visible, boolean restart, boolean animate) {
    // The super call runs first so the visibility state is updated even when the arrow takes over
    // below.
    boolean changed = super.setVisible(visible, restart, animate);
    if (areAnimatorsDisabled() && arrowDrawable != null) {
      // With animators off, the arrow's result is returned and the animator delegate is neither
      // stopped nor started.
      return arrowDrawable.setVisible(visible, restart);
    }
    if (!isRunning()) {
      // Stops the animator whenever this drawable is not running, so it cannot keep going while
      // hidden.
      animatorDelegate.stop();
    }
    if (visible && animate) {
      animatorDelegate.start();
    }
    return changed;
  }

  /** Returns whether animators are disabled. */
  public final boolean areAnimatorsDisabled() {
    // True only when a scale reader exists and reports a duration scale of exactly 0.
    return animatorScaleReader != null
        && animatorScaleReader.getAnimatorDurationScale(context.getContentResolver()) == 0f;
  }

  @Override
  public int getIntrinsicWidth() {
    return drawingDelegate.getPreferredWidth();
  }

  @Override
  public int getIntrinsicHeight() {
    return drawingDelegate.getPreferredHeight();
  }

  /** Returns the {@link ObjectAnimator} delegate. */
  @NonNull
  public AnimationTrack<ObjectAnimator> getAnimatorDelegate() {
    return animatorDelegate;
  }

  @NonNull
  public IndicatorDelegate<S> getDrawingDelegate() {
    return drawingDelegate;
  }

  /** Returns the arrow drawable shown when animators are disabled. */
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  @Nullable
  public Drawable getArrowDrawable() {
    return arrowDrawable;
  }

  public void setAnimatorDelegate(@NonNull AnimationTrack<ObjectAnimator> animatorDelegate) {
    this.animatorDelegate = animatorDelegate;
    // Registers this drawable as the listener of every delegate that is set, including the one
    // from the constructor.
    animatorDelegate.setListener(this);
  }

  public void setDrawingDelegate(@NonNull IndicatorDelegate<S> drawingDelegate) {
    this.drawingDelegate = drawingDelegate;
  }

  /**
   * Sets the arrow drawable which is drawn in place of the indicator when animators are disabled.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  @VisibleForTesting
  public void setArrowDrawable(@Nullable Drawable arrowDrawable) {
    this.arrowDrawable = arrowDrawable;
  }

  @Override
  public void draw(@NonNull Canvas canvas) {
    // Nothing is drawn for empty bounds or while hidden, which also skips the arrow.
    if (getBounds().isEmpty() || !isVisible()) {
      return;
    }
    if (!canvas.getClipBounds(tempRect)) {
      // Return if the canvas is completely clipped out.
      return;
    }
    if (areAnimatorsDisabled() && arrowDrawable != null) {
      arrowDrawable.setBounds(getBounds());
      // The arrow is tinted with the first configured color.
      arrowDrawable.setTint(spec.colors[0]);
      arrowDrawable.draw(canvas);
      return;
    }
    // Paired with the restore at the end; the early returns above happen before this save.
    canvas.save();
    drawingDelegate.draw(canvas, getBounds(), getGrowFraction(), isShowing(), isHiding());
    int growFraction = spec.direction;

    int alpha = getAlpha();
    // Only linear specs and multi-segment circular specs draw the unfilled track around the
    // segments.
    boolean drawWholeTrack =
        spec instanceof LinearProgressIndicatorSpec
            || (spec instanceof CircularProgressIndicatorSpec
                && ((CircularProgressIndicatorSpec) spec).multiSegmentCircular);
    // A wave replaces the gap drawing only when direction is 0 and the spec has more than one
    // segment.
    boolean drawWave =
        drawWholeTrack && growFraction == 0
            && !spec.isSingleSegment(false);

    if (drawWave) {
      // Draw the wave.
      drawingDelegate.drawWave(
          canvas, paint, 0f, 1f, spec.indicatorColor, alpha, /*segmentedAreaWidth=*/ 0);
    } else if (drawWholeTrack) {
      // Draw the empty track.
      IndicatorDelegate.SegmentParams firstSegmentParams = animatorDelegate.states.get(0);
      List<IndicatorDelegate.SegmentParams> states = animatorDelegate.states;
      IndicatorDelegate.SegmentParams lastSegmentParams =
          states.get(states.size() - 1);
      if (drawingDelegate instanceof LinearDrawingDelegate) {
        drawingDelegate.drawWave(
            canvas,
            paint,
            /* draw full empty track between 0f and the first segment */ 0f,
            firstSegmentParams.startFraction,
            spec.indicatorColor,
            alpha,
            growFraction);
        drawingDelegate.drawWave(
            canvas,
            paint,
            lastSegmentParams.endFraction,
            /* draw full empty track between last segment and 1f */ 1f,
            spec.indicatorColor,
            alpha,
            growFraction);
      } else {
        canvas.save();
        // Rotating to the last segment makes the wrap-around gap start at that segment's angle.
        canvas.rotate(lastSegmentParams.angle);
        /* Segmented circular progress needs to draw the rest of the empty track after the last
         * segment end fraction. */
        drawingDelegate.drawWave(
            canvas,
            paint,
            lastSegmentParams.endFraction,
            /* draw full empty track after last segment end fraction to 360.0f*/ 1f
                + firstSegmentParams.startFraction,
            spec.indicatorColor,
            alpha,
            growFraction);
        canvas.restore();
      }
    }
    // Draw the indicator(s).
    for (int i = 0; i < animatorDelegate.states.size(); i++) {
      IndicatorDelegate.SegmentParams segmentParams = animatorDelegate.states.get(i);
      // Every segment gets the same current fraction before it is drawn.
      segmentParams.progress = this.getCurrentFraction();
      drawingDelegate.drawSegment(canvas, paint, segmentParams, getAlpha());
      // Gaps are drawn between neighbors from the second segment on, and only when no wave covered
      // the track.
      if (i > 0 && !drawWave && drawWholeTrack) {
        IndicatorDelegate.SegmentParams prevSegmentParams = animatorDelegate.states.get(i - 1);
        // Draw the empty(remaining) track between the segments.
        drawingDelegate.drawWave(
            canvas,
            paint,
            prevSegmentParams.endFraction,
            segmentParams.startFraction,
            spec.indicatorColor,
            alpha,
            growFraction);
      }
    }
    canvas.restore();
  }

}
