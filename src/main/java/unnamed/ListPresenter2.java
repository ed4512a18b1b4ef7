/*
 * Starts three repository requests and routes each result to the view through runOnView. onLoading
 * fetches a list and shows it or calls showError. onEmpty fetches a refreshed list and passes it
 * to showMoreList, or calls loadMore on failure. onRetry sends a request and calls refreshData or
 * loadData.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

import java.util.List;

public class ListPresenter2 extends BasePresenter<DataContract.DataPresenter> implements DataContract.DataView {

    /**
     * Created once in the constructor and shared by all three entry points.
     */
    public final EmptyRequestHandler repository;

    public ListPresenter2(DataContract.DataPresenter view) {
        super(view);
        this.repository = new EmptyRequestHandler();
    }

    /**
     * The six notify helpers all just call runOnView and differ only in name.
     */
    private void notifyLoadFailed(BasePresenter.ViewAction<DataContract.DataPresenter> action) {
        runOnView(action);
    }

    private void notifyLoadSucceeded(BasePresenter.ViewAction<DataContract.DataPresenter> action) {
        runOnView(action);
    }

    private void notifyRefreshSucceeded(BasePresenter.ViewAction<DataContract.DataPresenter> action) {
        runOnView(action);
    }

    private void notifyRefreshFailed(BasePresenter.ViewAction<DataContract.DataPresenter> action) {
        runOnView(action);
    }

    private void notifyActionSucceeded(BasePresenter.ViewAction<DataContract.DataPresenter> action) {
        runOnView(action);
    }

    private void notifyActionFailed(BasePresenter.ViewAction<DataContract.DataPresenter> action) {
        runOnView(action);
    }

    @Override
    public void onLoading() {
        repository.onListLoaded(new ApiCallback<List<Object>>() {
            @Override
            public void onSuccess(List<Object> data) {
                notifyLoadSucceeded(view -> view.showList(data));
            }

            @Override
            public void onError(ApiException exception) {
                notifyLoadFailed(view -> view.showError());
            }
        });
    }

    @Override
    public void onEmpty() {
        repository.onListRefreshed(new ApiCallback<List<Object>>() {
            @Override
            public void onSuccess(List<Object> result) {
                notifyRefreshSucceeded(view -> view.showMoreList(result));
            }

            @Override
            public void onError(ApiException exception) {
                // A failed refresh calls loadMore rather than showing an error.
                notifyRefreshFailed(view -> view.loadMore());
            }
        });
    }

    @Override
    public void onRetry() {
        // Raw ApiCallback: the result value is ignored, and only success or failure decides the
        // view call.
        repository.requestData(new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                notifyActionSucceeded(view -> view.refreshData());
            }

            @Override
            public void onError(ApiException exception) {
                notifyActionFailed(view -> view.loadData());
            }
        });
    }
}
