package unnamed;

import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.Job;

/**
 * Ties job2 to getJob() as its parent. cancel ignores the given cause.
 */
public final class JobParentHandle extends PlaceholderBase implements ChildHandle {
    @JvmField
    @NonNull2
    public final ChildJob job2;

    public JobParentHandle(@NonNull2 ChildJob job) {
        this.job2 = job;
    }

    @Override
    public void cancel(@Nullable3 Throwable cause) {
        // job2 is told its parent getJob() was cancelled.
        job2.parentCancelled(getJob());
    }

    @Override
    public boolean childCancelled(@NonNull2 Throwable cause) {
        return getJob().childCancelled(cause);
    }

    @Override
    @NonNull2
    public Job getParent() {
        return getJob();
    }
}
