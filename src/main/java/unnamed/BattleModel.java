/*
 * Hands the battle id and step unchanged to purchaseLevel2, whose callback result goes straight
 * back to the caller.
 */
package unnamed;

/** Buys war-order levels through WarOrderRepository (purchase_battle_level). */
public final class BattleModel implements BattleContract.Model {
    @Override
    public void fetchBattle(String battleId, int step, ApiCallback<Object> callback) {
        WarOrderRepository.INSTANCE.purchaseLevel2(battleId, step, callback);
    }
}
