// Stand-in for the Xiaomi push SDK's job service: it has no work here.
package com.xiaomi.push.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class XMJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
