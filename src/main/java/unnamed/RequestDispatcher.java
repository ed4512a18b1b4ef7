/*
 * Passes each PayResponse received by onResult on to the inherited context's handle method.
 */
package unnamed;

public class RequestDispatcher extends RemoteMessenger {

    public RequestDispatcher(ResultCallback3 resultCallback3, Popup platform) {
        super(resultCallback3, platform);
    }

    @Override
    public void onResult(PayResponse pay) {
        context.handle(pay);
    }
}
