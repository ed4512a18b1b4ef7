/*
 * Routes the friend-photo upload callback interface to UserRequestApi: one method uploads a share
 * background picture for a slot index, the other fetches the user's share background pictures.
 * Results come back only through the callback passed in.
 */
package unnamed;

import com.callerex.skwy.main.bean.FriendPhotoLastPicBean;

import java.io.File;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FriendPhotoDataSource implements FriendPhotoCallbacks.UploadCallback {
   @Override
   public void onFileReady(int index, @NotNull File file, @NotNull BaseBeanCallback<String> callback) {
      // Both arguments are checked before the request starts, so a null fails here rather than
      // inside the API call.
      Intrinsics.checkNotNullParameter(file, "file");
      Intrinsics.checkNotNullParameter(callback, "callback");
      UserRequestApi.uploadShareBackgroundPic(index, file, callback);
   }

   @Override
   public void onPhotosLoaded(@NotNull BaseBeanCallback<List<FriendPhotoLastPicBean>> callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      UserRequestApi.getUserShareBackgroundPics(callback);
   }
}
