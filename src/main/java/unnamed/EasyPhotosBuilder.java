package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.callerex.skwy.photos.activity.EasyPhotoActivity;

/**
 * Options of one album pick (camera entry, how many photos, width info, the original-photo option)
 * and its launch: the album screen (EasyPhotoActivity) is started for a result with the given
 * request code; the picked photos come back under EasyPhotosLauncher.RESULT_KEY.
 */
public class EasyPhotosBuilder {
    public final FragmentActivity activity;
    public boolean showCamera;
    public boolean useWidth;
    public int count = 1;
    public boolean optionEnabled = true;

    public EasyPhotosBuilder(FragmentActivity activity, boolean showCamera) {
        this.activity = activity;
        this.showCamera = showCamera;
    }

    public static EasyPhotosBuilder create(FragmentActivity activity, boolean showCamera) {
        return new EasyPhotosBuilder(activity, showCamera);
    }

    public EasyPhotosBuilder setUseWidth(boolean useWidth) {
        this.useWidth = useWidth;
        return this;
    }

    public EasyPhotosBuilder setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    /** Most photos that can be picked. */
    public EasyPhotosBuilder setMaxCount(int count) {
        this.count = count;
        return this;
    }

    /** Same as setMaxCount. */
    public EasyPhotosBuilder setCount(int count) {
        return setMaxCount(count);
    }

    /** Whether the "original photo" option is offered. */
    public EasyPhotosBuilder setOptionEnabled(boolean optionEnabled) {
        this.optionEnabled = optionEnabled;
        return this;
    }

    public void start(int requestCode, boolean original) {
        Activity host = activity;
        EasyPhotoActivity.startForActivity(host, requestCode);
    }

    public void startForResult(int requestCode, boolean original) {
        start(requestCode, original);
    }
}
