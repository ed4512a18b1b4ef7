/*
 * Coroutine dispatcher backed by a CoroutineScheduler that the main constructor builds from the
 * pool sizes, keep-alive time and name. Plain, yield and context-carrying dispatches go to that
 * scheduler, and a task it rejects with RejectedExecutionException is handed to DefaultExecutor
 * instead. blocking and limitParallelism wrap this dispatcher in a LimitingBlockingDispatcher
 * capped at the given parallelism, in blocking or non-blocking task mode. Each constructor that
 * takes a mask replaces an argument with a default for every set bit before chaining toward the
 * four-argument constructor.
 */
package unnamed;

import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.scheduling.TasksKt;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.DeprecationLevel;
import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

@SourceDebugExtension("SMAP\nDeprecated.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Deprecated.kt\nkotlinx/coroutines/scheduling/ExperimentalCoroutineDispatcher\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,209:1\n1#2:210\n*E\n")
@InternalCoroutinesApi
public class ExperimentalDispatcher extends ExecutorCoroutineDispatcher {
   public final int corePoolSize;
   public final int maxPoolSize;
   public final long idleWorkerKeepAliveNs;
   @NotNull
   public final String schedulerName;
   @NotNull
   public CoroutineScheduler coroutineScheduler;

   public ExperimentalDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName, int mask, DefaultConstructorMarker marker) {
      // Bit 8 swaps the name for the fixed string, while the keep-alive argument is always used as
      // given.
      this(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, (mask & 8) != 0 ? "CoroutineScheduler" : schedulerName);
   }

   @Deprecated(
      message = "Binary compatibility for Ktor 1.0-beta",
      level = DeprecationLevel.HIDDEN
   )
   public ExperimentalDispatcher(int corePoolSize, int maxPoolSize) {
      // Mask 8 makes the null name harmless, because the delegate constructor replaces it;
      // keep-alive takes the default.
      this(corePoolSize, maxPoolSize, TasksKt.IDLE_WORKER_KEEP_ALIVE_NS, null, 8, null);
   }

   public ExperimentalDispatcher(int corePoolSize, int maxPoolSize, @NotNull String schedulerName) {
      this(corePoolSize, maxPoolSize, TasksKt.IDLE_WORKER_KEEP_ALIVE_NS, schedulerName);
   }

   public ExperimentalDispatcher(int corePoolSize, int maxPoolSize, int mask, DefaultConstructorMarker marker) {
      // Bit 1 selects the default core size and bit 2 the default max size, so mask 3 ignores both
      // passed values.
      this((mask & 1) != 0 ? TasksKt.DEFAULT_CORE_POOL_SIZE : corePoolSize, (mask & 2) != 0 ? TasksKt.DEFAULT_MAX_POOL_SIZE : maxPoolSize);
   }

   public ExperimentalDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, @NotNull String schedulerName) {
      this.corePoolSize = corePoolSize;
      this.maxPoolSize = maxPoolSize;
      this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
      this.schedulerName = schedulerName;
      // The scheduler is created last, after all four fields it reads have been set.
      this.coroutineScheduler = this.createScheduler();
   }

   public ExperimentalDispatcher(int corePoolSize, int maxPoolSize, String schedulerName, int mask, DefaultConstructorMarker marker) {
      // Bits 1, 2 and 4 default the core size, max size and name; mask 4, for example, keeps both
      // sizes and uses the default name.
      this((mask & 1) != 0 ? TasksKt.DEFAULT_CORE_POOL_SIZE : corePoolSize, (mask & 2) != 0 ? TasksKt.DEFAULT_MAX_POOL_SIZE : maxPoolSize, (mask & 4) != 0 ? TasksKt.DEFAULT_SCHEDULER_NAME : schedulerName);
   }

   public final CoroutineScheduler createScheduler() {
      return new CoroutineScheduler(this.corePoolSize, this.maxPoolSize, this.idleWorkerKeepAliveNs, this.schedulerName);
   }

   public static CoroutineDispatcher blocking$default(ExperimentalDispatcher dispatcher, int parallelism, int mask, Object marker) {
      // A non-null marker means a super call with default arguments, which this method refuses.
      if (marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: blocking");
      } else {
         if ((mask & 1) != 0) {
            // Bit 1 means parallelism was omitted, so 16 is used.
            parallelism = 16;
         }

         return dispatcher.blocking(parallelism);
      }
   }

   @Override
   @NotNull
   public Executor getExecutor() {
      // The scheduler itself is the Executor, so work submitted through it shares this
      // dispatcher's pool.
      return (Executor)this.coroutineScheduler;
   }

   @Override
   public void close() {
      this.coroutineScheduler.close();
   }

   @Override
   public void dispatch(@NotNull CoroutineContext context, @NotNull Runnable block) {
      try {
         // Mask 6 marks the task context and tail-dispatch arguments as defaulted, so the null and
         // false written here are replaced.
         CoroutineScheduler.dispatch$default(this.coroutineScheduler, block, null, false, 6, null);
      } catch (RejectedExecutionException e) {
         // A rejected task is not dropped: it is rerun on DefaultExecutor with the same context.
         DefaultExecutor.INSTANCE.dispatch(context, block);
      }

   }

   @Override
   public void dispatchYield(@NotNull CoroutineContext context, @NotNull Runnable block) {
      try {
         // Mask 2 defaults only the task context, so true is kept as the tail-dispatch flag.
         CoroutineScheduler.dispatch$default(this.coroutineScheduler, block, null, true, 2, null);
      } catch (RejectedExecutionException e) {
         DefaultExecutor.INSTANCE.dispatchYield(context, block);
      }

   }

   public final void dispatchWithContext(@NotNull Runnable block, @NotNull TaskContext taskContext, boolean tailDispatch) {
      try {
         this.coroutineScheduler.dispatch(block, taskContext, tailDispatch);
      } catch (RejectedExecutionException e) {
         // The fallback wraps the block and its task context into a scheduler task, so the context
         // travels with it to DefaultExecutor.
         DefaultExecutor.INSTANCE.enqueue(this.coroutineScheduler.createTask(block, taskContext));
      }

   }

   @NotNull
   public final CoroutineDispatcher blocking(int parallelism) {
      if (parallelism > 0) {
         // task mode 1: tasks may block
         return (CoroutineDispatcher)(new LimitingBlockingDispatcher(this, parallelism, null, 1));
      } else {
         String message = "Expected positive parallelism level, but have " + parallelism;
         throw new IllegalArgumentException(message.toString());
      }
   }

   @NotNull
   public final CoroutineDispatcher limitParallelism(int parallelism) {
      if (parallelism <= 0) {
         String message = "Expected positive parallelism level, but have " + parallelism;
         throw new IllegalArgumentException(message.toString());
      } else if (parallelism <= this.corePoolSize) {
         // task mode 0: non-blocking tasks
         return (CoroutineDispatcher)(new LimitingBlockingDispatcher(this, parallelism, null, 0));
      } else {
         String message = "Expected parallelism level lesser than core pool size (" + this.corePoolSize + "), but have " + parallelism;
         throw new IllegalArgumentException(message.toString());
      }
   }

   @Override
   @NotNull
   public String toString() {
      // Appends the scheduler's own description to the base string.
      return super.toString() + "[scheduler = " + this.coroutineScheduler + ']';
   }
}
