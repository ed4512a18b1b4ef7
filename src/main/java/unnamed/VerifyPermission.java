/*
 * Holds the verification scene keys and a static cache of VerifyConfigTable rows read from the
 * local database. reloadConfigs fills the cache, and findConfigBySceneKey finds rows only after
 * that. Each is*Required method takes a func name plus a possibly null row: it returns the row's
 * own flag, or asks VerifyDefaults for that func when there is no row.
 */
package unnamed;

import android.text.TextUtils;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.table.VerifyConfigTable;

import java.util.List;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/* compiled from: VerifyPermission.kt */
@SourceDebugExtension("SMAP\nVerifyPermission.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VerifyPermission.kt\ncom/hwc/skwy/permission/verify/VerifyPermission\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,216:1\n1869#2,2:217\n*S KotlinDebug\n*F\n+ 1 VerifyPermission.kt\ncom/hwc/skwy/permission/verify/VerifyPermission\n*L\n153#1:217,2\n*E\n")
public final class VerifyPermission {
    @NotNull
    public static final String ACTIVITY_ENTER_SCENE = "ACTIVITY_ENTER";
    @NotNull
    public static final String CP_PAGE_SCENE = "CP_PAGE";
    @NotNull
    public static final String CREATE_ROOM_SCENE = "CREATE_ROOM";
    @NotNull
    public static final String DEFAULT_SCENE = "DEFAULT";
    @NotNull
    public static final String DEVICE_CHANGE_SCENE = "DEVICE_CHANGE";
    @NotNull
    public static final String EGG_MACHINE_SCENE = "EGG_MACHINE";
    @NotNull
    public static final String EXCHANGE_GOLD_SCENE = "EXCHANGE_GOLD";
    @NotNull
    public static final String FIRST_PAGE_SCENE = "FIRST_PAGE";
    @NotNull
    public static final VerifyPermission INSTANCE = new VerifyPermission();
    @NotNull
    public static final String ID_VERIFY_PERMISSION_PREFIX = "IdVerifyPermission_";
    @NotNull
    public static final String IM_MESSAGE_PAGE_SCENE = "IM_MESSAGE_PAGE";
    @NotNull
    public static final String JOIN_ROOM_SCENE = "JOIN_ROOM";
    @NotNull
    public static final String LOGIN_SCENE = "LOGIN";
    @NotNull
    public static final String MY_WALLET_SCENE = "MY_WALLET";
    @NotNull
    public static final String NEW_USER_PACKAGE = "NEW_USER_PACKAGE";
    @NotNull
    public static final String RANK_SCENE = "RANK";
    @NotNull
    public static final String RECHARGE_PAGE_SCENE = "RECHARGE_PAGE";
    @NotNull
    public static final String SCENE_2005 = "2005";
    @NotNull
    public static final String SCENE_2006 = "2006";
    @NotNull
    public static final String SEARCH_SCENE = "SEARCH";
    @Nullable
    public static List<? extends VerifyConfigTable> configList;
    /**
     * Starts true; after a reload it is true only if the query returned a non-empty list, so a
     * null or empty result sets it to false.
     */
    public static boolean isDefault = true;
    @NotNull
    public static final String VIP_SCENE = "VIP";
    @NotNull
    public static final String WITHDRAWAL_SCENE = "WITHDRAWAL";

    public final boolean isFaceCheckRequired(@NotNull String func, @Nullable VerifyConfigTable verifyConfigTable) {
        Intrinsics.checkNotNullParameter(func, "func");
        // When a row exists, its flag decides alone and func is not consulted.
        return verifyConfigTable == null ? VerifyDefaults.INSTANCE.isFaceCheckDefault(func) : verifyConfigTable.faceCheck;
    }

    public final void reloadConfigs() {
        // The database query runs on the calling thread.
        List<VerifyConfigTable> queryAll = NewDbManager.INSTANCE.getDb().verifyConfig().queryAll();
        configList = queryAll;
        // For example, a null result gives false, zero rows give false, and three rows give true.
        isDefault = queryAll != null && (queryAll == null || queryAll.size() != 0);
    }

    public final boolean isIdCardCheckRequired(@NotNull String func, @Nullable VerifyConfigTable verifyConfigTable) {
        Intrinsics.checkNotNullParameter(func, "func");
        return verifyConfigTable == null ? VerifyDefaults.INSTANCE.isIdCardCheckDefault(func) : verifyConfigTable.idCardCheck;
    }

    @Nullable
    public final VerifyConfigTable findConfigBySceneKey(@Nullable String sceneKey) {
        // A null or empty key returns null without scanning.
        if (TextUtils.isEmpty(sceneKey)) {
            return null;
        }
        List<? extends VerifyConfigTable> list = configList;
        // Passes when the list is non-empty or isDefault is true. Since isDefault starts true
        // while configList is null, the guard passes before any reload, but the null check below
        // then yields null.
        if (list != null && (list == null || list.size() != 0) || isDefault) {
            List<? extends VerifyConfigTable> configs = configList;
            if (configs != null) {
                // The first row whose sceneKey equals the key wins, so later duplicates are never
                // returned; areEqual also tolerates a null sceneKey.
                for (VerifyConfigTable verifyConfigTable : configs) {
                    if (Intrinsics.areEqual(verifyConfigTable.sceneKey, sceneKey)) {
                        return verifyConfigTable;
                    }
                }
            }
            return null;
        }
        return null;
    }

    public final boolean isDeviceCheckRequired(@NotNull String func, @Nullable VerifyConfigTable verifyConfigTable) {
        Intrinsics.checkNotNullParameter(func, "func");
        return verifyConfigTable == null ? VerifyDefaults.INSTANCE.isDeviceCheckDefault(func) : verifyConfigTable.deviceCheck;
    }

    public final boolean isMobileCheckRequired(@NotNull String func, @Nullable VerifyConfigTable verifyConfigTable) {
        Intrinsics.checkNotNullParameter(func, "func");
        return verifyConfigTable == null ? VerifyDefaults.INSTANCE.isMobileCheckDefault(func) : verifyConfigTable.mobileCheck;
    }

    public final boolean isUnPassStrategyRequired(@NotNull String func, @Nullable VerifyConfigTable verifyConfigTable) {
        Intrinsics.checkNotNullParameter(func, "func");
        if (verifyConfigTable == null) {
            return VerifyDefaults.INSTANCE.isUnPassStrategyDefault(func);
        }
        // Any non-zero strategy type counts as required; for example, 2 gives true and 0 gives
        // false.
        return verifyConfigTable.unPassProcessStrategyType != 0;
    }
}
