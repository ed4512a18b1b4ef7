package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ProtocolRequestImpl implements ProtocolContract.Model {

    @Override
    public void requestByCode(int code, @NotNull BaseBeanCallback<Object> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("248", code);
        UserRequestApi.updateUserAttr(jsonObject.toString(), callback);
    }

}
