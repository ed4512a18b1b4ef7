/*
 * A process-wide singleton that queues client events and performance events and uploads them in
 * batches. reportEvent and reportPerf pass each item to a single-thread executor, which hands it
 * to the DataCodec store or the PerfReportTask sender; the pending maps handed to those in init
 * are the ones counted to decide when to flush. A batch is flushed at once when 10 are pending;
 * otherwise a keyed delayed job flushes it later. scheduleEventJob and schedulePerfJob set up
 * repeating upload jobs through TimedJobManager. init must run first, because items are dropped
 * while store or sender is null.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventReporter2 {
    public static volatile EventReporter2 instance;
    /**
     * Used as the delay for the keyed flush jobs: 30 normally, 10 on a low-memory device. It is
     * computed once, when the class loads.
     */
    public static final int MAX_PENDING = !DeviceMemoryChecker.isLowMemoryDevice() ? 30 : 10;
    public Context context;
    public String channel;
    public ReportConfig config;
    /**
     * Adds, uploads and delayed flushes all run their work on this one thread, one at a time.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    public DataCodec store;
    public PerfReportTask sender;
    /**
     * Keyed by two strings; getPerfEventCount sums PerfEvent.count across the inner maps. This map
     * is handed to the sender in init.
     */
    public HashMap<String, HashMap<String, ClientReport>> pendingPerfEvents =
            new HashMap<String, HashMap<String, ClientReport>>();
    public HashMap<String, java.util.ArrayList<ClientReport>> pendingEvents =
            new HashMap<String, ArrayList<ClientReport>>();

    public EventReporter2(Context context) {
        this.context = context;
    }

    /**
     * Double-checked locking on the volatile field. Only the first caller's context is kept; later
     * contexts are ignored.
     */
    public static EventReporter2 getInstance(Context context) {
        if (instance == null) {
            synchronized (EventReporter2.class) {
                if (instance == null) {
                    instance = new EventReporter2(context);
                }
            }
        }
        return instance;
    }

    /**
     * 调度事件和性能上报的定时任务
     */
    public void start() {
        // Both jobs are scheduled through the singleton; each one returns early if its stream is
        // disabled.
        EventReporter2.getInstance(context).scheduleEventJob();
        EventReporter2.getInstance(context).schedulePerfJob();
    }

    public synchronized ReportConfig getConfig() {
        if (config == null) {
            // Built lazily from the context, unless init or updateConfig has already set it.
            config = ReportConfig.from(context);
        }
        return config;
    }

    public void reportEvent(final EventReport event) {
        // The enabled check runs on the caller's thread when the call is made, and the add runs
        // later on the executor.
        if (getConfig().isEventEnabled()) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    addEventStatic(EventReporter2.this, event);
                }
            });
        }
    }

    public void reportPerf(final PerfEvent pe) {
        if (getConfig().isPerfEnabled()) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    addPerfEventStatic(EventReporter2.this, pe);
                }
            });
        }
    }

    public void uploadPerf() {
        if (getConfig().isPerfEnabled()) {
            // The upload goes through ReportRunnable on the executor, so it cannot interleave with
            // adds or flushes.
            ReportRunnable task = new ReportRunnable();
            task.setTask(sender);
            task.setContext(context);
            executor.execute(task);
        }
    }

    public void uploadEvents() {
        if (getConfig().isEventEnabled()) {
            ReportRunnable runnable = new ReportRunnable();
            runnable.setContext(context);
            runnable.setTask(store);
            executor.execute(runnable);
        }
    }

    public void init(ReportConfig config, DataCodec store, PerfReportTask sender) {
        // Replaces any lazily built config, then hands the two pending maps to the store and the
        // sender.
        this.config = config;
        this.store = store;
        this.sender = sender;
        this.store.putEntries(pendingEvents);
        this.sender.setPendingEvents(pendingPerfEvents);
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public EventReport createEvent(int eventType, String eventName) {
        EventReport event = new EventReport();
        event.eventName = eventName;
        event.timestamp = System.currentTimeMillis();
        event.eventType = eventType;
        // Each event gets a random 6-character ID and fixed production, report-type and interface
        // values; the channel is stored as the SDK version.
        event.eventId = EscapeUtils.randomString(6);
        event.production = 1000;
        event.reportType = 1001;
        event.clientInterfaceId = "E100004";
        event.setPkgName(context.getPackageName());
        event.setSdkVersion(channel);
        return event;
    }

    public void updateConfig(boolean eventEnabled, boolean perfEnabled,
                      long eventIntervalSeconds, long perfIntervalSeconds
    ) {
        // Returns without change if no config is loaded yet or all four values match the current
        // config; otherwise the config is rebuilt, keeping its channel.
        if (config == null ||
                (eventEnabled == config.isEventEnabled()
                        && perfEnabled == config.isPerfEnabled()
                        && eventIntervalSeconds == config.getEventIntervalSeconds()
                        && perfIntervalSeconds == config.getPerfIntervalSeconds())) {
            return;
        }
        long oldInterval = config.getEventIntervalSeconds();
        long oldPerfInterval = config.getPerfIntervalSeconds();
        config = ReportConfig.builder()
                .setClientKey(ReportUtils.getClientReportKey(context))
                .setChannel(config.getChannel())
                .setEventEnabled(eventEnabled)
                .setEventIntervalSeconds(eventIntervalSeconds)
                .setPerfEnabled(perfEnabled)
                .setPerfIntervalSeconds(perfIntervalSeconds)
                .build(context);
        if (!config.isEventEnabled()) {
            // Disabling a stream cancels its repeating job under the key the scheduler uses
            // ("100886" for events, "100887" for perf); an enabled stream is rescheduled when its
            // interval changed.
            TimedJobManager.getInstance(context).cancelJob("100886");
        } else if (oldInterval != config.getEventIntervalSeconds()) {
            AppLogger.verbose(context.getPackageName() + "reset event job " + config.getEventIntervalSeconds());
            scheduleEventJob();
        }

        if (!config.isPerfEnabled()) {
            TimedJobManager.getInstance(context).cancelJob("100887");
        } else if (oldPerfInterval != config.getPerfIntervalSeconds()) {
            AppLogger.verbose(context.getPackageName() + " reset perf job " +
                    config.getPerfIntervalSeconds());
            schedulePerfJob();
        }
    }

    public final void scheduleEventJob() {
        if (!EventReporter2.getInstance(context).getConfig().isEventEnabled()) {
            return;
        }

        final EventUploadTask task = new EventUploadTask(context);
        int intervalInSeconds = (int) EventReporter2.getInstance(context).getConfig().getEventIntervalSeconds();
        // The interval is clamped to at least 1800 seconds, so a configured 600 becomes 1800.
        if (intervalInSeconds < 30 * 60) {
            intervalInSeconds = 30 * 60;
        }

        PrefsHelper helper = PrefsHelper.getInstance(context);
        // A last-upload time of 0 (never uploaded) makes curInterval huge, so the first run always
        // triggers the early upload.
        long lastUpload = helper.getLong("sp_client_report_status", "event_last_upload_time", 0L);
        final long curInterval = System.currentTimeMillis() - lastUpload;
        final long longInterval = intervalInSeconds * 1000;
        // Example: with an interval of 1800 s (1,800,000 ms) and the last upload two hours ago
        // (7,200,000 ms), a one-off run is posted with delay 10 in addition to the repeating job.
        if (curInterval > longInterval) {
            TimedJobManager.getInstance(context).postDelayed(new Runnable() {
                @Override
                public void run() {
                    task.run();
                }
            }, 10);
        }

        synchronized (EventReporter2.class) {
            // Holds the class lock so that concurrent callers do not interleave. If scheduling
            // fails, the job is cancelled under its key and scheduled once more, and the second
            // result is not checked.
            boolean scheduled = TimedJobManager.getInstance(context)
                    .scheduleRepeating(task, intervalInSeconds);
            if (!scheduled) {
                TimedJobManager.getInstance(context)
                        .cancelJob("100886");
                TimedJobManager.getInstance(context)
                        .scheduleRepeating(task, intervalInSeconds);
            }
        }
    }

    public final void schedulePerfJob() {
        // Works the same as scheduleEventJob, but with the perf interval, the perf last-upload
        // key, an early-run delay of 15 and the job key "100887".
        if (!EventReporter2.getInstance(context).getConfig().isPerfEnabled()) {
            return;
        }

        final PerfUploadTask task = new PerfUploadTask(context);

        int intervalInSeconds = (int) EventReporter2.getInstance(context).getConfig().getPerfIntervalSeconds();
        if (intervalInSeconds < 30 * 60) {
            intervalInSeconds = 30 * 60;
        }

        PrefsHelper helper = PrefsHelper.getInstance(context);
        long lastUpload = helper.getLong("sp_client_report_status", "perf_last_upload_time", 0L);
        final long curInterval = System.currentTimeMillis() - lastUpload;
        final long longInterval = intervalInSeconds * 1000;
        if (curInterval > longInterval) {
            TimedJobManager.getInstance(context).postDelayed(new Runnable() {
                @Override
                public void run() {
                    task.run();
                }
            }, 15);
        }

        synchronized (EventReporter2.class) {
            boolean scheduled = TimedJobManager.getInstance(context)
                    .scheduleRepeating(task, intervalInSeconds);
            if (!scheduled) {
                TimedJobManager.getInstance(context)
                        .cancelJob("100887");
                TimedJobManager.getInstance(context)
                        .scheduleRepeating(task, intervalInSeconds);
            }
        }
    }

    public final int getEventCount() {
        int count = 0;
        if (pendingEvents == null) {
            return count;
        }
        // Sums the list sizes; a null list counts as 0.
        for (String key : pendingEvents.keySet()) {
            ArrayList<ClientReport> value = pendingEvents.get(key);
            count = count + (value == null ? 0 : value.size());
        }
        return count;
    }

    public final int getPerfEventCount() {
        int count = 0;
        if (pendingPerfEvents == null) {
            return count;
        }
        // Counts PerfEvent.count values, not entries, and skips other values. Example: two
        // PerfEvents with counts 4 and 7 give 11, which reaches the flush threshold of 10.
        for (String key : pendingPerfEvents.keySet()) {
            HashMap<String, ClientReport> value = pendingPerfEvents.get(key);
            if (value == null) {
                continue;
            }
            for (String pk : value.keySet()) {
                ClientReport event = value.get(pk);
                if (event instanceof PerfEvent) {
                    PerfEvent pe = (PerfEvent) event;
                    count = (int) (count + pe.count);
                }
            }
        }
        return count;
    }

    public final void flushPerfBatch() {
        try {
            // Exceptions are logged with a short tag and not rethrown, so a failed flush does not
            // stop the executor's later tasks.
            sender.onComplete();
        } catch (Exception ex) {
            AppLogger.error("wp: " + ex.getMessage());
        }
    }

    public final void flushEventBatch() {
        try {
            store.onComplete();
        } catch (Exception ex) {
            AppLogger.error("we: " + ex.getMessage());
        }
    }

    public final void addEvent(final EventReport event) {
        if (store != null) {
            store.onStateChanged(event);
            // Example: 9 pending plus this one makes 10, so the batch is flushed now and the
            // delayed job "100888" is cancelled; with fewer, a job under that key is scheduled to
            // flush after MAX_PENDING.
            if (getEventCount() >= 10) {
                flushEventBatch();
                TimedJobManager.getInstance(context)
                        .cancelJob("100888");
            } else {
                scheduleTask(new TimedJobManager.TimedJob() {
                    @Override
                    public String getKey() {
                        return "100888";
                    }

                    @Override
                    public void run() {
                        if (getEventCountStatic(EventReporter2.this) > 0) {
                            // The timer job only checks the count and sends the flush back to the
                            // executor, so the flush is serialized with adds.
                            getExecutor(EventReporter2.this).execute(new Runnable() {
                                @Override
                                public void run() {
                                    flushEventsStatic(EventReporter2.this);
                                }
                            });
                        }
                    }
                }, MAX_PENDING);
            }
        }
    }

    public final void addPerfEvent(final PerfEvent pe) {
        if (sender != null) {
            sender.onStateChanged(pe);
            // Same threshold and the same delayed-flush pattern as addEvent, for perf events,
            // under the key "100889".
            if (getPerfEventCount() >= 10) {
                flushPerfBatch();
                TimedJobManager.getInstance(context)
                        .cancelJob("100889");
            } else {
                scheduleTask(new TimedJobManager.TimedJob() {
                    @Override
                    public String getKey() {
                        return "100889";
                    }

                    @Override
                    public void run() {
                        if (getPerfCountStatic(EventReporter2.this) > 0) {
                            getExecutor(EventReporter2.this).execute(new Runnable() {
                                @Override
                                public void run() {
                                    flushPerfBatchStatic(EventReporter2.this);
                                }
                            });
                        }
                    }
                }, MAX_PENDING);
            }
        }
    }

    public final void scheduleTask(TimedJobManager.TimedJob job, int delaySeconds) {
        TimedJobManager.getInstance(context).scheduleJobDelayed(job, delaySeconds);
    }

    /**
     * These static accessors let the anonymous jobs and runnables reach this instance's members.
     */
    public static ExecutorService getExecutor(EventReporter2 reporter) {
        return reporter.executor;
    }

    public static int getPerfCountStatic(EventReporter2 reporter) {
        return reporter.getPerfEventCount();
    }

    public static void flushPerfBatchStatic(EventReporter2 reporter) {
        reporter.flushPerfBatch();
    }

    public static void flushEventsStatic(EventReporter2 reporter) {
        reporter.flushEventBatch();
    }

    public static int getEventCountStatic(EventReporter2 reporter) {
        return reporter.getEventCount();
    }

    public static void addEventStatic(EventReporter2 reporter, EventReport event) {
        reporter.addEvent(event);
    }

    public static void addPerfEventStatic(EventReporter2 reporter, PerfEvent pe) {
        reporter.addPerfEvent(pe);
    }
}
