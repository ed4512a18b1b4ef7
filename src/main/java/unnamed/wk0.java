package unnamed;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class wk0 {
    @Nullable
    @kf1
    @SinceKotlin(version = "1.3")
    public static final <E extends vk0.OooO0O0> E OooO00o(@NotNull vk0.OooO0O0 element, @NotNull vk0.OooO0OO<E> key) {
        if (key instanceof o000O0o) {
            o000O0o abstractContextKey = (o000O0o) key;
            if (abstractContextKey.OooO00o(element.getKey())) {
                vk0.OooO0O0 e = abstractContextKey.OooO0O0(element);
                if (e instanceof vk0.OooO0O0) {
                    return (E) e;
                }
                return null;
            }
            return null;
        } else if ((Object) element.getKey() == key) {
            return (E) element;
        } else {
            return null;
        }
    }

    @kf1
    @SinceKotlin(version = "1.3")
    @NotNull
    public static final vk0 OooO0O0(@NotNull vk0.OooO0O0 element, @NotNull vk0.OooO0OO<?> key) {
        vk0 context = element;
        if (key instanceof o000O0o) {
            o000O0o abstractContextKey = (o000O0o) key;
            return abstractContextKey.OooO00o(element.getKey()) && abstractContextKey.OooO0O0(element) != null ? a91.Oooo0 : context;
        }
        return element.getKey() == key ? a91.Oooo0 : context;
    }
}
