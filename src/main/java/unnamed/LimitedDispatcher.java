/*
 * Caps how many of its tasks run at once on a wrapped CoroutineDispatcher. Each dispatched block
 * is queued, and a new WorkerRunnable is started only while the worker count is below parallelism.
 * Each worker drains the shared queue, releasing its slot when the queue is empty. The count is
 * changed under lock through runningWorkersUpdater, so the queue and the count stay consistent.
 * Delay and timeout calls are delegated to the wrapped dispatcher when it supports them, otherwise
 * to the default delay.
 */
package unnamed;

import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.DeprecationLevel;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.DelicateCoroutinesApi;
import kotlinx.coroutines.DisposableHandle;
import okhttp3.internal.concurrent.TaskQueue;

@SourceDebugExtension("SMAP\nLimitedDispatcher.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LimitedDispatcher.kt\nkotlinx/coroutines/internal/LimitedDispatcher\n+ 2 Synchronized.common.kt\nkotlinx/coroutines/internal/Synchronized_commonKt\n+ 3 Synchronized.kt\nkotlinx/coroutines/internal/SynchronizedKt\n*L\n1#1,130:1\n62#1,8:131\n62#1,8:139\n24#2,4:147\n24#2,4:152\n16#3:151\n16#3:156\n*S KotlinDebug\n*F\n+ 1 LimitedDispatcher.kt\nkotlinx/coroutines/internal/LimitedDispatcher\n*L\n44#1:131,8\n51#1:139,8\n75#1:147,4\n88#1:152,4\n75#1:151\n88#1:156\n*E\n")
public final class LimitedDispatcher extends CoroutineDispatcher implements DelayScheduler {
   @NonNull
   public final CoroutineDispatcher dispatcher;
   public final int parallelism;
   @NonNull
   public final TaskQueue<Runnable> queue;
   @NonNull
   public final Object lock;
   /**
    * Counts active workers. It is read without the lock for the fast check in dispatch.
    */
   private volatile int runningWorkers$volatile;
   public static final AtomicIntegerFieldUpdater runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers$volatile");
   public final DelayScheduler delay;

   public LimitedDispatcher(@NonNull CoroutineDispatcher dispatcher, int parallelism) {
      this.dispatcher = dispatcher;
      this.parallelism = parallelism;
      // Uses the wrapped dispatcher's own delay support when it implements DelayScheduler.
      DelayScheduler dispatcherDelay = dispatcher instanceof DelayScheduler ? (DelayScheduler) dispatcher : null;
      this.delay = dispatcherDelay == null ? MainDispatchersKt.getDefaultDelay() : dispatcherDelay;
      this.queue = new TaskQueue<>(false);
      this.lock = new Object();
   }

   public static final AtomicIntegerFieldUpdater getRunningWorkersUpdater() {
      return runningWorkersUpdater;
   }

   public static final Runnable takeNextTaskOf(LimitedDispatcher limitedDispatcher) {
      return limitedDispatcher.findNextTask();
   }

   public static final CoroutineDispatcher getDispatcher(LimitedDispatcher limitedDispatcher) {
      return limitedDispatcher.dispatcher;
   }

   public final int getRunningWorkers() {
      return this.runningWorkers$volatile;
   }

   public final void setRunningWorkers(int value) {
      this.runningWorkers$volatile = value;
   }

   @Override
   public void dispatch(@NonNull CoroutineContext context, @NonNull Runnable block) {
      // The block is queued before any check. If no worker is started, a running worker's loop
      // still picks it up.
      this.queue.addLast(block);
      // This is an unlocked fast path: at the cap, some worker already exists that will reach the
      // block.
      if (runningWorkersUpdater.get(this) >= this.parallelism) {
         return;
      } else if (!this.tryAcquireWorker()) {
         return;
      } else {
         // The new worker takes the head of the queue, which may be an earlier block. A null means
         // another worker drained the queue, and findNextTask has then already given back the slot
         // just acquired.
         Runnable nextTask = this.findNextTask();
         if (nextTask == null) {
            return;
         } else {
            WorkerRunnable worker = new WorkerRunnable(nextTask);
            this.dispatcher.dispatch(this, worker);
         }
      }
   }

   @Override
   @InternalCoroutinesApi
   public void dispatchYield(@NonNull CoroutineContext context, @NonNull Runnable block) {
      // Same path as dispatch, except the worker is handed to the wrapped dispatcher's
      // dispatchYield.
      this.queue.addLast(block);
      if (runningWorkersUpdater.get(this) >= this.parallelism) {
         return;
      } else if (!this.tryAcquireWorker()) {
         return;
      } else {
         Runnable nextTask = this.findNextTask();
         if (nextTask == null) {
            return;
         } else {
            WorkerRunnable worker = new WorkerRunnable(nextTask);
            this.dispatcher.dispatchYield(this, worker);
         }
      }
   }

   @Override
   @NonNull
   @DelicateCoroutinesApi
   public CoroutineDispatcher limitedParallelism(int newParallelism) {
      LimitedDispatcherKt.checkParallelism(newParallelism);
      // A request at or above the current cap returns this dispatcher unchanged. For example, with
      // parallelism 4, a request for 8 returns this, while a request for 2 goes to the superclass.
      return newParallelism >= this.parallelism ? this : super.limitedParallelism(newParallelism);
   }

   @Override
   public void scheduleResume(long timeMillis, @NonNull CancellableContinuation<? super Unit> continuation) {
      this.delay.scheduleResume(timeMillis, continuation);
   }

   @Override
   @NonNull
   public DisposableHandle scheduleTimeout(long timeMillis, @NonNull Runnable block, @NonNull CoroutineContext context) {
      return this.delay.scheduleTimeout(timeMillis, block, context);
   }

   @Override
   @Deprecated(
      message = "Deprecated without replacement as an internal method never intended for public use",
      level = DeprecationLevel.ERROR
   )
   @Nullable
   public Object awaitDelay(long timeMillis, @NonNull Continuation<? super Unit> $completion) {
      return this.delay.awaitDelay(timeMillis, $completion);
   }

   /**
    * Same queue-and-acquire steps as dispatch, but the new worker goes to the caller's block
    * instead of to the wrapped dispatcher.
    */
   public final void runWithWorker(Runnable block, ParamBlock<? super LimitedDispatcher.WorkerRunnable, Unit> runWithWorker) {
      this.queue.addLast(block);
      if (runningWorkersUpdater.get(this) >= this.parallelism) {
         return;
      } else if (!this.tryAcquireWorker()) {
         return;
      } else {
         Runnable nextTask = this.findNextTask();
         if (nextTask == null) {
            return;
         } else {
            runWithWorker.invoke(new LimitedDispatcher.WorkerRunnable(nextTask));
         }
      }
   }

   /**
    * Polls without the lock. If the queue is empty, it releases the slot under lock and stops only
    * if the queue is still empty; otherwise it retakes the slot and polls again. Checking size
    * under the same lock used by tryAcquireWorker means a block added just after the poll is
    * either seen here or meets a lowered count in dispatch.
    */
   public final Runnable findNextTask() {
      while(true) {
         Runnable task = this.queue.removeFirstOrNull();
         if (task != null) {
            return task;
         }

         synchronized (this.lock) {
            runningWorkersUpdater.decrementAndGet(this);
            if (this.queue.getSize() == 0) {
               return null;
            }

            runningWorkersUpdater.incrementAndGet(this);
         }
      }
   }

   /**
    * The check and the increment share the lock, so two callers cannot both take the last free
    * slot.
    */
   public final boolean tryAcquireWorker() {
      synchronized (this.lock) {
         if (runningWorkersUpdater.get(this) < this.parallelism) {
            runningWorkersUpdater.incrementAndGet(this);
            return true;
         }
      }

      return false;
   }

   public final class WorkerRunnable implements Runnable {
      @NonNull
      public Runnable task;

      public WorkerRunnable(@NonNull Runnable task) {
         this.task = task;
      }

      @Override
      public void run() {
         int taskMode = 0;

         // after 16 tasks the worker re-dispatches itself when the underlying dispatcher asks for it
         do {
            try {
               this.task.run();
            } catch (Throwable e) {
               // A throwing task is reported to the coroutine exception handler and does not end
               // the worker, so later queued tasks still run.
               CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e);
            }

            Runnable n = LimitedDispatcher.takeNextTaskOf(LimitedDispatcher.this);
            if (n == null) {
               // findNextTask has already given back this worker's slot before returning null.
               return;
            }

            this.task = n;
         } while (++taskMode < 16 || !LimitedDispatcher.getDispatcher(LimitedDispatcher.this).isDispatchNeeded(LimitedDispatcher.this));
         // The worker keeps its slot when it re-dispatches, because the count is not lowered. On
         // resume it first runs the task already stored in this.task.
         LimitedDispatcher.getDispatcher(LimitedDispatcher.this).dispatch(LimitedDispatcher.this, this);
      }
   }
}
