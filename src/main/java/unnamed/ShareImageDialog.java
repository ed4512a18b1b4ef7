package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogWebShareBinding;

import java.io.File;

/**
 * Shares a ready-made image from a web page ("shareImg"): the image at image is shown as the
 * poster and sent as a picture to WeChat (session or timeline) or saved locally. After a share the
 * page's idHashCode is reported (HomeRequest.postSharedImage). Uses the web share layout without
 * its QR code, title and QQ entries.
 */
public class ShareImageDialog extends BaseBindingDialog3<DialogWebShareBinding> implements View.OnClickListener {

    private static final String TAG = "ShareImageDialog";

    private String idHashCode;
    private String image;
    /** The downloaded image; null until loadImage has finished. */
    private Bitmap bitmap;

    public ShareImageDialog(Context context) {
        super(context, R.style.Dialog);
    }

    public static ShareImageDialog create(Context context) {
        return new ShareImageDialog(context);
    }

    @Override
    public DialogWebShareBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogWebShareBinding.inflate(inflater, container, false);
    }

    public void setIdHashCode(String idHashCode) {
        this.idHashCode = idHashCode;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /** Shows the image and downloads it for sharing. */
    public void loadImage() {
        if (TextUtils.isEmpty(image)) {
            return;
        }
        String url = HostUrlManager.getRealHeadPath(image);
        GlideImageUtils.loadImageAuto(binding.ivPoster, url);
        GlideImageUtils.downloadUrl(getContext(), url, new GlideImageLoader.BitmapLoadListener() {
            @Override
            public void onBitmapLoaded(Bitmap resource) {
                bitmap = resource;
            }

            @Override
            public void onLoadFailed() {
                AppLogger.debug(TAG, "image load failed: " + image);
            }
        });
    }

    /** Only the image and the WeChat and save entries are shown. */
    public void applyLayout() {
        binding.ivQr.setVisibility(View.GONE);
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvCreateTime.setVisibility(View.GONE);
        binding.llShareQq.setVisibility(View.GONE);
        binding.llShareQQZone.setVisibility(View.GONE);
    }

    @Override
    public void bindViews() {
        ViewExtraKt.setThrottledClickListener$default(binding.llShareWeChat, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(binding.llShareWeChatCircle, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(binding.llSaveLocal, this, 0L, 2, null);
    }

    /** Writes the image to the pictures folder; null (after a toast) when it is not loaded yet. */
    private File saveImage() {
        if (bitmap == null) {
            Toaster.show(R.string.skwy_data_error);
            return null;
        }
        return MediaFileUtils.saveBitmapToPictures(bitmap, "share_" + System.currentTimeMillis() + ".png");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.llSaveLocal) {
            File file = saveImage();
            if (file == null) {
                return;
            }
            if (MediaFileUtils.addFileToMediaStore(file, file.getName())) {
                Toaster.show(R.string.skwy_text_save_success);
            } else {
                Toaster.show(R.string.skwy_text_save_failed);
            }
        } else if (id == R.id.ll_share_weChat || id == R.id.ll_share_weChat_circle) {
            File file = saveImage();
            if (file == null) {
                return;
            }
            if (id == R.id.ll_share_weChat) {
                ShareUtils.getInstance().shareImageToSession(file);
            } else {
                ShareUtils.getInstance().shareImageToTimeline(file);
            }
            HomeRequest.INSTANCE.postSharedImage(idHashCode);
            dismiss();
        }
    }
}
