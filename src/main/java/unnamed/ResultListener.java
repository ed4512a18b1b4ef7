package unnamed;

/**
 * Both callbacks may receive null, so implementations must handle it.
 */
public interface ResultListener {
    void onEventStart(@Nullable4 ItemTouchListener fileTask);

    void onEventEnd(@Nullable4 ItemTouchCallbacks info);
}
