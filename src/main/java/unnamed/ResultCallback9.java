package unnamed;

/**
 * Callback that receives a result code together with a text reason.
 */
public interface ResultCallback9 {
    void onResult(int code, String reason);
}
