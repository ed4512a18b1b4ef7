/*
 * Runs on the popup's view queue to close the recording popup, then clears the popup, icon and
 * text so the listener's null checks skip later popup updates.
 */
package unnamed;

public class DismissTask implements Runnable {
    public final RecordStateListener stateListener;

    public DismissTask(RecordStateListener stateListener) {
        this.stateListener = stateListener;
    }

    @Override
    public void run() {
        if (stateListener.getPopupWindow() != null) {
            stateListener.getPopupWindow().dismiss();
            stateListener.setPopupWindow(null);
            stateListener.setCancelIcon(null);
            stateListener.setStateText(null);
        }
    }
}
