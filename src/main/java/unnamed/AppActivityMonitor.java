/*
 * Holds one-time event reports until an SDK bridge is ready, then sends each event at most once
 * per stored flag. init asks SdkBridge for an identifier, and its callback onOaidValid stores a
 * non-empty value, initializes the SDK, sets isInitialized and drains pendingTasks. Each schedule
 * method passes its matching run method to enqueueOrRun. enqueueOrRun runs the task at once after
 * initialization and queues it before then. Each run method checks a MonitorStore flag, sets it,
 * then reports. updateActiveTime works out the days since the first open to choose which milestone
 * to schedule.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;

@SourceDebugExtension("SMAP\nMonitorImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MonitorImpl.kt\ncom/app/monitor/MonitorImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,382:1\n1869#2:383\n1870#2:385\n1#3:384\n*S KotlinDebug\n*F\n+ 1 MonitorImpl.kt\ncom/app/monitor/MonitorImpl\n*L\n55#1:383\n55#1:385\n*E\n")
public final class AppActivityMonitor {
   /**
    * Gates both init and enqueueOrRun; when false, tasks handed to enqueueOrRun are neither run
    * nor queued.
    */
   public static final boolean enabled = true;
   @NonNull
   public static final AppActivityMonitor INSTANCE = new AppActivityMonitor();
   // Tasks queued before the SDK finished initializing
   @NonNull
   public static final List<Function0<Unit>> pendingTasks = new ArrayList<>();
   /**
    * Guards isInitialized and pendingTasks together, so a task cannot be queued between the drain
    * and the flag change and then be left waiting forever.
    */
   @NonNull
   public static final Object lock = new Object();
   /**
    * Set to true in onOaidValid and read in enqueueOrRun, both while holding lock.
    */
   public static boolean isInitialized;
   /**
    * Read and reset by flushPendingDelay and written by setPendingDelay, none of them under lock.
    */
   public static double pendingDelay;

   public static final double getPendingDelay() {
      return pendingDelay;
   }

   @MethodOnlyAnnotation
   public static final void init(@NonNull Context context) {
      // Throws at once on a null context, before anything is logged or requested.
      Intrinsics.checkNotNullParameter(context, "context");
      if (enabled) {
         Logger3.INSTANCE.log("KS_LOG", "KS_LOG 快手渠道包 → 执行初始化");
         // Initialization and the queue drain happen in the callback, so every scheduled task
         // stays queued until SdkBridge delivers an identifier.
         SdkBridge.requestOaid(context, (s) -> onOaidValid(context, s));
      } else {
         Logger3.INSTANCE.log("KS_LOG", "KS_LOG 非快手渠道包 → 无需初始化");
      }

   }

   @MethodOnlyAnnotation
   public static void warmUp() {
   }

   /**
    * SDK initialization and the drain still go ahead when oaid is null or empty; only the three
    * storing steps are skipped.
    */
   public static final void onOaidValid(Context context, String oaid) {
      Logger3 logger = Logger3.INSTANCE;
      logger.log("KS_LOG", "KS_LOG OnOAIDValid oaid:" + oaid);
      if (oaid != null && oaid.length() != 0) {
         MonitorStore.INSTANCE.setOaid(oaid);
         OaidStore.INSTANCE.updateOaid(oaid);
         CacheFlusher.INSTANCE.flush();
      }

      SdkBridge.init(((SdkConfig.Builder)null).context(context).appId("YOUR_APP_ID").appName("YOUR_APP_NAME").channel(SkwyCommonUtils.getChannel()).debug(true).build());
      synchronized(lock) {
         isInitialized = true;
         // Tasks run while lock is still held, and Java monitors are reentrant. A task that calls
         // enqueueOrRun therefore sees isInitialized already true and runs at once, rather than
         // adding to a list that is being iterated.
         List<Function0<Unit>> cachedTasks = new ArrayList<>();
         cachedTasks.addAll(pendingTasks);
         pendingTasks.clear();
         logger.log("KS_LOG", "KS_LOG 初始化完成 → 执行缓存任务 " + cachedTasks.size());

         // Each queued task runs on its own; a failure does not stop the rest
         for (Function0<Unit> task : cachedTasks) {
            // A thrown Throwable is wrapped into a failure value that is then dropped, so it is
            // neither logged nor rethrown.
            try {
               Result.Companion companion = Result.Companion;
               task.invoke();
               Result.boxValue(Unit.INSTANCE);
            } catch (Throwable e) {
               Result.Companion companion = Result.Companion;
               Result.boxValue(ResultKt.failure(e));
            }
         }
      }

   }

   @MethodOnlyAnnotation
   public static final void scheduleDay2() {
      // Like each schedule method, this is a no-op in effect once the matching flag is stored,
      // because the run method checks it.
      INSTANCE.enqueueOrRun(AppActivityMonitor::runDay2Task);
   }

   public static final Unit runDay14Task() {
      MonitorStore store = MonitorStore.INSTANCE;
      // The flag is marked before reporting, so if reportStay14d throws, the event is not retried
      // on a later schedule.
      if (!store.isStay14dReported()) {
         store.markStay14dReported();
         SdkBridge.reportStay14d();
      }

      return Unit.INSTANCE;
   }

   @MethodOnlyAnnotation
   public static final void scheduleDay14() {
      INSTANCE.enqueueOrRun(AppActivityMonitor::runDay14Task);
   }

   @MethodOnlyAnnotation
   public static final void scheduleStay24h() {
      INSTANCE.enqueueOrRun(AppActivityMonitor::runStay24hTask);
   }

   /**
    * Same check, mark, then report pattern as the day tasks, keyed on the 24-hour flag.
    */
   public static final Unit runStay24hTask() {
      MonitorStore store = MonitorStore.INSTANCE;
      if (!store.isStay24hReported()) {
         store.markStay24hReported();
         SdkBridge.reportStay24h();
      }

      return Unit.INSTANCE;
   }

   @MethodOnlyAnnotation
   public static final void scheduleDay30() {
      INSTANCE.enqueueOrRun(AppActivityMonitor::runDay30Task);
   }

   public static final Unit runDay2Task() {
      MonitorStore store = MonitorStore.INSTANCE;
      if (!store.isStay2dReported()) {
         store.markStay2dReported();
         SdkBridge.reportStay2d();
      }

      return Unit.INSTANCE;
   }

   public static final Unit runDay30Task() {
      MonitorStore store = MonitorStore.INSTANCE;
      if (!store.isStay30dReported()) {
         store.markStay30dReported();
         SdkBridge.reportStay30d();
      }

      return Unit.INSTANCE;
   }

   public static final Unit runDay3Task() {
      MonitorStore store = MonitorStore.INSTANCE;
      if (!store.isStay3dReported()) {
         store.markStay3dReported();
         SdkBridge.reportStay3d();
      }

      return Unit.INSTANCE;
   }

   @MethodOnlyAnnotation
   public static final void scheduleDay3() {
      INSTANCE.enqueueOrRun(AppActivityMonitor::runDay3Task);
   }

   @MethodOnlyAnnotation
   public static final void scheduleDay4() {
      INSTANCE.enqueueOrRun(AppActivityMonitor::runDay4Task);
   }

   public static final Unit runDay4Task() {
      MonitorStore store = MonitorStore.INSTANCE;
      if (!store.isStay4dReported()) {
         store.markStay4dReported();
         SdkBridge.reportStay4d();
      }

      return Unit.INSTANCE;
   }

   @MethodOnlyAnnotation
   public static final void scheduleRegister() {
      INSTANCE.enqueueOrRun(AppActivityMonitor::runRegisterTask);
   }

   /**
    * Reports the day-6 event once, following the same flag pattern.
    */
   public static final Unit runDay6Task() {
      MonitorStore store = MonitorStore.INSTANCE;
      if (!store.isStay6dReported()) {
         store.markStay6dReported();
         SdkBridge.reportStay6d();
      }

      return Unit.INSTANCE;
   }

   @MethodOnlyAnnotation
   public static final void scheduleDay5() {
      INSTANCE.enqueueOrRun(AppActivityMonitor::runDay5Task);
   }

   public static final Unit runDay5Task() {
      MonitorStore store = MonitorStore.INSTANCE;
      if (!store.isStay5dReported()) {
         store.markStay5dReported();
         SdkBridge.reportStay5d();
      }

      return Unit.INSTANCE;
   }

   @MethodOnlyAnnotation
   public static final void scheduleDay6() {
      INSTANCE.enqueueOrRun(AppActivityMonitor::runDay6Task);
   }

   @MethodOnlyAnnotation
   public static final void scheduleActive() {
      INSTANCE.enqueueOrRun(AppActivityMonitor::runActiveTask);
   }

   /**
    * Runs on every updateActiveTime call, but reports only the first time because of the flag.
    */
   public static final Unit runActiveTask() {
      MonitorStore store = MonitorStore.INSTANCE;
      if (!store.isActiveReported()) {
         store.markActiveReported();
         SdkBridge.reportActive();
      }

      return Unit.INSTANCE;
   }

   public static final Unit runDay1Task() {
      MonitorStore store = MonitorStore.INSTANCE;
      if (!store.isStay1dReported()) {
         store.markStay1dReported();
         SdkBridge.reportStay1d();
      }

      return Unit.INSTANCE;
   }

   @MethodOnlyAnnotation
   public static final void scheduleDay1() {
      INSTANCE.enqueueOrRun(AppActivityMonitor::runDay1Task);
   }

   @MethodOnlyAnnotation
   public static final void scheduleFlushPendingDelay() {
      INSTANCE.enqueueOrRun(AppActivityMonitor::flushPendingDelay);
   }

   public static final Unit flushPendingDelay() {
      // Read once into a local so the check and the report use the same value.
      double delay = pendingDelay;
      // Zero or negative values are neither reported nor reset.
      if (delay > 0.0) {
         SdkBridge.reportPendingDelay(delay);
         // Reset happens only after the report returns, so if the report throws, the value stays
         // for the next flush.
         pendingDelay = 0.0;
      }

      return Unit.INSTANCE;
   }

   @MethodOnlyAnnotation
   public static final void scheduleDay7() {
      INSTANCE.enqueueOrRun(AppActivityMonitor::runDay7Task);
   }

   public static final Unit runRegisterTask() {
      MonitorStore store = MonitorStore.INSTANCE;
      if (!store.isRegisterReported()) {
         store.markRegisterReported();
         SdkBridge.reportRegister();
      }

      return Unit.INSTANCE;
   }

   public static final Unit runDay7Task() {
      MonitorStore store = MonitorStore.INSTANCE;
      if (!store.isStay7dReported()) {
         store.markStay7dReported();
         SdkBridge.reportStay7d();
      }

      return Unit.INSTANCE;
   }

   /**
    * Takes effect at the next flushPendingDelay run; nothing reports it on its own.
    */
   public static final void setPendingDelay(double delay) {
      pendingDelay = delay;
   }

   public static final Unit updateActiveTime() {
      // Scheduled before the first-open check, so the active event is queued even on the very
      // first launch.
      scheduleActive();
      long now = System.currentTimeMillis();
      MonitorStore store = MonitorStore.INSTANCE;
      long firstOpen = store.getFirstOpenTime();
      // Zero means no first-open time is stored yet. That call only records now, and no milestone
      // is scheduled.
      if (firstOpen == 0L) {
         Logger3.INSTANCE.log("KS_LOG", "KS_LOG updateActiveTime firstOpen");
         store.setFirstOpenTime(now);
      } else {
         // Still within the first 24 hours after the first launch
         if (now - firstOpen <= 86400000L) {
            Logger3.INSTANCE.log("KS_LOG", "KS_LOG updateActiveTime on24hStay");
            scheduleStay24h();
         }

         // Only day counts 1 to 7, 14 and 30 schedule anything. A value such as 0, 10 or 31 falls
         // to default and adds no milestone beyond the active event.
         int atDay = DateUtil.INSTANCE.daysBetween(firstOpen, now);
         Logger3.INSTANCE.log("KS_LOG", "KS_LOG updateActiveTime diffDay:" + atDay);
         switch (atDay) {
            case 1:
               scheduleDay1();
               break;
            case 2:
               scheduleDay2();
               break;
            case 3:
               scheduleDay3();
               break;
            case 4:
               scheduleDay4();
               break;
            case 5:
               scheduleDay5();
               break;
            case 6:
               scheduleDay6();
               break;
            case 7:
               scheduleDay7();
               break;
            case 14:
               scheduleDay14();
               break;
            case 30:
               scheduleDay30();
               break;
            default:
               break;
         }
      }

      return Unit.INSTANCE;
   }

   @MethodOnlyAnnotation
   public static final void scheduleActiveTimeUpdate() {
      // The whole update is queued before initialization. When it later runs during the drain, its
      // inner schedule calls execute directly because isInitialized is already true.
      INSTANCE.enqueueOrRun(AppActivityMonitor::updateActiveTime);
   }

   // Runs the task now if the SDK is initialized, otherwise queues it until initialization
   public final void enqueueOrRun(Function0<Unit> task) {
      if (enabled) {
         // The task runs while lock is held, so a slow task blocks other threads calling
         // enqueueOrRun and blocks the drain in onOaidValid.
         synchronized(lock) {
            if (isInitialized) {
               Logger3.INSTANCE.log("KS_LOG", "KS_LOG 已初始化 → 直接执行");
               task.invoke();
            } else {
               Logger3.INSTANCE.log("KS_LOG", "KS_LOG 未初始化 → 加入缓存");
               // The queue has no limit or de-duplication. Scheduling the same milestone twice
               // before initialization queues two entries, but the second finds its flag set and
               // reports nothing.
               pendingTasks.add(task);
            }
         }
      }

   }
}
