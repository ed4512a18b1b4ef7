/*
 * Asks RoomListFetcher for one page of the room list and reports the outcome to the view through
 * runOnView. On success, the view's onPageLoaded receives the page and pageSize that were
 * requested, not the fetched result. On failure, onLoadFailed receives the exception's code, or -1
 * when the exception is null.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import org.jetbrains.annotations.NotNull;

public final class ApiRequestPresenter extends BasePresenter<RoomListContract.View> implements RoomListContract.Presenter {
    @NotNull
    public final RoomListFetcher repository = new RoomListFetcher();

    public ApiRequestPresenter(@NotNull RoomListContract.View view) {
        super(view);
    }

    @Override
    public void loadData(final int page, final int pageSize) {
        // page and pageSize are captured by the anonymous callback, so the view is told about the
        // values this call requested even if other loads finish first.
        this.repository.fetchPage(page, pageSize, new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                ApiRequestPresenter.this.runOnView(new BasePresenter.ViewAction<RoomListContract.View>() {
                    @Override
                    public void invoke(@NotNull RoomListContract.View target) {
                        showPage(page, pageSize, target);
                    }
                });
            }

            @Override
            public void onError(@NotNull ApiException exception) {
                ApiRequestPresenter.this.runOnView(new BasePresenter.ViewAction<RoomListContract.View>() {
                    @Override
                    public void invoke(@NotNull RoomListContract.View target) {
                        showError(exception, target);
                    }
                });
            }

            public static final void showPage(int page, int pageSize, RoomListContract.View viewParam) {
                viewParam.onPageLoaded(page, pageSize);
            }

            public static final void showError(ApiException exception, RoomListContract.View viewParam) {
                // A null exception is mapped to -1 rather than dereferenced.
                viewParam.onLoadFailed(exception != null ? exception.getCode() : -1);
            }
        });
    }
}
