/*
 * A presenter that reports a visit, passes a post's push request to PostPushRelay, and routes the
 * outcome back to the view through runOnView.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

import java.util.List;
import org.jetbrains.annotations.NotNull;

/**
 * 委托 PostPushRelay 处理请求，并把结果交给视图
 */
public final class PostSendPresenter2 extends BasePresenter<RoomEditApi.RoomEditView> implements RoomEditApi.RoomEditListener {

    @NotNull
    public final PostPushRelay repository = new PostPushRelay();

    public PostSendPresenter2(@NotNull RoomEditApi.RoomEditView view) {
        super(view);
    }

    @Override
    public void onNameChecked(@NotNull final String postId, final int type, final int mode,
                              @NotNull final List<Integer> pushUserIds) {
        // Reports with the given type and a fixed 10 before the request is sent.
        VisitTraceManager.INSTANCE.reportVisitIfAllowed(type, 10);

        repository.onNameSubmitted(postId, type, mode, pushUserIds, new Callback2<Object>() {
            @Override
            public void onSuccess(Object result) {
                // On success, showNameError is called with the post id and mode captured from this
                // call.
                runOnView(view -> {
                    view.showNameError(postId, mode);
                });
            }

            @Override
            public void onError(@NotNull ApiException e) {
                runOnView(view -> {
                    // On failure, only the ApiException's code reaches showLimit.
                    view.showLimit(e.getCode());
                });
            }
        });
    }

    @NotNull
    public final PostPushRelay getRepository() {
        return repository;
    }
}
