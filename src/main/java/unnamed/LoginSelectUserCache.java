/*
 * Holds one process-wide list of login users in a static field, so every caller of INSTANCE sees
 * the same data. updateCache builds a new filtered list and replaces the field in one assignment.
 * getCache hands back that same list, or null before any update or after clearCache.
 */
package unnamed;

import com.callerex.skwy.login.bean.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nLoginSelectUserCache.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LoginSelectUserCache.kt\ncom/app/login/LoginSelectUserCache\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,29:1\n774#2:30\n865#2,2:31\n*S KotlinDebug\n*F\n+ 1 LoginSelectUserCache.kt\ncom/app/login/LoginSelectUserCache\n*L\n16#1:30\n16#1:31,2\n*E\n")
public final class LoginSelectUserCache {
    @Nullable
    public static List<? extends User> filteredUsers;
    @NotNull
    public static final LoginSelectUserCache INSTANCE = new LoginSelectUserCache();

    @Nullable
    @SuppressWarnings("unchecked")
    public final List<User> getCache() {
        return (List<User>) filteredUsers;
    }

    public final void updateCache(@NotNull List<? extends User> cache) {
        Intrinsics.checkNotNullParameter(cache, "cache");
        // A fresh list is built on every update, so a list returned earlier by getCache is not
        // changed by later updates.
        ArrayList list = new ArrayList();
        Iterable<? extends User> iterable = cache;
        Collection destination = new ArrayList();

        // Keeps users that have an id and whose state is not 4.
        for (User it : iterable) {
            User user = it;
            if (user.userId != 0 && user.userState != 4) {
                destination.add(it);
            }
        }

        list.addAll(destination);
        // An input in which no user passes the filter stores an empty list, not null, so callers
        // can tell "filtered to nothing" from "no cache".
        filteredUsers = list;
    }

    public final void clearCache() {
        filteredUsers = null;
    }
}
