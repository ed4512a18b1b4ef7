/*
 * Wraps the dialog_upgrade layout, whose root is a RelativeLayout, and exposes nine child views,
 * including a ProgressBar, as public final fields. inflate creates the view tree and hands the
 * root to bind. bind looks up each child by ID in declaration order and creates an instance only
 * when none is missing. The first absent ID stops binding with a NullPointerException that carries
 * its resource name. Callers must keep getRoot and the fields from the same instance, as they all
 * come from one bind call.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogUpgradeBinding implements BindingHolder {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RelativeLayout ivContent;
    @NonNull
    public final LinearLayout llDownloadProgress;
    @NonNull
    public final ProgressBar progressBarDownload;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvTotalTitle;
    @NonNull
    public final TextView tvUpdateContentTitle;
    @NonNull
    public final TextView tvUpdateDesc;
    @NonNull
    public final TextView tvUpdateNow;
    /**
     * Private and reached through getRoot; it holds the view that was passed to bind, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private; instances exist only through bind, after every argument has been checked for null.
     */
    private DialogUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
                                 @NonNull RelativeLayout ivContent, @NonNull LinearLayout llDownloadProgress,
                                 @NonNull ProgressBar progressBarDownload, @NonNull TextView tvProgress,
                                 @NonNull TextView tvTotalTitle, @NonNull TextView tvUpdateContentTitle,
                                 @NonNull TextView tvUpdateDesc, @NonNull TextView tvUpdateNow) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivContent = ivContent;
        this.llDownloadProgress = llDownloadProgress;
        this.progressBarDownload = progressBarDownload;
        this.tvProgress = tvProgress;
        this.tvTotalTitle = tvTotalTitle;
        this.tvUpdateContentTitle = tvUpdateContentTitle;
        this.tvUpdateDesc = tvUpdateDesc;
        this.tvUpdateNow = tvUpdateNow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument form with a null parent and false, so the result is a detached
     * tree.
     */
    @NonNull
    public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root rather than the parent,
        // and bind can search beneath it.
        View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
        // With attachToParent true and a null parent, the next call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpgradeBinding bind(@NonNull View rootView) {
        // Written before each lookup, so a break leaves it holding the ID that was not found.
        int id;
        // A break from any check skips the constructor and goes straight to the exception below.
        missingId:
        {
            // Lookups run in this order, so when several views are absent only the first, e.g.
            // iv_close, is reported.
            id = R.id.iv_close;
            ImageView ivClose = ViewUtils.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.iv_content;
            RelativeLayout ivContent = ViewUtils.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }
            id = R.id.ll_download_progress;
            LinearLayout llDownloadProgress = ViewUtils.findChildViewById(rootView, id);
            if (llDownloadProgress == null) {
                break missingId;
            }
            id = R.id.progress_bar_download;
            ProgressBar progressBarDownload = ViewUtils.findChildViewById(rootView, id);
            if (progressBarDownload == null) {
                break missingId;
            }
            id = R.id.tv_progress;
            TextView tvProgress = ViewUtils.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }
            id = R.id.tv_total_title;
            TextView tvTotalTitle = ViewUtils.findChildViewById(rootView, id);
            if (tvTotalTitle == null) {
                break missingId;
            }
            id = R.id.tv_update_content_title;
            TextView tvUpdateContentTitle = ViewUtils.findChildViewById(rootView, id);
            if (tvUpdateContentTitle == null) {
                break missingId;
            }
            id = R.id.tv_update_desc;
            TextView tvUpdateDesc = ViewUtils.findChildViewById(rootView, id);
            if (tvUpdateDesc == null) {
                break missingId;
            }
            id = R.id.tv_update_now;
            TextView tvUpdateNow = ViewUtils.findChildViewById(rootView, id);
            if (tvUpdateNow == null) {
                break missingId;
            }

            // Only reached when all nine views were found; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new DialogUpgradeBinding((RelativeLayout) rootView, ivClose, ivContent, llDownloadProgress,
                    progressBarDownload, tvProgress, tvTotalTitle, tvUpdateContentTitle, tvUpdateDesc, tvUpdateNow);
        }
        // Converts the failed ID to its resource name for a readable exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
