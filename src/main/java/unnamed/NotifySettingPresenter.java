/*
 * Saves one boolean setting. onResult wraps the key and value in a JSON object such as
 * {"201":"true"} and sends it through UserRequestApi.updateUserAttr. The view then gets onDone on
 * success, or onResultWithCode with the server's error code on failure.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.google.gson.JsonObject;

/** Saves one on/off user setting (a user_attr key such as "201" or "150") through user_update_attr. */
public class NotifySettingPresenter implements ResultCallbacks.SimpleCallback {
    private final ResultCallbacks.ExtendedCallback view;

    public NotifySettingPresenter(ResultCallbacks.ExtendedCallback view) {
        this.view = view;
    }

    @Override
    public void onResult(String key, boolean isChecked) {
        JsonObject attrs = new JsonObject();
        // The value goes out as the string "true" or "false", not as a JSON boolean.
        attrs.addProperty(key, String.valueOf(isChecked));
        UserRequestApi.updateUserAttr(attrs.toString(), new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.onDone(key, isChecked);
            }

            @Override
            public void onFailure(ApiException e) {
                view.onResultWithCode(key, isChecked, e.getCode());
            }
        });
    }
}
