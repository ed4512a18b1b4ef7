/*
 * Static helpers for Android view transitions: reading view bounds in parent or window
 * coordinates, searching a view tree for an id, linear interpolation limited to a start and end
 * fraction, and blending two Material shape appearances corner by corner. interpolateShape passes
 * interpolate through a ShapeCombiner into blendShapes, which measures each corner against its own
 * bounds and stores the result as an absolute size. The apply...FromTheme methods read a theme
 * attribute, set duration, path motion or interpolator on a transition, and report whether they
 * changed it. TEMP_RECT is one shared scratch rectangle that saveLayerWithRect overwrites on every
 * call.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.transition.PathMotion;
import android.transition.PatternPathMotion;
import android.transition.Transition;
import android.transition.TransitionSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;

import androidx.core.graphics.PathParser;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IdRes;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.transition.platform.MaterialArcMotion;
import com.google.android.material.shape.AbsoluteCornerSize;

/**
 * Helpers for Transition APIs.
 *
 */
@RequiresApi(21)
public class TransitionUtils {

  /**
   * Marks a duration that is not set: applyDurationFromTheme acts only when the transition's
   * duration equals it, and passes it as the fallback so that an unresolved attribute changes
   * nothing.
   */
  public static final int NO_VALUE = -1;

  /**
   * An attribute id of zero means no attribute was supplied, and each apply...FromTheme method
   * then does nothing.
   */
  @AttrRes
  public static final int DEFAULT_ZERO = 0;

  /**
   * Values of the path motion enum that resolvePathMotion reads: NONE gives no path motion and ONE
   * an arc motion. NONE also serves as the zero in the corner size and alpha comparisons.
   */
  public static final int NONE = 0;
  public static final int ONE = 1;

  /**
   * Shared mutable scratch rectangle; saveLayerWithRect overwrites it on every call instead of
   * allocating, so a reference kept to it will change under the holder.
   */
  public static final RectF TEMP_RECT = new RectF();

  /**
   * Layout bounds in the parent's coordinate space, from left, top, right and bottom.
   */
  public static RectF getViewRectF(View view) {
    return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
  }

  /**
   * RectF width is right minus left, so an inverted rect gives a negative width and the area can
   * be zero or negative.
   */
  public static float getArea(@NonNull RectF rect) {
    return rect.width() * rect.height();
  }

  /** Updates each corner of the corner size with the provided bounds. */
  public static ShapeAppearanceModel mapCorners(
      ShapeAppearanceModel shapeAppearanceModel, final RectF bounds) {
    // RelativeCornerSize.relativeOf re-expresses each corner against these bounds.
    return shapeAppearanceModel.withTransformedCornerSizes(
        corner -> TransitionUtils.applyBoundsToCorner(bounds, corner));
  }

  /**
   * Start and end points coincide and both colors are the same, so every pixel gets the one color;
   * this lets a solid color go where a Shader is required.
   */
  public static Shader createColorShader(@ColorInt int color) {
    return new LinearGradient(0, 0, 0, 0, color, color, Shader.TileMode.CLAMP);
  }

  /** Checks each parent of the given view until the given id is walked up to. */
  public static View findAncestorById(View view, @IdRes int id) {
    // The name is looked up while view is still non-null, because the loop ends with view set to
    // null and the message below needs it; an id with no resource throws
    // Resources.NotFoundException here instead.
    String idName = view.getResources().getResourceName(id);

    // The walk starts at the view itself, so a view with the id matches itself, and it stops at
    // the first parent that is not a View, such as the view root.
    for (; view != null; view = (view.getParent() instanceof View) ? (View) view.getParent() : null) {
      if (view.getId() == id) {
        return view;
      }
    }

    // Reached only when no view from the start up to the top of the hierarchy has the id.
    throw new IllegalArgumentException(idName + " is not a valid ancestor");
  }

  @NonNull
  public static <T> T firstNonNull(@Nullable T first, @NonNull T second) {
    return first != null ? first : second;
  }

  /** Checks the view for the given id, and if not found, checks each parent of the view. */
  public static View findViewByIdOrAncestor(View view, @IdRes int id) {
    // findViewById searches the view and its descendants, so the ancestor walk runs only when
    // nothing below has the id, and then throws if no ancestor has it either.
    View matchingView = view.findViewById(id);
    return matchingView != null ? matchingView : findAncestorById(view, id);
  }

  public static RectF getWindowRectF(View view) {
    // Unlike getViewRectF this uses the position in the window, so rects of views with different
    // parents can be compared. Example: a 100 by 50 view at window offset (20, 30) gives (20, 30,
    // 120, 80).
    int[] location = new int[2];
    view.getLocationInWindow(location);
    int left = location[0];
    int top = location[1];
    int right = left + view.getWidth();
    int bottom = top + view.getHeight();
    return new RectF(left, top, right, bottom);
  }

  /**
   * Integer counterpart of getViewRectF, in the parent's coordinates.
   */
  public static Rect getViewRect(View view) {
    return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
  }

  /**
   * Each corner is measured against bounds, so relative sizes resolve to pixels; the chain stops
   * at the first non-zero corner.
   */
  public static boolean hasNonZeroCorner(ShapeAppearanceModel model, RectF bounds) {
    return model.getTopLeftCornerSize().measure(bounds) != NONE
        || model.getTopRightCornerSize().measure(bounds) != NONE
        || model.getBottomRightCornerSize().measure(bounds) != NONE
        || model.getBottomLeftCornerSize().measure(bounds) != NONE;
  }

  public static RectMeasurer applyBoundsToCorner(final RectF bounds, final RectMeasurer corner) {
    return RelativeCornerSize.relativeOf(bounds, corner);
  }

  /** @see #interpolateWithRange(float, float, float, float, float, boolean) */
  public static float interpolate(
      float startValue,
      float endValue,
      @FloatRange(from = 0, to = 1) float startFraction,
      @FloatRange(from = 0, to = 1) float endFraction,
      @FloatRange(from = 0, to = 1) float fraction) {
    // Clamp is always false here, so a fraction outside [0, 1] goes through the same checks and is
    // held at startValue or endValue.
    return interpolateWithRange(startValue, endValue, startFraction, endFraction, fraction, false);
  }

  /**
   * Unbounded blend: fraction 0 gives startValue, 1 gives endValue, and values outside [0, 1]
   * extrapolate, so lerp(10, 20, 1.5) is 25.
   */
  public static float lerp(float startValue, float endValue, float fraction) {
    return startValue + fraction * (endValue - startValue);
  }

  /**
   * Linearly interpolates between {@code startValue} and {@code endValue} by {@code fraction} for
   * use within a given range.
   *
   * @param startValue The first element.
   * @param endValue The second element.
   * @param startFraction Below this fraction {@code startValue} is returned.
   * @param endFraction Above this fraction {@code endValue} is returned.
   * @param fraction The current fraction.
   * @param clamp Whether a fraction outside [0, 1] is interpolated over the whole range instead.
   * @return The linearly interpolated value in range.
   */
  public static float interpolateWithRange(
      float startValue,
      float endValue,
      @FloatRange(from = 0, to = 1) float startFraction,
      @FloatRange(from = 0, to = 1) float endFraction,
      @FloatRange(from = 0) float fraction,
      boolean clamp) {
    // Outside of [0, 1], interpolate without the start and end fractions.
    if (clamp && (fraction < 0 || fraction > 1)) {
      return lerp(startValue, endValue, fraction);
    }

    // Before the window opens the value is held at startValue, and past it at endValue.
    if (fraction < startFraction) {
      return startValue;
    }

    if (fraction > endFraction) {
      return endValue;
    }

    // The fraction is rescaled to the window before blending: with startFraction 0.2, endFraction
    // 0.6 and fraction 0.4 the local fraction is 0.5, so values 0 and 100 give 50.
    return lerp(startValue, endValue, (fraction - startFraction) / (endFraction - startFraction));
  }

  public static int lerpInt(
      int startValue,
      int endValue,
      @FloatRange(from = 0, to = 1) float startFraction,
      @FloatRange(from = 0, to = 1) float endFraction,
      @FloatRange(from = 0, to = 1) float fraction) {
    // Same window logic as interpolateWithRange but without clamp; the cast truncates toward zero,
    // so 0 to 255 at local fraction 0.5 gives 127, not 128.
    if (fraction < startFraction) {
      return startValue;
    }

    if (fraction > endFraction) {
      return endValue;
    }

    return (int)
        lerp(startValue, endValue, (fraction - startFraction) / (endFraction - startFraction));
  }

  public static void addTransitionIfNotNull(
      TransitionSet transitionSet, @Nullable Transition transition) {
    // Lets callers pass optional transitions without checking them for null first.
    if (transition != null) {
      transitionSet.addTransition(transition);
    }
  }

  public static ShapeAppearanceModel interpolateShape(
      final ShapeAppearanceModel startShapeAppearance,
      final ShapeAppearanceModel endShapeAppearance,
      final RectF startBounds,
      final RectF endBounds,
      @FloatRange(from = 0, to = 1) final float startFraction,
      @FloatRange(from = 0, to = 1) final float endFraction,
      @FloatRange(from = 0, to = 1) final float fraction) {
    // Outside the window the given model is returned as it is, not rebuilt, so its corners keep
    // their own size types; inside it every corner becomes an AbsoluteCornerSize.
    if (fraction < startFraction) {
      return startShapeAppearance;
    }

    if (fraction > endFraction) {
      return endShapeAppearance;
    }

    // Each start corner is measured against startBounds and each end corner against endBounds, so
    // relative sizes turn into pixels of their own view before the blend.
    return blendShapes(
        startShapeAppearance,
        endShapeAppearance,
        startBounds,
        new ShapeCombiner() {
          public RectMeasurer combine(RectMeasurer start, RectMeasurer end) {
            // Example: a start corner of 8 px, an end corner of 24 px, a window of 0 to 1 and
            // fraction 0.25 give 8 + 0.25 × 16 = 12 px.
            float interpolatedSize =
                interpolate(
                    start.measure(startBounds),
                    end.measure(endBounds),
                    startFraction,
                    endFraction,
                    fraction);
            return new AbsoluteCornerSize(interpolatedSize);
          }
        });
  }

  public static boolean applyDurationFromTheme(
      Transition transition, Context context, @AttrRes int durationAttr) {
    // Only fills in a duration the transition does not have yet, so a duration the caller set is
    // kept; when resolveDuration returns the NO_VALUE fallback, nothing is set and false is
    // returned.
    boolean durationChanged = false;
    if (durationAttr != DEFAULT_ZERO && transition.getDuration() == NO_VALUE) {
      int duration = MotionThemeResolver.resolveDuration(context, durationAttr, NO_VALUE);
      if (duration != NO_VALUE) {
        transition.setDuration(duration);
        durationChanged = true;
      }
    }
    return durationChanged;
  }

  public static int saveLayerWithRect(Canvas canvas, Rect bounds, int alpha) {
    // saveLayerAlpha takes a RectF, so the integer bounds are copied into the shared TEMP_RECT;
    // the returned save count is what restoreToCount needs.
    TEMP_RECT.set(bounds);
    return canvas.saveLayerAlpha(TEMP_RECT, alpha);
  }

  public static boolean applyPathMotionFromTheme(
      Transition transition, Context context, @AttrRes int pathMotionAttr) {
    boolean pathMotionChanged = false;
    // Unlike the duration and interpolator helpers, this replaces a path motion the transition
    // already has; a null from resolvePathMotion, for an undefined attribute or the NONE value,
    // leaves it as it was and gives false.
    if (pathMotionAttr != DEFAULT_ZERO) {
      PathMotion pathMotion = resolvePathMotion(context, pathMotionAttr);
      if (pathMotion != null) {
        transition.setPathMotion(pathMotion);
        pathMotionChanged = true;
      }
    }
    return pathMotionChanged;
  }

  public static boolean applyInterpolatorFromTheme(
      Transition transition,
      Context context,
      @AttrRes int interpolatorAttr,
      TimeInterpolator defaultInterpolator) {
    boolean interpolatorChanged = false;
    // Applied only while the transition has no interpolator; once that holds, true is returned
    // whatever resolveInterpolator gives back.
    if (interpolatorAttr != DEFAULT_ZERO && transition.getInterpolator() == null) {
      transition.setInterpolator(
          MotionThemeResolver.resolveInterpolator(context, interpolatorAttr, defaultInterpolator));
      interpolatorChanged = true;
    }
    return interpolatorChanged;
  }

  public static void removeTransitionIfNotNull(
      TransitionSet transitionSet, @Nullable Transition transition) {
    if (transition != null) {
      transitionSet.removeTransition(transition);
    }
  }

  @Nullable
  public static PathMotion resolvePathMotion(Context context, @AttrRes int pathMotionAttr) {
    TypedValue themeValue = new TypedValue();
    // Passing true follows references, so an attribute that points at another resource resolves to
    // its final value; an integer picks NONE or ONE, a string is read as path data, and any other
    // type throws.
    if (context.getTheme().resolveAttribute(pathMotionAttr, themeValue, true)) {
      if (themeValue.type == TypedValue.TYPE_INT_DEC) {
        switch (themeValue.data) {
          case NONE:
            return null;
          case ONE:
            return new MaterialArcMotion();
          default:
            // Integers other than NONE and ONE are rejected, not ignored.
            throw new IllegalArgumentException("Invalid motion path type: " + themeValue.data);
        }
      } else if (themeValue.type == TypedValue.TYPE_STRING) {
        // themeValue.string is a CharSequence, and PathParser needs a String.
        String pathString = String.valueOf(themeValue.string);
        return new PatternPathMotion(PathParser.createPathFromPathData(pathString));
      } else {
        throw new IllegalArgumentException(
            "Motion path theme attribute must either be an enum value or path data string");
      }
    }
    // An attribute the theme does not define gives no path motion rather than an error.
    return null;
  }

  public static void drawScaledLayer(
      Canvas canvas,
      Rect bounds,
      float translationX,
      float translationY,
      float scale,
      int alpha,
      CanvasHelper.DrawAction drawer) {
    // Nothing is drawn at zero or negative alpha.
    if (alpha <= NONE) {
      return;
    }
    // Restoring to this one count undoes both the matrix changes and the optional layer in a
    // single call.
    int save = canvas.save();
    canvas.translate(translationX, translationY);
    canvas.scale(scale, scale);
    // The layer is added after translate and scale, so its bounds are in the transformed space; at
    // full alpha no offscreen layer is made and drawing goes straight to the canvas.
    if (alpha < 255) {
      TransitionUtils.saveLayerWithRect(canvas, bounds, alpha);
    }
    drawer.draw(canvas);
    canvas.restoreToCount(save);
  }

  /**
   * blendShapes calls this once per corner with the matching start and end sizes and uses the
   * result as that corner.
   */
  public interface ShapeCombiner {
    @NonNull
    RectMeasurer combine(@NonNull RectMeasurer start, @NonNull RectMeasurer end);
  }

  /**
   * Both shapes are tested against the same bounds, and only the four corner sizes are replaced,
   * so other model properties such as corner treatments and edges come from whichever model is the
   * base.
   */
  public static ShapeAppearanceModel blendShapes(
      ShapeAppearanceModel start,
      ShapeAppearanceModel end,
      RectF bounds,
      ShapeCombiner combiner) {
    // Builds on the start shape if it has any non-zero corner, otherwise on the end shape.
    return (hasNonZeroCorner(start, bounds) ? start : end)
        .toBuilder()
        .setTopLeftCornerSize(combiner.combine(start.getTopLeftCornerSize(), end.getTopLeftCornerSize()))
        .setTopRightCornerSize(combiner.combine(start.getTopRightCornerSize(), end.getTopRightCornerSize()))
        .setBottomLeftCornerSize(combiner.combine(start.getBottomLeftCornerSize(), end.getBottomLeftCornerSize()))
        .setBottomRightCornerSize(combiner.combine(start.getBottomRightCornerSize(), end.getBottomRightCornerSize()))
        .build();
  }
}
