/*
 * Links the child job job2 to the job returned by the inherited getJob(). Cancelling this handle
 * cancels the child with that job as its parent, and child cancellations are passed up to it.
 */
package unnamed;

import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.Job;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.JvmField;
import kotlinx.coroutines.ChildHandle;

public final class JobParentHandle extends PlaceholderBase implements ChildHandle {
    @JvmField
    @NotNull
    public final ChildJob job2;

    public JobParentHandle(@NotNull ChildJob job) {
        this.job2 = job;
    }

    @Override
    public void cancel(@Nullable Throwable cause) {
        // The cause argument is ignored; job2 receives the parent job instead.
        job2.parentCancelled(getJob());
    }

    @Override
    public boolean childCancelled(@NotNull Throwable cause) {
        return getJob().childCancelled(cause);
    }

    @Override
    @NotNull
    public Job getParent() {
        return getJob();
    }
}
