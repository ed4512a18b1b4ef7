package unnamed;

import java.io.File;

/** Uploading a picture (picture_fileUpload) for a report or a withdraw sign, by the picture's slot. */
public interface PicUploadContract {
    interface PicUploadView {
        void onUploadProgress(int position, int progress);

        void onUploadFailed(int position, int code);

        void onUploadSuccess(int position, File file, String url);
    }

    interface PicUploadPresenterContract {
        void uploadImage(int picIndex, int picAddType, File file);
    }

    interface PicUploadModel {
        void upload(int picAddType, File file, SimpleBase<String> callback);
    }
}
