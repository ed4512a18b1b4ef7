/*
 * The presenter opens the camera from a fragment or an activity, or opens the album, then takes
 * the returning activity result. It reports either the picked file or an error message to the
 * view. setAspectRatio takes the X:Y ratio as two ints.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.io.File;

/** Picking one picture from the camera or the album (optionally cropped). */
public interface PickerContract {
    interface PickerView {
        void onImageResult(File file);

        void showError(String message);
    }

    interface PickerPresenterContract {
        void openCamera(Fragment fragment);

        void openAlbum(Fragment fragment);

        void openCamera(Activity activity);

        void onActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data);

        void setAspectRatio(int aspectX, int aspectY);
    }
}
