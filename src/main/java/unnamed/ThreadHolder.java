package unnamed;

/**
 * Event loop bound to a fixed thread that is passed in at construction.
 */
public final class ThreadHolder extends EventLoopImplBase {

    @NonNull2
    public final Thread thread;

    public ThreadHolder(@NonNull2 Thread thread) {
        this.thread = thread;
    }

    @Override
    @NonNull2
    public Thread getThread() {
        return this.thread;
    }
}
