/*
 * Immutable holder for a start and end long and a count; the constructor takes start, end, count,
 * which is not the field order.
 */
package unnamed;

public final class TimeRange {
   public final int count;
   public final long start;
   public final long end;

   public TimeRange(long start, long end, int count) {
      this.start = start;
      this.end = end;
      this.count = count;
   }

   public long getEnd() {
      return this.end;
   }

   public int getCount() {
      return this.count;
   }

   public long getStart() {
      return this.start;
   }
}
