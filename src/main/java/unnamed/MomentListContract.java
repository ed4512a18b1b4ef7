package unnamed;

import com.callerex.skwy.moment.bean.MomentListBean;

/** The moment feed (user_posts_stream), paged by the create time of the last post shown. */
public interface MomentListContract {
    interface MomentListView {
        void onMomentListLoaded(MomentListBean data);

        void onRefreshFailed(int code);
    }

    interface Model {
        void fetchMomentList(Long time, ApiCallback<MomentListBean> callback);
    }
}
