/*
 * Wraps the process-wide default MMKV store in static helpers keyed by the string constants
 * declared here. init must run first, since it initializes MMKV and assigns mmkv, which every
 * other method reads. Typed put methods forward to MMKV encode and return its success flag, and
 * typed get methods forward to the matching decode call. The one-argument getters go through the
 * $default helpers, which supply false, zero or an empty string as the default. putObject and
 * getObject store objects as JSON in string entries, using GsonUtils.
 */
package unnamed;

import android.os.Parcelable;

import com.app.SkwyApp;
import com.tencent.mmkv.MMKV;

import java.util.Set;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.JvmOverloads;

/**
 * Holds key names and static accessors; the only mutable state is the shared mmkv handle.
 */
public final class SpHelper {
    @NonNull
    public static final String BEGIN_HEALTHY_AND_ONE_OPEN = "BEGINHEALTHYANDONEOPEN_ONEOPENAPP";
    @NonNull
    public static final String GIFT_NOTICE_CHECKED = "gift_notice_checked";
    @NonNull
    public static final String HOST_URL_VERSION = "host_url_version";
    @NonNull
    public static final String USER_TOKEN = "user_token";
    @NonNull
    public static final String FRIEND_APPLY_TIP_SHOW = "FRIEND_APPLY_TIP_SHOW";
    @NonNull
    public static final String UPGRADE_SHOW_VERSION = "UPGRADE_SHOW_VERSION";
    @NonNull
    public static final String STATIC_RESOURCE_PREFIX = "STATIC_RESOURCE_2_";
    @NonNull
    public static final String IS_REGISTER = "IS_REGISTER";
    @NonNull
    public static final String RECOMMEND_TITLES_VERSION = "recommend_titles_version";
    @NonNull
    public static final String ALREADY_APPLY_USER_ID_LIST = "ALREADY_APPLY_USER_ID_LIST";
    @NonNull
    public static final String IS_HAVE_GLOBAL_NOTIFY = "IS_HAVE_GLOBAL_NOTIFY";
    @NonNull
    public static final String CP_NUM_DESC_DIALOG_STATE = "CP_NUM_DESC_DIALOG_STATE";
    @NonNull
    public static final String SELF_USER_INFO = "SELF_USER_INFO";
    @NonNull
    public static final String LAST_FRIEND_ACTIVE_TIME = "LAST_FRIEND_ACTIVE_TIME";
    @NonNull
    public static final String FIRST_UP_MIC_TIP = "FIRST_UP_MIC_TIP";
    @NonNull
    public static final String FOLLOW_ROOM_GUIDE_TIP = "FOLLOW_ROOM_GUIDE_TIP";
    @NonNull
    public static final String INSPECTION_HISTORY = "INSPECTION_HISTORY";
    @NonNull
    public static final String SHOP_NEW_TIP = "SHOP_NEW_TIP";
    @NonNull
    public static final String H5MESSAGE_PULL = "H5MESSAGE_PULL";
    @NonNull
    public static final String FIRST_USE_ROOM_REVERBERATION = "FIRST_USE_ROOM_REVERBERATION";
    @NonNull
    public static final String DAY_JOIN_ROOM_FIRST_RECHARGE_SHOW_STATE = "DAY_JOIN_ROOM_FIRST_RECHARGE_SHOW_STATE";
    @NonNull
    public static final String REFRESH_ONGIFPACKAGREADCHANGEDEVENT = "REFRESH_ONGIFPACKAGREADCHANGEDEVENT";
    @NonNull
    public static final String NEW_FRIEND_GIF_SHOW_LIST = "NEW_FRIEND_GIF_SHOW_LIST";
    @NonNull
    public static final String FIRST_USE_ROOM_CHANGE_VOICE = "FIRST_USE_ROOM_CHANGE_VOICE";
    @NonNull
    public static final String RECHARGE_CHILD_PAY_AGREE = "RECHARGE_CHILD_PAY_AGREE";
    /**
     * Stored per user: clearRongCloudToken appends the current user's userId to this key.
     */
    @NonNull
    public static final String RONG_CLOUD_TOKEN = "RONG_CLOUD_TOKEN";
    @NonNull
    public static final String KEY_PARTNER_INVITE_CODE_2 = "KEY_PARTNER_INVITE_CODE_2";
    @NonNull
    public static final String ROOM_ROLL_UPDATE = "ROOM_ROLL_UPDATE";
    @NonNull
    public static final String HEAD_PORTRAIT_OPEN = "HEAD_PORTRAIT_OPEN";
    @NonNull
    public static final String ROLL_LUCK_TREE_UPDATE = "ROLL_LUCK_TREE_UPDATE";
    @NonNull
    public static final String KEY_GIFT_AND_EFFECTS = "KEY_GIFT_AND_EFFECTS";
    @NonNull
    public static final String KEY_ALCHEMY_GUIDE = "KEY_ALCHEMY_GUIDE";
    @NonNull
    public static final String PERMISSION_READ_PHONE_STATE_REFUSE = "PERMISSION_READ_PHONE_STATE_REFUSE";
    @NonNull
    public static final String KEY_JOIN_EFFECTS = "KEY_JOIN_EFFECTS";
    @NonNull
    public static final String GUIDE_HOME = "GUIDE_HOME";
    @NonNull
    public static final String SD_APPLY_FRIEND_LIST = "SD_APPLY_FRIEND_LIST";
    @NonNull
    public static final String GUIDE_HIDE_RESUME = "GUIDE_HIDE_RESUME";
    @NonNull
    public static final String GUIDE_CP_NOTIFY_DIALOG = "GUIDE_CP_NOTIFY_DIALOG";
    @NonNull
    public static final String NEW_SHOP_LAST_REFRESH_TIP_TIME = "NEW_SHOP_LAST_REFRESH_TIP_TIME";
    @NonNull
    public static final String NEW_SHOP_REFRESH_TIP = "NEW_SHOP_REFRESH_TIP";
    @NonNull
    public static final String KEY_SEND_RECHARGE_SMS = "KEY_SEND_RECHARGE_SMS";
    @NonNull
    public static final String KEY_MIC_SHIELD_STATE = "KEY_MIC_SHIELD_STATE";
    @NonNull
    public static final String POST_MESSAGE_NUM = "POST_MESSAGE_NUM";
    @NonNull
    public static final String POST_SEND_DRAFT = "POST_SEND_DRAFT";
    @NonNull
    public static final String KEY_ROLL_MACHINE_MUSIC_STATE = "KEY_ROLL_MACHINE_MUSIC_STATE";
    @NonNull
    public static final String POST_SEND_REMIND = "POST_SEND_REMIND";
    @NonNull
    public static final String PHOTO_FLASH_SWITCH_STATUS = "PHOTO_FLASH_SWITCH_STATUS";
    @NonNull
    public static final String WAR_ORDER_LEVEL_RED = "WAR_ORDER_LEVEL_RED";
    @NonNull
    public static final String RISK_STATEMENT_DIALOG_IS_ADOPT = "RISK_STATEMENT_DIALOG_IS_ADOPT";
    @NonNull
    public static final String KEY_ACCESS_NUM_LAST = "KEY_ACCESS_NUM_LAST";
    @NonNull
    public static final String KEY_FRIEND_PHOTO_POINT_CLICK = "KEY_FRIEND_PHOTO_POINT_CLICK";
    @NonNull
    public static final String KEY_FRIEND_PHOTO_POINT_CLICK_TWO = "KEY_FRIEND_PHOTO_POINT_CLICK_TWO";
    @NonNull
    public static final String KEY_GIFT_RANK_SEND_GIFT_TIP = "KEY_GIFT_RANK_SEND_GIFT_TIP";
    @NonNull
    public static final String THEME_MAIN_TIPS = "THEME_MAIN_TIPS";
    @NonNull
    public static final String THEME_SETTING_TIPS = "THEME_SETTING_TIPS";
    @NonNull
    public static final String THEME_SETTING_ABOUT = "THEME_SETTING_ABOUT";
    @NonNull
    public static final String PHOTO_SHARE_QUIT_SAVE = "PHOTO_SHARE_QUIT_SAVE";
    @NonNull
    public static final String PHOTO_SHARE_PAGE_DATA_TWO = "PHOTO_SHARE_PAGE_DATA_TWO";
    @NonNull
    public static final String PHOTO_SHARE_PAGE_DATA = "PHOTO_SHARE_PAGE_DATA";

    @NonNull
    public static final String NOBLE_SPLASH_ANIM_STATE = "NOBLE_SPLASH_ANIM_STATE";
    @NonNull
    public static final String PHOTO_SHARE_PAGE_GUIDE = "PHOTO_SHARE_PAGE_GUIDE";
    @NonNull
    public static final String CALL_USER_SIGN_AUTO_SHOW = "CALL_USER_SIGN_AUTO_SHOW";


    @NonNull
    public static final String YOUNG_AGE_PREFIX = "YOUNG_AGE_";
    @NonNull
    public static final String YOUNG_NIGHT_TIP_LAST_TIME = "YOUNG_NIGHT_TIP_LAST_TIME";
    @NonNull
    public static final String YOUNG_USE_TIME = "YOUNG_USE_TIME";
    @NonNull
    public static final String YOUNG_VERIFY_FIRST = "YOUNG_VERIFY_FIRST";
    @NonNull
    public static final String MIC_9_FIRST_SHOW_STATE = "MIC_9_FIRST_SHOW_STATE";
    @NonNull
    public static final String ROOM_GAME_BGM = "ROOM_GAME_BGM";

    @NonNull
    public static final String YOUNG_VERIFY_FIRST_LOGIN = "YOUNG_VERIFY_FIRST_LOGIN";

    @NonNull
    public static final String KEY_QUIETLY_ACCESS_SETTING_HAS_USABLE = "KEY_QUIETLY_ACCESS_SETTING_HAS_USABLE";

    @NonNull
    public static final String NEW_USER_CALL = "NEW_USER_CALL";

    @NonNull
    public static final String KEY_HOME_THEME_BG_PRE_URL = "KEY_HOME_THEME_BG_PRE_URL";

    @NonNull
    public static final String YOUNG_MODEL_STATE = "YOUNG_MODEL_STATE";


    @NonNull
    public static final String TITLE_IS_FIRST_INIT = "TITLE_IS_FIRST_INIT";

    @NonNull
    public static final String KEY_NEED_LOGOUT = "KEY_NEED_LOGOUT";

    @NonNull
    public static final String KEY_FIRST_START = "KEY_FIRST_START";

    @NonNull
    public static final String ROOM_GAME_AUDIO = "ROOM_GAME_AUDIO";



    /**
     * Null until init assigns the default instance, so any helper called earlier fails with a
     * NullPointerException on this field.
     */
    public static MMKV mmkv;

    /**
     * Every member is static, so this instance carries no state of its own.
     */
    @NonNull
    public static final SpHelper INSTANCE = new SpHelper();

    @MethodOnlyAnnotation
    public static final void init(@NonNull SkwyApp app) {
        // MMKV has to be initialized with the application before defaultMMKV can hand out the
        // store, so the order of these two lines matters.
        MMKV.initialize(app);
        mmkv = MMKV.defaultMMKV();
    }

    @MethodOnlyAnnotation
    public static final void clearRongCloudToken() {
        // Clears by storing an empty string rather than removing the entry, so containsKey still
        // reports true. For a user with userId 42 the key is RONG_CLOUD_TOKEN42, and getString on
        // it then returns an empty string while getObject returns null.
        putString(RONG_CLOUD_TOKEN + UserManager.getInstance().getSelfUser().userId, "");
    }

    @MethodOnlyAnnotation
    public static final void remove(@NonNull String key) {
        // Deletes one entry; a later typed getter on that key returns the caller's default.
        mmkv.removeValueForKey(key);
    }

    @MethodOnlyAnnotation
    public static final int getTotalSize() {
        // MMKV reports the size as a long; the cast narrows it to int.
        return (int) mmkv.totalSize();
    }


    @MethodOnlyAnnotation
    public static final void removeKeys(@NonNull String... keys) {
        // Passes the varargs array to MMKV in one call to remove every listed key.
        mmkv.removeValuesForKeys(keys);
    }

    @MethodOnlyAnnotation
    public static final void sync() {
        // Asks MMKV to flush its memory-mapped data to the file.
        mmkv.sync();
    }

    @MethodOnlyAnnotation
    public static final void clearAll() {
        // Wipes every entry in the default store, including user tokens and flags saved under the
        // keys above.
        mmkv.clearAll();
    }

    @MethodOnlyAnnotation
    public static final boolean containsKey(@NonNull String key) {
        // Reports presence regardless of stored type or value, so an empty string written by
        // clearRongCloudToken counts as present.
        return mmkv.containsKey(key);
    }

    @MethodOnlyAnnotation
    public static final boolean putBoolean(@NonNull String key, boolean value) {
        // Returns the boolean result of encode, which signals whether the write succeeded.
        return mmkv.encode(key, value);
    }

    @MethodOnlyAnnotation
    public static final boolean putInt(@NonNull String key, int value) {
        return mmkv.encode(key, value);
    }

    @MethodOnlyAnnotation
    public static final boolean putLong(@NonNull String key, long value) {
        return mmkv.encode(key, value);
    }

    @MethodOnlyAnnotation
    public static final boolean putDouble(@NonNull String key, double value) {
        return mmkv.encode(key, value);
    }

    @MethodOnlyAnnotation
    public static final boolean putFloat(@NonNull String key, float value) {
        return mmkv.encode(key, value);
    }

    @MethodOnlyAnnotation
    public static final boolean putString(@NonNull String key, @NonNull String value) {
        return mmkv.encode(key, value);
    }

    @MethodOnlyAnnotation
    public static final boolean putStringSet(@NonNull String key, @NonNull Set<String> value) {
        // The set is stored as one entry and read back with getStringSet.
        return mmkv.encode(key, value);
    }

    @MethodOnlyAnnotation
    public static final boolean putParcelable(@NonNull String key, @NonNull Parcelable value) {
        // Parcelable values must be read back with getParcelable and the same class.
        return mmkv.encode(key, value);
    }

    @MethodOnlyAnnotation
    public static final boolean putBytes(@NonNull String key, @NonNull byte[] value) {
        return mmkv.encode(key, value);
    }

    @MethodOnlyAnnotation
    @JvmOverloads
    public static final boolean getBoolean(@NonNull String key, boolean defaultValue) {
        // Returns defaultValue when the key is absent.
        return mmkv.decodeBool(key, defaultValue);
    }

    @MethodOnlyAnnotation
    @JvmOverloads
    public static final boolean getBoolean(@NonNull String key) {
        // Mask 2 marks the default as not supplied, so getBoolean$default substitutes false; the
        // false passed here is ignored.
        return getBoolean$default(key, false, 2, null);
    }


    @MethodOnlyAnnotation
    @JvmOverloads
    public static final int getInt(@NonNull String key, int defaultValue) {
        return mmkv.decodeInt(key, defaultValue);
    }

    @MethodOnlyAnnotation
    @JvmOverloads
    public static final int getInt(@NonNull String key) {
        // Same pattern as getBoolean: a missing key reads as 0.
        return getInt$default(key, 0, 2, null);
    }

    @MethodOnlyAnnotation
    @JvmOverloads
    public static final long getLong(@NonNull String key, long defaultValue) {
        return mmkv.decodeLong(key, defaultValue);
    }

    @MethodOnlyAnnotation
    @JvmOverloads
    public static final long getLong(@NonNull String key) {
        // Delegates with mask 2, so getLong$default replaces the 0 argument with 0L.
        return getLong$default(key, 0, 2, null);
    }

    @MethodOnlyAnnotation
    @JvmOverloads
    public static final float getFloat(@NonNull String key, float defaultValue) {
        return mmkv.decodeFloat(key, defaultValue);
    }

    @MethodOnlyAnnotation
    @JvmOverloads
    public static final float getFloat(@NonNull String key) {
        // The int literal 0 widens to 0.0f, and mask 2 replaces it with 0.0F anyway.
        return getFloat$default(key, 0, 2, null);
    }

    @MethodOnlyAnnotation
    @JvmOverloads
    public static final double getDouble(@NonNull String key, double defaultValue) {
        return mmkv.decodeDouble(key, defaultValue);
    }

    @MethodOnlyAnnotation
    @JvmOverloads
    public static final double getDouble(@NonNull String key) {
        return getDouble$default(key, 0, 2, null);
    }

    @MethodOnlyAnnotation
    @JvmOverloads
    public static final @NonNull String getString(@NonNull String key, @NonNull String defaultValue) {
        // decodeString may hand back null, so the result is checked again before returning.
        String value = mmkv.decodeString(key, defaultValue);
        // With a non-null defaultValue this never returns null; for example a missing key with
        // default "x" yields "x".
        return value != null ? value : defaultValue;
    }

    @MethodOnlyAnnotation
    @JvmOverloads
    public static final @NonNull String getString(@NonNull String key) {
        // Passes null as the default, but mask 2 makes getString$default use an empty string, so a
        // missing key yields "" rather than null.
        return getString$default(key, null, 2, null);
    }


    @MethodOnlyAnnotation
    public static final @Nullable Set<String> getStringSet(@NonNull String key) {
        // May return null, as annotated, so callers must check before use.
        return mmkv.decodeStringSet(key);
    }

    @MethodOnlyAnnotation
    public static final @Nullable byte[] getBytes(@NonNull String key) {
        return mmkv.decodeBytes(key);
    }

    @MethodOnlyAnnotation
    public static final @Nullable <T extends Parcelable> T getParcelable(@NonNull String key, @NonNull Class<T> tClass) {
        // The class argument tells MMKV which Parcelable type to rebuild from the stored bytes.
        return mmkv.decodeParcelable(key, tClass);
    }

    @MethodOnlyAnnotation
    public static final void putObject(@NonNull String key, @NonNull Object value) {
        // The object is serialized to JSON text and saved as an ordinary string entry, so
        // getString on the same key returns the raw JSON.
        putString(key, GsonUtils.toJsonText(value));
    }


    @MethodOnlyAnnotation
    public static final @Nullable <T> T getObject(@NonNull String key, @NonNull Class<T> cls) {
        // A missing key comes back as an empty string through the mask-2 default, and the length
        // check turns that into null.
        String json = getString$default(key, null, 2, null);
        if (json.length() == 0) {
            return null;
        } else {
            T result;
            try {
                // Any parse failure, such as malformed JSON or text that does not fit cls, is
                // caught and reported as null, the same as a missing entry.
                result = GsonUtils.fromJson(json, cls);
            } catch (Exception e) {
                result = null;
            }
            return result;
        }
    }

    /**
     * Each $default helper follows the Kotlin default-argument pattern. When bit 2 of mask is set,
     * the passed default is ignored and a zero value is used; otherwise the caller's default is
     * kept. For instance, getString$default(k, null, 2, null) becomes getString(k, ""), while mask
     * 0 forwards defaultValue unchanged. marker is never read.
     */
    public static String getString$default(
            String key, String defaultValue, int mask, Object marker) {
        return getString(key, (mask & 2) != 0 ? "" : defaultValue);
    }

    public static double getDouble$default(
            String key, double defaultValue, int mask, Object marker) {
        // (double)0.0F is exactly 0.0.
        return getDouble(key, (mask & 2) != 0 ? (double)0.0F : defaultValue);
    }

    public static float getFloat$default(
            String key, float defaultValue, int mask, Object marker) {
        return getFloat(key, (mask & 2) != 0 ? 0.0F : defaultValue);
    }

    public static long getLong$default(
            String key, long defaultValue, int mask, Object marker) {
        return getLong(key, (mask & 2) != 0 ? 0L : defaultValue);
    }

    public static int getInt$default(
            String key, int defaultValue, int mask, Object marker) {
        // getInt$default(k, 5, 2, null) calls getInt(k, 0); with mask 0 it calls getInt(k, 5).
        return getInt(key, (mask & 2) != 0 ? 0 : defaultValue);
    }

    public static boolean getBoolean$default(String key, boolean defaultValue, int mask, Object marker) {
        // Bit 2 set gives false; any mask without bit 2, such as 0 or 1, keeps defaultValue.
        return getBoolean(key, (mask & 2) != 0 ? false : defaultValue);
    }


}
