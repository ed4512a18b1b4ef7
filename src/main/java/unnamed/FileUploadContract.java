/*
 * Declares the interfaces for uploading a file and applying a room background or style.
 * DataCallback names the requests, and Model carries them out, reporting the file upload through
 * BaseBeanCallback<String> and the room changes through ApiCallback. UploadView receives a success
 * call or an integer failure code for each step; no behaviour is defined here.
 */
package unnamed;

import com.callerex.skwy.db.table.BackgroundTable;

import java.io.File;

public interface FileUploadContract {
    interface UploadView extends BaseView2 {
        void onEditStyleSuccess();

        void onUploadSuccess();

        void onEditStyleFailed(int code);

        void onSetBackgroundFailed(int code);

        void onSetBackgroundSuccess();

        void onUploadFailed(int code);
    }

    interface DataCallback {
        void uploadFile(File file);

        void editRoomStyle(String id, String backgroundIcon);

        void setRoomBackground(int roomId, BackgroundTable.BackgroundContentBean bg, int roomType);
    }

    interface Model {
        void uploadFile(File file, BaseBeanCallback<String> callback);

        void useRoomStyleBackground(String id, ApiCallback<Object> callback);

        void updateRoomBackground(int roomId, String roomBackId, int roomType, ApiCallback<Object> callback);
    }
}
