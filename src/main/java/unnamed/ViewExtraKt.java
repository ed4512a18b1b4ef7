/*
 * Static View helpers: visibility setters that skip the call when the view is already in the
 * target state, setters for elevation, scale and translation Z that ignore NaN, and click
 * listeners throttled by a minimum interval. Each throttled registration keeps its last accepted
 * click time in its own LongRef, captured by the anonymous listener, so each view throttles
 * independently. The $default methods replace the interval with DEFAULT_CLICK_INTERVAL when their
 * mask bit is set.
 */
package unnamed;

import android.view.View;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.JvmStatic;

@SourceDebugExtension("SMAP\nViewExtra.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ViewExtra.kt\ncom/hwc/skwy/base/view/ViewExtraKt\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,95:1\n297#2:96\n255#2:97\n276#2:98\n*S KotlinDebug\n*F\n+ 1 ViewExtra.kt\ncom/hwc/skwy/base/view/ViewExtraKt\n*L\n9#1:96\n15#1:97\n21#1:98\n*E\n")
public final class ViewExtraKt {
   /**
    * Default throttle window in milliseconds.
    */
   public static final long DEFAULT_CLICK_INTERVAL = 1000L;

   public static final void makeGone(@NotNull View view) {
      // The check skips redundant setVisibility calls.
      if (view.getVisibility() != View.GONE) {
         view.setVisibility(View.GONE);
      }

   }

   /**
    * Same skip-if-unchanged check as makeGone, for INVISIBLE.
    */
   public static final void makeInvisible(@NotNull View view) {
      if (view.getVisibility() != View.INVISIBLE) {
         view.setVisibility(View.INVISIBLE);
      }

   }

   public static final void makeVisible(@NotNull View view) {
      if (view.getVisibility() != View.VISIBLE) {
         view.setVisibility(View.VISIBLE);
      }

   }

   @JvmStatic
   public static final void setClickListener(@Nullable View view, @NotNull View.OnClickListener listener) {
      // Mask value 2 marks the interval as omitted, so the 0L passed here becomes
      // DEFAULT_CLICK_INTERVAL (1000 ms).
      setThrottledClickListener$default(view, listener, 0L, 2, (Object)null);
   }

   public static final void setElevationIfValid(@NotNull View view, float elevation) {
      // NaN means no value, so the view keeps its current elevation. Infinite values still reach
      // setElevation.
      if (!Float.isNaN(elevation)) {
         view.setElevation(elevation);
      }

   }

   @JvmStatic
   public static final void setThrottledClickListener(@Nullable View view, @NotNull final View.OnClickListener listener, final long isDuplicateClick) {
      // lastClickTime starts at 0, so the first click passes whenever the current time is at least
      // the interval.
      final kotlin.jvm.internal.Ref.LongRef lastClickTime = new kotlin.jvm.internal.Ref.LongRef();
      // A null view makes the call a no-op.
      if (view != null) {
         view.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
               long s = System.currentTimeMillis();
               // With interval 1000, clicks at t=5000 and t=5600 differ by 600, which is below
               // 1000, so the second is dropped and the time stays 5000. A click at t=6000 differs
               // by exactly 1000, not less, so it fires. Dropped clicks never extend the window.
               if (s - lastClickTime.element < isDuplicateClick) {
                  return;
               }

               // The time is recorded before the listener runs, so a listener that throws still
               // starts a new window.
               lastClickTime.element = s;
               listener.onClick(v);
            }
         });
      }

   }

   /**
    * Same throttling as setThrottledClickListener, but invokes a Kotlin function with the clicked
    * view instead of an OnClickListener.
    */
   public static final void setThrottledClickBlock(@Nullable View view, final long isDuplicateClick, @NotNull final Function1<? super View, Unit> trigger) {
      final kotlin.jvm.internal.Ref.LongRef lastClickTime = new kotlin.jvm.internal.Ref.LongRef();
      if (view != null) {
         view.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
               long s = System.currentTimeMillis();
               if (s - lastClickTime.element < isDuplicateClick) {
                  return;
               }

               lastClickTime.element = s;
               trigger.invoke(it);
            }
         });
      }

   }

   public static void setThrottledClickListener$default(View view, View.OnClickListener listener, long isDuplicateClick, int mask, Object marker) {
      // When mask has bit value 2 set, the passed interval is discarded for the default. marker is
      // never read.
      if ((mask & 2) != 0) {
         isDuplicateClick = DEFAULT_CLICK_INTERVAL;
      }

      setThrottledClickListener(view, listener, isDuplicateClick);
   }

   public static void setThrottledClickBlock$default(View view, long isDuplicateClick, Function1 trigger, int mask, Object marker) {
      // Here bit value 1 selects the default interval, and marker is again never read.
      if ((mask & 1) != 0) {
         isDuplicateClick = DEFAULT_CLICK_INTERVAL;
      }

      setThrottledClickBlock(view, isDuplicateClick, trigger);
   }

   public static final void setScaleXIfValid(@NotNull View view, float scale) {
      // A NaN scale is ignored and the current scale kept. Other values, including 0, are applied.
      if (!Float.isNaN(scale)) {
         view.setScaleX(scale);
      }

   }

   public static final void setScaleYIfValid(@NotNull View view, float scale) {
      if (!Float.isNaN(scale)) {
         view.setScaleY(scale);
      }

   }

   public static final void setTranslationZIfValid(@NotNull View view, float translationZ) {
      // NaN is skipped as in the other IfValid setters.
      if (!Float.isNaN(translationZ)) {
         view.setTranslationZ(translationZ);
      }

   }
}
