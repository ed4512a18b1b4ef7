/*
 * Declares a post-detail view that receives the loaded detail or an error code, a loader that
 * fetches it by action and post id, and a post-action callback.
 */
package unnamed;

import com.callerex.skwy.moment.bean.MomentPostDetailBean;

/**
 * 描述：圈子帖子相关声明接口
 **/
public interface MomentPostContract {

    interface PostDetailView extends BaseView2 {
        void onDetailLoaded(MomentPostDetailBean data);


        void onError(int code);
    }

    interface PostDetailLoader {
        void loadPostDetail(String action, int postId, ApiCallback<MomentPostDetailBean> callback);
    }

    //帖子操作回调接口
    interface PostActionCallback {
        void onPostAction(String action, int postId);
    }
}
