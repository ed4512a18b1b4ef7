/*
 * Operations on okio's SegmentedByteString, whose bytes live in an array of byte arrays described
 * by an int directory twice as long as the segment count. The directory's first half holds each
 * segment's cumulative end offset, and its second half holds that segment's start position inside
 * its array, so the last cumulative end is the size. Range methods map a start offset to a segment
 * with segmentIndex, a binary search of the first half, then walk forward segment by segment,
 * clamping each step. Examples use arrays A and B with directory [5, 8, 2, 0]: bytes 0 to 4 are
 * A[2..6] and bytes 5 to 7 are B[0..2].
 */
package unnamed;

import okio.Buffer;
import okio.ByteString;
import okio.Segment;
import okio.SegmentedByteString;
import okio._SegmentedByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.collections.ArraysKt;

@SourceDebugExtension({"SMAP\nSegmentedByteString.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SegmentedByteString.kt\nokio/internal/-SegmentedByteString\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,248:1\n62#1,12:250\n84#1,14:262\n84#1,14:276\n84#1,14:290\n84#1,14:304\n62#1,12:318\n1#2:249\n*S KotlinDebug\n*F\n+ 1 SegmentedByteString.kt\nokio/internal/-SegmentedByteString\n*L\n145#1:250,12\n158#1:262,14\n180#1:276,14\n200#1:290,14\n217#1:304,14\n237#1:318,12\n*E\n"})
public final class SegmentedByteStringKt {
   // Validates the range before any copying: a negative begin, an end past the size, or an end
   // before the begin throws IllegalArgumentException with the values in the message. The full
   // range returns this string itself and an empty range returns ByteString.EMPTY.
   @NotNull
   public static final ByteString substring(@NotNull SegmentedByteString $this$substring, int beginIndex, int endIndex) {
      Intrinsics.checkNotNullParameter($this$substring, "<this>");
      if (beginIndex < 0) {
         String message = "beginIndex=" + beginIndex + " < 0";
         throw new IllegalArgumentException(message.toString());
      } else if (endIndex > $this$substring.size()) {
         String message = "endIndex=" + endIndex + " > length(" + $this$substring.size() + ')';
         throw new IllegalArgumentException(message.toString());
      } else {
         int subLen = endIndex - beginIndex;
         if (subLen < 0) {
            String message = "endIndex=" + endIndex + " < beginIndex=" + beginIndex;
            throw new IllegalArgumentException(message.toString());
         } else {
            if (beginIndex == 0 && endIndex == $this$substring.size()) {
               return (ByteString)$this$substring;
            } else {
               if (beginIndex == endIndex) {
                  return ByteString.EMPTY;
               } else {
                  // The end segment is found from endIndex - 1, the last included byte, since
                  // endIndex itself may fall in the next segment or past the end.
                  int beginSegmentIndex = segmentIndex($this$substring, beginIndex);
                  int endSegmentIndex = segmentIndex($this$substring, endIndex - 1);
                  // Only the array references for the covered segments are copied, so the new
                  // string shares the underlying bytes.
                  byte[][] newSegments = ArraysKt.copyOfRange($this$substring.getSegments$okio(), beginSegmentIndex, endSegmentIndex + 1);
                  int[] newDirectory = new int[newSegments.length * 2];
                  int segmentOffset = 0;
                  int s = beginSegmentIndex;
                  if (beginSegmentIndex <= endSegmentIndex) {
                     int nextIndex = 0;

                     int index;
                     while(true) {
                        index = nextIndex++;
                        // Cumulative ends are rebased by subtracting beginIndex and capped at
                        // subLen, so the last segment stops at endIndex; start positions are
                        // copied unchanged for now.
                        newDirectory[index] = Math.min($this$substring.getDirectory$okio()[s] - beginIndex, subLen);
                        newDirectory[index + newSegments.length] = $this$substring.getDirectory$okio()[$this$substring.getSegments$okio().length + s];
                        if (s == endSegmentIndex) {
                           break;
                        }

                        ++s;
                     }
                  }

                  if (beginSegmentIndex != 0) {
                     segmentOffset = $this$substring.getDirectory$okio()[beginSegmentIndex - 1];
                  }

                  // Advances the first segment's start past the bytes before beginIndex. For
                  // substring(3, 7) of the example, the new directory is [2, 4, 2, 0] before this
                  // line, the shift is 3 - 0, and the result is [2, 4, 5, 0], meaning A[5..6] then
                  // B[0..1].
                  newDirectory[newSegments.length] += beginIndex - segmentOffset;
                  return (ByteString)(new SegmentedByteString(newSegments, newDirectory));
               }
            }
         }
      }
   }

   // Binary search over the half-open range from, to of an ascending array. It returns the index
   // of a match, otherwise -(insertion point) - 1, which callers undo with ~.
   public static final int binarySearch(@NotNull int[] $this$binarySearch, int value, int from, int to) {
      Intrinsics.checkNotNullParameter($this$binarySearch, "<this>");
      int low = from;
      int high = to - 1;

      while(low <= high) {
         // The addition binds before the unsigned shift, so this is (low + high) >>> 1, which
         // stays non-negative even if the sum overflows int.
         int mid = low + high >>> 1;
         int midVal = $this$binarySearch[mid];
         if (midVal < value) {
            low = mid + 1;
         } else {
            if (midVal <= value) {
               return mid;
            }

            high = mid - 1;
         }
      }

      return -low - 1;
   }

   public static final void copyInto(@NotNull SegmentedByteString $this$copyInto, int offset, @NotNull byte[] target, int targetOffset, int byteCount) {
      Intrinsics.checkNotNullParameter($this$copyInto, "<this>");
      Intrinsics.checkNotNullParameter(target, "target");
      // Both the source range and the target range are bounds-checked before anything is copied.
      _SegmentedByteString.checkOffsetAndCount((long)$this$copyInto.size(), (long)offset, (long)byteCount);
      _SegmentedByteString.checkOffsetAndCount((long)target.length, (long)targetOffset, (long)byteCount);
      int limit = offset + byteCount;
      int i = segmentIndex($this$copyInto, offset);

      for(int s = targetOffset; offset < limit; ++i) {
         int segmentOffset = i == 0 ? 0 : $this$copyInto.getDirectory$okio()[i - 1];
         int segmentSize = $this$copyInto.getDirectory$okio()[i] - segmentOffset;
         int segmentPos = $this$copyInto.getDirectory$okio()[$this$copyInto.getSegments$okio().length + i];
         // Each pass copies the rest of the current segment or the rest of the request, whichever
         // is smaller; an offset of 3 with 4 bytes copies A[5..6], then B[0..1].
         int count = Math.min(limit, segmentSize + segmentOffset) - offset;
         int copyPos = segmentPos + (offset - segmentOffset);
         ArraysKt.copyInto($this$copyInto.getSegments$okio()[i], target, s, copyPos, copyPos + count);
         s += count;
         offset += count;
      }

   }

   public static final boolean equalsImpl(@NotNull SegmentedByteString $this$equalsImpl, @Nullable Object other) {
      Intrinsics.checkNotNullParameter($this$equalsImpl, "<this>");
      // The same reference is equal; otherwise only a ByteString of equal size whose bytes all
      // match is equal, so null and other types give false.
      if (other != $this$equalsImpl) {
         if (other instanceof ByteString) {
            return ((ByteString)other).size() == $this$equalsImpl.size() && $this$equalsImpl.rangeEquals(0, (ByteString)other, 0, $this$equalsImpl.size());
         }

         return false;
      } else {
         return true;
      }
   }

   public static final int hashCodeImpl(@NotNull SegmentedByteString $this$hashCodeImpl) {
      Intrinsics.checkNotNullParameter($this$hashCodeImpl, "<this>");
      int cached = $this$hashCodeImpl.getHashCode$okio();
      // A stored value of 0 is read as not yet computed, so a string whose hash really is 0 is
      // recomputed on every call.
      if (cached != 0) {
         return cached;
      } else {
         int hash = 1;
         int pos = 0;
         int s = 0;

         for(int segmentCount = $this$hashCodeImpl.getSegments$okio().length; s < segmentCount; ++s) {
            int segmentPos = $this$hashCodeImpl.getDirectory$okio()[s + segmentCount];
            int nextSegmentOffset = $this$hashCodeImpl.getDirectory$okio()[s];
            byte[] segment = $this$hashCodeImpl.getSegments$okio()[s];
            // v is the exclusive end of this segment's bytes inside its array: the start position
            // plus the segment's length, which is the difference of consecutive cumulative ends.
            int v = segmentPos + nextSegmentOffset - pos;
            pos = nextSegmentOffset;

            for(int i = segmentPos; i < v; ++i) {
               // This is the same 31 * h + byte fold, starting from 1, that Arrays.hashCode
               // applies to the flattened bytes in logical order.
               hash = 31 * hash + segment[i];
            }
         }

         $this$hashCodeImpl.setHashCode$okio(hash);
         return hash;
      }
   }

   public static final boolean rangeEqualsByteString(@NotNull SegmentedByteString $this$rangeEqualsByteString, int offset, @NotNull ByteString other, int otherOffset, int byteCount) {
      Intrinsics.checkNotNullParameter($this$rangeEqualsByteString, "<this>");
      Intrinsics.checkNotNullParameter(other, "other");
      // An out-of-range offset or count on this side returns false rather than throwing; bounds on
      // other are left to other.rangeEquals. A byteCount of 0 with a valid offset matches
      // trivially.
      if (offset >= 0 && offset <= $this$rangeEqualsByteString.size() - byteCount) {
         int limit = offset + byteCount;
         int i = segmentIndex($this$rangeEqualsByteString, offset);

         for(int s = otherOffset; offset < limit; ++i) {
            int segmentOffset = i == 0 ? 0 : $this$rangeEqualsByteString.getDirectory$okio()[i - 1];
            int segmentSize = $this$rangeEqualsByteString.getDirectory$okio()[i] - segmentOffset;
            int segmentPos = $this$rangeEqualsByteString.getDirectory$okio()[$this$rangeEqualsByteString.getSegments$okio().length + i];
            int count = Math.min(limit, segmentSize + segmentOffset) - offset;
            // Compares one segment chunk at a time and returns false at the first chunk that
            // differs.
            if (!other.rangeEquals(s, $this$rangeEqualsByteString.getSegments$okio()[i], segmentPos + (offset - segmentOffset), count)) {
               return false;
            }

            s += count;
            offset += count;
         }

         return true;
      } else {
         return false;
      }
   }

   public static final boolean rangeEqualsArray(@NotNull SegmentedByteString $this$rangeEqualsArray, int offset, @NotNull byte[] other, int otherOffset, int byteCount) {
      Intrinsics.checkNotNullParameter($this$rangeEqualsArray, "<this>");
      Intrinsics.checkNotNullParameter(other, "other");
      if (offset >= 0 && offset <= $this$rangeEqualsArray.size() - byteCount) {
         // Unlike the ByteString variant, the array side is also range-checked here, so a bad
         // otherOffset gives false.
         if (otherOffset >= 0 && otherOffset <= other.length - byteCount) {
            int limit = offset + byteCount;
            int i = segmentIndex($this$rangeEqualsArray, offset);

            for(int s = otherOffset; offset < limit; ++i) {
               int segmentOffset = i == 0 ? 0 : $this$rangeEqualsArray.getDirectory$okio()[i - 1];
               int segmentSize = $this$rangeEqualsArray.getDirectory$okio()[i] - segmentOffset;
               int segmentPos = $this$rangeEqualsArray.getDirectory$okio()[$this$rangeEqualsArray.getSegments$okio().length + i];
               int count = Math.min(limit, segmentSize + segmentOffset) - offset;
               if (!_SegmentedByteString.arrayRangeEquals($this$rangeEqualsArray.getSegments$okio()[i], segmentPos + (offset - segmentOffset), other, s, count)) {
                  return false;
               }

               s += count;
               offset += count;
            }

            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   public static final int sizeImpl(@NotNull SegmentedByteString $this$sizeImpl) {
      Intrinsics.checkNotNullParameter($this$sizeImpl, "<this>");
      // The last cumulative end offset is the total length, e.g. 8 for the example.
      return $this$sizeImpl.getDirectory$okio()[$this$sizeImpl.getSegments$okio().length - 1];
   }

   @NotNull
   public static final byte[] toByteArray(@NotNull SegmentedByteString $this$toByteArray) {
      Intrinsics.checkNotNullParameter($this$toByteArray, "<this>");
      byte[] result = new byte[$this$toByteArray.size()];
      int resultPos = 0;
      int s = 0;

      for(int segmentCount = $this$toByteArray.getSegments$okio().length; s < segmentCount; ++s) {
         int segmentPos = $this$toByteArray.getDirectory$okio()[s + segmentCount];
         int nextSegmentOffset = $this$toByteArray.getDirectory$okio()[s];
         byte[] segment = $this$toByteArray.getSegments$okio()[s];
         // resultPos always equals the previous segment's cumulative end, so this difference is
         // the segment's length.
         int segmentSize = nextSegmentOffset - resultPos;
         ArraysKt.copyInto(segment, result, resultPos, segmentPos, segmentPos + segmentSize);
         resultPos += segmentSize;
      }

      return result;
   }

   public static final byte getImpl(@NotNull SegmentedByteString $this$getImpl, int pos) {
      Intrinsics.checkNotNullParameter($this$getImpl, "<this>");
      // Rejects a pos outside 0 until size before searching. getImpl(6) finds segment 1 with
      // offset 5 and position 0, and reads B[1].
      _SegmentedByteString.checkOffsetAndCount((long)$this$getImpl.getDirectory$okio()[$this$getImpl.getSegments$okio().length - 1], (long)pos, 1L);
      int segment = segmentIndex($this$getImpl, pos);
      int segmentOffset = segment == 0 ? 0 : $this$getImpl.getDirectory$okio()[segment - 1];
      int segmentPos = $this$getImpl.getDirectory$okio()[$this$getImpl.getSegments$okio().length + segment];
      return $this$getImpl.getSegments$okio()[segment][pos - segmentOffset + segmentPos];
   }

   public static final void write(@NotNull SegmentedByteString $this$write, @NotNull Buffer buffer, int offset, int byteCount) {
      Intrinsics.checkNotNullParameter($this$write, "<this>");
      Intrinsics.checkNotNullParameter(buffer, "buffer");
      // No bounds are checked in this method, so the caller must pass an offset and byteCount that
      // lie inside this string.
      int limit = offset + byteCount;
      int i = segmentIndex($this$write, offset);

      while(offset < limit) {
         int segmentOffset = i == 0 ? 0 : $this$write.getDirectory$okio()[i - 1];
         int segmentSize = $this$write.getDirectory$okio()[i] - segmentOffset;
         int segmentPos = $this$write.getDirectory$okio()[$this$write.getSegments$okio().length + i];
         int count = Math.min(limit, segmentSize + segmentOffset) - offset;
         segmentOffset = segmentPos + (offset - segmentOffset);
         byte[] data = $this$write.getSegments$okio()[i];
         // The new Segment points at the existing array, with pos and limit set to this chunk, and
         // is marked shared and not owned, so the bytes are referenced rather than copied into the
         // buffer.
         Segment newSegment = new Segment(data, segmentOffset, segmentOffset + count, true, false);
         Segment segment = newSegment;
         Segment head = buffer.head;
         // An empty buffer gets this segment as a head linked to itself; otherwise it is pushed
         // after the tail, the head's prev, which keeps the circular list in order.
         if (head == null) {
            segment.prev = segment;
            segment.next = segment;
            buffer.head = segment;
         } else {
            Intrinsics.checkNotNull(head);
            Segment tail = head.prev;
            Intrinsics.checkNotNull(tail);
            tail.push(segment);
         }

         offset += count;
         ++i;
      }

      // The buffer's size is raised once, by the whole byteCount, after all segments are linked.
      buffer.setSize$okio(buffer.size() + (long)byteCount);
   }

   // Index of the segment that holds the byte at pos.
   public static final int segmentIndex(@NotNull SegmentedByteString $this$segmentIndex, int pos) {
      Intrinsics.checkNotNullParameter($this$segmentIndex, "<this>");
      // Directory ends are exclusive, so the segment holding pos is the first one whose end is at
      // least pos + 1, and on a miss the insertion point is that segment. In the example, pos 4
      // finds 5 at index 0, and pos 5 misses with insertion point 1.
      int s = binarySearch($this$segmentIndex.getDirectory$okio(), pos + 1, 0, $this$segmentIndex.getSegments$okio().length);
      return s < 0 ? ~s : s;
   }

   // Calls callback with the array, the start position in it and the byte count for each chunk
   // covering offset up to limit, where limit is an end index, not a count.
   public static final void forEachSegmentInRange(SegmentedByteString $this$forEachSegmentInRange, int offset, int limit, TriFunction<? super byte[], ? super Integer, ? super Integer, Unit> callback) {
      int i = segmentIndex($this$forEachSegmentInRange, offset);
      int pos = offset;

      for(int end = limit; pos < end; ++i) {
         int segmentOffset = i == 0 ? 0 : $this$forEachSegmentInRange.getDirectory$okio()[i - 1];
         int segmentSize = $this$forEachSegmentInRange.getDirectory$okio()[i] - segmentOffset;
         int segmentPos = $this$forEachSegmentInRange.getDirectory$okio()[$this$forEachSegmentInRange.getSegments$okio().length + i];
         int segmentEnd = segmentOffset + segmentSize;
         int byteCount = Math.min(end, segmentEnd) - pos;
         callback.apply($this$forEachSegmentInRange.getSegments$okio()[i], segmentPos + (pos - segmentOffset), byteCount);
         pos += byteCount;
      }

   }

   // Calls action once per whole segment, in order, with its array, start position and length,
   // which for the example is (A, 2, 5) then (B, 0, 3).
   public static final void forEachSegment(@NotNull SegmentedByteString $this$forEachSegment, @NotNull TriFunction<? super byte[], ? super Integer, ? super Integer, Unit> action) {
      Intrinsics.checkNotNullParameter($this$forEachSegment, "<this>");
      Intrinsics.checkNotNullParameter(action, "action");
      int segmentCount = $this$forEachSegment.getSegments$okio().length;
      int s = 0;

      for(int offset = 0; s < segmentCount; ++s) {
         int segmentPos = $this$forEachSegment.getDirectory$okio()[segmentCount + s];
         int nextSegmentOffset = $this$forEachSegment.getDirectory$okio()[s];
         action.apply($this$forEachSegment.getSegments$okio()[s], segmentPos, nextSegmentOffset - offset);
         offset = nextSegmentOffset;
      }

   }
}
