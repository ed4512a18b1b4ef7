package unnamed;

import com.callerex.skwy.login.bean.UserLevelBean;

public final class NobleChecker {
    private NobleChecker() {
    }

    /** True when the self user has a noble level (level type 3) above 0. */
    public static boolean isNoble() {
        for (UserLevelBean bean : UserManager.getInstance().getUserLevels()) {
            if (bean.levelType == 3) {
                return bean.level > 0;
            }
        }
        return false;
    }
}
