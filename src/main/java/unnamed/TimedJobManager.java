/*
 * Schedules keyed jobs on one background thread, either once after a delay or repeatedly at a
 * fixed rate. It tracks their futures in a map keyed by the job's key, so a key can be scheduled
 * only while no entry exists for it. One-shot jobs drop their entry when they finish; repeating
 * jobs keep it until cancelJob removes it. Repeating jobs can store their last end time in
 * SharedPreferences, so the first run after a restart waits out the rest of the interval.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 定时任务管理器
 */
public class TimedJobManager {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    public volatile static TimedJobManager instance; //两锁
    public ScheduledThreadPoolExecutor scheduler; // 单线程池
    public Map<String, ScheduledFuture> jobs; // 任务map

    public SharedPreferences preferences;

    public Object lock;//任务锁

    public static String getLastJobTimeKey(String key) {
        return "last_job_time" + key;
    }

    /**
     * Only the first call's context is used; later contexts are ignored once the instance exists.
     */
    public static TimedJobManager getInstance(Context context) {

        if (instance == null) {
            synchronized (TimedJobManager.class) {
                if (instance == null) {
                    instance = new TimedJobManager(context);
                }
            }
        }
        return instance;
    }

    public TimedJobManager(Context context) {
        this.scheduler = new ScheduledThreadPoolExecutor(1);
        this.jobs = new HashMap();
        this.lock = new Object();
        this.preferences = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
    }

    public boolean scheduleJob(TimedJob job) {
        return scheduleJobDelayed(job, 0);
    }

    public final ScheduledFuture getFuture(TimedJob job) {
        ScheduledFuture future;
        synchronized (this.lock) {
            future = this.jobs.get(job.getKey());
        }
        return future;
    }

    public void post(Runnable runnable) {
        postDelayed(runnable, 0);
    }

    /**
     * These runs are not stored in jobs, so they have no key and cannot be stopped with cancelJob.
     */
    public void postDelayed(Runnable runnable, int delaySec) {
        this.scheduler.schedule(runnable, (long) delaySec, TimeUnit.SECONDS);
    }

    public boolean scheduleRepeating(TimedJob job, int delayInSec) {
        return scheduleRepeatingWithDelay(job, delayInSec, 0);
    }

    public boolean scheduleRepeatingWithDelay(TimedJob job, int delayInSec, int initialDelayInSec) {
        return scheduleRepeatingOptionally(job, delayInSec, initialDelayInSec, false);
    }

    public boolean scheduleRepeatingOptionally(TimedJob job, int delayInSec, int initialDelayInSec, boolean skipLastTime) {
        if (job != null && getFuture(job) == null) {
            final String key = getLastJobTimeKey(job.getKey());
            int delay = initialDelayInSec;
            JobTask jobTask = new JobTask(job) {
                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onEnd() {
                    if (!skipLastTime) {
                        TimedJobManager.this.preferences.edit().putLong(key, System.currentTimeMillis()).commit();
                    }
                }
            };
            if (!skipLastTime) {
                // Seconds since the last stored end time. With none stored, the default 0 makes t
                // very large, so the initial delay is kept.
                long t = Math.abs(System.currentTimeMillis() - this.preferences.getLong(key, 0)) / 1000;
                // Example: with an interval of 60, an initial delay of 0 and a last end 20 s ago,
                // t = 20 < 60, so the first run waits 60 - 20 = 40 s.
                if (t < delayInSec - initialDelayInSec) {
                    delay = (int) (delayInSec - t);
                }
            }
            try {
                ScheduledFuture future = this.scheduler.scheduleAtFixedRate(jobTask, (long) delay, (long) delayInSec, TimeUnit.SECONDS);
                synchronized (this.lock) {
                    this.jobs.put(job.getKey(), future);
                }
            } catch (Exception e) {
                // A scheduling exception is only logged; the method still returns true, with no
                // entry stored for the key.
                AppLogger.logException(e);
            }
            return true;
        }
        return false;
    }

    public boolean scheduleJobDelayed(TimedJob job, int delaySec) {
        synchronized (this.lock) {
            // getFuture takes the same lock again, which Java allows because monitors are
            // reentrant.
            if (job == null || getFuture(job) != null) {
                return false;
            }
            JobTask jobTask = new JobTask(job) {
                @Override
                public void onEnd() {
                    // Removing the entry after the run lets the same key be scheduled again.
                    synchronized (TimedJobManager.this.lock) {
                        TimedJobManager.this.jobs.remove(this.job.getKey());
                    }
                }
            };
            ScheduledFuture future = this.scheduler.schedule(jobTask, (long) delaySec, TimeUnit.SECONDS);
            // Stored while the lock is still held. Even a zero-delay job whose onEnd runs at once
            // must wait for this put before it can remove the entry.
            this.jobs.put(job.getKey(), future);
        }
        return true;
    }

    public boolean cancelJob(String key) {
        ScheduledFuture future;
        synchronized (this.lock) {
            future = this.jobs.get(key);
            if (future == null) {
                return false;
            }
            this.jobs.remove(key);
        }
        // Passing false lets a job that is already running finish. The result is false if the task
        // has already completed or was cancelled.
        return future.cancel(false);
    }

    public static abstract class TimedJob implements Runnable {
        public abstract String getKey();
    }

    public static class JobTask implements Runnable {
        /**
         * The wrapped job; subclasses read its key in onEnd.
         */
        public TimedJob job;

        public JobTask(TimedJob job) {
            this.job = job;
        }

        @Override
        public void run() {
            // onEnd runs even if job.run throws. For repeating tasks the executor then
            // suppresses further runs.
            onStart();
            try {
                this.job.run();
            } finally {
                onEnd();
            }
        }

        public void onStart() {
        }

        public void onEnd() {
        }
    }
}
