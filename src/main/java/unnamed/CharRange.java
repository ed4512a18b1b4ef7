package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.SinceKotlin;
import kotlin.Deprecated;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.OpenEndRange;

public final class CharRange extends CharProgression implements ClosedRange, OpenEndRange {
   @NotNull
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   @NotNull
   public static final CharRange EMPTY = new CharRange('\u0001', '\u0000');

   public CharRange(char first, char last) {
      super(first, last, 1);
   }

   public static final CharRange getEMPTY() {
      return EMPTY;
   }

   // Holder for the annotations of the exclusive end bound
   @Deprecated(
   message = "Can throw an exception when it's impossible to represent the value with Char type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw."
)
   @kotlin.WasExperimental(
   markerClass = kotlin.ExperimentalStdlibApi.class
)
   @SinceKotlin(
   version = "1.9"
)
   public static void endExclusiveAnnotations() {
   }

   @Override
   @NotNull
   public Character getEndExclusive() {
      if (this.getLast() == '\uffff') {
         throw new IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.");
      }
      return (char)(this.getLast() + 1);
   }

   public boolean containsChar(char value) {
      return Intrinsics.compare(this.getFirst(), value) <= 0 && Intrinsics.compare(value, this.getLast()) <= 0;
   }

   @Override
   @NotNull
   public Character getEndInclusive() {
      return this.getLast();
   }

   @Override
   @NotNull
   public Character getStart() {
      return this.getFirst();
   }

   @Override
   public boolean contains(Comparable value) {
      return this.containsChar((Character)value);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (!(other instanceof CharRange)) {
         return false;
      } else {
         return this.isEmpty() && ((CharRange)other).isEmpty() || this.getFirst() == ((CharRange)other).getFirst() && this.getLast() == ((CharRange)other).getLast();
      }
   }

   @Override
   public int hashCode() {
      return this.isEmpty() ? -1 : this.getFirst() * 31 + this.getLast();
   }

   @Override
   public boolean isEmpty() {
      return Intrinsics.compare(this.getFirst(), this.getLast()) > 0;
   }

   @Override
   @NotNull
   public String toString() {
      return this.getFirst() + ".." + this.getLast();
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final CharRange getEMPTY() {
         return CharRange.getEMPTY();
      }
   }
}
