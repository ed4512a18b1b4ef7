package unnamed;

import com.bumptech.glide.load.engine.EngineJob;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EngineJobCache {
    /**
     * Both maps use the same keys; lookup picks a map by onlyRetrieveFromCache, while add and
     * remove pick one by job.OooOOo0(), so the two must agree for a job to be found.
     */
    public final Map<Charsets, EngineJob<?>> jobs = new HashMap();

    public final Map<Charsets, EngineJob<?>> onlyCacheJobs = new HashMap();

    public final Map<Charsets, EngineJob<?>> getJobMap(boolean onlyRetrieveFromCache) {
        return onlyRetrieveFromCache ? this.onlyCacheJobs : this.jobs;
    }

    public EngineJob<?> getJob(Charsets cacheKey, boolean onlyRetrieveFromCache) {
        return (EngineJob<?>)getJobMap(onlyRetrieveFromCache).get(cacheKey);
    }

    public void addJob(Charsets key, EngineJob<?> job) {
        getJobMap(job.OooOOo0()).put(key, job);
    }

    public void removeJob(Charsets key, EngineJob<?> expected) {
        Map<Charsets, EngineJob<?>> map = getJobMap(expected.OooOOo0());
        // Removes only if this exact job is still mapped, so a newer job under the same key is
        // kept.
        if (expected.equals(map.get(key)))
            map.remove(key);
    }

    @VisibleForTesting
    public Map<Charsets, EngineJob<?>> getJobs() {
        // Read-only view of jobs only; onlyCacheJobs is not included.
        return Collections.unmodifiableMap(this.jobs);
    }
}
