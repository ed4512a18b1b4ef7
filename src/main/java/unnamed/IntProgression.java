/*
 * Immutable arithmetic progression of ints in the form of Kotlin's IntProgression. The constructor
 * validates the step and trims the end down to the last element actually reached. Iteration,
 * equality, hashing and printing then all read the three stored fields. All empty progressions
 * count as equal and share one hash code. The companion adds a factory that matches the
 * constructor.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.IntProgressionIterator;

public class IntProgression implements Iterable<Integer>, KMappedMarker {
   @NotNull
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   public final int first;
   public final int last;
   public final int step;

   /**
    * A zero step would never advance, and Integer.MIN_VALUE is rejected because negating it
    * overflows, as toString does for negative steps.
    */
   public IntProgression(int start, int endInclusive, int step) {
      if (step == 0) {
         throw new IllegalArgumentException("Step must be non-zero.");
      } else if (step == Integer.MIN_VALUE) {
         throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
      } else {
         this.first = start;
         // Stores the last value reached rather than endInclusive; for example start 1, end 10,
         // step 4 visits 1, 5, 9, so last becomes 9.
         this.last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
         this.step = step;
      }
   }

   public final int getStep() {
      return this.step;
   }

   public final int getFirst() {
      return this.first;
   }

   public final int getLast() {
      return this.last;
   }

   @Override
   @NotNull
   public kotlin.collections.IntIterator iterator() {
      return new IntProgressionIterator(this.first, this.last, this.step);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Two empty progressions are equal whatever their bounds or step, because the field
      // comparison runs only when at least one side is non-empty.
      if (other instanceof IntProgression) {
         if (!this.isEmpty() || !((IntProgression)other).isEmpty()) {
            int start = this.first;
            IntProgression that = (IntProgression)other;
            if (start != that.first || this.last != that.last || this.step != that.step) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Empty progressions all return -1, which keeps hashCode consistent with equals treating
      // them as equal.
      if (this.isEmpty()) {
         return -1;
      } else {
         int multiplier = 31;
         byte secondMultiplier = 31;
         int start = this.first;
         return (start * multiplier + this.last) * secondMultiplier + this.step;
      }
   }

   /**
    * Emptiness depends on direction: first 5, last 3 is empty with step 1 but not with step -1.
    */
   public boolean isEmpty() {
      int currentStep = this.step;
      if (currentStep > 0) {
         return this.first > this.last;
      } else {
         return this.first < this.last;
      }
   }

   @Override
   @NotNull
   public String toString() {
      StringBuilder builder;
      int displayedStep;
      // Positive steps print as "1..9 step 4"; negative ones print as "9 downTo 1 step 2", with
      // the step shown as positive.
      if (this.step > 0) {
         builder = new StringBuilder();
         builder.append(this.first);
         builder.append("..");
         builder.append(this.last);
         builder.append(" step ");
         displayedStep = this.step;
      } else {
         builder = new StringBuilder();
         builder.append(this.first);
         builder.append(" downTo ");
         builder.append(this.last);
         builder.append(" step ");
         displayedStep = -this.step;
      }

      builder.append(displayedStep);
      return builder.toString();
   }

   public static final class Companion {
      public Companion() {
      }

      @NotNull
      public final IntProgression fromClosedRange(int rangeStart, int rangeEnd, int step) {
         return new IntProgression(rangeStart, rangeEnd, step);
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
