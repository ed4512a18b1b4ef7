package unnamed;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.CoroutineContext;

public final class wk0 {
    @Nullable
    @kf1
    @SinceKotlin(version = "1.3")
    public static final <E extends CoroutineContext.Element> E OooO00o(@NotNull CoroutineContext.Element element, @NotNull CoroutineContext.Key<E> key) {
        if (key instanceof o000O0o) {
            o000O0o abstractContextKey = (o000O0o) key;
            if (abstractContextKey.OooO00o(element.getKey())) {
                CoroutineContext.Element e = abstractContextKey.OooO0O0(element);
                if (e instanceof CoroutineContext.Element) {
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
    public static final CoroutineContext OooO0O0(@NotNull CoroutineContext.Element element, @NotNull CoroutineContext.Key<?> key) {
        CoroutineContext context = element;
        if (key instanceof o000O0o) {
            o000O0o abstractContextKey = (o000O0o) key;
            return abstractContextKey.OooO00o(element.getKey()) && abstractContextKey.OooO0O0(element) != null ? a91.Oooo0 : context;
        }
        return element.getKey() == key ? a91.Oooo0 : context;
    }
}
