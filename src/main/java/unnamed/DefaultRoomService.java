/*
 * Room background model that forwards each call, with its arguments unchanged, to ApiClient2;
 * since every method returns void, results come back only through the passed callbacks.
 */
package unnamed;

import java.io.File;

public class DefaultRoomService implements FileUploadContract.Model {

    @Override
    public void uploadFile(File file, final BaseBeanCallback<String> callback) {
        ApiClient2.updateBackground(file, callback);
    }

    @Override
    public void useRoomStyleBackground(String id, ApiCallback<Object> callback) {
        ApiClient2.useRoomStyleBackground(id, callback);
    }

    @Override
    public void updateRoomBackground(int roomId, String roomBackId, int roomType, ApiCallback<Object> callback) {
        ApiClient2.backgroundChoice(roomId, roomBackId, roomType, callback);
    }
}
