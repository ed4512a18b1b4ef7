package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.db.table.BackgroundTable;

import java.io.File;

/**
 * RoomBgSelectActivity's presenter over DefaultRoomService: uploads a custom room background (it is
 * then reviewed), applies a background of a room style, or sets one of the listed backgrounds on the
 * room. Each request ends in exactly one success or failure callback of the view (failures carry the
 * error code).
 */
public class FileUploadPresenter implements FileUploadContract.DataCallback {
    public final FileUploadContract.UploadView view;
    public final FileUploadContract.Model model = new DefaultRoomService();

    public FileUploadPresenter(FileUploadContract.UploadView view) {
        this.view = view;
    }

    @Override
    public void uploadFile(File file) {
        model.uploadFile(file, new BaseBeanCallback<String>() {
            @Override
            public void onSuccess(String data) {
                view.onUploadSuccess();
            }

            @Override
            public void onError(ApiException e) {
                view.onUploadFailed(e.getCode());
            }
        });
    }

    @Override
    public void editRoomStyle(String id, String backgroundIcon) {
        model.useRoomStyleBackground(id, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.onEditStyleSuccess();
            }

            @Override
            public void onError(ApiException e) {
                view.onEditStyleFailed(e.getCode());
            }
        });
    }

    @Override
    public void setRoomBackground(int roomId, BackgroundTable.BackgroundContentBean bg, int roomType) {
        model.updateRoomBackground(roomId, bg.id, roomType, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.onSetBackgroundSuccess();
            }

            @Override
            public void onError(ApiException e) {
                view.onSetBackgroundFailed(e.getCode());
            }
        });
    }
}
