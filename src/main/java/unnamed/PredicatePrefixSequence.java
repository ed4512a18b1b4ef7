/*
 * Lazy take-while sequence: each iterator reads from the source only when asked and stops for good
 * at the first element that fails the predicate, without reading past it. The iterator keeps a
 * state with three values: -1 means not yet computed, 1 means an element is held in nextItem, and
 * 0 means finished. hasNext and next both compute on demand, so a caller may call next without
 * calling hasNext first.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;
import org.jetbrains.annotations.NotNull;

/**
 * Yields the leading elements of a sequence for as long as they match the predicate.
 */
public final class PredicatePrefixSequence<T> implements Sequence<T> {
   @NotNull
   public final Sequence<T> sequence;

   @NotNull
   public final Function1<T, Boolean> predicate;

   public PredicatePrefixSequence(@NotNull Sequence<? extends T> sequence, @NotNull Function1<? super T, Boolean> predicate) {
      Intrinsics.checkNotNullParameter(sequence, "sequence");
      Intrinsics.checkNotNullParameter(predicate, "predicate");
      this.sequence = (Sequence<T>) sequence;
      this.predicate = (Function1<T, Boolean>) predicate;
   }

   @Override
   @NotNull
   public Iterator<T> iterator() {
      return new PrefixIterator();
   }

   private class PrefixIterator implements Iterator<T>, KMappedMarker {
      /**
       * Each PrefixIterator takes its own iterator from the source sequence when it is created.
       */
      public final Iterator<T> iterator = sequence.iterator();
      public int state = -1;
      public T nextItem;

      /**
       * Reads one source element; a failing element or an exhausted source sets state 0, which is
       * never reset, so iteration ends permanently.
       */
      private final void calcNext() {
         if (iterator.hasNext()) {
            T next = iterator.next();
            if (((Boolean)predicate.invoke(next)).booleanValue()) {
               state = 1;
               nextItem = next;
               return;
            }
         }

         state = 0;
      }

      public final Iterator<T> getIterator() {
         return this.iterator;
      }

      public final int getState() {
         return this.state;
      }

      public final T getNextItem() {
         return this.nextItem;
      }

      public final void setNextItem(T item) {
         this.nextItem = item;
      }

      public final void setState(int newState) {
         this.state = newState;
      }

      @Override
      public boolean hasNext() {
         if (this.state == -1) {
            this.calcNext();
         }

         return this.state == 1;
      }

      @Override
      public T next() {
         if (this.state == -1) {
            this.calcNext();
         }

         if (this.state == 0) {
            throw new NoSuchElementException();
         } else {
            T result = this.nextItem;
            // Clearing nextItem releases the element, and state -1 makes the next call fetch
            // again. For example, source 1, 2, 5, 3 with predicate "< 3" yields 1 and then 2;
            // reading 5 ends the iteration, so 3 is never read.
            this.nextItem = null;
            this.state = -1;
            return result;
         }
      }

      @Override
      public void remove() {
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
