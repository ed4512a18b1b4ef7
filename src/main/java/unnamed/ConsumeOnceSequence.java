/*
 * Wraps a Kotlin sequence so it can be iterated at most once; iterator() takes the stored sequence
 * and clears it in a single atomic step.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public final class ConsumeOnceSequence<T> implements Sequence<T> {
   @NotNull
   public final AtomicReference<Sequence<T>> sequenceRef;

   public ConsumeOnceSequence(@NotNull Sequence<? extends T> sequence) {
      Intrinsics.checkNotNullParameter(sequence, "sequence");
      this.sequenceRef = new AtomicReference(sequence);
   }

   @Override
   @NotNull
   public Iterator<T> iterator() {
      // getAndSet(null) lets only one caller, even across threads, receive the sequence; every
      // later call sees null and throws.
      Sequence<T> sequence = this.sequenceRef.getAndSet(null);
      if (sequence != null) {
         return sequence.iterator();
      } else {
         throw new IllegalStateException("This sequence can be consumed only once.");
      }
   }
}
