/*
 * Declares a time mark that can be shifted by a duration, measured against another mark and
 * ordered. TimeMarkDefaults supplies static bodies for the default methods, each taking the mark
 * explicitly as $this.
 */
package unnamed;

import kotlin.WasExperimental;
import kotlin.time.Duration;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;

@WasExperimental(
   markerClass = AllTargets.class
)
@SinceKotlin(
   version = "1.9"
)
public interface ComparableTimeMark extends TimeMark, Comparable<ComparableTimeMark> {
   @NonNull
   ComparableTimeMark plus(long duration);

   @NonNull
   ComparableTimeMark minus(long duration);

   long durationUntil(@NonNull ComparableTimeMark other);

   int compareTo(@NonNull ComparableTimeMark other);

   @Override
   boolean equals(@Nullable Object other);

   @Override
   int hashCode();

   final class TimeMarkDefaults {
      public static boolean hasPassedNow(@NonNull ComparableTimeMark $this) {
         return TimeMark.DefaultImpls.hasPassedNow($this);
      }

      public static boolean hasNotPassedNow(@NonNull ComparableTimeMark $this) {
         return TimeMark.DefaultImpls.hasNotPassedNow($this);
      }

      /**
       * The result has the sign of durationUntil(other) compared with a zero Duration. A positive
       * gap gives a positive result, and equal marks give zero.
       */
      public static int compareToDefault(@NonNull ComparableTimeMark $this, @NonNull ComparableTimeMark other) {
         Intrinsics.checkNotNullParameter(other, "other");
         return Duration.compare(
            $this.durationUntil(other), Duration.Companion.getZero()
         );
      }

      @NonNull
      public static ComparableTimeMark plusAmountDefault(@NonNull ComparableTimeMark $this, long duration) {
         // The raw long goes through Duration.toLongDuration first, so plus receives the converted
         // value, not the argument as passed.
         ComparableTimeMark result = $this.plus(Duration.toLongDuration(duration));
         return result;
      }
   }
}
