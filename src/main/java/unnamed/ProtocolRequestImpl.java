/*
 * Sends a protocol code as a user-attribute update. The code is put into a JSON object under key
 * "248", turned into a string and passed with the callback to UserRequestApi.updateUserAttr.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonObject;

public final class ProtocolRequestImpl implements ProtocolMvp.Model {

    @Override
    public void requestByCode(int code, @NotNull BaseBeanCallback<Object> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("248", code);
        UserRequestApi.updateUserAttr(jsonObject.toString(), callback);
    }

}
