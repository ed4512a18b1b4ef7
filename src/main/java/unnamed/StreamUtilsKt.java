/*
 * Converts Java streams to lists and to Kotlin Sequence objects, and turns a Sequence back into a
 * stream. The list helpers run a terminal operation, so the stream is consumed by the time they
 * return. The Sequence wrappers are lazy and open the stream's iterator only when iterator() is
 * called. asStream gets its spliterator from spliterator() only when the resulting stream starts a
 * terminal operation.
 */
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
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
import kotlin.collections.ArraysKt;
import kotlin.sequences.Sequence;

/**
 * Conversions between Java streams and Sequence.
 */
public final class StreamUtilsKt {
   @SinceKotlin(
      version = "1.2"
   )
   @NotNull
   public static final <T> List<T> toList(@NotNull Stream<T> $this$toList) {
      // Collectors.toList makes no promise about the list's concrete type or mutability, so
      // callers should not rely on either.
      Object collected = $this$toList.collect(Collectors.toList());
      return (List)collected;
   }

   @SinceKotlin(
      version = "1.2"
   )
   @NotNull
   public static final List<Integer> toIntList(@NotNull IntStream $this$toList) {
      // ArraysKt.asList wraps the collected primitive array as a List, boxing values as they are
      // read instead of copying them into a new list.
      int[] values = $this$toList.toArray();
      return ArraysKt.asList(values);
   }

   @SinceKotlin(
      version = "1.2"
   )
   @NotNull
   public static final List<Long> toLongList(@NotNull LongStream $this$toList) {
      // Same approach as toIntList, for long values.
      long[] values = $this$toList.toArray();
      return ArraysKt.asList(values);
   }

   @SinceKotlin(
      version = "1.2"
   )
   @NotNull
   public static final List<Double> toDoubleList(@NotNull DoubleStream $this$toList) {
      // Same approach as toIntList, for double values.
      double[] values = $this$toList.toArray();
      return ArraysKt.asList(values);
   }

   /**
    * Uses the supplier form of StreamSupport.stream, so the sequence's iterator is requested only
    * when a terminal operation begins; false makes the stream sequential.
    */
   @SinceKotlin(
      version = "1.2"
   )
   @NotNull
   public static final <T> Stream<T> asStream(@NotNull final Sequence<? extends T> $this$asStream) {
      // 16 = Spliterator.ORDERED
      Stream stream = StreamSupport.stream(() -> spliterator($this$asStream), 16, false);
      return stream;
   }

   @SinceKotlin(
      version = "1.2"
   )
   @NotNull
   public static final <T> Sequence<T> asIterable(@NotNull final Stream<T> $this$asIterable) {
      return new Sequence<T>() {
         @Override
         public Iterator<T> iterator() {
            // Each call asks the same stream for its iterator, and a Java stream can be traversed
            // only once, so a second iteration throws IllegalStateException.
            Iterator iterator = $this$asIterable.iterator();
            return iterator;
         }
      };
   }

  @SinceKotlin(
      version = "1.2"
   )
   @NotNull
   public static final Sequence<Integer> asIterable(@NotNull final IntStream $this$asIterable) {
      return new Sequence<Integer>() {
         @Override
         public Iterator<Integer> iterator() {
            // The primitive iterator serves as an Iterator of Integer, and its next() boxes each
            // int.
            PrimitiveIterator.OfInt iterator = $this$asIterable.iterator();
            return iterator;
         }
      };
   }

   @SinceKotlin(
      version = "1.2"
   )
   @NotNull
   public static final Sequence<Long> asIterable(@NotNull final LongStream $this$asIterable) {
      return new Sequence<Long>() {
         @Override
         public Iterator<Long> iterator() {
            // Same single-use rule and boxing as the int version, for long values.
            PrimitiveIterator.OfLong iterator = $this$asIterable.iterator();
            return iterator;
         }
      };
   }

   @SinceKotlin(
      version = "1.2"
   )
   @NotNull
   public static final Sequence<Double> asIterable(@NotNull final DoubleStream $this$asIterable) {
      return new Sequence<Double>() {
         @Override
         public Iterator<Double> iterator() {
            // Same single-use rule and boxing as the int version, for double values.
            PrimitiveIterator.OfDouble iterator = $this$asIterable.iterator();
            return iterator;
         }
      };
   }

   public static final <T> Spliterator<T> spliterator(Sequence<? extends T> $this$spliterator) {
      // 16 = Spliterator.ORDERED
      Spliterator result = Spliterators.spliteratorUnknownSize($this$spliterator.iterator(), 16);
      return result;
   }
}
