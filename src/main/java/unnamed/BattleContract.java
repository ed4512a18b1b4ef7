/*
 * Splits a level purchase into a view for success or an error code, a presenter that starts it and
 * a model that sends it.
 */
package unnamed;

/** Buying war-order levels: WarOrderBuyLevelDialog (View), BattlePresenter, BattleModel. */
public interface BattleContract {
    interface View {
        void showSuccess();

        void showErrorCode(int code);
    }

    interface Presenter {
        void loadBattle(String battleId, int step);
    }

    interface Model {
        void fetchBattle(String battleId, int step, ApiCallback<Object> callback);
    }
}
