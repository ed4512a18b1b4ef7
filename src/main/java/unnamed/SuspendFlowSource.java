package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * A source whose values are handed to a collector from a suspending call.
 */
public interface SuspendFlowSource<T> {
	/**
	 * Java view of a suspending call. Completion is delivered through the continuation, and the
	 * returned Object may be null.
	 */
	@Nullable
	Object collect(@NotNull kotlinx.coroutines.flow.FlowCollector<? super T> collector, @NotNull Continuation<? super Unit> continuation);
}
