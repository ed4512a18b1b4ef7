/*
 * Shares a local image file to an external app through the static `DouyinOpenApi` handle `api`,
 * which `init` creates from an Activity and `release` clears. Each share method first checks that
 * the file exists and turns it into a content URI with `getFileUri`. It then wraps that URI in an
 * `ImageObject` inside a `MediaContent` and sends the request through the handle. A missing file
 * shows a data-error toast and returns false.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.app.SkwyApp;
import com.bytedance.sdk.open.aweme.base.ImageObject;
import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.hjq.toast.Toaster;
import com.callerex.skwy.R;

import java.io.File;
import java.util.ArrayList;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class DouYinShareManager {
    @NotNull
    public static final String LOG_PREFIX = "DouYinManager_";

    /**
     * Shared handle set by `init` and cleared by `release`. Both share methods copy it to a local
     * and send nothing while it is null, so shares made before `init` or after `release` reach no
     * app.
     */
    @Nullable
    public static DouyinOpenApi api;

    @NotNull
    public static final DouYinShareManager INSTANCE;

    // 提供uri
    public final String getFileUri(File file) {
        // 通过FileProvider创建一个content类型的Uri
        Uri uri = FileProvider.getUriForFile(SkwyApp.instance, "com.callerex.skwy.provider", file);
        // Read access is granted to both `com.ss.android.ugc.aweme` and
        // `com.ss.android.ugc.aweme.lite`, because the receiving app reads the content URI from
        // outside this app. The authority passed to `FileProvider` must match a provider declared
        // for this app, or `getUriForFile` throws.
        SkwyApp.instance.grantUriPermission("com.ss.android.ugc.aweme", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        SkwyApp.instance.grantUriPermission("com.ss.android.ugc.aweme.lite", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Returned as a string because `ImageObject.mImagePaths` holds strings.
        String cUri = uri.toString();
        return cUri;
    }

    public final void init(@NotNull Activity activity) {
        api = DouYinSdk.createApi(activity);
    }

    public final void release() {
        api = null;
    }

    public final boolean shareImageToFriends(@Nullable File file) {
        // A null or missing file is rejected here, before any URI is created or any permission
        // granted.
        if (file != null && file.exists()) {
            MultiMediaShareRequest.ShareRequest req = new MultiMediaShareRequest.ShareRequest();
            ArrayList<String> imageList = new ArrayList<>();
            imageList.add(getFileUri(file));
            ArrayList<String> labels = new ArrayList<>();
            labels.add("声控物语");
            labels.add("语聊");
            labels.add("交友");
            // The three fixed labels travel with the request as its hashtag list.
            req.hashtagList = labels;
            ImageObject imageObject = new ImageObject();
            imageObject.mImagePaths = imageList;
            MediaContent mediaContent = new MediaContent();
            mediaContent.mMediaObject = imageObject;
            req.mediaContent = mediaContent;
            DouyinOpenApi douyinOpenApi = api;
            if (douyinOpenApi != null) {
                douyinOpenApi.sendShareRequest(req);
            }
        } else {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
            return false;
        }

        return true;
    }

    public final boolean shareImageToStory(@Nullable File file) {
        if (file != null && file.exists()) {
            JoinGroupEntry.Req req = new JoinGroupEntry.Req();
            ArrayList<String> imageList = new ArrayList<>();
            imageList.add(getFileUri(file));
            ImageObject imageObject = new ImageObject();
            imageObject.mImagePaths = imageList;
            MediaContent mediaContent = new MediaContent();
            mediaContent.mMediaObject = imageObject;
            req.mediaContent = mediaContent;
            DouyinOpenApi douyinOpenApi = api;
            // The join-group request is sent only when a handle exists and `isAppSupportPay()`
            // returns true. Otherwise the user sees the not-supported toast and the method returns
            // false.
            if (douyinOpenApi != null && douyinOpenApi.isAppSupportPay()) {
                DouyinOpenApi sendApi = api;
                if (sendApi != null) {
                    sendApi.sendJoinGroupRequest(req);
                }
            } else {
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_douyin_not_support));
                return false;
            }
        } else {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
            return false;
        }

        return true;
    }

    static {
        DouYinShareManager douyinManager = new DouYinShareManager();
        INSTANCE = douyinManager;
    }
}
