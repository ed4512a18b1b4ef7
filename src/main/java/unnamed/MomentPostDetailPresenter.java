/*
 * Loads one moment post's detail through MomentRepository and hands the result to the attached
 * view. onPostAction starts the request. On success the post's likes and comments are narrowed to
 * the entries MomentUtils filters, and then the view receives the post. A null post reaches the
 * view as null, and an error reaches it as its code. Each view call goes through runOnView.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.moment.bean.MomentCommentBean;
import com.callerex.skwy.moment.bean.MomentLikeBean;
import com.callerex.skwy.moment.bean.MomentPostDetailBean;

import java.util.ArrayList;
import java.util.List;

public class MomentPostDetailPresenter extends BasePresenter<MomentPostContract.PostDetailView>
        implements MomentPostContract.PostActionCallback {

    public MomentRepository repository = new MomentRepository();

    public MomentPostDetailPresenter(MomentPostContract.PostDetailView mView) {
        super(mView);
    }
    @Override
    public void onPostAction(String postId, int userId) {
        repository.loadPostDetail(postId, userId, new ApiCallback<MomentPostDetailBean>() {
            @Override
            public void onSuccess(MomentPostDetailBean postDetailBean) {
                if (postDetailBean != null) {
                    List<MomentLikeBean> allLikes = postDetailBean.getLikes();
                    ArrayList<MomentLikeBean> visibleLikes = MomentUtils.INSTANCE.filterLikes(allLikes);
                    // The filtered result is built before the bean's list is cleared, then written
                    // back into that same list object rather than being set as a new list.
                    postDetailBean.getLikes().clear();
                    postDetailBean.getLikes().addAll(visibleLikes);

                    List<MomentCommentBean> allComments = postDetailBean.getComments();
                    ArrayList<MomentCommentBean> visibleComments = MomentUtils.INSTANCE.filterComments(allComments);
                    postDetailBean.getComments().clear();
                    postDetailBean.getComments().addAll(visibleComments);
                    runOnView(view -> notifyLoaded(postDetailBean, view));
                } else {
                    runOnView(view -> notifyEmpty(view));
                }
            }

            @Override
            public void onError(ApiException exception) {
                runOnView(view -> notifyError(exception, view));
            }

            private void notifyLoaded(MomentPostDetailBean data, MomentPostContract.PostDetailView view) {
                view.onDetailLoaded(data);
            }

            private void notifyEmpty(MomentPostContract.PostDetailView view) {
                // An empty result reuses onDetailLoaded with null, so the view must treat null as
                // no post.
                view.onDetailLoaded(null);
            }

            private void notifyError(ApiException exception, MomentPostContract.PostDetailView view) {
                view.onError(exception.getCode());
            }
        });
    }
}
