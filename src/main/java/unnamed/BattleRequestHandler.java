package unnamed;

public final class BattleRequestHandler implements BattleActions.Handler {
    @Override
    public void purchaseLevel(@NonNull2 String battleId, int level, @NonNull2 ApiCallback<Object> callback) {
        Intrinsics.checkNotNullParameter(battleId, "battleId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        WarOrderRepository.INSTANCE.purchaseLevel2(battleId, level, callback);
    }
}
