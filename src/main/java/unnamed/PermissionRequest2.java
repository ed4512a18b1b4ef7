/*
 * Runs an image pick-and-crop flow behind a runtime permission check by adding a fragment to the
 * host activity. PermissionRequestBuilder gathers settings into a PermissionRequest2. Its
 * showCropFragment and startCropActivity copy those settings into a CropOptions and add a
 * CropFragment to android.R.id.content. Once attached, the fragment unpacks the options into an
 * AvatarPickPresenter and a NotificationPermissionPresenter, then either launches a stored Intent
 * for a ResultCallback or requests permissions and, through dispatchRequest, opens the album, the
 * camera or a photo dialog. Results, errors and permission failures are reported through
 * CropCallback or ResultCallback, and the fragment then removes itself.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.callerex.skwy.base.activity.BaseActivity;

import java.io.File;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionRequest2 {

    /**
     * Bundle key that startCropActivitySavedWithBundle sets to true before the bundle is sent to
     * the target activity.
     */
    public static final String CURRENT_SAVE_KEY = "UCropEntity_DATA_CURRENT_SAVE";
    /**
     * Compared with requestType in CropFragment.dispatchRequest to choose the camera or album
     * path; any other value leads to the photo dialog.
     */
    public static final int REQUEST_CAMERA = 19022;
    public static final int REQUEST_ALBUM = 19011;

    /**
     * Must be set before any show or start method, since each begins a transaction on this
     * activity's support fragment manager.
     */
    public BaseActivity activity;
    /**
     * Copied into CropOptions only by showCropFragment; startCropActivity leaves the options at
     * their default of false.
     */
    private boolean permissionsReliable = false;
    private String[] permissions;
    private int maxCount = 0;
    private int maxBitmapSize;
    private boolean showCamera = true;
    private boolean freeStyleCrop;
    private boolean hideBottomControls;
    private boolean showGestures;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;

    public PermissionRequest2() {
    }

    /**
     * Receives the outcome from CropFragment: a file from onImageResult, or an exception from
     * showError or a failed permission request.
     */
    public interface CropCallback {
        void onCropSuccess(File croppedFile);

        void onCropError(Throwable error);
    }

    /**
     * When the callback is of this type, CropFragment sends permission failure to onCropFailed
     * instead of onCropError, and dispatchRequest calls onPermissionDenied and removes the
     * fragment without opening the album or camera.
     */
    public static abstract class CropCallbackAdapter implements CropCallback {
        @Override
        public void onCropSuccess(File croppedFile) {

        }

        @Override
        public void onCropError(Throwable error) {

        }

        public abstract void onPermissionDenied();

        public abstract void onCropFailed(Throwable error);
    }

    /**
     * Carries the Intent that CropFragment launches in onAttach; startCropActivity stores it with
     * setResultIntent before the fragment attaches, and onResult is called only for RESULT_OK.
     */
    public static abstract class ResultCallback {
        private Intent resultIntent;

        public static Intent getResultIntent(ResultCallback callback) {
            return callback.resultIntent;
        }

        public static void setResultIntent(ResultCallback callback, Intent intent) {
            callback.resultIntent = intent;
        }

        public abstract void onResult(Intent data);
    }

    /**
     * Uses request code 1001, which is also CropFragment's default requestCode.
     */
    public void showDefaultCropFragment(CropCallback cropCallback) {
        showCropFragment(1001, cropCallback);
    }

    /**
     * Copies every setting into a fresh CropOptions; requestCode is stored as dialogStyle and
     * becomes the fragment's requestCode for the photo dialog. No work starts until the fragment
     * attaches after the commit, which the framework runs asynchronously.
     */
    public void showCropFragment(int requestCode, CropCallback cropCallback) {
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        PermissionRequest2.CropFragment cropFragment = PermissionRequest2.CropFragment.CropOptions.newOptions()
                .setMaxCount(maxCount)
                .setShowCamera(showCamera)
                .setFreeStyleCrop(freeStyleCrop)
                .setHideBottomControls(hideBottomControls)
                .setPermissions(permissions)
                .setPermissionsReliable(permissionsReliable)
                .setMaxBitmapSize(maxBitmapSize)
                .setRequestCode(requestCode)
                .setCallback(cropCallback)
                .setAspectRatioX(aspectRatioX)
                .setAspectRatioY(aspectRatioY)
                .setShowGestures(showGestures)
                .newFragment();
        // Attaches the fragment to the activity's root content view.
        fragmentTransaction.add(android.R.id.content, cropFragment);
        fragmentTransaction.commit();
    }

    public void startCropActivitySaved(Class className, ResultCallback resultCallback) {
        startCropActivitySavedWithBundle(className, new Bundle(), resultCallback);
    }

    /**
     * Adds the flag to the caller's own bundle, which startCropActivity then nests as the
     * route_data extra.
     */
    public void startCropActivitySavedWithBundle(Class className, Bundle bundle, ResultCallback resultCallback) {
        bundle.putBoolean(CURRENT_SAVE_KEY, true);
        startCropActivity(className, bundle, resultCallback);
    }

    /**
     * The Intent is built here but launched later from CropFragment.onAttach, which is why it is
     * stored inside the ResultCallback; a ResultCallback on the options makes the fragment launch
     * it instead of requesting permissions. Only some settings are copied, so the aspect ratios,
     * gestures, reliability flag and request code stay at CropOptions defaults, and no
     * CropCallback is set.
     */
    public void startCropActivity(Class className, Bundle bundle, ResultCallback resultCallback) {
        Intent intent = new Intent(activity, className);
        intent.putExtra("route_data", bundle);
        ResultCallback.setResultIntent(resultCallback, intent);
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        PermissionRequest2.CropFragment cropFragment = PermissionRequest2.CropFragment.CropOptions.newOptions()
                .setMaxCount(maxCount)
                .setShowCamera(showCamera)
                .setFreeStyleCrop(freeStyleCrop)
                .setHideBottomControls(hideBottomControls)
                .setPermissions(permissions)
                .setMaxBitmapSize(maxBitmapSize)
                .setResultCallback(resultCallback)
                .newFragment();
        fragmentTransaction.add(android.R.id.content, cropFragment);
        fragmentTransaction.commit();
    }

    /**
     * Same as startCropActivity with an empty bundle, so the save flag is not set.
     */
    public void startCropActivityForResult(Class className, ResultCallback resultCallback) {
        startCropActivity(className, new Bundle(), resultCallback);
    }

    /**
     * Holds the same settings and defaults as PermissionRequest2 until build hands them over.
     */
    public static class PermissionRequestBuilder {
        private BaseActivity activity;
        private String[] permissions;
        private boolean permissionsReliable = false;
        public int maxCount = 0;
        private int maxBitmapSize;
        public boolean showCamera = true;
        public int compressQuality;
        public boolean freeStyleCrop;
        private boolean hideBottomControls;
        public boolean showGestures;
        public int aspectRatioX = 1;
        public int aspectRatioY = 1;

        public PermissionRequestBuilder(BaseActivity activity) {
            this.activity = activity;
        }

        /**
         * Casts the activity reported by AppActivityTracker, so that activity must be a
         * BaseActivity or the cast throws.
         */
        public static PermissionRequestBuilder ofCurrentActivity() {
            return new PermissionRequestBuilder((BaseActivity) AppActivityTracker.getInstance().getCurrentActivity());
        }

        /**
         * A null argument falls back to the tracked current activity.
         */
        public static PermissionRequestBuilder of(BaseActivity activity) {
            if (activity == null) {
                activity = (BaseActivity) AppActivityTracker.getInstance().getCurrentActivity();
            }
            return new PermissionRequestBuilder(activity);
        }

        public PermissionRequestBuilder setPermissionsReliable(boolean permissionsReliable) {
            this.permissionsReliable = permissionsReliable;
            return this;
        }

        public PermissionRequestBuilder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        /** Appends one permission to those already set. */
        public PermissionRequestBuilder addPermission(String permission) {
            // A null array counts as empty, so the first call gives a one-element array; with two
            // permissions already set, copyOf makes a length-3 array and the new permission goes
            // at index 2.
            String[] old = permissions == null ? new String[0] : permissions;
            String[] all = java.util.Arrays.copyOf(old, old.length + 1);
            all[old.length] = permission;
            this.permissions = all;
            return this;
        }

        /**
         * Transfers the builder's settings through PermissionRequest2's private setters.
         */
        public PermissionRequest2 build() {
            PermissionRequest2 pick = new PermissionRequest2();
            pick.setActivity(activity);
            pick.setPermissions(permissions);
            pick.setPermissionsReliable(permissionsReliable);

            pick.setMaxCount(maxCount);
            pick.setShowCamera(showCamera);
            pick.setFreeStyleCrop(freeStyleCrop);
            pick.setHideBottomControls(hideBottomControls);
            pick.setMaxBitmapSize(maxBitmapSize);
            pick.setAspectRatioX(aspectRatioX);
            pick.setAspectRatioY(aspectRatioY);
            pick.setShowGestures(showGestures);
            return pick;
        }
    }

    /**
     * These private setters are called only from PermissionRequestBuilder.build.
     */
    private void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    private void setPermissionsReliable(boolean permissionsReliable) {
        this.permissionsReliable = permissionsReliable;
    }

    private void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    private void setMaxBitmapSize(int maxBitmapSize) {
        this.maxBitmapSize = maxBitmapSize;
    }

    private void setFreeStyleCrop(boolean freeStyleCrop) {
        this.freeStyleCrop = freeStyleCrop;
    }

    private void setHideBottomControls(boolean hideBottomControls) {
        this.hideBottomControls = hideBottomControls;
    }

    private void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    private void setShowGestures(boolean showGestures) {
        this.showGestures = showGestures;
    }

    private void setPermissions(String[] permissions) {
        this.permissions = permissions;
    }

    private void setAspectRatioX(int aspectRatioX) {
        this.aspectRatioX = aspectRatioX;
    }

    private void setAspectRatioY(int aspectRatioY) {
        this.aspectRatioY = aspectRatioY;
    }

    /**
     * Does its work in onAttach, so options must be applied through setOptions before it is added,
     * or it removes itself at once. It serves as the view for both presenters, receiving image
     * results, errors and permission outcomes, and passes activity and permission results back to
     * them.
     */
    public static class CropFragment extends Fragment implements PickerContract.PickerView, PermissionCallbacks.View,
            EasyPermissions.RationaleCallbacks {
        private PermissionCallbacks.Presenter permissionRequester;
        private String[] permissions;
        private CropOptions options;
        private AvatarPickPresenter permissionHelper;
        /**
         * Starts at 1001 and is replaced in configureCropper by the options' dialogStyle.
         */
        private int requestCode = 1001;
        /**
         * Filled from the options' maxBitmapSize value in configureCropper and compared with
         * REQUEST_ALBUM and REQUEST_CAMERA.
         */
        private int requestType;
        private CropCallback callback;
        private ResultCallback resultCallback;

        public static void setOptions(final CropFragment f, final CropOptions options) {
            f.applyOptions(options);
        }

        public static CropFragment newInstance() {
            return new CropFragment();
        }

        /**
         * Clears options first, so if the same instance attaches again, onAttach removes it
         * instead of restarting; removal is skipped when there is no activity.
         */
        private void detachFragment() {
            options = null;
            if (this.getActivity() != null) {
                final FragmentTransaction fm = this.getActivity().getSupportFragmentManager().beginTransaction();
                fm.remove(this);
                fm.commit();
            }
        }

        /**
         * Relies on callback being set, which holds for fragments from showCropFragment but not
         * for those from startCropActivity.
         */
        @Override
        public void onImageResult(File croppedFile) {
            callback.onCropSuccess(croppedFile);
            detachFragment();
        }

        /**
         * Treats refusal of the rationale dialog the same as a failed permission request.
         */
        @Override
        public void onRationaleDenied(int requestCode) {
            AppLogger.log("PermissionContract_", "\u6743\u9650\u529f\u80fd\u63cf\u8ff0\u5f39\u7a97\u88ab\u62d2\u7edd\uff1aonRationaleDenied");
            onPermissionFailed();
        }

        @Override
        public void showError(String message) {
            callback.onCropError(new Exception(message));
            detachFragment();
        }

        /**
         * Reads callback and permissionRequester, so configureCropper must have run with a
         * CropCallback set.
         */
        @Override
        public void onPermissionFailed() {
            if (callback instanceof CropCallbackAdapter) {
                ((CropCallbackAdapter) callback).onCropFailed(new Exception("\u83b7\u53d6\u6743\u9650\u5931\u8d25"));
            } else {
                callback.onCropError(new Exception("\u83b7\u53d6\u6743\u9650\u5931\u8d25"));
            }
            permissionRequester.onResume();
            detachFragment();
        }

        @Override
        public void onRationaleAccepted(int mRequestCode) {

        }

        /**
         * With a CropCallbackAdapter the flow ends here through onPermissionDenied. Otherwise
         * nothing happens until configureCropper has run, and then requestType picks the album,
         * the camera or the photo dialog.
         */
        @Override
        public void dispatchRequest() {
            if (callback instanceof CropCallbackAdapter) {
                ((CropCallbackAdapter) callback).onPermissionDenied();
                detachFragment();
                return;
            }

            if (permissionRequester == null) {
                return;
            }
            if (requestType == REQUEST_ALBUM) {
                AppLogger.log("\u6253\u5f00\u76f8\u518c");
                permissionHelper.openAlbum(this);
            } else if (requestType == REQUEST_CAMERA) {
                permissionHelper.openCamera(this);
            } else {
                CommonUtils.showPhotoDialog(this, this.permissionHelper, requestCode);
            }
        }

        /**
         * Returns true whenever a ResultCallback exists, even for a cancelled result, so
         * onActivityResult stops there. A RESULT_OK with null data gets an empty Intent, so
         * onResult never receives null, and the fragment is removed in both cases.
         */
        public final boolean handleActivityResult(int resultCode, Intent data, ResultCallback resultCallback) {
            if (resultCallback != null) {
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null) {
                        data = new Intent();
                    }
                    resultCallback.onResult(data);
                }
                detachFragment();
                return true;
            }
            return false;
        }

        /**
         * Results not taken by a ResultCallback go to the pick presenter only on RESULT_OK.
         */
        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (handleActivityResult(resultCode, data, resultCallback)) {
                return;
            }
            if (permissionHelper == null) {
                return;
            }
            if (resultCode == Activity.RESULT_OK) {
                permissionHelper.onActivityResult(this, requestCode, resultCode, data);
            }
            // Request code 1023 makes the permission presenter refresh, whatever the result code.
            if (requestCode == 1023) {
                permissionRequester.refreshPermissions();
            }
        }

        /**
         * Setup happens here rather than at construction because options arrive through setOptions
         * after newInstance.
         */
        @Override
        public void onAttach(@NonNull Context context) {
            super.onAttach(context);
            if (options == null) {
                detachFragment();
                return;
            }
            // Must run before either branch, since both read resultCallback, permissions and
            // permissionRequester, which it fills.
            configureCropper();
            if (resultCallback != null) {
                // The mask keeps the low 15 bits of the clock, giving 0..32767; for
                // example, 1000000 ms becomes 16960.
                startActivityForResult(ResultCallback.getResultIntent(resultCallback), (int) (System.currentTimeMillis() & 0x7FFF));
            } else {
                // The grant or denial comes back through onRequestPermissionsResult and is handled
                // by the presenter.
                permissionRequester.requestPermissions(this, permissions);
            }
        }

        /**
         * Passes the result to EasyPermissions with the presenter's helper as receiver; ignored if
         * configureCropper never ran.
         */
        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (permissionRequester == null) {
                return;
            }
            AppLogger.log("PermissionContract_", "onRequestPermissionsResult");
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,
                    permissionRequester.getPermissionHelper());
        }

        /**
         * Fragment.startActivityForResult throws when the fragment is not attached, so a fragment
         * without an activity removes itself instead.
         */
        @Override
        public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
            if (getActivity() == null) {
                detachFragment();
                return;
            }
            super.startActivityForResult(intent, requestCode, options);
        }

        /**
         * Several targets differ from the option names: hideBottomControls sets the dark theme,
         * freeStyleCrop the circle crop, maxCount the confirm type, showCamera need-crop,
         * showGestures the bottom controls, and maxBitmapSize becomes requestType. Change either
         * side only with this mapping in mind.
         */
        public final void configureCropper() {
            permissionHelper = new AvatarPickPresenter(this);
            permissionRequester = new NotificationPermissionPresenter(this);
            permissionRequester.setPermissionsReliable(CropOptions.isPermissionsReliable(options));
            permissionHelper.setDarkTheme(CropOptions.isHideBottomControls(options));
            permissionHelper.setCircleCrop(CropOptions.isFreeStyleCrop(options));
            permissionHelper.setConfirmType(CropOptions.getMaxCount(options));
            permissionHelper.setNeedCrop(CropOptions.isShowCamera(options));
            permissionHelper.setAspectX(CropOptions.getAspectRatioX(options));
            permissionHelper.setAspectY(CropOptions.getAspectRatioY(options));
            permissionHelper.setBottomControls(CropOptions.isShowGestures(options));
            resultCallback = CropOptions.getResultCallback(options);
            requestCode = CropOptions.getDialogStyle(options);
            callback = CropOptions.getCallback(options);
            permissions = CropOptions.getPermissions(options);
            requestType = CropOptions.getMaxBitmapSize(options);

        }

        /**
         * Only stores the options; they take effect when onAttach calls configureCropper.
         */
        public final void applyOptions(final CropOptions options) {
            this.options = options;
        }

        /**
         * Holder passed from PermissionRequest2 to CropFragment: chained setters return this while
         * building, and static getters read the values back.
         */
        public static class CropOptions {
            public static String[] getPermissions(CropOptions options) {
                return options.permissions;
            }

            public Intent intent;
            CropCallback callback;
            ResultCallback resultCallback;
            private int maxCount = 0;
            private int maxBitmapSize;
            private boolean freeStyleCrop;
            private boolean showCamera = true;
            private boolean hideBottomControls;
            private boolean showGestures;
            private String[] permissions;
            private boolean permissionsReliable = false;   // 默认权限不可靠
            /**
             * Holds the value from setRequestCode; CropFragment reads it back through
             * getDialogStyle as its requestCode.
             */
            private int dialogStyle;
            private int aspectRatioX = 1;
            private int aspectRatioY = 1;

            public static CropOptions newOptions() {
                return new CropOptions();
            }

            public static int getMaxCount(CropOptions options) {
                return options.maxCount;
            }

            public static boolean isFreeStyleCrop(CropOptions options) {
                return options.freeStyleCrop;
            }

            public static int getMaxBitmapSize(CropOptions options) {
                return options.maxBitmapSize;
            }

            public static boolean isShowCamera(CropOptions options) {
                return options.showCamera;
            }

            public static boolean isHideBottomControls(CropOptions options) {
                return options.hideBottomControls;
            }

            public static boolean isShowGestures(CropOptions options) {
                return options.showGestures;
            }

            public static int getDialogStyle(CropOptions options) {
                return options.dialogStyle;
            }

            public static CropCallback getCallback(CropOptions options) {
                return options.callback;
            }

            public static ResultCallback getResultCallback(CropOptions options) {
                return options.resultCallback;
            }

            public static boolean isPermissionsReliable(CropOptions options) {
                return options.permissionsReliable;
            }

            public static int getAspectRatioX(CropOptions options) {
                return options.aspectRatioX;
            }

            public static int getAspectRatioY(CropOptions options) {
                return options.aspectRatioY;
            }

            public CropOptions setMaxCount(int maxCount) {
                this.maxCount = maxCount;
                return this;
            }

            public CropOptions setMaxBitmapSize(int maxBitmapSize) {
                this.maxBitmapSize = maxBitmapSize;
                return this;
            }

            public CropOptions setFreeStyleCrop(boolean freeStyleCrop) {
                this.freeStyleCrop = freeStyleCrop;
                return this;
            }

            public CropOptions setHideBottomControls(boolean hideBottomControls) {
                this.hideBottomControls = hideBottomControls;
                return this;
            }

            public CropOptions setShowCamera(boolean showCamera) {
                this.showCamera = showCamera;
                return this;
            }

            public CropOptions setShowGestures(boolean showGestures) {
                this.showGestures = showGestures;
                return this;
            }

            /**
             * Writes the dialogStyle field, the one getDialogStyle returns.
             */
            public CropOptions setRequestCode(int requestCode) {
                this.dialogStyle = requestCode;
                return this;
            }

            public CropOptions setCallback(CropCallback callback) {
                this.callback = callback;
                return this;
            }

            public CropOptions setResultCallback(ResultCallback callback) {
                this.resultCallback = callback;
                return this;
            }

            public CropOptions setPermissions(String[] permissions) {
                this.permissions = permissions;
                return this;
            }

            public CropOptions setPermissionsReliable(boolean permissionsReliable) {
                this.permissionsReliable = permissionsReliable;
                return this;
            }

            public CropOptions setAspectRatioX(int aspectRatioX) {
                this.aspectRatioX = aspectRatioX;
                return this;
            }

            public CropOptions setAspectRatioY(int aspectRatioY) {
                this.aspectRatioY = aspectRatioY;
                return this;
            }

            /**
             * Binds this options object to a new fragment, which still has to be added to a
             * FragmentManager before it starts.
             */
            public CropFragment newFragment() {
                final CropFragment fragment = CropFragment.newInstance();
                CropFragment.setOptions(fragment, this);
                return fragment;
            }


        }


    }
}
