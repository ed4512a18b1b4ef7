package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.moment.bean.MomentListBean;

/** Loads one page of the moment feed for its view. */
public class MomentPresenter {
    private final MomentListContract.MomentListView view;
    private final MomentListContract.Model model = new MomentListFetcher();

    public MomentPresenter(MomentListContract.MomentListView view) {
        this.view = view;
    }

    /** time: 0 for the newest page, else the create time of the last post shown. */
    public void loadPosts(long time) {
        model.fetchMomentList(time, new ApiCallback<MomentListBean>() {
            @Override
            public void onSuccess(MomentListBean data) {
                view.onMomentListLoaded(data);
            }

            @Override
            public void onError(ApiException e) {
                view.onRefreshFailed(e.getCode());
            }
        });
    }
}
