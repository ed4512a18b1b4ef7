/*
 * Implements the battle model's fetch by checking that the id and callback are non-null, then
 * passing the id, level and callback unchanged to the shared repository's level purchase call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class BattleRequestHandler implements BattleContract.Model {
    @Override
    public void fetchBattle(@NotNull String battleId, int level, @NotNull ApiCallback<Object> callback) {
        Intrinsics.checkNotNullParameter(battleId, "battleId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        WarOrderRepository.INSTANCE.purchaseLevel2(battleId, level, callback);
    }
}
