package unnamed;

import com.callerex.skwy.voiceroom.bean.SkyThanksBean;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Saves a sky red packet's thanks as its thanks content ({"content": ...}), as ThanksDialog does.
 */
public final class ThanksModelImpl implements ThanksContract.SendThanksCallback {

    @Override
    public void sendThanks(@NotNull String redId, @Nullable SkyThanksBean thanksData,
                           @NotNull ApiCallback<Object> callback) {
        ApiClient2.updateRedThanks(redId, GsonUtils.toJsonString(thanksData), callback);
    }
}
