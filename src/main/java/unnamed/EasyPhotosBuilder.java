package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.callerex.skwy.moment.activity.PostLocalPicListActivity;

/**
 * Options of one album pick (camera entry, how many photos, width info, the original-photo option)
 * and its launch: the options go to PhotoSelection, the last pick's selection (PhotoList) is
 * cleared, and the album screen (PostLocalPicListActivity) is started for a result with the given
 * request code; the picked photos come back under EasyPhotosLauncher.RESULT_KEY as a Photo list.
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

    /** showBottom: the picture preview offers its select bar. */
    public void start(int requestCode, boolean showBottom) {
        Activity host = activity;
        PhotoSelection.reset();
        PhotoList.clear();
        PhotoSelection.showCamera = showCamera;
        PhotoSelection.columns = count;
        PhotoSelection.readImageSize = useWidth;
        PhotoSelection.showChecked = optionEnabled;
        PostLocalPicListActivity.startFromActivity(host, requestCode, showBottom);
    }

    public void startForResult(int requestCode, boolean showBottom) {
        start(requestCode, showBottom);
    }
}
