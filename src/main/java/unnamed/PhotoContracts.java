package unnamed;

import com.callerex.skwy.moment.bean.MentionAtUserBean;
import com.callerex.skwy.photos.album.entity.Photo;

import java.util.ArrayList;

/**
 * Contracts between the photo publishing view, its presenter and the upload layer.
 */
public interface PhotoContracts {

    interface PhotoListView {
        void setPhotos(@NonNull2 ArrayList<Photo> photos);

        void uploadPhoto(@NonNull2 Photo photo);

        void uploadPhotos(@NonNull2 ArrayList<Photo> photos);

        /**
         * Per the annotations, the photo list, title and content may be null; topic and mention
         * users may not.
         */
        void publish(int type, @Nullable3 ArrayList<Photo> photos, @Nullable3 String title, @Nullable3 String content, @NonNull2 String topic, @NonNull2 ArrayList<MentionAtUserBean> mentionUsers);


    }

    interface PhotoPresenter extends BaseView2 {

        void onPhotosUploaded(@NonNull2 ArrayList<Photo> photos);

        void onUploadFailed();

        void onPublishResult(int i);

        void onUploadProgress(int i);


    }

    interface PhotoUploadCallback {

        /**
         * Each upload reports its result through the callback rather than a return value, as a
         * String.
         */
        void uploadPhoto(@NonNull2 Photo photo, @NonNull2 BaseBeanCallback<String> callback);

        void publish(int type, @Nullable3 ArrayList<Photo> photos, @Nullable3 String title, @Nullable3 String content, @NonNull2 String topic, @NonNull2 ArrayList<MentionAtUserBean> mentionUsers, @NonNull2 ApiCallback<Object> callback);

        void uploadPhotos( @NonNull2 ArrayList<Photo> photos, @NonNull2 ApiCallback<Object> callback);
    }

}
