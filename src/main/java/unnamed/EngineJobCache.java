/*
 * Keeps Glide EngineJobs by Key in two maps. Lookups pick a map with their boolean flag, while add
 * and remove pick one with the job's own OooOOo0() result; true selects onlyCacheJobs.
 */
package unnamed;

import com.bumptech.glide.load.engine.EngineJob;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import com.bumptech.glide.load.Key;
import androidx.annotation.VisibleForTesting;

public final class EngineJobCache {
    public final Map<Key, EngineJob<?>> jobs = new HashMap();

    public final Map<Key, EngineJob<?>> onlyCacheJobs = new HashMap();

    public final Map<Key, EngineJob<?>> getJobMap(boolean onlyRetrieveFromCache) {
        return onlyRetrieveFromCache ? this.onlyCacheJobs : this.jobs;
    }

    public EngineJob<?> getJob(Key cacheKey, boolean onlyRetrieveFromCache) {
        return (EngineJob<?>)getJobMap(onlyRetrieveFromCache).get(cacheKey);
    }

    public void addJob(Key key, EngineJob<?> job) {
        getJobMap(job.OooOOo0()).put(key, job);
    }

    public void removeJob(Key key, EngineJob<?> expected) {
        Map<Key, EngineJob<?>> map = getJobMap(expected.OooOOo0());
        // Removes only if the key still maps to this exact job, so a different job later stored
        // under that key stays.
        if (expected.equals(map.get(key)))
            map.remove(key);
    }

    @VisibleForTesting
    public Map<Key, EngineJob<?>> getJobs() {
        return Collections.unmodifiableMap(this.jobs);
    }
}
