/*
 * Relays friend photo uploads and photo-list loads between a FriendPhotoDataSource and the
 * attached view. onFileSaved hands an index and a file to the data source's onFileReady, and
 * onFinished asks its onPhotosLoaded for the list, each request with its own anonymous callback.
 * Every success or error is wrapped in a lambda and passed to runOnView, which supplies the view
 * to the static helpers inside each callback.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.main.bean.FriendPhotoLastPicBean;

import java.io.File;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter that manages friend photo listing and uploads.
 */
public final class FriendPhotoPresenter2 extends BasePresenter<FriendPhotoCallbacks.FriendPhotoView> implements FriendPhotoCallbacks.DownloadCallback {
    /**
     * Created once in the constructor and never replaced; both request methods go through it.
     */
    @NotNull
    public final FriendPhotoCallbacks.UploadCallback repository;

    public FriendPhotoPresenter2(@NotNull FriendPhotoCallbacks.FriendPhotoView friendPhotoView) {
        super(friendPhotoView);
        Intrinsics.checkNotNullParameter(friendPhotoView, "view");
        this.repository = new FriendPhotoDataSource();
    }

    public static final void dispatchToView(FriendPhotoPresenter2 presenter,
                                            BasePresenter.ViewAction<FriendPhotoCallbacks.FriendPhotoView> action) {
        presenter.runOnView(action);
    }
    
    /**
     * The index is not checked here; it goes to the data source unchanged together with the file.
     */
    @Override
    public void onFileSaved(int index, @NotNull File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        repository.onFileReady(index, file, new BaseBeanCallback<String>() {
            
            // Receives the file captured from onFileSaved alongside the path returned by the
            // upload, so the view gets both.
            public static final void onUploadSuccess(File file, String photoPath, FriendPhotoCallbacks.FriendPhotoView friendPhotoView) {
                Intrinsics.checkNotNullParameter(friendPhotoView, "view");
                friendPhotoView.onUploadFile(file, photoPath);
            }

            
            // An upload failure is reported through onPhotoDeleted with only the error code.
            private static final void onUploadError(ApiException apiException, FriendPhotoCallbacks.FriendPhotoView friendPhotoView) {
                Intrinsics.checkNotNullParameter(friendPhotoView, "view");
                friendPhotoView.onPhotoDeleted(apiException.getCode());
            }

            @Override 
            public void onError(ApiException apiException) {
                Intrinsics.checkNotNullParameter(apiException, "e");
                FriendPhotoPresenter2.this.runOnView(viewAction -> onUploadError(apiException, viewAction));
            }

            @Override
            public void onSuccess(final String photoPath) {
                // photoPath is forwarded unchecked, so the view may receive null.
                FriendPhotoPresenter2.this.runOnView(viewAction -> onUploadSuccess(file, photoPath, viewAction));
            }
        });
    }

    /**
     * Takes no arguments; the whole list arrives in a single success callback.
     */
    @Override
    public void onFinished() {
        repository.onPhotosLoaded(new BaseBeanCallback<List<FriendPhotoLastPicBean>>() {
            
            public static final void renderPhotos(List<FriendPhotoLastPicBean> list, FriendPhotoCallbacks.FriendPhotoView friendPhotoView) {
                Intrinsics.checkNotNullParameter(friendPhotoView, "view");
                friendPhotoView.showPhotos(list);
            }

           
            public static final void renderLoadError(ApiException apiException, FriendPhotoCallbacks.FriendPhotoView friendPhotoView) {
                Intrinsics.checkNotNullParameter(friendPhotoView, "view");
                // Load failures reach onLoadError with just the ApiException's code.
                friendPhotoView.onLoadError(apiException.getCode());
            }

            @Override 
            public void onError(ApiException apiException) {
                Intrinsics.checkNotNullParameter(apiException, "e");
                FriendPhotoPresenter2.this.runOnView(viewAction -> renderLoadError(apiException, viewAction));
            }

            // The list is forwarded without a null or empty check, so showPhotos gets whatever the
            // data source delivered.
            @Override 
            public void onSuccess(final List<FriendPhotoLastPicBean> list) {
                FriendPhotoPresenter2.this.runOnView(viewAction -> renderPhotos(list, viewAction));
            }
        });
    }

}
