/*
 * Runs a one-shot atomic operation whose outcome is fixed by the first thread to publish a
 * decision, then has every caller finish with that same outcome. process reads the stored
 * consensus, and only while it is still UNDECIDED does it call the subclass's prepare and offer
 * the result to decide. It then always passes the agreed value to completeOp and returns it.
 * decide does one compare-and-set from UNDECIDED, so a caller that loses the race gets the
 * winner's value instead of its own, while setConsensus writes the field directly with no such
 * check.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.jvm.internal.SourceDebugExtension("SMAP\nAtomic.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Atomic.kt\nkotlinx/coroutines/internal/AtomicOp\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,76:1\n1#2:77\n*E\n")
@kotlinx.coroutines.InternalCoroutinesApi
public abstract class ConsensusOp<T> extends OperationDescriptor {
    public static final AtomicReferenceFieldUpdater consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(ConsensusOp.class,
            Object.class, "_consensus$volatile");
    private volatile Object _consensus$volatile = ConsensusSentinel.UNDECIDED;

    @Override
    @NotNull
    public ConsensusOp<?> getContent() {
        return this;
    }

    @Override
    @Nullable
    public final Object process(@Nullable Object object) {
        Object object3 = getConsensusUpdater().get(this);
        if (object3 == ConsensusSentinel.UNDECIDED) {
            object3 = decide(prepare((T) object));
        }
        completeOp((T) object, object3);
        return object3;
    }

    @Nullable
    public abstract Object prepare(T affected);

    public abstract void completeOp(T affected, @Nullable Object failure);

    public final Object decide(Object decision) {
        Object object2 = getConsensusUpdater().get(this);
        return object2 != ConsensusSentinel.UNDECIDED ? object2 : getConsensusUpdater().compareAndSet(this, ConsensusSentinel.UNDECIDED, decision) ? decision : getConsensusUpdater().get(this);
    }

    public final Object getConsensus() {
        return _consensus$volatile;
    }

    public final void setConsensus(Object value) {
        _consensus$volatile = value;
    }

    public static final AtomicReferenceFieldUpdater getConsensusUpdater() {
        return consensusUpdater;
    }
}
