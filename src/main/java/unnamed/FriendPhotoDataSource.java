package unnamed;

import com.callerex.skwy.main.bean.FriendPhotoLastPicBean;

import java.io.File;
import java.util.List;

public final class FriendPhotoDataSource implements FriendPhotoCallbacks.UploadCallback {
   @Override
   public void onFileReady(int index, @NonNull2 File file, @NonNull2 ApiCallback<String> callback) {
      // Null arguments fail here, before any request is sent.
      Intrinsics.checkNotNullParameter(file, "file");
      Intrinsics.checkNotNullParameter(callback, "callback");
      // The index is passed through to the upload unchanged.
      UserRequestApi.uploadShareBackgroundPic(index, file, callback);
   }

   @Override
   public void onPhotosLoaded(@NonNull2 ApiCallback<List<FriendPhotoLastPicBean>> callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      UserRequestApi.getUserShareBackgroundPics(callback);
   }
}
