/*
 * Launches EasyPhotoActivity for a result and forwards the outcome to stored callbacks.
 * openEasyPhotos keeps the multi-photo callback and starts the activity with request code 68.
 * onActivityResult routes OK results to the selection callbacks and cancellations to the cancel
 * callbacks, choosing the callback by request code 68 or 85. Retaining the instance keeps the
 * stored callbacks across configuration changes.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.callerex.skwy.photos.activity.EasyPhotoActivity;
import com.callerex.skwy.photos.album.entity.Photo;
import androidx.annotation.Nullable;

public class EasyPhotoFragment extends Fragment {
    public static final int REQUEST_PHOTOS = 68;
    public static final int REQUEST_SINGLE_PHOTO = 85;
    public MultiPhotoCallback callback;
    public PhotoPickerCallback singleCallback;

    public void openEasyPhotos(MultiPhotoCallback callback) {
        this.callback = callback;
        // 68 is REQUEST_PHOTOS, and onActivityResult matches the same value.
        EasyPhotoActivity.startForSupportFragment(this, 68);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED; any other result code is ignored.
        if (-1 == resultCode) {
            if (requestCode != 68) {
                // Request code 85 (REQUEST_SINGLE_PHOTO) delivers a single Photo parcelable under
                // the same result key.
                if (requestCode == 85 && this.singleCallback != null) {
                    this.singleCallback.onPhotoSelected((Photo) data.getParcelableExtra("keyOfEasyPhotosResult"));
                }
            } else if (this.callback != null) {
                // The multi-photo result also reports whether the original-size option was
                // selected, defaulting to false.
                this.callback.onPhotosSelected(data.getParcelableArrayListExtra("keyOfEasyPhotosResult"), data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false));
            }
        } else if (resultCode == 0) {
            if (requestCode != 68) {
                if (requestCode == 85 && this.singleCallback != null) {
                    this.singleCallback.onCancelled();
                }
            } else if (this.callback != null) {
                this.callback.onCancel();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }
}
