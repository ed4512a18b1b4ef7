/*
 * Keeps one-time reporting flags, the first open time and an oaid string in a dedicated MMKV store
 * with id monitor_store. INSTANCE is the shared entry point, and every accessor goes through
 * getStore, which takes the store from a lazy holder filled by openStore. Each flag pair is a read
 * method that defaults to false and a mark method that writes true. No method in this class writes
 * false, so a marked flag stays set in this store.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class MonitorStore {
    @NotNull
    public static final String KEY_ACTIVE_REPORTED = "active_reported";
    @NotNull
    public static final String KEY_FIRST_OPEN_TIME = "first_open_time";
    @NotNull
    public static final String KEY_OAID = "oaid";
    @NotNull
    public static final String KEY_REGISTER_REPORTED = "register_reported";
    @NotNull
    public static final String KEY_STAY_14D_REPORTED = "stay_14d_reported";
    @NotNull
    public static final String KEY_STAY_1D_REPORTED = "stay_1d_reported";
    @NotNull
    public static final String KEY_STAY_24H_REPORTED = "stay_24h_reported";
    @NotNull
    public static final String KEY_STAY_2D_REPORTED = "stay_2d_reported";
    @NotNull
    public static final String KEY_STAY_30D_REPORTED = "stay_30d_reported";
    @NotNull
    public static final String KEY_STAY_3D_REPORTED = "stay_3d_reported";
    @NotNull
    public static final String KEY_STAY_4D_REPORTED = "stay_4d_reported";
    @NotNull
    public static final String KEY_STAY_5D_REPORTED = "stay_5d_reported";
    @NotNull
    public static final String KEY_STAY_6D_REPORTED = "stay_6d_reported";
    @NotNull
    public static final String KEY_STAY_7D_REPORTED = "stay_7d_reported";
    @NotNull
    public static final String MMKV_ID = "monitor_store";
    /**
     * INSTANCE carries no per-instance data; all values live in the MMKV store.
     */
    @NotNull
    public static final MonitorStore INSTANCE = new MonitorStore();
    /**
     * Defers opening the store until the first getStore call; MMKV must be initialized by then, or
     * opening fails.
     */
    @NotNull
    public static final ValueHolder storeLazy = LazyKt.lazy(MonitorStore::openStore);

    /**
     * Opens the MMKV instance named by MMKV_ID in the library's default single-process mode.
     */
    public static final MMKV openStore() {
        return MMKV.mmkvWithID(MMKV_ID);
    }

    public final MMKV getStore() {
        return (MMKV) storeLazy.getValue();
    }

    public final long getFirstOpenTime() {
        // A result of 0 means nothing has been stored yet, unless 0 itself was stored.
        return getStore().getLong(KEY_FIRST_OPEN_TIME, 0L);
    }

    public final void setFirstOpenTime(long time) {
        // Each call replaces the stored value, so callers decide when a first open time is
        // recorded.
        getStore().putLong(KEY_FIRST_OPEN_TIME, time);
    }

    /**
     * False until markActiveReported has run against this store.
     */
    public final boolean isActiveReported() {
        return getStore().getBoolean(KEY_ACTIVE_REPORTED, false);
    }

    public final void markActiveReported() {
        getStore().putBoolean(KEY_ACTIVE_REPORTED, true);
    }

    /**
     * Independent of the active flag; each reported event has its own key.
     */
    public final boolean isRegisterReported() {
        return getStore().getBoolean(KEY_REGISTER_REPORTED, false);
    }

    public final void markRegisterReported() {
        getStore().putBoolean(KEY_REGISTER_REPORTED, true);
    }

    /**
     * The 24h flag has its own key, separate from the 1d flag, so marking one leaves the other
     * false.
     */
    public final boolean isStay24hReported() {
        return getStore().getBoolean(KEY_STAY_24H_REPORTED, false);
    }

    public final void markStay24hReported() {
        getStore().putBoolean(KEY_STAY_24H_REPORTED, true);
    }

    public final boolean isStay1dReported() {
        return getStore().getBoolean(KEY_STAY_1D_REPORTED, false);
    }

    public final void markStay1dReported() {
        getStore().putBoolean(KEY_STAY_1D_REPORTED, true);
    }

    public final boolean isStay2dReported() {
        return getStore().getBoolean(KEY_STAY_2D_REPORTED, false);
    }

    public final void markStay2dReported() {
        getStore().putBoolean(KEY_STAY_2D_REPORTED, true);
    }

    public final boolean isStay3dReported() {
        return getStore().getBoolean(KEY_STAY_3D_REPORTED, false);
    }

    public final void markStay3dReported() {
        getStore().putBoolean(KEY_STAY_3D_REPORTED, true);
    }

    public final boolean isStay4dReported() {
        return getStore().getBoolean(KEY_STAY_4D_REPORTED, false);
    }

    public final void markStay4dReported() {
        getStore().putBoolean(KEY_STAY_4D_REPORTED, true);
    }

    public final boolean isStay5dReported() {
        return getStore().getBoolean(KEY_STAY_5D_REPORTED, false);
    }

    public final void markStay5dReported() {
        getStore().putBoolean(KEY_STAY_5D_REPORTED, true);
    }

    public final boolean isStay6dReported() {
        return getStore().getBoolean(KEY_STAY_6D_REPORTED, false);
    }

    public final void markStay6dReported() {
        getStore().putBoolean(KEY_STAY_6D_REPORTED, true);
    }

    public final boolean isStay7dReported() {
        return getStore().getBoolean(KEY_STAY_7D_REPORTED, false);
    }

    /**
     * Same read-and-mark pattern as the other stay flags, under its own key.
     */
    public final void markStay7dReported() {
        getStore().putBoolean(KEY_STAY_7D_REPORTED, true);
    }

    public final boolean isStay14dReported() {
        return getStore().getBoolean(KEY_STAY_14D_REPORTED, false);
    }

    public final void markStay14dReported() {
        getStore().putBoolean(KEY_STAY_14D_REPORTED, true);
    }

    public final boolean isStay30dReported() {
        return getStore().getBoolean(KEY_STAY_30D_REPORTED, false);
    }

    public final void markStay30dReported() {
        getStore().putBoolean(KEY_STAY_30D_REPORTED, true);
    }

    /**
     * Returns the stored string, or the given default when nothing was stored.
     */
    @Nullable
    public final String getOaid() {
        return getStore().getString(KEY_OAID, "");
    }

    public final void setOaid(@NotNull String oaid) {
        // Rejects null before writing, so this setter never stores a null oaid.
        Intrinsics.checkNotNullParameter(oaid, "oaid");
        getStore().putString(KEY_OAID, oaid);
    }
}
