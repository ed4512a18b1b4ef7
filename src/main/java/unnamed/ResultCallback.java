/*
 * Receives either an IqBase event or an ErrorResponse error.
 */
package unnamed;

public interface ResultCallback {
    void onEventReceived(IqBase iqBase);

    void onErrorReceived(final ErrorResponse iqError);
}
