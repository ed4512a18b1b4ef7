/*
 * Tells whether a user object, a bean, an id or an id string refers to the signed-in user by
 * comparing its userId with UserManager's self user.
 */
package unnamed;

import kotlin.text.StringsKt;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.userCenter.bean.UserDetailBean;
import androidx.annotation.Nullable;

/**
 * 校验一个用户id是否是当前用户
 */
public final class CurrentUserCheck {
    public static final boolean isCurrentUser(@Nullable User user) {
        return user != null && user.userId == UserManager.getInstance().getSelfUser().userId;
    }

    public static final boolean isCurrentUser(@Nullable UserDetailBean bean) {
        return bean != null && bean.userId == UserManager.getInstance().getSelfUser().userId;
    }

    public static final boolean isCurrentUser(@Nullable Integer userId) {
        int selfUserId = UserManager.getInstance().getSelfUser().userId;
        return userId != null && userId.intValue() == selfUserId;
    }

    public static final boolean isCurrentUser(@Nullable String text) {
        // Null or non-numeric text becomes 0, so it matches only when the self user's id is 0,
        // whereas the other overloads return false for null.
        Integer intOrNull = text != null ? StringsKt.toIntOrNull(text) : null;
        return (intOrNull != null ? intOrNull : 0) == UserManager.getInstance().getSelfUser().userId;
    }
}
