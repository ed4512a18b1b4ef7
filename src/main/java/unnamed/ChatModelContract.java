package unnamed;

/** Model of ChatPresenter: writes a user attribute JSON ({attrId: value}) to the server. */
public interface ChatModelContract {
    interface Model {
        void send(String attrJson, ApiCallback<Object> callback);
    }
}
