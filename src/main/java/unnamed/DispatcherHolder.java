package unnamed;

public final class DispatcherHolder {

    /**
     * Starts as a LoadMoreViewProvider, and setDispatcher replaces it for every later
     * getDispatcher call.
     */
    @qo4
    public static LoadMoreViewHelper dispatcher = new LoadMoreViewProvider();

    @qo4
    public static final LoadMoreViewHelper getDispatcher() {
        return dispatcher;
    }

    public static final void setDispatcher(@qo4 LoadMoreViewHelper value) {
        dispatcher = value;
    }
    
    @o43
    public static void warmUp() {}

    public static final DispatcherHolder INSTANCE = new DispatcherHolder();
    
}
