/*
 * Sends a chat message through the model as a JSON object whose one property is named by the
 * message text and holds ownId. It then reports back to the view through runOnView:
 * onFollowStateUpdated on success, or onRequestError with the error code on failure.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.google.gson.JsonObject;

public class ChatPresenter extends BasePresenter<ChatContract.View> implements ChatContract.Presenter {

    public ChatModelContract.Model mModel = new ChatModelImpl();

    public ChatPresenter(ChatContract.View view) {
        super(view);
    }

    @Override
    public void sendMessage(String message, int ownId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(message, ownId);
        mModel.send(jsonObject.toString(), new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                runOnView(view -> view.onFollowStateUpdated(message, ownId));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onRequestError(message, ownId, e.getCode()));
            }
        });
    }
}
