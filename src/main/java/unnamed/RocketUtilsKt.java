/*
 * Helpers that read rocket display data for a RoomUserRocketInfo. Each one takes the user's
 * current rocket level and asks the shared RocketController.INSTANCE for the matching resources,
 * level name or thresholds. The three image getters share one path: resource for the level, then
 * the main, bottom or background part, then its src, which ImageUrls.resolveUrl turns into the
 * returned string. canLaunch is the switch that getLaunchValue and getLaunchTargetValue use to
 * choose between two counters and two targets.
 */
package unnamed;

import com.callerex.skwy.db.table.RoomRocketTable;
import com.callerex.skwy.voiceroom.rocket.RoomUserRocketInfo;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * 火箭工具类
 */
public final class RocketUtilsKt {

    /**
     * 主图资源数据
     * 当前等级的主图资源
     */
    @NotNull
    public static final String getMainImageSrc(@NotNull RoomUserRocketInfo roomUserRocketInfo) {
        // Throws at once if the argument is null, before any controller lookup.
        Intrinsics.checkNotNullParameter(roomUserRocketInfo, "<this>");
        RocketController rocketController = RocketController.INSTANCE;
        int currentRocketLevel = roomUserRocketInfo.getCurrentRocketLevel();
        RoomRocketTable.RocketResource rocketResource = rocketController.getRocketResource(currentRocketLevel);
        // A missing resource for the level, or a missing part, passes null down the chain instead
        // of failing, so resolveUrl decides what a missing image yields.
        RoomRocketTable.RocketResourceInfo mainInfo = rocketResource != null ? rocketResource.getMain() : null;
        return ImageUrls.resolveUrl(mainInfo != null ? mainInfo.getSrc() : null);
    }

    /**
     * 底座资源数据
     * 当前等级的底座资源
     */
    @NotNull
    public static final String getBottomImageSrc(@NotNull RoomUserRocketInfo roomUserRocketInfo) {
        Intrinsics.checkNotNullParameter(roomUserRocketInfo, "<this>");
        RocketController rocketController = RocketController.INSTANCE;
        int currentRocketLevel = roomUserRocketInfo.getCurrentRocketLevel();
        RoomRocketTable.RocketResource rocketResource = rocketController.getRocketResource(currentRocketLevel);
        RoomRocketTable.RocketResourceInfo bottomInfo = rocketResource != null ? rocketResource.getBottom() : null;
        return ImageUrls.resolveUrl(bottomInfo != null ? bottomInfo.getSrc() : null);
    }

    /**
     * 背景图资源数据
     * 当前等级的背景图资源
     */
    @NotNull
    public static final String getBackgroundSrc(@NotNull RoomUserRocketInfo roomUserRocketInfo) {
        Intrinsics.checkNotNullParameter(roomUserRocketInfo, "<this>");
        RocketController rocketController = RocketController.INSTANCE;
        int currentRocketLevel = roomUserRocketInfo.getCurrentRocketLevel();
        RoomRocketTable.RocketResource rocketResource = rocketController.getRocketResource(currentRocketLevel);
        RoomRocketTable.RocketResourceInfo bgInfo = rocketResource != null ? rocketResource.getBg() : null;
        return ImageUrls.resolveUrl(bgInfo != null ? bgInfo.getSrc() : null);
    }

    /**
     *火箭等级名称
     */
    @NotNull
    public static final String getLevelTitle(@NotNull RoomUserRocketInfo roomUserRocketInfo) {
        Intrinsics.checkNotNullParameter(roomUserRocketInfo, "<this>");
        RocketController rocketController = RocketController.INSTANCE;
        int currentRocketLevel = roomUserRocketInfo.getCurrentRocketLevel();
        return rocketController.getRocketLevelName(currentRocketLevel);
    }

    /**
     * 获取当前的箭值
     */
    public static final long getLaunchValue(@NotNull RoomUserRocketInfo roomUserRocketInfo) {
        Intrinsics.checkNotNullParameter(roomUserRocketInfo, "<this>");
        // When launchable, this reports the current launch counter; otherwise it reports the
        // lifetime total. For example, a user below the maximum level always gets
        // getLifecycleTotalValue.
        if (canLaunch(roomUserRocketInfo)) {
            return roomUserRocketInfo.getCurrentLaunchValue();
        }
        return roomUserRocketInfo.getLifecycleTotalValue();
    }

    /**
     * 获取当前的目标值
     * 点亮,目标值是当前等级之后的
     * 未点亮,目标值是当前等级的
     */
    public static final long getLaunchTargetValue(@NotNull RoomUserRocketInfo roomUserRocketInfo) {
        Intrinsics.checkNotNullParameter(roomUserRocketInfo, "<this>");
        // The target comes from getLaunchValue2 when launchable and from getLaunchValue otherwise,
        // both keyed by the same current level.
        if (canLaunch(roomUserRocketInfo)) {
            return RocketController.INSTANCE.getLaunchValue2(roomUserRocketInfo.getCurrentRocketLevel());
        }
        return RocketController.INSTANCE.getLaunchValue(roomUserRocketInfo.getCurrentRocketLevel());
    }

    public static final boolean canLaunch(@NotNull RoomUserRocketInfo roomUserRocketInfo) {
        Intrinsics.checkNotNullParameter(roomUserRocketInfo, "<this>");
        int currentRocketLevel = roomUserRocketInfo.getCurrentRocketLevel();
        RocketController rocketController = RocketController.INSTANCE;
        // True only when both checks pass: the level has reached the controller's maximum, and the
        // lifetime total meets that level's launch value. For example, with maximum 5, level 5,
        // total 1200 and getLaunchValue(5) of 1000, the result is true; at level 4 it is false
        // whatever the total.
        return currentRocketLevel >= rocketController.getMaxRocketLevel() && roomUserRocketInfo.getLifecycleTotalValue() >= rocketController.getLaunchValue(roomUserRocketInfo.getCurrentRocketLevel());
    }
}
