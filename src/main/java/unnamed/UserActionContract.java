/*
 * Declares a three-way contract for one screen. Presenter methods take the UI's inputs, Callback
 * methods issue the matching requests with a BaseBeanCallback<Object>, and View methods receive a
 * success or an int error code for each. View.onSendSuccess takes a position like the one passed
 * to Presenter.sendComplexContent, though the Callback request itself carries none.
 */
package unnamed;

/**
 * The friend-apply requests UserContentApi makes: clear all applies, agree to one, clear one.
 */
public interface UserActionContract {
    interface Callback {
        void requestSnapshot(BaseBeanCallback<Object> callback);

        void sendComplexContent(String userId, String complexContent, BaseBeanCallback<Object> callback);

        void loadTimeline(String userId, int direction, BaseBeanCallback<Object> callback);
    }

    /** The view of UserActionPresenter2. */
    interface View {
        void onSendSuccess(int position);

        void onSendError(int code);

        void onSnapshotSuccess();

        void onSnapshotError(int code);

        void onTimelineSuccess(int limit);

        void onTimelineError(int code);
    }

    interface Presenter {
        void sendComplexContent(String body, int position, String complexContent);

        void requestSnapshot();

        void loadTimeline(String userId, int direction, int limit);
    }
}
