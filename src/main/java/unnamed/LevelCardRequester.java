/*
 * Fulfils the level card model contract by passing the page, page size and type straight to
 * ApiClient2.useBattleGoods, along with the caller's callback.
 */
package unnamed;

import com.callerex.skwy.voiceroom.bean.LevelCardUseBean;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class LevelCardRequester implements LevelCardCallbackHolder.LevelCardModel {
    @Override
    public void fetchLevelCards(int page, int page_size, int type, @NonNull ApiCallback<LevelCardUseBean> callback) {
        // A null callback fails here, before any request is sent.
        Intrinsics.checkNotNullParameter(callback, "callback");

        ApiClient2.useBattleGoods(page, page_size, type, callback);
    }
}
