/*
 * Runs a runtime permission request through EasyPermissions and reports the outcome to one
 * ApiCallback. requestPermissions either succeeds at once when all permissions are held, or starts
 * the system request, optionally with a description dialog. EasyPermissions then calls
 * onPermissionsGranted or onPermissionsDenied, which report to the callback and dismiss that
 * dialog. For a permanently denied storage, camera or audio permission, a confirm dialog leads to
 * the app settings page, and onActivityResult requests the saved permission again when
 * permissionsReliable is true. The fragment field is shared by all these steps, and onDestroy
 * clears it.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.app.SkwyApp;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;

import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import androidx.annotation.NonNull;

public class PermissionRequester implements PermissionContract.Listener, EasyPermissions.PermissionCallbacks {

    public static final String LOG_TAG = "PermissionContract_";
    public static final int PERMISSION_REQUEST_CODE = 2001;
    public static final int SETTINGS_REQUEST_CODE = 1023;
    public ApiCallback<List<String>> callback;
    public Fragment fragment;

    /**
     * Number of permissions in the last request that was not already fully granted;
     * onPermissionsGranted reports success only when its list has this many entries.
     */
    public int pendingPermissionCount;

    /**
     * The single permission chosen in onPermissionsDenied to be requested again after the user
     * returns from settings; the last matching denial overwrites it.
     */
    public String pendingPermission;
    /**
     * False by default; while false, onActivityResult does nothing.
     */
    public boolean permissionsReliable = false;

    public PermissionDescDialog rationaleDialog;

    public PermissionRequester(ApiCallback<List<String>> callback) {
        this.callback = callback;
    }

    @Override
    public void requestPermissions(Fragment fm, String... permissions) {
        fragment = fm;
        List<String> permissionList = Arrays.asList(permissions);
        // When all permissions are held, the callback gets the whole requested list and no dialog
        // is shown.
        if (EasyPermissions.hasPermissions(SkwyApp.instance, permissions)) {
            AppLogger.log(LOG_TAG, "该权限已获取：" + Arrays.toString(permissions));
            callback.onSuccess(permissionList);
        } else {
            pendingPermissionCount = permissions.length;
            AppLogger.log(LOG_TAG, "开始请求权限：" + Arrays.toString(permissions));
            EasyPermissions.requestPermissions(fm, "为了更好地体验App，请开启所需权限", 1, permissions);
            // The description dialog appears on top of the system prompt only if the vendor
            // adapter enables it and selectPermissions accepts the list.
            if (ProviderFactory.getInstance().getVendorAdapter().isPermissionDescEnabled()) {
                AppLogger.log(LOG_TAG, "额外展示权限描述弹窗");
                rationaleDialog = new PermissionDescDialog(fm.getContext());
                rationaleDialog.setCanceledOnTouchOutside(false);
                if (rationaleDialog.selectPermissions(permissionList)) {
                    rationaleDialog.show();
                }
            }
        }
    }

    /**
     * Nulls the field so later calls, such as one from the denial callback followed by onDestroy,
     * do nothing.
     */
    public void dismissRationaleDialog() {
        if (rationaleDialog != null) {
            rationaleDialog.dismiss();
            rationaleDialog = null;
        }
    }


    @Override
    public void onActivityResult() {
        AppLogger.log(LOG_TAG, "请求权限:onActivityResult");
        if (permissionsReliable) {
            if (fragment == null) {
                return;
            }
            // Only the one saved permission is requested again, not the whole earlier set; a
            // fragment nulled by onDestroy stops this.
            requestPermissions(fragment, pendingPermission);
        }
    }

    public final void openAppSettings(ConfirmDialog2 dialog) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Opens this app's details page under the fixed package name with SETTINGS_REQUEST_CODE;
        // fragment must still be set.
        Uri uri = Uri.fromParts("package", "com.callerex.skwy", null);
        intent.setData(uri);
        fragment.startActivityForResult(intent, SETTINGS_REQUEST_CODE);
    }

    public final void showRationale(String tip) {
        ConfirmDialog2 confirmDialog = new ConfirmDialog2(fragment.getContext());
        confirmDialog.setMessage(tip);
        confirmDialog.setConfirmListener(this::openAppSettings);
        confirmDialog.show();
    }

    public void setPermissionsReliable(boolean permissionsReliable) {
        this.permissionsReliable = permissionsReliable;
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        StringBuilder str = new StringBuilder();
        for (String perm : perms) {
            // A refused READ_PHONE_STATE is remembered in SpHelper; every denied permission is
            // also added to the log text, joined by :::.
            if (perm.equals(Manifest.permission.READ_PHONE_STATE)) {
                AppLogger.log(LOG_TAG, "用户拒绝了读取手机权限");
                SpHelper.putBoolean("PERMISSION_READ_PHONE_STATE_REFUSE", true);
            }
            str.append(perm);
            str.append(":::");
        }
        // setDefaultDenied makes onError fire at most once, because it turns true after any
        // permanently denied permission, whether or not a dialog was shown. With another
        // permission X and a BaseActivity in front, [CAMERA, X] shows only the camera dialog, and
        // [X, CAMERA] fires onError and then shows the dialog. With no permanent denial, onError
        // fires after the loop.
        boolean setDefaultDenied = false;
        for (String perm : perms) {
            // Permanently denied: point the user to the app settings page
            if (!fragment.shouldShowRequestPermissionRationale(perm)) {
                Activity mContext = AppActivityTracker.getInstance().getCurrentActivity();
                // With no live BaseActivity in front, a permanently denied permission shows
                // nothing and still suppresses onError.
                if (mContext instanceof BaseActivity && !mContext.isFinishing()) {
                    switch (perm) {
                        case Manifest.permission.READ_EXTERNAL_STORAGE:
                        case Manifest.permission.READ_MEDIA_IMAGES:
                        case Manifest.permission.READ_MEDIA_AUDIO:
                        case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                            // Media permissions are requested again as themselves; the other
                            // storage variants as READ_EXTERNAL_STORAGE.
                            pendingPermission = perm.equals(Manifest.permission.READ_MEDIA_IMAGES)
                                    || perm.equals(Manifest.permission.READ_MEDIA_AUDIO)
                                    ? perm : Manifest.permission.READ_EXTERNAL_STORAGE;
                            showRationale(SkwyCommonUtils.getResString(R.string.skwy_file_permission_access));
                            break;
                        case Manifest.permission.CAMERA:
                            pendingPermission = Manifest.permission.CAMERA;
                            showRationale(SkwyCommonUtils.getResString(R.string.skwy_camera_permission_access));
                            break;
                        case Manifest.permission.RECORD_AUDIO:
                            pendingPermission = Manifest.permission.RECORD_AUDIO;
                            showRationale(SkwyCommonUtils.getResString(R.string.skwy_audio_permission_access));
                            break;
                        default:
                            if (!setDefaultDenied) {
                                callback.onError(new Throwable());
                            }
                            break;
                    }
                }
                setDefaultDenied = true;
            }
        }
        if (!setDefaultDenied) {
            callback.onError(new Throwable());
        }
        AppLogger.log(LOG_TAG, "用户拒绝授权：" + str);
        dismissRationaleDialog();
    }



    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        StringBuilder str = new StringBuilder();
        for (String perm : perms) {
            str.append(perm);
            str.append(":::");
        }
        AppLogger.log(LOG_TAG, "请求权限成功：" + str.toString());
        // Partial grants report nothing here: if two permissions are requested and one is granted,
        // the callback is not called on this path.
        if (pendingPermissionCount == perms.size()) {
            callback.onSuccess(perms);
            // 已获取完毕，取消权限弹窗
            dismissRationaleDialog();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    @Override
    public void onDestroy() {
        AppLogger.log(LOG_TAG, "请求权限:onDestroy");
        // Cleared so onActivityResult stops requesting again once the fragment is gone.
        fragment = null;
        dismissRationaleDialog();
    }
}
