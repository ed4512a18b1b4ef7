/*
 * Groups the interfaces for uploading photos and submitting a post. One interface issues upload
 * and submit calls. One extends BaseView2 and receives uploaded photos, success and error codes,
 * and PhotoView is an empty extension of it. The last takes BaseBeanCallback or ApiCallback
 * objects to report results.
 */
package unnamed;

import com.callerex.skwy.moment.bean.MentionAtUserBean;
import com.callerex.skwy.photos.album.entity.Photo;

import java.util.ArrayList;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PhotoContracts {

    interface PhotoListView {
        void uploadPhotoList(@NotNull ArrayList<Photo> photos);

        void uploadPhoto(@NotNull Photo photo);

        void uploadPhotos(@NotNull ArrayList<Photo> photos);

        /**
         * Takes the same arguments as publish below, except the callback; photos, title and
         * content may be null.
         */
        void submitPost(int type, @Nullable ArrayList<Photo> photos, @Nullable String title, @Nullable String content, @NotNull String topic, @NotNull ArrayList<MentionAtUserBean> mentionUsers);


    }

    interface PhotoPresenter extends BaseView2 {

        void showUploadedPhotos(@NotNull ArrayList<Photo> photos);

        void showUploadFailed(int code);

        void onSubmitSuccess();

        void showSubmitError(int code);
    }

    /** PostListActivity's name for PhotoPresenter. */
    interface PhotoView extends PhotoPresenter {
    }

    interface PhotoUploadCallback {

        /**
         * The result arrives through the callback as a String.
         */
        void uploadPhoto(@NotNull Photo photo, @NotNull BaseBeanCallback<String> callback);

        void publish(int type, @Nullable ArrayList<Photo> photos, @Nullable String title, @Nullable String content, @NotNull String topic, @NotNull ArrayList<MentionAtUserBean> mentionUsers, @NotNull ApiCallback<Object> callback);

        void uploadPhotos( @NotNull ArrayList<Photo> photos, @NotNull ApiCallback<Object> callback);
    }

}
