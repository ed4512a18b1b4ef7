/*
 * A singleton that holds the user's moment ban info in one static field and issues ban calls
 * through MomentApi. banUser sends a ban request whose result is toasted by BanActionCallback.
 * unban asks for the ban state, and BanInfoCallback writes the answer back through setBannedInfo.
 */
package unnamed;

import com.callerex.skwy.moment.bean.UserMomentsBannedInfoBean;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;

public final class BanManager {
    @NotNull
    public static final BanManager INSTANCE = new BanManager();
    @NotNull
    public static final String TAG = "MomentBanManager";

    /**
     * Static and shared by every caller. It stays null until a state request succeeds, and it is
     * replaced with whatever bean that callback receives, including null.
     */
    @Nullable
    public static UserMomentsBannedInfoBean bannedInfo;

    public void banUser(int type, long toUserId, @NotNull String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");

        MomentApi.INSTANCE.addBannedInfo(type, toUserId, reason, new BanActionCallback());
    }

    @Nullable2
    public UserMomentsBannedInfoBean getBannedInfo() {
        return bannedInfo;
    }

    /**
     * Returns the same field as getBannedInfo; neither getter fetches anything.
     */
    @Nullable2
    public UserMomentsBannedInfoBean getBannedInfoState() {
        return bannedInfo;
    }

    public void unban() {
        // Does not clear bannedInfo itself. The field changes only when BanInfoCallback's
        // onSuccess calls setBannedInfo.
        MomentApi.INSTANCE.getMomentBanState2(new BanInfoCallback());
    }

    public void setBannedInfo(@Nullable UserMomentsBannedInfoBean userMomentsBannedInfoBean) {
        bannedInfo = userMomentsBannedInfoBean;
    }
}
