package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.PrimitiveIterator;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.stream.Collectors;
import java.util.stream.DoubleStream;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

/**
 * Conversions between Java streams and ElementSequence.
 */
public final class StreamUtilsKt {
   @SinceVersion(
      version = "1.2"
   )
   @NonNull2
   public static final <T> List<T> toList(@NonNull2 Stream<T> $this$toList) {
      // Unchecked cast; Collectors.toList makes no promise about the list's type or mutability.
      Object collected = $this$toList.collect(Collectors.toList());
      return (List)collected;
   }

   @SinceVersion(
      version = "1.2"
   )
   @NonNull2
   public static final List<Integer> toIntList(@NonNull2 IntStream $this$toList) {
      // Terminal operation: the stream cannot be used again afterwards.
      int[] values = $this$toList.toArray();
      return ArrayWrappers.asIntList(values);
   }

   @SinceVersion(
      version = "1.2"
   )
   @NonNull2
   public static final List<Long> toLongList(@NonNull2 LongStream $this$toList) {
      long[] values = $this$toList.toArray();
      return ArrayWrappers.asLongList(values);
   }

   @SinceVersion(
      version = "1.2"
   )
   @NonNull2
   public static final List<Double> toDoubleList(@NonNull2 DoubleStream $this$toList) {
      double[] values = $this$toList.toArray();
      return ArrayWrappers.asDoubleList(values);
   }

   /**
    * The supplier defers calling iterator() on the sequence until the stream's terminal operation
    * starts; the stream is sequential.
    */
   @SinceVersion(
      version = "1.2"
   )
   @NonNull2
   public static final <T> Stream<T> asStream(@NonNull2 final ElementSequence<? extends T> $this$asStream) {
      // 16 = Spliterator.ORDERED
      Stream stream = StreamSupport.stream(() -> spliterator($this$asStream), 16, false);
      return stream;
   }

   @SinceVersion(
      version = "1.2"
   )
   @NonNull2
   public static final <T> ElementSequence<T> asIterable(@NonNull2 final Stream<T> $this$asIterable) {
      // Every iterator() call asks the same stream, and a stream can be iterated only once, so a
      // second call throws IllegalStateException.
      return new ElementSequence<T>() {
         @Override
         public Iterator<T> iterator() {
            Iterator iterator = $this$asIterable.iterator();
            return iterator;
         }
      };
   }

  @SinceVersion(
      version = "1.2"
   )
   @NonNull2
   public static final ElementSequence<Integer> asIterable(@NonNull2 final IntStream $this$asIterable) {
      return new ElementSequence<Integer>() {
         @Override
         public Iterator<Integer> iterator() {
            // OfInt is also an Iterator<Integer>, so values are boxed as they are read.
            PrimitiveIterator.OfInt iterator = $this$asIterable.iterator();
            return iterator;
         }
      };
   }

   @SinceVersion(
      version = "1.2"
   )
   @NonNull2
   public static final ElementSequence<Long> asIterable(@NonNull2 final LongStream $this$asIterable) {
      return new ElementSequence<Long>() {
         @Override
         public Iterator<Long> iterator() {
            PrimitiveIterator.OfLong iterator = $this$asIterable.iterator();
            return iterator;
         }
      };
   }

   @SinceVersion(
      version = "1.2"
   )
   @NonNull2
   public static final ElementSequence<Double> asIterable(@NonNull2 final DoubleStream $this$asIterable) {
      return new ElementSequence<Double>() {
         @Override
         public Iterator<Double> iterator() {
            PrimitiveIterator.OfDouble iterator = $this$asIterable.iterator();
            return iterator;
         }
      };
   }

   /**
    * Reports an unknown size and only the ORDERED characteristic.
    */
   public static final <T> Spliterator<T> spliterator(ElementSequence<? extends T> $this$spliterator) {
      // 16 = Spliterator.ORDERED
      Spliterator result = Spliterators.spliteratorUnknownSize($this$spliterator.iterator(), 16);
      return result;
   }
}
