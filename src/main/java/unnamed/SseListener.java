/*
 * Callback with one method per raw line, one per data value, and one on completion.
 */
package unnamed;

public interface SseListener {
    void onSseLine(String line);

    void onSseData(String data);

    void onCompleted();
}
