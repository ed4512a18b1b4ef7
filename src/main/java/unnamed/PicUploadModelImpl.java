/*
 * Forwards each picture upload unchanged to UserRequestApi.uploadPicture, passing the slot type,
 * file and callback through.
 */
package unnamed;

import java.io.File;

public class PicUploadModelImpl implements PicUploadContract.PicUploadModel {
    @Override
    public void upload(int picAddType, File file, SimpleBase<String> callback) {
        UserRequestApi.uploadPicture(picAddType, file, callback);
    }
}
