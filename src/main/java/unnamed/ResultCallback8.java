package unnamed;

/**
 * Callback interface that receives a result.
 *
 * @param <O> the type of the result
 */
public interface ResultCallback8<O> {

    /**
     * Called with the result.
     *
     * @param result the result
     */
    void onResult(O result);
}
