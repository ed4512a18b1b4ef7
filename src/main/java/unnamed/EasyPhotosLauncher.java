/*
 * Builds an EasyPhotosBuilder for the activity with the camera option, then applies the width flag
 * before returning it.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public class EasyPhotosLauncher {
    public static final String RESULT_KEY = "keyOfEasyPhotosResult";
    public static final String RESULT_ORIGINAL_KEY = "keyOfEasyPhotosResultSelectedOriginal";

    public static EasyPhotosBuilder createBuilder(
        FragmentActivity activity,
        boolean isShowCamera,
        boolean useWidth) {
        return EasyPhotosBuilder.create(activity, isShowCamera)
            .setUseWidth(useWidth);
    }
}
