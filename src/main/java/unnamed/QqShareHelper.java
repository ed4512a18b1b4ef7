package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.app.SkwyApp;
import com.callerex.skwy.R;
import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzonePublish;
import com.tencent.connect.share.QzoneShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

/**
 * Shares a local image file to a QQ chat or to Qzone from the current activity. A null or empty
 * path (the capture failed and was already reported) shares nothing.
 */
public final class QqShareHelper implements IUiListener {
    public static final String TAG = "QqShareHelper";
    private static QqShareHelper instance;

    public final Tencent tencent;
    /** The screen that shares until clear(); without one the current activity is used. */
    private Activity hostActivity;

    private QqShareHelper() {
        tencent = Tencent.createInstance(SkwyCommonUtils.getResString(R.string.skwy_QQ_APP_ID), SkwyApp.getInstance(),
                "com.callerex.skwy.provider");
    }

    public static synchronized QqShareHelper getInstance() {
        if (instance == null) {
            instance = new QqShareHelper();
        }
        return instance;
    }

    /** Shares from this activity until clear() (a screen that shows share buttons calls it when it opens). */
    public void initTencent(Activity activity) {
        hostActivity = activity;
    }

    /** Drops the screen given to initTencent (called when that screen closes). */
    public void clear() {
        hostActivity = null;
    }

    private Activity shareActivity() {
        return hostActivity != null ? hostActivity : AppActivityTracker.getInstance().getCurrentActivity();
    }

    public void shareImageToQQ(String path) {
        Activity activity = shareActivity();
        if (TextUtils.isEmpty(path) || activity == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, path);
        tencent.shareToQQ(activity, params, this);
    }

    public void shareImageToQzone(String path) {
        Activity activity = shareActivity();
        if (TextUtils.isEmpty(path) || activity == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putInt(QzonePublish.PUBLISH_TO_QZONE_KEY_TYPE, QzonePublish.PUBLISH_TO_QZONE_TYPE_PUBLISHMOOD);
        ArrayList<String> images = new ArrayList<>();
        images.add(path);
        params.putStringArrayList(QzonePublish.PUBLISH_TO_QZONE_IMAGE_URL, images);
        tencent.publishToQzone(activity, params, this);
    }

    /** Shares a web page (title, summary, link, logo url) to a QQ chat. */
    public void shareWebToQQ(String title, String summary, String targetUrl, String imageUrl) {
        Activity activity = shareActivity();
        if (activity == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, summary);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, targetUrl);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imageUrl);
        tencent.shareToQQ(activity, params, this);
    }

    /** Shares a web page (title, summary, link, logo url) to Qzone. */
    public void shareWebToQzone(String title, String summary, String targetUrl, String imageUrl) {
        Activity activity = shareActivity();
        if (activity == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
        params.putString(QzoneShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QzoneShare.SHARE_TO_QQ_SUMMARY, summary);
        params.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL, targetUrl);
        ArrayList<String> images = new ArrayList<>();
        images.add(imageUrl);
        params.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, images);
        tencent.shareToQzone(activity, params, this);
    }

    @Override
    public void onComplete(Object response) {
        AppLogger.d(TAG, "share complete");
    }

    @Override
    public void onError(UiError error) {
        AppLogger.d(TAG, "share error " + error);
    }

    @Override
    public void onCancel() {
        AppLogger.d(TAG, "share cancelled");
    }

    @Override
    public void onWarning(int code) {
        AppLogger.d(TAG, "share warning " + code);
    }
}
