/*
 * Lazy flat-map over a Kotlin Sequence. Each source element passes through transformer, the result
 * passes through iteratorFn to give an inner iterator, and the elements of all inner iterators are
 * yielded in order. iterator() returns a fresh FlatIterator each time with its own source
 * iterator, so nothing is consumed until hasNext or next is called. The static getters give the
 * inner class access to the outer fields. Empty inner iterators are skipped, and remove() always
 * throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class FlatMapSequence<T, R, E> implements Sequence<E> {
   @NotNull
   public final Sequence<T> sequence;
   @NotNull
   public final ParamBlock<T, R> transformer;
   @NotNull
   public final ParamBlock<R, Iterator<E>> iteratorFn;

   /**
    * Parameters are checked for null and then cast to invariant types; the wildcards let callers
    * pass wider function types.
    */
   public FlatMapSequence(@NotNull Sequence<? extends T> sequence, @NotNull ParamBlock<? super T, ? extends R> transformer, @NotNull ParamBlock<? super R, ? extends Iterator<? extends E>> iterator) {
      Intrinsics.checkNotNullParameter(sequence, "sequence");
      Intrinsics.checkNotNullParameter(transformer, "transformer");
      Intrinsics.checkNotNullParameter(iterator, "iterator");
      this.sequence = (Sequence<T>) sequence;
      this.transformer = (ParamBlock<T, R>) transformer;
      this.iteratorFn = (ParamBlock<R, Iterator<E>>) (ParamBlock) iterator;
   }

   public static final ParamBlock getIteratorFn(FlatMapSequence flatMap) {
      return flatMap.iteratorFn;
   }

   public static final Sequence getSequenceOf(FlatMapSequence flatMap) {
      return flatMap.sequence;
   }

   public static final ParamBlock getTransformerOf(FlatMapSequence flatMap) {
      return flatMap.transformer;
   }

   @NotNull
   @Override
   public Iterator<E> iterator() {
      // State machine over StateConstants. UNKNOWN means the next element has not been looked for
      // yet, HAS_NEXT means currentIterator holds a ready element, and DONE means the source is
      // exhausted.
      final class FlatIterator implements Iterator<E>, KMappedMarker {
         public Iterator<? extends E> currentIterator;
         public int state;
         public final Iterator<T> sourceIterator;

         FlatIterator() {
            this.state = FlatMapSequence.StateConstants.UNKNOWN;
            this.sourceIterator = FlatMapSequence.getSequenceOf(FlatMapSequence.this).iterator();
         }

         /**
          * Keeps the current inner iterator while it still has elements; otherwise it pulls source
          * elements until one maps to a non-empty inner iterator. For example, if a, b, c map to
          * [], [], [x], two empty iterators are discarded and x becomes ready. On exhaustion
          * currentIterator is cleared and the state stays DONE.
          */
         public final boolean advance() {
            Iterator<? extends E> current = this.currentIterator;
            if (current != null && current.hasNext()) {
               this.state = FlatMapSequence.StateConstants.HAS_NEXT;
               return true;
            } else {
               while(this.sourceIterator.hasNext()) {
                  T next = this.sourceIterator.next();
                  Iterator newIterator = (Iterator) FlatMapSequence.getIteratorFn(FlatMapSequence.this).invoke(FlatMapSequence.getTransformerOf(FlatMapSequence.this).invoke(next));
                  if (newIterator.hasNext()) {
                     this.currentIterator = newIterator;
                     this.state = FlatMapSequence.StateConstants.HAS_NEXT;
                     return true;
                  }
               }

               this.state = FlatMapSequence.StateConstants.DONE;
               this.currentIterator = null;
               return false;
            }
         }

         public final Iterator<E> getCurrentIterator() {
            return (Iterator<E>) this.currentIterator;
         }

         public final int getState() {
            return this.state;
         }

         public final Iterator<T> getSourceIterator() {
            return this.sourceIterator;
         }

         public final void setCurrentIterator(Iterator<? extends E> iterator) {
            this.currentIterator = iterator;
         }

         public final void setState(int newState) {
            this.state = newState;
         }

         /**
          * Once HAS_NEXT is set, repeated calls do not advance further, and DONE returns false
          * without touching the source.
          */
         @Override
         public boolean hasNext() {
            int state = this.state;
            if (state == FlatMapSequence.StateConstants.HAS_NEXT) {
               return true;
            } else {
               return state == FlatMapSequence.StateConstants.DONE ? false : this.advance();
            }
         }

         /**
          * Taking an element resets the state to UNKNOWN, so the next hasNext or next call must
          * advance again. Calling next without hasNext still works, because UNKNOWN triggers
          * advance here.
          */
         @Override
         public E next() {
            int state = this.state;
            if (state == FlatMapSequence.StateConstants.DONE) {
               throw new NoSuchElementException();
            } else if (state != FlatMapSequence.StateConstants.UNKNOWN || this.advance()) {
               this.state = FlatMapSequence.StateConstants.UNKNOWN;
               Iterator<? extends E> current = this.currentIterator;
               Intrinsics.checkNotNull(current);
               return (E) current.next();
            } else {
               throw new NoSuchElementException();
            }
         }

         @Override
         public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         }
      }
      return new FlatIterator();
   }

   // Iterator states: not yet computed, next element ready, exhausted.
   public static final class StateConstants {
      public static final int UNKNOWN = 0;
      public static final int HAS_NEXT = 1;
      public static final int DONE = 2;
      @NotNull
      public static final StateConstants INSTANCE = new StateConstants();
   }
}
