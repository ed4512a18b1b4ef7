/*
 * Carries the style store response from the repository to the presenter's view: a list goes to
 * showStyleStore and a failure goes to showStyleStoreError. RoomStylePresenter creates a new one
 * each time the store opens.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.theme.bean.RoomStyleStoreUiItem;

import java.util.List;

public final class RoomStoreCallback extends ApiCallback<List<? extends RoomStyleStoreUiItem>> {

    public final RoomStylePresenter presenter;

    public RoomStoreCallback(RoomStylePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final List<? extends RoomStyleStoreUiItem> list) {
        // Goes through the presenter's static runOnView helper, which forwards to its instance
        // runOnView.
        RoomStylePresenter.runOnView(presenter, view -> {
            view.showStyleStore(list);
        });
    }

    @Override
    public void onError(final ApiException exception) {
        RoomStylePresenter.runOnView(presenter, view -> {
            // Errors go to showStyleStoreError with the error code, or -1 when the exception is null.
            view.showStyleStoreError(exception != null ? exception.getCode() : -1);
        });
    }
}
