/*
 * Runs an identity check screen that shows an ID, face, mobile or face-or-mobile dialog, chosen by
 * the into_type extra, and sets RESULT_OK with the caller's requestCode on finish once any check
 * has passed. Starter either hands the check to a given FaceVerifier or launches this activity
 * with extras; onInit reads those extras, opens the matching dialog and builds the AuthLauncher
 * used for face checks. A face check first asks for the camera permission, then launches the
 * AuthLauncher with user_id and scene_type params, and the launcher's callback ends the screen.
 * The cancelable flag is shared by the dialogs' cancel paths and decides whether cancelling also
 * logs the user out. After an ID check passes, continueVerifyByRule can chain into a face, mobile
 * or combined dialog.
 */
package com.callerex.skwy.permission.verify;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.db.table.VerifyConfigTable;
import com.callerex.skwy.login.bean.AuthenticationUser;

import hwc.app.build.databinding.ActivityAppVerifyBinding;

import java.util.HashMap;

import unnamed.BackPressHelper;
import unnamed.ActivityNavigator;
import unnamed.AuthLauncher;
import unnamed.AuthenticationTipDialog;
import unnamed.PermissionRequest2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.AuthResultCallback;
import unnamed.FaceVerifier;
import unnamed.HostUrlManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AppLogger;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.SkwyCommonUtils;
import unnamed.UserIdDialog;
import unnamed.UserManager;
import unnamed.SpHelper;
import unnamed.VerifyMobileDialog;
import unnamed.VerifyPermission;
import unnamed.VerifySelectDialog;

public final class AppVerifyActivity extends BaseActivity<ActivityAppVerifyBinding> {

    @NonNull
    public static final String LOG_TAG = "AppVerifyActivity_";

    /**
     * Values of the into_type extra that onInit switches on; VerifySelectDialog reports the user's
     * choice with the face and mobile values, so these must stay in step with that dialog.
     */
    public static final int TYPE_ID_CHECK = 1;
    public static final int TYPE_FACE_CHECK = 2;
    public static final int TYPE_MOBILE_CHECK = 3;

    /**
     * 同时校验手机和人脸，用户可选则，必须验证一个
     */
    public static final int TYPE_MOBILE_OR_FACE_CHECK = 4;

    @NonNull
    public static final String EXTRA_AUTHENTICATION_USER = "authentication_user";

    @NonNull
    public static final String EXTRA_INTO_TYPE = "into_type";

    @NonNull
    public static final String EXTRA_FROM_TYPE = "from_type";

    @NonNull
    public static final String EXTRA_IS_CANCEL = "IS_CANCEL";

    @NonNull
    public static final String EXTRA_REQUEST_CODE = "requestCode";

    /**
     * Copied from the AuthenticationUser in onInit; shown in the ID and mobile dialogs and sent as
     * user_id when the face check launches.
     */
    public int userId;

    /**
     * Read from the IS_CANCEL extra, default true. When false, cancelling the ID, select or mobile
     * dialog, or failing the face check outside the either-or mode, calls logoutWithQuit(true)
     * before finishing; the face tip dialog hides its cancel button instead.
     */
    public boolean cancelable = true;

    /**
     * Only ever set to true and never cleared, so a pass earlier in a chained flow still yields
     * RESULT_OK when the screen later finishes for any reason.
     */
    public boolean verifyPassed;

    /**
     * Echoed back in the result Intent; Starter never puts this extra, so its launches read the
     * default 0.
     */
    public int requestCode;

    /**
     * Null until initFaceVerifier runs at the end of onInit; the permission callback checks it
     * before launching.
     */
    @Nullable
    public AuthLauncher faceVerifier;

    @NonNull
    public static final AppVerifyActivity.Starter STARTER = new AppVerifyActivity.Starter(null);

    @Override
    public boolean isAnimationEnabled() {
        return false;
    }

    /**
     * Without a pass no result is set, so the caller sees Android's default RESULT_CANCELED.
     */
    @Override
    public void finish() {
        if (verifyPassed) {
            Intent ret = new Intent();
            ret.putExtra(EXTRA_REQUEST_CODE, requestCode);
            this.setResult(RESULT_OK, ret);
        }
        super.finish();
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // A missing extra reads as 0, which matches no mode and reaches the default branch that
        // finishes at once.
        final int mType = getIntent().getIntExtra(EXTRA_INTO_TYPE, 0);
        cancelable = this.getIntent().getBooleanExtra(EXTRA_IS_CANCEL, true);
        final AuthenticationUser authenticationUser = (AuthenticationUser) this.getIntent().getParcelableExtra(EXTRA_AUTHENTICATION_USER);
        // Every dialog needs the user id, so a missing user shows an error toast and ends the
        // screen before any dialog opens.
        if (authenticationUser == null) {
            Toaster.show(R.string.skwy_text_room_op_error);
            finish();
            return;
        }
        AppLogger.debug(LOG_TAG, "AppVerifyActivity authenticationUser" + authenticationUser);
        userId = authenticationUser.getUserId();

        requestCode = this.getIntent().getIntExtra(EXTRA_REQUEST_CODE, 0);
        switch (mType) {
            case TYPE_ID_CHECK:
                // A null from_type becomes an empty string, which makes continueVerifyByRule
                // finish right after the ID check succeeds instead of chaining.
                showUserIdDialog(this.getIntent().getStringExtra(EXTRA_FROM_TYPE) != null ? this.getIntent().getStringExtra(EXTRA_FROM_TYPE) : "", authenticationUser);
                break;
            case TYPE_FACE_CHECK:
                showFaceDialog();
                break;
            case TYPE_MOBILE_CHECK:
                showMobileDialog(false);
                break;
            case TYPE_MOBILE_OR_FACE_CHECK:
                showFaceAndMobileDialog();
                break;
            default:
                finish();
                break;
        }
        // Built after the dialog is shown; the dialogs only reach the launcher through later user
        // actions, so it is ready by then.
        initFaceVerifier();
        // The handler returns true for every back press, so the screen closes through the dialogs'
        // own cancel and close paths.
        BackPressHelper.register(this, () -> true);
    }

    /**
     * Lets the user pick face or mobile. Choosing face leaves this dialog open, and a failed face
     * result in this mode returns without finishing, so the user can pick again.
     */
    public final void showFaceAndMobileDialog() {
        VerifySelectDialog selectDialog = new VerifySelectDialog(this);
        selectDialog.setListener(new VerifySelectDialog.Listener() {
            @Override
            public void onCancel() {
                if (!cancelable) {
                    UserManager.getInstance().logoutWithQuit(true);
                }
                AppVerifyActivity.this.finish();
            }

            @Override
            public void onActionSelected(int action, Dialog dialog) {
                switch (action) {
                    case TYPE_FACE_CHECK:
                        startFaceCheckFromCallback(AppVerifyActivity.this);
                        break;
                    case TYPE_MOBILE_CHECK:
                        // allOptions true gives the mobile dialog a back action; its onBack opens
                        // a new select dialog.
                        showMobileDialog(true);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        break;
                    default:
                        break;
                }

            }
        });
        selectDialog.show();
    }

    // Accessors used by the inner callbacks

    public static final boolean isCancelable(AppVerifyActivity activity) {

        return activity.cancelable;
    }

    /**
     * setVerifyPassed and the other static helpers give the anonymous callbacks access to the
     * activity's fields and private steps.
     */
    public static final void setVerifyPassed(AppVerifyActivity activity, boolean bl) {

        activity.verifyPassed = bl;
    }

    public static final AuthLauncher getFaceVerifier(AppVerifyActivity activity) {

        return activity.faceVerifier;
    }

    public static final HashMap getVerifyParams(AppVerifyActivity activity) {
        return activity.buildVerifyParams();
    }

    public static final void startFaceCheckFromCallback(AppVerifyActivity activity) {

        activity.requestCameraPermission();
    }

    public static final void invokeContinueVerify(AppVerifyActivity activity, String fromType, AuthenticationUser authenticationUser) {
        activity.continueVerifyByRule(fromType, authenticationUser);
    }

    /**
     * Confirming goes through the camera permission request before any face check; cancelling only
     * dismisses and finishes, with no logout.
     */
    public final void showFaceDialog() {
        AuthenticationTipDialog dialog = new AuthenticationTipDialog(this);
        dialog.setCancelButtonVisible(cancelable);
        dialog.setButtonClickListener(new AuthenticationTipDialog.ButtonClickListener() {
            @Override
            public void onConfirm() {
                AppVerifyActivity.this.requestCameraPermission();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
                AppVerifyActivity.this.finish();
            }
        });
        dialog.show();
    }

    /**
     * Handles every face result. A pass clears KEY_NEED_LOGOUT, refreshes the signed-in user if
     * one exists and finishes with RESULT_OK. A failure finishes too, logging out when the screen
     * is not cancelable, except in the either-or mode, which stays open.
     */
    public final void initFaceVerifier() {
        AppLogger.debug(LOG_TAG, "initWebViewLauncher_");
        faceVerifier = new AuthLauncher(this, new AuthResultCallback() {
            @Override
            public void onAuthResult(int verifyTag, boolean passed) {
                if (passed) {
                    setVerifyPassed(AppVerifyActivity.this, true);
                }
                AppLogger.debug(LOG_TAG, "人脸识别通过 , " + passed);
                // The mode is read again from the intent because the callback runs long after
                // onInit and keeps no copy of it.
                final int mType = getIntent().getIntExtra(EXTRA_INTO_TYPE, 0);
                // 二选一模式下人脸未通过时不结束页面
                if (mType == TYPE_MOBILE_OR_FACE_CHECK && !passed) {
                    return;
                }

                if (passed) {
                    SpHelper.putBoolean("KEY_NEED_LOGOUT", false);
                    // Refreshes only when a signed-in user is present, since a userId of 0 or less
                    // is taken to mean there is none.
                    if (UserManager
                            .getInstance().getSelfUser().userId > 0) {
                        // 反向更新用户信息
                        UserManager.getInstance().refreshSelfUserInfo();
                    }
                    finish();
                } else {
                    if (!isCancelable(AppVerifyActivity.this)) {
                        UserManager.getInstance().logoutWithQuit(true);
                    }
                    finish();
                }
            }
        });
    }

    /**
     * A pass marks the screen as verified and then lets continueVerifyByRule decide whether
     * another dialog follows. Cancelling logs out when the screen is not cancelable, then
     * finishes.
     */
    public final void showUserIdDialog(@NonNull String fromType, @NonNull AuthenticationUser authenticationUser) {
        UserIdDialog userIdDialog = new UserIdDialog(this);
        userIdDialog.setUserId(String.valueOf(userId));
        userIdDialog.setCallback(new UserIdDialog.UserIdCallback() {
            @Override
            public void onSuccess() {
                setVerifyPassed(AppVerifyActivity.this, true);
                AppLogger.debug(LOG_TAG, "实名完成 fromType" + fromType + " whiteList:" + authenticationUser.isWhiteList());
                invokeContinueVerify(AppVerifyActivity.this, fromType, authenticationUser);
            }

            @Override
            public void cancel() {
                if (!cancelable) {
                    UserManager.getInstance().logoutWithQuit(true);
                }
                finish();
            }

            @Override
            public void onAgreement(@NonNull String key) {
                // The dialog passes a key that HostUrlManager turns into the page opened in a web
                // view.
                ActivityNavigator.openWebView(AppVerifyActivity.this, HostUrlManager.getHeader(key));
            }

        });
        userIdDialog.show();
    }

    /**
     * On success this dialog does the same cleanup as a passed face check (clears KEY_NEED_LOGOUT,
     * refreshes the user when userId is positive), then finishes with RESULT_OK.
     */
    public final void showMobileDialog(boolean allOptions) {
        VerifyMobileDialog mobileDialog = new VerifyMobileDialog(this, allOptions,
                String.valueOf(userId), cancelable);
        mobileDialog.setListener(new VerifyMobileDialog.VerifyListener() {
            @Override
            public void onClose() {
                if (!cancelable) {
                    UserManager.getInstance().logoutWithQuit(true);
                }
                AppVerifyActivity.this.finish();
            }

            @Override
            public void onSuccess() {
                SpHelper.putBoolean("KEY_NEED_LOGOUT", false);
                setVerifyPassed(AppVerifyActivity.this, true);
                AppLogger.debug(LOG_TAG, "手机识别通过");
                if (UserManager
                        .getInstance().getSelfUser().userId > 0) {
                    // 反向更新用户信息
                    UserManager.getInstance().refreshSelfUserInfo();
                }
                AppVerifyActivity.this.finish();
            }

            @Override
            public void onBack() {
                showFaceAndMobileDialog();
            }

        });
        mobileDialog.show();
    }

    // 动态申请照相机的权限
    public final void requestCameraPermission() {
        // The request is built for the current foreground activity and asks only for CAMERA.
        PermissionRequest2.PermissionRequestBuilder builder = PermissionRequest2.PermissionRequestBuilder.ofCurrentActivity();
        builder.setPermissions(Manifest.permission.CAMERA);
        PermissionRequest2 cropLauncher = builder.build();
        cropLauncher.showDefaultCropFragment(new PermissionRequest2.CropCallbackAdapter() {

            // A failed request shows the permission-denied text and ends the screen, so no face
            // check runs.
            @Override
            public void onCropFailed(Throwable e) {
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_denied_desc));
                AppVerifyActivity.this.finish();
            }

            // This callback is the path that starts the face check: it launches the AuthLauncher
            // with buildVerifyParams, or shows a data error and finishes if the launcher was never
            // built.
            @Override
            public void onPermissionDenied() {
                if (getFaceVerifier(AppVerifyActivity.this) == null) {
                    Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
                    AppVerifyActivity.this.finish();
                } else {
                    if (getFaceVerifier(AppVerifyActivity.this) != null) {

                        getFaceVerifier(AppVerifyActivity.this).launch(getVerifyParams(AppVerifyActivity.this));
                    }
                }
            }

        });
    }

    /**
     * Builds a fresh map on each call with the current userId and a fixed scene_type value, for
     * example user_id "1024" and scene_type "2" when userId is 1024.
     */
    public final HashMap<String, String> buildVerifyParams() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("user_id", String.valueOf(userId));
        params.put("scene_type", "2");
        return params;
    }

    /**
     * Runs after an ID check passes. An empty fromType finishes at once. Otherwise the scene's
     * VerifyConfigTable and the user are resolved into a limit type, and FACE_LIMIT, MOBILE_LIMIT
     * or FACE_AND_MOBILE_LIMIT opens the matching dialog.
     */
    public final void continueVerifyByRule(String fromType, AuthenticationUser authenticationUser) {
        if (TextUtils.isEmpty(fromType)) {
            AppLogger.debug(LOG_TAG, "继续弹出人脸失败,fromType为空");
            finish();
            return;
        }

        VerifyConfigTable table = VerifyPermission.INSTANCE.findConfigBySceneKey(fromType);
        PermissionVerifier.LimitType limitType = PermissionVerifier.LimitResolver.resolve(fromType, table, false, authenticationUser);
        switch (limitType) {
            case FACE_LIMIT:
                showFaceDialog();
                break;
            case MOBILE_LIMIT:
                showMobileDialog(false);
                break;
            case FACE_AND_MOBILE_LIMIT:
                showFaceAndMobileDialog();
                break;
            // Any other limit type means no further check, so the screen finishes, and the earlier
            // ID pass still returns RESULT_OK.
            default:
                AppLogger.debug(LOG_TAG, "无需继续弹出人脸");
                finish();
                break;
        }

    }

    @Nullable
    @Override
    public ActivityAppVerifyBinding createBinding() {
        ActivityAppVerifyBinding binding = ActivityAppVerifyBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Entry points that start a check, either through a supplied FaceVerifier or by launching this
     * activity with the mode, user and cancel extras.
     */
    public static final class Starter {

        /**
         * Bit 4 of mask drops the verifier and bit 8 forces isCancel to TRUE. For example, mask 12
         * launches this activity directly as a cancelable face check.
         */
        public static void startFaceCheck$default(Starter starter, Context uiContext,
                                                  AuthenticationUser authenticationUser,
                                                  FaceVerifier verifier, Boolean isCancel,
                                                  int mask, Object marker) {
            starter.startFaceCheck(uiContext, authenticationUser,
                    (mask & 4) != 0 ? null : verifier,
                    (mask & 8) != 0 ? Boolean.TRUE : isCancel);
        }

        /**
         * Its extra fromType parameter shifts the bits: 8 drops the verifier and 0x10 forces
         * isCancel to TRUE.
         */
        public static void startIdCheck$default(Starter starter, Context uiContext, String fromType,
                                                AuthenticationUser authenticationUser,
                                                FaceVerifier verifier, Boolean isCancel,
                                                int mask, Object marker) {
            starter.startIdCheck(uiContext, fromType, authenticationUser,
                    (mask & 8) != 0 ? null : verifier,
                    (mask & 0x10) != 0 ? Boolean.TRUE : isCancel);
        }

        /**
         * Same mask rule as startFaceCheck$default: bit 4 drops the verifier, bit 8 forces
         * isCancel to TRUE.
         */
        public static void startMobileCheck$default(Starter starter, Context uiContext,
                                                    AuthenticationUser authenticationUser,
                                                    FaceVerifier verifier, Boolean isCancel,
                                                    int mask, Object marker) {
            starter.startMobileCheck(uiContext, authenticationUser,
                    (mask & 4) != 0 ? null : verifier,
                    (mask & 8) != 0 ? Boolean.TRUE : isCancel);
        }

        /**
         * Same mask rule again, for the either-or mode.
         */
        public static void startMobileOrFaceCheck$default(Starter starter, Context uiContext,
                                                          AuthenticationUser authenticationUser,
                                                          FaceVerifier verifier, Boolean isCancel,
                                                          int mask, Object marker) {
            starter.startMobileOrFaceCheck(uiContext, authenticationUser,
                    (mask & 4) != 0 ? null : verifier,
                    (mask & 8) != 0 ? Boolean.TRUE : isCancel);
        }

        /**
         * 发起切换到App添加手机号验证页面
         *
         * @param authenticationUser 获取当前用户的一些信息使用
         */
        public final void startMobileCheck(@NonNull Context uiContext,
                                           @NonNull AuthenticationUser authenticationUser,
                                           @Nullable FaceVerifier verifier,
                                           @Nullable Boolean isCancel) {

            Intrinsics.checkNotNullParameter(uiContext, "uiContext");
            Intrinsics.checkNotNullParameter(authenticationUser, "authenticationUser");
            AppLogger.debug(AppVerifyActivity.LOG_TAG, "AppVerifyActivity start: mobileCheck");
            // With a verifier the check goes to it with this mode and no fromType; the uiContext
            // argument is not used on that path.
            if (verifier != null) {
                FaceVerifier.startVerify$default(verifier, verifier.getContext(), TYPE_MOBILE_CHECK, authenticationUser, null, 8, null);
            } else {
                // startActivity is used, so the caller never receives the result that finish sets.
                final Intent intent = new Intent(uiContext, AppVerifyActivity.class);
                intent.putExtra(EXTRA_INTO_TYPE, TYPE_MOBILE_CHECK);
                intent.putExtra(EXTRA_AUTHENTICATION_USER, authenticationUser);
                // A Boolean object goes in as a Serializable extra. When it is null,
                // getBooleanExtra in onInit falls back to its default of true.
                intent.putExtra(EXTRA_IS_CANCEL, isCancel);
                uiContext.startActivity(intent);
            }
        }

        /**
         * 验证手机或者人脸，但是必须选一个
         */
        public final void startMobileOrFaceCheck(@NonNull Context uiContext,
                                                 @NonNull AuthenticationUser authenticationUser,
                                                 @Nullable FaceVerifier verifier,
                                                 @Nullable Boolean isCancel) {

            Intrinsics.checkNotNullParameter(uiContext, "uiContext");
            Intrinsics.checkNotNullParameter(authenticationUser, "authenticationUser");
            AppLogger.debug(AppVerifyActivity.LOG_TAG, "AppVerifyActivity start: mobileOrFaceCheck");
            if (verifier != null) {
                FaceVerifier.startVerify$default(verifier, verifier.getContext(), TYPE_MOBILE_OR_FACE_CHECK, authenticationUser, null, 8, null);
            } else {
                final Intent intent = new Intent(uiContext, AppVerifyActivity.class);
                intent.putExtra(EXTRA_INTO_TYPE, TYPE_MOBILE_OR_FACE_CHECK);
                intent.putExtra(EXTRA_AUTHENTICATION_USER, authenticationUser);
                intent.putExtra(EXTRA_IS_CANCEL, isCancel);
                uiContext.startActivity(intent);
            }
        }

        /**
         * 发起切换到App添加人脸验证页面
         *
         * @param authenticationUser 获取当前用户的一些信息使用
         */
        public final void startFaceCheck(@NonNull Context uiContext,
                                         @NonNull AuthenticationUser authenticationUser,
                                         @Nullable FaceVerifier verifier,
                                         @Nullable Boolean isCancel) {
            Intrinsics.checkNotNullParameter(uiContext, "uiContext");
            Intrinsics.checkNotNullParameter(authenticationUser, "authenticationUser");
            AppLogger.debug(AppVerifyActivity.LOG_TAG, "AppVerifyActivity start: faceCheck");
            if (verifier != null) {
                FaceVerifier.startVerify$default(verifier, verifier.getContext(), TYPE_FACE_CHECK, authenticationUser, null, 8, null);
            } else {
                final Intent intent = new Intent(uiContext, AppVerifyActivity.class);
                intent.putExtra(EXTRA_INTO_TYPE, TYPE_FACE_CHECK);
                intent.putExtra(EXTRA_AUTHENTICATION_USER, authenticationUser);
                intent.putExtra(EXTRA_IS_CANCEL, isCancel);
                uiContext.startActivity(intent);
            }
        }

        /**
         * 跳转ID CHeck
         */
        public final void startIdCheck(@NonNull Context uiContext,
                                       @NonNull String fromType,
                                       @NonNull AuthenticationUser authenticationUser,
                                       @Nullable FaceVerifier verifier,
                                       @Nullable Boolean isCancel) {
            Intrinsics.checkNotNullParameter(uiContext, "uiContext");
            Intrinsics.checkNotNullParameter(fromType, "fromType");
            Intrinsics.checkNotNullParameter(authenticationUser, "authenticationUser");
            AppLogger.debug(AppVerifyActivity.LOG_TAG, "AppVerifyActivity start: idCheck");

            if (verifier != null) {
                // Unlike the other modes, the ID check passes fromType on to the verifier, because
                // the chained checks after an ID pass depend on it.
                verifier.startVerify(verifier.getContext(), TYPE_ID_CHECK, authenticationUser, fromType);
            } else {
                final Intent intent = new Intent(uiContext, AppVerifyActivity.class);
                intent.putExtra(EXTRA_INTO_TYPE, TYPE_ID_CHECK);
                // from_type is what continueVerifyByRule later resolves into the next check.
                intent.putExtra(EXTRA_FROM_TYPE, fromType);
                intent.putExtra(EXTRA_AUTHENTICATION_USER, authenticationUser);
                intent.putExtra(EXTRA_IS_CANCEL, isCancel);
                uiContext.startActivity(intent);
            }
        }

        public Starter() {
        }

        /**
         * The marker is ignored; this constructor only lets STARTER be created with a null
         * argument.
         */
        public Starter(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
