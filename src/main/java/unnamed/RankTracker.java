/*
 * Reports rank-page analytics events. Each report method turns its enum arguments into Chinese
 * display names through getRankTypeName, getDateUnit and getPeriodName, then calls sendEvent with
 * an event name and up to three values. sendEvent wraps them in an AnalyticsEvent and hands it to
 * PlaybackDelegate.INSTANCE. Methods that need fewer values go through sendEvent$default, whose
 * mask nulls the unused slots. The single INSTANCE also serves the static reportUserRank.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * 排行榜数据统计
 */
public final class RankTracker {

    @NotNull
    public static final String EVENT_NAME_1 = "排行榜访问";

    @NotNull
    public static final String EVENT_NAME_2 = "进周星榜";

    @NotNull
    public static final String EVENT_NAME_3 = "房间贡献榜入口点击";

    @NotNull
    public static final String EVENT_NAME_4 = "他人个人主页-榜单认证";

    @NotNull
    public static final String EVENT_NAME_5 = "房间贡献榜点击";
    @NotNull
    public static final String EVENT_NAME_6 = "排行榜用户点击";

    @NotNull
    public static final String EVENT_NAME_7 = "排行榜进房点击";
    @NotNull
    public static final RankTracker INSTANCE = new RankTracker();

    @MethodOnlyAnnotation
    public static final void reportUserRank(@NotNull Object userId, @NotNull RankType rankType, @NotNull DateType dateType) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(rankType, "rankType");
        Intrinsics.checkNotNullParameter(dateType, "dateType");
        // Sends the profile-certification event with the user id, rank type name and date unit.
        INSTANCE.sendEvent(EVENT_NAME_4, userId, INSTANCE.getRankTypeName(rankType), INSTANCE.getDateUnit(dateType));
    }

    // Bits 2, 4 and 8 of the mask replace the matching argument with null
    public static void sendEvent$default(RankTracker tracker, String event, Object first, Object second, Object third, int mask, Object unused) {
        Object firstValue = first;
        if ((mask & 2) != 0) {
            firstValue = null;
        }

        Object secondValue = second;
        if ((mask & 4) != 0) {
            secondValue = null;
        }

        Object thirdValue = third;
        if ((mask & 8) != 0) {
            thirdValue = null;
        }
        tracker.sendEvent(event, firstValue, secondValue, thirdValue);
    }

    @NotNull
    public final String getDateUnit(@NotNull DateType dateType) {
        Intrinsics.checkNotNullParameter(dateType, "dateType");
        String name;
        // Day maps to 日, Week to 周 and Month to 月; any other constant throws
        // NoWhenBranchMatchedException.
        switch (dateType) {
            case Day:
                name = "日";
                break;
            case Week:
                name = "周";
                break;
            case Month:
                name = "月";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return name;
    }

    @NotNull
    public final String getPeriodName(boolean previous) {
        String name;
        // true gives 上期 (previous period) and false gives 本期 (current period).
        if (previous) {
            name = "上期";
        } else {
            name = "本期";
        }

        return name;
    }

    @NotNull
    public final String getRankTypeName(@NotNull RankType rankType) {
        Intrinsics.checkNotNullParameter(rankType, "rankType");
        String name;
        // Contribution maps to 贡献 and Crush to 心动; any other constant throws.
        switch (rankType) {
            case Contribution:
                name = "贡献";
                break;
            case Crush:
                name = "心动";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return name;
    }

    public final void reportRankVisitWithPeriod(boolean previous, @NotNull RankType rankType, @NotNull DateType dateType) {
        Intrinsics.checkNotNullParameter(rankType, "rankType");
        Intrinsics.checkNotNullParameter(dateType, "dateType");
        // Values are period, rank type and date unit, e.g. previous=false, Contribution, Week
        // sends 本期, 贡献, 周.
        sendEvent(EVENT_NAME_1, getPeriodName(previous), getRankTypeName(rankType), getDateUnit(dateType));
    }

    /** A user (avatar) tapped on a rank page: user id, rank type name, date unit name. */
    public final void reportUserClick(@NotNull Object userId, @NotNull RankType rankType, @NotNull DateType dateType) {
        sendEvent(EVENT_NAME_6, userId, getRankTypeName(rankType), getDateUnit(dateType));
    }

    /** A room row tapped on a rank page: room id, rank type name, date unit name. */
    public final void reportRoomClick(int roomId, @NotNull RankType rankType, @NotNull DateType dateType) {
        // roomId is boxed to an Integer as the first value.
        sendEvent(EVENT_NAME_7, roomId, getRankTypeName(rankType), getDateUnit(dateType));
    }

    public final void reportRoomContributionClick(int position, @NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Mask 8 nulls only the third value, so the event carries position and type.
        sendEvent$default(this, EVENT_NAME_5, position, type, (Object)null, 8, (Object)null);
    }

    public final void reportRoomContributionEntry(int position) {
        // Mask 12 (4+8) nulls the second and third values, leaving only position.
        sendEvent$default(this, EVENT_NAME_3, position, (Object)null, (Object)null, 12, (Object)null);
    }

    public final void sendEvent(String event, Object first, Object second, Object third) {
        // Every event built here passes false as the second constructor argument.
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(event, false, first, second, third);
        // Hands the event to the shared PlaybackDelegate instance through setListener; nothing is
        // returned or kept here.
        PlaybackDelegate.INSTANCE.setListener(analyticsEvent);
    }

    public final void reportWeeklyStarEntry() {
        // Mask 14 (2+4+8) nulls all three values, so only the event name is sent.
        sendEvent$default(this, EVENT_NAME_2, (Object)null, (Object)null, (Object)null, 14, (Object)null);
    }
}
