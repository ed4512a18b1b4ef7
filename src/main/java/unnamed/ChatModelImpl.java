package unnamed;

/** Sends the attribute JSON through the user attribute update request. */
public class ChatModelImpl implements ChatModelContract.Model {
    @Override
    public void send(String attrJson, ApiCallback<Object> callback) {
        UserRequestApi.updateUserAttr(attrJson, callback);
    }
}
