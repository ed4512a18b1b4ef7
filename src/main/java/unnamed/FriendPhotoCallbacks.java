/*
 * Groups the callbacks for a friend photo feature: a view that shows, deletes and uploads photos,
 * an upload side that loads photos and files, and a download side that reports saved files and
 * completion.
 */
package unnamed;

import com.callerex.skwy.main.bean.FriendPhotoLastPicBean;

import java.io.File;
import java.util.List;

public interface FriendPhotoCallbacks {

    interface FriendPhotoView extends BaseView2 {
        void showPhotos(List<FriendPhotoLastPicBean> photos);

        void onPhotoDeleted(int position);
        void onUploadFile(File file, String photoPath);
        void onLoadError(int position);
    }

    interface UploadCallback {
        void onPhotosLoaded(BaseBeanCallback<List<FriendPhotoLastPicBean>> callback);
        void onFileReady(int position, File localFile, BaseBeanCallback<String> callback);
    }

    interface DownloadCallback {
        void onFileSaved(int position, File localFile);
        void onFinished();
    }

}
