/*
 * Loads star details through a model built in the constructor and passes the outcome to the view.
 * Failures send only the error code, and a non-null success list is shown. Both callbacks hand
 * their work to the view through BasePresenter.runOnView.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.userCenter.bean.StarDetailBean;

import java.util.List;
import org.jetbrains.annotations.NotNull;

public final class StarDetailPresenter extends BasePresenter<StarDetailContract.View> implements StarDetailContract.Presenter {
    @NotNull
    public final StarDetailContract.Model model;

    public StarDetailPresenter(@NotNull StarDetailContract.View view) {
        super(view);
        // The model is created here rather than passed in.
        this.model = new StarListLoader();
    }

    @Override
    public void loadStarDetails(int first, int second, int third) {
        this.model.loadStars(first, second, third, new ApiCallback() {
            @Override
            public void onError(ApiException e) {
                // Only the error code reaches the view, not the exception itself.
                StarDetailPresenter.this.runOnView(
                        (BasePresenter.ViewAction<StarDetailContract.View>) runOnView -> runOnView.onError(e.getCode()));
            }

            @Override
            public void onSuccess(Object list) {
                // Unchecked cast, so a non-List result throws ClassCastException.
                onStarsLoaded((List<StarDetailBean>) list);
            }

            public void onStarsLoaded(List<StarDetailBean> datas) {
                // A null success result returns quietly, and the view receives neither a list nor
                // an error.
                if (datas == null) {
                    return;
                }
                StarDetailPresenter.this.runOnView(
                        (BasePresenter.ViewAction<StarDetailContract.View>) runOnView -> runOnView.showList(datas));
            }
        });
    }
}
