package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.warOrder.bean.WarOrderTaskBean;

public final class WarOrderPresenter2 extends BasePresenter<WarOrderContract.WarOrderView> implements WarOrderContract.WarOrderPresenterContract {

    @NotNull
    public final WarOrderContract.WarOrderRepository repository;

    public WarOrderPresenter2(@NotNull WarOrderContract.WarOrderView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // Each presenter builds its own repository.
        this.repository = new WarOrderRepositoryImpl();
    }

    @Override
    public void onError(@NotNull String battleId) {
        Intrinsics.checkNotNullParameter(battleId, "battleId");
        this.repository.onTaskLoaded(battleId, new ApiCallback<WarOrderTaskBean>() {
            @Override
            public void onError(ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                WarOrderPresenter2.this.runOnView(view -> view.showTaskError(e.getCode()));
            }

            @Override
            public void onSuccess(WarOrderTaskBean result) {
                Intrinsics.checkNotNullParameter(result, "result");
                WarOrderPresenter2.this.runOnView(view -> view.showWarOrderTasks(result));
            }
        });
    }
}
