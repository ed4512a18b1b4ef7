/*
 * Models a sequence of chars that runs from a start char toward an end char by a non-zero int
 * step, and can be iterated with Kotlin's CharProgressionIterator. The constructor checks the step
 * and trims the end down to the last char the step actually reaches. equals, hashCode and isEmpty
 * are written so that any two empty progressions count as equal.
 */
package unnamed;
import kotlin.internal.ProgressionUtilKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.collections.CharIterator;
import kotlin.ranges.CharProgressionIterator;

public class CharProgression implements Iterable<Character>, KMappedMarker {
   @NotNull
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   public final char start;
   public final char endInclusive;
   public final int step;

   public CharProgression(char start, char endInclusive, int step) {
      if(step == 0) {
         throw new IllegalArgumentException("Step must be non-zero.");
      } else if(step == Integer.MIN_VALUE) {
         // MIN_VALUE is rejected because toString negates a negative step, and -Integer.MIN_VALUE
         // overflows back to itself.
         throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
      } else {
         this.start = start;
         // Stores the last char the step really reaches, not the requested end. For example, 'a'
         // (97) to 'e' (101) with step 3 stores 'd' (100), because 97 + 3 = 100 and the next step,
         // 103, is past the end. Equal progressions therefore compare field by field.
         this.endInclusive = (char)ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
         this.step = step;
      }
   }

   public final int getStep() {
      return this.step;
   }

   public final char getFirst() {
      return this.start;
   }

   public final char getLast() {
      return this.endInclusive;
   }

   @Override
   @NotNull
   public CharIterator iterator() {
      return new CharProgressionIterator(this.start, this.endInclusive, this.step);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if(other instanceof CharProgression) {
         // Empty progressions are equal whatever their fields hold, so 'c'..'a' step 1 equals
         // 'z'..'b' step 1.
         if(this.isEmpty() && ((CharProgression)other).isEmpty()) {
            return true;
         }

         if(this.start == ((CharProgression)other).start && this.endInclusive == ((CharProgression)other).endInclusive && this.step == ((CharProgression)other).step) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      // Empty progressions all hash to -1, which matches equals. Otherwise the hash folds in chars
      // by numeric value, so 'a'..'c' step 1 gives (97*31+99)*31+1 = 96287.
      return this.isEmpty()?-1:(this.start * 31 + this.endInclusive) * 31 + this.step;
   }

   public boolean isEmpty() {
      boolean empty;
      // With a positive step the sequence is empty when the start is past the last element. With a
      // negative step it is empty when the start is below it.
      if(this.step > 0) {
         if(Intrinsics.compare(this.start, this.endInclusive) > 0) {
            empty = true;
         } else {
            empty = false;
         }
      } else if(Intrinsics.compare(this.start, this.endInclusive) < 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   @NotNull
   public String toString() {
      StringBuilder builder;
      int stepValue;
      if(this.step > 0) {
         builder = new StringBuilder();
         builder = builder.append(this.start).append("..");
         builder = builder.append(this.endInclusive).append(" step ");
         stepValue = this.step;
      } else {
         builder = new StringBuilder();
         builder = builder.append(this.start).append(" downTo ");
         builder = builder.append(this.endInclusive).append(" step ");
         // The negative step is printed as its magnitude after "downTo", so 'e' downTo 'a' step 2
         // describes a step of -2.
         stepValue = -this.step;
      }

      return builder.append(stepValue).toString();
   }

   public static final class Companion {
      @NotNull
      public final CharProgression fromClosedRange(char rangeStart, char rangeEnd, int step) {
         return new CharProgression(rangeStart, rangeEnd, step);
      }

      public Companion() {
      }

      /**
       * Delegates to the no-arg constructor; the marker argument is ignored.
       */
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
