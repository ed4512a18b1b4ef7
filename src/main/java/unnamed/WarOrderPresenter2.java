/*
 * Loads a battle's task list through WarOrderRepository and passes the outcome to its view through
 * runOnView. The request starts in onError, despite the name. On success the WarOrderTaskBean goes
 * to onTaskUpdated, and on failure the ApiException code goes to onStatusChanged.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.warOrder.bean.WarOrderTaskBean;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class WarOrderPresenter2 extends BasePresenter<WarOrderContract.TaskListener> implements WarOrderContract.ErrorCallback {

    @NotNull
    public final WarOrderRepository repository;

    public WarOrderPresenter2(@NotNull WarOrderContract.TaskListener view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // The repository is the shared, stateless WarOrderRepository.
        this.repository = WarOrderRepository.INSTANCE;
    }

    @Override
    public void onError(@NotNull String battleId) {
        Intrinsics.checkNotNullParameter(battleId, "battleId");
        // Each call issues a fresh request for the given battleId, and results reach the view only
        // through the anonymous Callback2.
        this.repository.getBattleTaskList(battleId, new Callback2<WarOrderTaskBean>() {
            @Override
            public void onError(ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                WarOrderPresenter2.this.runOnView(view -> view.onStatusChanged(e.getCode()));
            }

            @Override
            public void onSuccess(WarOrderTaskBean result) {
                Intrinsics.checkNotNullParameter(result, "result");
                WarOrderPresenter2.this.runOnView(view -> view.onTaskUpdated(result));
            }
        });
    }
}
