package unnamed;

public final class SourceWrapper<T> {

    @JvmField
    @NonNull2
    public final SuspendFlowSource<T> source;

    @JvmField
    public final int index;

    @JvmField
    @NonNull2
    public final BufferOverflow scheduler;

    @JvmField
    @NonNull2
    public final CoroutineContext options;

    /**
     * The cast from SuspendFlowSource<? extends T> to SuspendFlowSource<T> is unchecked, and the
     * source is stored as given.
     */
    public SourceWrapper(@NonNull2 SuspendFlowSource<? extends T> source, int index, @NonNull2 BufferOverflow scheduler, @NonNull2 CoroutineContext options) {
        this.source = (SuspendFlowSource<T>) source;
        this.index = index;
        this.scheduler = scheduler;
        this.options = options;
    }
}
