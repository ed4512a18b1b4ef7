package unnamed;

/**
 * A source whose values are handed to a collector from a suspending call.
 */
public interface SuspendFlowSource<T> {
	/**
	 * Java view of a suspending call. Completion is delivered through the continuation, and the
	 * returned Object may be null.
	 */
	@CanBeNull
	Object collect(@NonNull2 Collector<? super T> collector, @NonNull2 Continuation<? super Unit> continuation);
}
