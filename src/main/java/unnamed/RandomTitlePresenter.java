/*
 * Presenter that turns each lifecycle or user event into one model request and maps the result
 * onto a single view action. onStart shows one randomly chosen string from the refreshed list,
 * onStop shows the loaded list, onCommand submits a user id and title, and onTick sends a user id;
 * errors become loading, refresh, index or error-code updates on the view.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

import java.util.List;
import java.util.Random;

public class RandomTitlePresenter extends BasePresenter<Callbacks5.ViewActions> implements Callbacks5.ActionListener {

    public Callbacks5.ResultCallback model;
    public Random random;

    public RandomTitlePresenter(Callbacks5.ViewActions view) {
        super(view);
        this.model = new UserTitleModel();
        this.random = new Random();
    }

    @Override
    public void onStart() {
        model.onListRefreshed(new ApiCallback<List<String>>() {
            @Override
            public void onError(ApiException apiException) {
                runOnView(v -> v.showLoading());
            }

            @Override
            public void onSuccess(List<String> ls) {
                // Guards nextInt, which throws for a bound of 0; an empty list shows loading
                // instead.
                if (ls.size() > 0) {
                    // Index lies in 0..size-1, e.g. 0, 1 or 2 for a three-item list.
                    int i = random.nextInt(ls.size());
                    // Send a randomly picked entry to the view
                    runOnView(v -> v.showMessage(ls.get(i)));
                } else {
                    runOnView(v -> v.showLoading());
                }

            }
        });
    }

    @Override
    public void onStop() {
        model.onListLoaded(new ApiCallback<List<String>>() {
            @Override
            public void onError(ApiException apiException) {
                runOnView(v -> v.refresh());
            }

            @Override
            public void onSuccess(List<String> ls) {
                runOnView(v -> v.showItems(ls));
            }
        });
    }

    @Override
    public void onCommand(int userId, String title) {
        model.onResult(userId, title, new ApiCallback<Object>() {
            @Override
            public void onError(ApiException apiException) {
                // The error's code is passed to the view as an index to select.
                runOnView(v -> v.selectIndex(apiException.getCode()));
            }

            @Override
            public void onSuccess(Object ls) {
                runOnView(v -> v.showEmpty());
            }
        });
    }

    @Override
    public void onTick(int userId) {
        model.onFailure(userId, new ApiCallback<Object>() {
            @Override
            public void onError(ApiException apiException) {
                // Failures report the numeric error code; success only hides loading.
                runOnView(v -> v.showErrorCode(apiException.getCode()));
            }

            @Override
            public void onSuccess(Object ls) {
                runOnView(v -> v.hideLoading());
            }
        });
    }

}
