/*
 * Keeps a single JobScheduler job, id 1 running XMJobService, either armed or cancelled. schedule
 * takes its delay from TimeUtils2, cancel removes the job, and the scheduled flag decides whether
 * unforced calls re-arm it.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.SystemClock;

import com.xiaomi.push.service.XMJobService;

@TargetApi(21)
public class JobSchedulerTask implements Scheduler.SchedulerCallback {
    public Context context;
    public JobScheduler jobScheduler;
    public boolean scheduled = false;

    public JobSchedulerTask(Context context) {
        this.context = context;
        this.jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
    }

    @Override
    public void schedule(boolean force) {
        if (force || this.scheduled) {
            long interval = TimeUtils2.getInterval();
            if (force) {
                cancel();
                // Aligns the delay to the clock: an interval of 300000 ms at 1000000 ms since boot
                // leaves 200000 ms, so the run ends on a multiple of 300000.
                interval -= SystemClock.elapsedRealtime() % interval;
            }
            this.scheduled = true;
            scheduleJob(interval);
        }
    }

    public void scheduleJob(long interval) {
        // Scheduling under the same id replaces any pending job with id 1.
        JobInfo.Builder builder = new JobInfo.Builder(1, new ComponentName(this.context.getPackageName(), XMJobService.class.getName()));
        builder.setMinimumLatency(interval);
        // With the deadline equal to the latency, the job runs then even if the network
        // requirement is unmet.
        builder.setOverrideDeadline(interval);
        builder.setRequiredNetworkType(1);
        AppLogger.log("schedule Job = " + builder.build().getId() + " in " + interval);
        this.jobScheduler.schedule(builder.build());
    }

    @Override
    public void cancel() {
        this.scheduled = false;
        this.jobScheduler.cancel(1);
    }

    @Override
    public boolean isScheduled() {
        return this.scheduled;
    }
}
