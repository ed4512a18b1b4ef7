/*
 * Shows an upgrade prompt built from an UpgradeTable and, on "update now", downloads the row's
 * appUrl and hands the file to the installer. setUpgradeTable must run before the button does
 * anything, because download returns early while upgradeTable is null. The downloading flag stops
 * a second download from starting while one runs, and either callback clears it. With force set,
 * the close icon is hidden, cancel by back or outside touch is off, and the dialog stays open even
 * after a successful download.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callerex.skwy.db.table.UpgradeTable;

import java.io.File;

import hwc.app.build.databinding.DialogUpgradeBinding;

/**
 * The new-version prompt (response code 600, the home check, About): shows the version and its notes;
 * "update now" downloads the APK and opens the installer. A forced upgrade can't be closed.
 */
public class UpgradeDialog extends BaseBindingDialog2<DialogUpgradeBinding> {
    private final boolean force;
    private UpgradeTable upgradeTable;
    /**
     * Reset in both onSuccess and onFailure, so after a failed download the button works again.
     */
    private boolean downloading;

    public UpgradeDialog(@NonNull Context context, boolean force) {
        super(context);
        this.force = force;
        setCancelable(!force);
        binding.ivClose.setVisibility(force ? View.GONE : View.VISIBLE);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvUpdateNow.setOnClickListener(v -> download());
    }

    @Override
    public DialogUpgradeBinding createBinding(LayoutInflater from) {
        return DialogUpgradeBinding.inflate(from);
    }

    public void setUpgradeTable(UpgradeTable table) {
        upgradeTable = table;
        binding.tvTotalTitle.setText(table.versionName);
        binding.tvUpdateDesc.setText(table.versionDesc);
        binding.llDownloadProgress.setVisibility(View.GONE);
        // Written on every call, so the stored value is the versionCode of the most recently shown
        // row.
        SpHelper.putInt("UPGRADE_SHOW_VERSION", table.versionCode);
    }

    public void setUpgradeInfo(UpgradeTable table) {
        setUpgradeTable(table);
    }

    private void download() {
        if (downloading || upgradeTable == null) {
            return;
        }
        downloading = true;
        binding.llDownloadProgress.setVisibility(View.VISIBLE);
        // No progress values are fed to the bar here, so it stays indeterminate until either
        // callback hides it.
        binding.progressBarDownload.setIndeterminate(true);
        DownloadUtil.getInstance().downloadWithCallback(upgradeTable.appUrl, new DownloadUtil.DownloadCallback() {
            @Override
            public void onSuccess(File file, String fileName) {
                downloading = false;
                binding.llDownloadProgress.setVisibility(View.GONE);
                SkwyCommonUtils.installApk(getContext(), file);
                // With force set the dialog is left showing behind the installer; otherwise it
                // closes.
                if (!force) {
                    dismiss();
                }
            }

            @Override
            public void onFailure(@Nullable Throwable throwable) {
                downloading = false;
                binding.llDownloadProgress.setVisibility(View.GONE);
                // Only logged: the progress row is hidden and the button works again, but no
                // message is shown to the user.
                AppLogger.warn("UpgradeDialog_", "download failed: " + (throwable == null ? "" : throwable.getMessage()));
            }
        });
    }
}
