/*
 * Presenter for the friend photo share screen that passes requests to a FriendPhotoModel and
 * relays each result back to the view. Each anonymous callback hands its outcome to the static
 * runOnView bridge. The bridge calls the presenter's inherited runOnView, so view updates always
 * go through BasePresenter rather than touching the view directly.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.main.bean.FriendPhotoShareBean;

import java.util.List;
import org.jetbrains.annotations.NotNull;

public final class FriendPhotoPresenter extends BasePresenter<ShareContract.ShareListener> implements ShareContract.Presenter {

    @NotNull
    public final ShareContract.Model model;

    public FriendPhotoPresenter(@NotNull ShareContract.ShareListener view) {
        super(view);
        // The model is created here and cannot be swapped in from outside.
        this.model = new FriendPhotoModel();
    }

    @Override
    public void loadFriendPhotos() {
        model.loadFriendPhotos(new BaseBeanCallback<List<FriendPhotoShareBean>>() {
            public void handlePhotos(List<FriendPhotoShareBean> photos) {
                // The photo list goes to the view exactly as the model delivered it.
                FriendPhotoPresenter.runOnView(FriendPhotoPresenter.this, view -> view.onFriendPhotosLoaded(photos));
            }

            private static final void showLoadError(ApiException e, ShareContract.ShareListener view) {
                // Only the numeric error code reaches the view; the exception itself is dropped.
                view.onFriendPhotosError(e.getCode());
            }

            @Override
            public void onSuccess(List<FriendPhotoShareBean> data) {
                handlePhotos(data);
            }

            @Override
            public void onError(ApiException e) {
                FriendPhotoPresenter.runOnView(FriendPhotoPresenter.this, view -> showLoadError(e, view));
            }
        });
    }

    @Override
    public void followUser(int id) {
        model.followUser(id, new BaseBeanCallback<Object>() {
            public static final void showFollowSuccess(int userId, ShareContract.ShareListener view) {
                view.onFollowSuccess(userId);
            }

            public static final void showFollowError(ApiException it, ShareContract.ShareListener view) {
                view.onFollowError(it.getCode());
            }

            @Override
            public void onSuccess(Object data) {
                // The id reported on success is the one captured from the followUser call, not a
                // value from the response.
                FriendPhotoPresenter.runOnView(FriendPhotoPresenter.this, view -> showFollowSuccess(id, view));
            }

            @Override
            public void onError(ApiException e) {
                FriendPhotoPresenter.runOnView(FriendPhotoPresenter.this, view -> showFollowError(e, view));
            }
        });
    }

    /**
     * Lets the lambdas inside the anonymous callbacks reach the inherited runOnView through an
     * explicit presenter reference.
     */
    public static final void runOnView(FriendPhotoPresenter presenter, BasePresenter.ViewAction<ShareContract.ShareListener> action) {
        presenter.runOnView(action);
    }
}
