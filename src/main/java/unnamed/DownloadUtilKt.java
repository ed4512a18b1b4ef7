package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.callerex.skwy.R;
import com.hjq.toast.Toaster;

import java.io.File;

/** Saving an image by its url into the gallery (image viewers' save action). */
public final class DownloadUtilKt {
    private DownloadUtilKt() {
    }

    /** Downloads off the main thread, adds the file to the gallery and toasts the outcome. */
    public static void downloadToGallery(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Context app = activity.getApplicationContext();
        new Thread(() -> {
            boolean saved;
            try {
                File file = Glide.with(app).asFile().load(url).submit().get();
                saved = MediaFileUtils.addFileToMediaStore(file, "IMG_" + System.currentTimeMillis() + ".jpg");
            } catch (Exception e) {
                saved = false;
            }
            boolean ok = saved;
            activity.runOnUiThread(() -> Toaster.show(ok ? R.string.skwy_text_save_success : R.string.skwy_text_save_failed));
        }, "downloadToGallery").start();
    }
}
