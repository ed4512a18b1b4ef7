/*
 * Sends a comment push request through a CommentModel and reports the outcome to the attached
 * view. onProgress checks its non-null arguments and passes them to model.pushComment with an
 * anonymous ApiCallback. That callback routes each result through dispatchToView into runOnView: a
 * failure calls onStateChanged with the ApiException code, and a success calls onCompleted. The
 * presenter creates its model once and keeps it for its lifetime.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CommentPresenter extends BasePresenter<Callbacks6.StateListener> implements Callbacks6.ProgressListener {
    @NotNull
    public final CommentModel model = new CommentModel();

    public CommentPresenter(@Nullable Callbacks6.StateListener view) {
        super(view);
    }

    // Lets the anonymous callback hand an action to the presenter's view
    public static final void dispatchToView(CommentPresenter presenter, BasePresenter.ViewAction action) {
        presenter.runOnView(action);
    }

    @NotNull
    public final CommentModel getModel() {
        return this.model;
    }

    @Override
    public void onProgress(@NotNull String commentId, @NotNull String postId, int progress, @NotNull List<Integer> pushUserIds) {
        // checkNotNullParameter throws a NullPointerException naming the parameter, so a null
        // argument stops the call before any request is made.
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(pushUserIds, "pushUserIds");
        model.pushComment(commentId, postId, progress, pushUserIds, new ApiCallback<Object>() {
            public static final void notifyFailure(ApiException apiException, Callbacks6.StateListener stateListener) {
                stateListener.onStateChanged(apiException.getCode());
            }

            public static final void notifySuccess(Callbacks6.StateListener stateListener) {
                stateListener.onCompleted();
            }

            @Override
            public void onFailure(ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                // Only the numeric code from the exception reaches the view, not its message.
                CommentPresenter.dispatchToView(CommentPresenter.this, (BasePresenter.ViewAction<Callbacks6.StateListener>) stateListener -> notifyFailure(e, stateListener));
            }

            @Override
            public void onSuccess(Object result) {
                // The result object is ignored; success carries no data to the view.
                CommentPresenter.dispatchToView(CommentPresenter.this, (BasePresenter.ViewAction<Callbacks6.StateListener>) stateListener -> notifySuccess(stateListener));
            }
        });
    }
}
