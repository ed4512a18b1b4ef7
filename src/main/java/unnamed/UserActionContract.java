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
}
