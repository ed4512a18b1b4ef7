package com.callerex.skwy.permission.verify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.callerex.skwy.db.table.VerifyConfigTable;
import com.callerex.skwy.login.bean.AuthenticationUser;
import com.callerex.skwy.userCenter.activity.RechargeActivity;

import unnamed.FaceVerifier;
import unnamed.UserManager;
import unnamed.VerifyPermission;

/**
 * The identity checks a scene asks for (VerifyPermission's config per scene key: ID card, face, device,
 * phone) against what the user has passed, and the pages that clear them (AppVerifyActivity,
 * RealNameAuthActivity).
 */
public final class PermissionVerifier {
    public enum LimitType { NONE, ID_LIMIT, FACE_LIMIT, MOBILE_LIMIT, FACE_AND_MOBILE_LIMIT }

    /** Response code 615: the account must verify its identity. */
    public static void openVerify(Activity activity) {
        LimitResolver.openVerifyPage(activity);
    }

    /** Response code 616: the face check must be passed again. */
    public static void openRecheck(Activity activity) {
        AppVerifyActivity.STARTER.startFaceCheck(activity, UserManager.getInstance().buildAuthenticationUser(), null, true);
    }

    public static final class LimitResolver {
        private LimitResolver() {
        }

        /** What user still has to pass for scene; checkId false skips the ID card (it was just checked). */
        public static LimitType resolve(String scene, VerifyConfigTable table, boolean checkId, AuthenticationUser user) {
            if (user.isRealNameWhiteList()) return LimitType.NONE;
            VerifyPermission config = VerifyPermission.INSTANCE;
            if (checkId && config.isIdCardCheckRequired(scene, table) && !user.hasVerifyId()) return LimitType.ID_LIMIT;
            boolean face = config.isFaceCheckRequired(scene, table) && !user.hasFaceVerify()
                    || config.isDeviceCheckRequired(scene, table) && user.isDeviceChange();
            boolean mobile = config.isMobileCheckRequired(scene, table) && !user.hasMobileVerify();
            if (face && mobile) return LimitType.FACE_AND_MOBILE_LIMIT;
            if (face) return LimitType.FACE_LIMIT;
            return mobile ? LimitType.MOBILE_LIMIT : LimitType.NONE;
        }

        private static LimitType resolveSelf(String scene) {
            return resolve(scene, VerifyPermission.INSTANCE.findConfigBySceneKey(scene), true,
                    UserManager.getInstance().buildAuthenticationUser());
        }

        /** Opens the check that clears type; false when there is nothing to check. */
        private static boolean startCheck(Context context, String scene, LimitType type, AuthenticationUser user, FaceVerifier verifier) {
            switch (type) {
                case ID_LIMIT:
                    AppVerifyActivity.STARTER.startIdCheck(context, scene, user, verifier, true);
                    return true;
                case FACE_LIMIT:
                    AppVerifyActivity.STARTER.startFaceCheck(context, user, verifier, true);
                    return true;
                case MOBILE_LIMIT:
                    AppVerifyActivity.STARTER.startMobileCheck(context, user, verifier, true);
                    return true;
                case FACE_AND_MOBILE_LIMIT:
                    AppVerifyActivity.STARTER.startMobileOrFaceCheck(context, user, verifier, true);
                    return true;
                default:
                    return false;
            }
        }

        /** True when scene may be entered; otherwise the check it needs is opened. */
        public static boolean checkLimit(Context context, String scene) {
            AuthenticationUser user = UserManager.getInstance().buildAuthenticationUser();
            return !startCheck(context, scene, resolve(scene, VerifyPermission.INSTANCE.findConfigBySceneKey(scene), true, user), user, null);
        }

        public static boolean check(Context context, String scene) {
            return checkLimit(context, scene);
        }

        public static boolean isAllowed(Context context, String scene) {
            return checkLimit(context, scene);
        }

        /** Whether scene is hidden or limited for users who have not passed its checks. */
        public static boolean check(String scene) {
            return VerifyPermission.INSTANCE.isUnPassStrategyRequired(scene, VerifyPermission.INSTANCE.findConfigBySceneKey(scene));
        }

        /** Whether scene is hidden or limited for this user now. */
        public static boolean isLimited(String scene) {
            return check(scene) && resolveSelf(scene) != LimitType.NONE;
        }

        /** The shop pages' entry check (default scene). */
        public static void checkLimit(Activity activity) {
            checkLimit(activity, VerifyPermission.DEFAULT_SCENE);
        }

        public static void check(Activity activity) {
            checkLimit(activity, VerifyPermission.DEFAULT_SCENE);
        }

        public static void openRecharge(Context context) {
            if (checkLimit(context, VerifyPermission.RECHARGE_PAGE_SCENE)) {
                context.startActivity(new Intent(context, RechargeActivity.class));
            }
        }

        public static void open(Context context) {
            openRecharge(context);
        }

        /** Not enough coins: go to recharge. */
        public static void resolve(Activity activity) {
            openRecharge(activity);
        }

        public static void openVerifyPage(Context context) {
            context.startActivity(new Intent(context, RealNameAuthActivity.class));
        }

        public static void verify(Activity activity) {
            openVerifyPage(activity);
        }

        /**
         * Login answered with the checks this account must pass (user's scene config). The login stays refused until one
         * is passed (the verifier then logs in again), so a config that names none unpassed asks for the account's phone.
         */
        public static void resolveLimit(Activity activity, AuthenticationUser user, FaceVerifier verifier) {
            LimitType type = resolve(VerifyPermission.LOGIN_SCENE, user.getSceneConfig(), true, user);
            startCheck(activity, VerifyPermission.LOGIN_SCENE, type == LimitType.NONE ? LimitType.MOBILE_LIMIT : type, user, verifier);
        }
    }
}
