/*
 * Presenter that routes permission requests through a PermissionRequester, reports their outcome
 * to the view, and opens the system notification settings page for the app. The requester is built
 * once in the constructor; its callback sends failures to onPermissionFailed and grants to
 * dispatchRequest. The reliability flag is kept here and forwarded to the requester each time it
 * changes.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.hjq.toast.Toaster;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.request.exception.ApiException;

import java.util.List;

public class NotificationPermissionPresenter extends BasePresenter<PermissionCallbacks.View> implements PermissionCallbacks.Presenter {

    public boolean permissionsReliable = false;

    public PermissionRequester permissionHelper;


    public NotificationPermissionPresenter(PermissionCallbacks.View view) {
        super(view);
        permissionHelper = new PermissionRequester(new ApiCallback<List<String>>() {
            @Override
            public void onError(ApiException apiException) {
                runOnView(v -> v.onPermissionFailed());
            }

            @Override
            public void onSuccess(List<String> strings) {
                runOnView(v -> v.dispatchRequest());
            }
        });

        // Pushes the field's initial false value so the requester starts in step with this
        // presenter.
        permissionHelper.setPermissionsReliable(permissionsReliable);
    }

    @Override
    public void requestPermissions(Fragment fragment, final String... permission) {
        permissionHelper.requestPermissions(fragment, permission);
    }

    @Override
    public void refreshPermissions() {
        // Delegates to the requester's result handling; no arguments are passed on.
        permissionHelper.onActivityResult();

    }

    @Override
    public void openNotificationSettings(BaseActivity activity) {

        // Opening the settings screen can fail when no activity handles the intent; that case
        // shows a short toast instead of throwing.
        try {
            // 根据不同的版本跳转到通知管理
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 8.0 及以上
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                // Request code 2001 lets the activity recognise this return in its own result
                // handling.
                activity.startActivityForResult(intent, 2001);
            } else {
                // 8.0 以下
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                // Below API 26 the package name and uid go in the plain app_package and app_uid
                // extras instead of EXTRA_APP_PACKAGE.
                intent.putExtra("app_package", activity.getPackageName());
                intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                activity.startActivityForResult(intent, 2001);
            }
        } catch (ActivityNotFoundException e) {
            Toaster.show(" Not Find Push Setting");
        }
    }

    @Override
    public PermissionRequester getPermissionHelper() {
        return permissionHelper;
    }

    @Override
    public void onResume() {
        // Each resume dismisses any rationale dialog still showing.
        reloadPermissions();
    }

    @Override
    public void setPermissionsReliable(boolean permissionsReliable) {
        this.permissionsReliable = permissionsReliable;
        if (permissionHelper != null) {
            permissionHelper.setPermissionsReliable(permissionsReliable);
        }
    }

    public final void reloadPermissions() {
        if (permissionHelper != null) {
            permissionHelper.dismissRationaleDialog();
        }
    }

    @Override
    public void onDestroy() {
        permissionHelper.onDestroy();
    }

}
