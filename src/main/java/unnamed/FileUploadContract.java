package unnamed;

import com.callerex.skwy.db.table.BackgroundTable;

import java.io.File;

/**
 * Upload contract. uploadFile returns a String through BaseBeanCallback, while the other Model
 * calls report through ApiCallback.
 */
public interface FileUploadContract {
    interface View extends BaseView2 {
        void showUploadStart();

        void showUploadSuccess();

        void showProgress(int progress);

        void showError(int code);

        void hideLoading();

        void showUploadFailed(int code);
    }

    interface Presenter  {
        void onFileSelected(File file);

        void onUploadUrlReady(String url, String path);

        void onBackgroundChanged(int isDefault, BackgroundTable.BackgroundContentBean bg, int position);
    }

    interface Model {
        void uploadFile(File file, BaseBeanCallback<String> callback);

        void uploadUrl(String url, ApiCallback<Object> callback);

        void uploadFileWithType(int msgType, String bgUrl, int isDefault, ApiCallback<Object> callback);
    }
}
