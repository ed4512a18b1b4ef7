/*
 * Keeps the wait state of one collector of a state flow in a single atomic reference. The
 * reference holds null when the slot is free, NONE when it is allocated and idle, PENDING when an
 * update arrived with no one waiting, or the suspended collector's continuation. allocate and
 * freeSlot switch between null and NONE. await parks a continuation, resumeWaiter wakes it or
 * marks PENDING, and checkAndClearPending consumes the mark.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CancellableContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

@SourceDebugExtension("SMAP\nStateFlow.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StateFlow.kt\nkotlinx/coroutines/flow/StateFlowSlot\n+ 2 Concurrent.common.kt\nkotlinx/coroutines/internal/Concurrent_commonKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 CancellableContinuation.kt\nkotlinx/coroutines/CancellableContinuationKt\n*L\n1#1,428:1\n37#2,2:429\n1#3:431\n318#4,11:432\n*S KotlinDebug\n*F\n+ 1 StateFlow.kt\nkotlinx/coroutines/flow/StateFlowSlot\n*L\n276#1:429,2\n299#1:432,11\n*E\n")
public final class StateFlowSlot extends AbstractSharedFlowSlot<Slot<?>> {
   @NotNull
   public final AtomicReference<Object> state = new AtomicReference((Object)null);

   @Override
   public boolean allocate(@NotNull  Slot<?> newSlot) {
      // A non-null state means the slot is taken, so allocation fails.
      if (AtomicUtils.getValue(this.state) != null) {
         return false;
      }
      AtomicUtils.setValue(this.state, StateFlowKt.getNone());
      return true;
   }

   @Override
   @NotNull
   public Continuation<UnitObject>[] freeSlot(@NotNull  Slot<?> slot) {
      AtomicUtils.setValue(this.state, (Object)null);
      return EmptyArrays.EMPTY;
   }

   @Nullable
   public final Object await(@NotNull Continuation<? super UnitObject> $completion) {
      CancellableContinuationImpl cur = new CancellableContinuationImpl(IntrinsicsKt.intercepted($completion), 1);
      cur.initCancellability();
      // The CAS succeeds only from NONE; if it fails, an update is already pending, so the
      // collector resumes at once instead of missing it.
      if (!StateFlowSlot.getStateRef(StateFlowSlot.this).compareAndSet(StateFlowKt.getNone(), cur)) {
         Result.Companion companion = Result.Companion;
         cur.resumeWith(Result.constructorImpl(UnitObject.instance));
      }

      Object result = cur.getResult();
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended($completion);
      }

      // Returns the suspend marker when the collector parked, otherwise Unit.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : UnitObject.instance;
   }

   public final void resumeWaiter() {
      AtomicReference ref = this.state;

      Object cur;
      do {
         cur = AtomicUtils.getValue(ref);
         // Null means a freed slot and PENDING means an update is already recorded; neither needs
         // any change.
         if (cur == null) {
            return;
         }

         if (cur == StateFlowKt.getPending()) {
            return;
         }

         if (cur == StateFlowKt.getNone()) {
            if (StateFlowSlot.this.state.compareAndSet(cur, StateFlowKt.getPending())) {
               return;
            }

            // The CAS lost a race with another thread, so the loop rereads the state and tries
            // again.
            ref = StateFlowSlot.this.state;
         } else {
            // Resetting to NONE before resuming means each parked continuation is resumed only
            // once.
            if (StateFlowSlot.this.state.compareAndSet(cur, StateFlowKt.getNone())) {
               Continuation cont = (CancellableContinuationImpl)cur;
               Result.Companion companion = Result.Companion;
               cont.resumeWith(Result.constructorImpl(UnitObject.instance));
               return;
            }

            ref = StateFlowSlot.this.state;
         }
      } while(true);
   }

   public final boolean checkAndClearPending() {
      Object previous = this.state.getAndSet(StateFlowKt.getNone());
      // Requires an allocated slot; on a freed slot the previous value is null and this check
      // fails.
      Intrinsics.checkNotNull(previous);
      return previous == StateFlowKt.getPending();
   }

   public static final AtomicReference getStateRef(StateFlowSlot slot){
       return slot.state;
   }
}
