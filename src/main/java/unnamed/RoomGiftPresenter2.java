/*
 * Sends single gifts and gift combos through a lazily created model and reports each outcome back
 * to the attached view. The model is built by createModel on first use and then reused. Each
 * request passes an ApiCallback whose success handler forwards the gift arguments, and whose error
 * handler forwards the error code, to the view through runOnView.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import org.jetbrains.annotations.NotNull;

public final class RoomGiftPresenter2 extends BasePresenter<RoomActions.RoomMicActions>
        implements RoomActions.RoomSeatActions {
    @NotNull
    public final ValueHolder model = LazyKt.lazy(RoomGiftPresenter2::createModel);

    public RoomGiftPresenter2(@NotNull RoomActions.RoomMicActions view) {
        super(view);
    }

    /**
     * Casts the CallbackDispatcher built by createModel to RoomSkyActions, so that class must
     * implement this interface or the cast throws ClassCastException.
     */
    public final RoomActions.RoomSkyActions getModel() {
        return (RoomActions.RoomSkyActions) model.getValue();
    }

    @Override
    public void sendGift(int i) {
        getModel().fetchOne(i, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {

                runOnView(oo -> {
                    oo.onSendGiftSuccess(i);
                });
            }

            @Override
            public void onError(ApiException e) {
                runOnView(oo -> {
                    oo.onSendGiftFailed(e.getCode());
                });
            }
        });
    }

    @Override
    public void sendGiftCombo(int i, int i1) {
        getModel().fetchRange(i, i1, new ApiCallback<Object>() {

            @Override
            public void onSuccess(Object o) {
                runOnView(oo -> {
                    oo.onSendGiftComboSuccess(i, i1);
                });
            }

            @Override
            public void onError(ApiException e) {
                runOnView(oo -> {
                    oo.onSendGiftComboFailed(e.getCode());
                });
            }
        });
    }

    public static final CallbackDispatcher createModel() {
        return new CallbackDispatcher();
    }

}
