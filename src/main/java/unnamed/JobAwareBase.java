/*
 * Base list node that also serves as a coroutine disposable handle tied to one job. The job must
 * be set through setJob before getJob, cancelJob or toString is used; otherwise getJob throws an
 * uninitialized-property exception. Back gestures are always reported as enabled, and no current
 * back event is kept.
 */
package unnamed;
import kotlinx.coroutines.NodeList;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.entity.node.BaseNode;
import kotlinx.coroutines.DisposableHandle;

/**
 * 持有 job 的节点基类
 */
public abstract class JobAwareBase extends BaseNode implements kotlinx.coroutines.Incomplete, DisposableHandle, BackGestureState {

    public kotlinx.coroutines.o000oOoO job;

    @NotNull
    public final kotlinx.coroutines.o000oOoO getJob() {
        kotlinx.coroutines.o000oOoO current = job;
        if (current != null) {
            return current;
        }
        // This call throws, so the return null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("job");
        return null;
    }

    @Override
    public void cancelJob() {
        // 将自身(DisposableHandle)从 job 中移除以完成释放
        getJob().o000O0Oo(this);
    }

    public final void setJob(@NotNull kotlinx.coroutines.o000oOoO job) {
        this.job = job;
    }

    @Override
    @NotNull
    public String toString() {
        // For debugging, combines the node's class name and identity hash with the identity hash
        // of its job.
        return DebugStringsKt.simpleClassName(this)
                + '@' + DebugStringsKt.identityHexString((Object) this)
                + "[job@" + DebugStringsKt.identityHexString((Object) getJob()) + "]";
    }

    @Override
    public boolean isBackGestureEnabled() {
        return true;
    }

    @Override
    public @Nullable NodeList getCurrentBackEvent() {
        return null;
    }
}
