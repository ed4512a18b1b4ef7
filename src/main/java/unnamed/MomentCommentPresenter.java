/*
 * Submits a comment on a post through CommentPublisher and reports the result to the CommentView:
 * the returned MomentCommentBean goes to onCommentAdded, and an ApiException's code goes to
 * onCommentCountChanged, with the error also written to AppLogger. View calls are wrapped as
 * actions and handed to BasePresenter.runOnView instead of reaching the view directly.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.moment.bean.MomentCommentBean;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class MomentCommentPresenter extends BasePresenter<MomentCommentContract.CommentView> implements MomentCommentContract.CommentRequester {
    @NotNull
    public final CommentPublisher commentRepository;

    public MomentCommentPresenter(@Nullable MomentCommentContract.CommentView view) {
        super(view);
        this.commentRepository = new CommentPublisher();
    }

    @NotNull
    public final CommentPublisher getCommentRepository() {
        return this.commentRepository;
    }

    @Override
    public void requestComments(@NotNull String postId, int avatarWatchers, @NotNull String contentText, int type, @NotNull List<Integer> pushUserIds) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(contentText, "contentText");
        Intrinsics.checkNotNullParameter(pushUserIds, "pushUserIds");
        // The visit report is made before the request is sent and does not depend on its outcome.
        VisitTraceManager.INSTANCE.reportVisitIfAllowed(type, 11);
        CommentPublisher publisher = this.commentRepository;
        // The anonymous callback captures this presenter, so the presenter stays reachable for as
        // long as the publisher holds the callback.
        publisher.loadComments(postId, avatarWatchers, contentText, type, pushUserIds, new ApiCallback<MomentCommentBean>() {
            public static final void showError(ApiException e, MomentCommentContract.CommentView view) {
                view.onCommentCountChanged(e.getCode());
                AppLogger.log(e.toString());
            }

            public static final void showComment(MomentCommentBean bean, MomentCommentContract.CommentView view) {
                view.onCommentAdded(bean);
            }

            @Override
            public void onSuccess(MomentCommentBean momentBean) {
                Intrinsics.checkNotNullParameter(momentBean, "momentBean");
                // The lambda captures the bean and runs only when runOnView invokes it with a
                // view.
                MomentCommentPresenter.dispatchToView(MomentCommentPresenter.this, (view -> showComment(momentBean, view)));
            }

            @Override
            public void onError(ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                MomentCommentPresenter.dispatchToView(MomentCommentPresenter.this, (view -> showError(e, view)));
            }
        });
    }

    public static final void dispatchToView(MomentCommentPresenter presenter, BasePresenter.ViewAction<MomentCommentContract.CommentView> action) {
        presenter.runOnView(action);
    }
}
