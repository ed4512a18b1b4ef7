package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsumeOnceSequence<T> implements Sequence<T> {
   @NonNull2
   public final AtomicReference<Sequence<T>> sequenceRef;

   public ConsumeOnceSequence(@NonNull2 Sequence<? extends T> sequence) {
      Intrinsics.OooOOOo(sequence, "sequence");
      this.sequenceRef = new AtomicReference(sequence);
   }

   @Override
   @NonNull2
   public Iterator<T> iterator() {
      // getAndSet(null) hands the sequence to the first iterator() call only, even across threads.
      // Every later call throws.
      Sequence<T> sequence = this.sequenceRef.getAndSet(null);
      if (sequence != null) {
         return sequence.iterator();
      } else {
         throw new IllegalStateException("This sequence can be consumed only once.");
      }
   }
}
