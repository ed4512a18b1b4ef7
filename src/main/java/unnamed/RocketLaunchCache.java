/*
 * Holds at most one pending rocket-launch message so that a room can pick it up later. cache
 * stores it unless it is already stale, and takeForRoom hands it out once. Both methods
 * synchronize on the class, and takeForRoom clears the slot even when the room id does not match,
 * so a mismatched read throws the data away.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.api.message.system.SystemRocketLaunchData;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;

/**
 * 火箭发射数据临时缓存。
 */
public final class RocketLaunchCache {

    public static final long EXPIRY_MILLIS = 5 * 60 * 1000L;

    @Nullable
    public static volatile SystemRocketLaunchData pendingData;

    @NotNull
    public static final RocketLaunchCache INSTANCE = new RocketLaunchCache();

    @JvmStatic
    public static final synchronized void cache(@NotNull SystemRocketLaunchData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        if (INSTANCE.isExpired(data)) {
            return;
        }
        // Replaces any earlier pending data.
        pendingData = data;
    }

    /**
     * 取出缓存数据并清空。仅当 roomId 匹配且未过期时返回有效数据。
     *
     * @return 有效数据（已消费），或 null（无数据/已过期/房间不匹配）
     */
    @JvmStatic
    @Nullable
    public static final synchronized SystemRocketLaunchData takeForRoom(int roomId) {
        SystemRocketLaunchData data = pendingData;
        pendingData = null;
        if (data != null && data.getRoomId() == roomId && !INSTANCE.isExpired(data)) {
            return data;
        }
        return null;
    }

    /**
     * A create time of zero or less counts as expired. Otherwise the data is stale once more than
     * 300000 ms have passed, so data created at 1000 and checked at 301001 is expired.
     */
    public final boolean isExpired(SystemRocketLaunchData data) {
        if (data.getCreateTime() <= 0) {
            return true;
        }
        return TimeFormatter.currentTimeMillis() - data.getCreateTime() > EXPIRY_MILLIS;
    }
}
