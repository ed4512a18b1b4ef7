/*
 * Looks up or removes a coroutine context element by key when the key may be polymorphic. A key
 * that is an AbstractCoroutineContextKey matches an element whose key falls under it and which its
 * cast accepts. Any other key matches only by reference identity.
 */
package unnamed;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.CoroutineContext;

public final class PolymorphicContextKeys {
    @Nullable
    @kotlin.ExperimentalStdlibApi
    @SinceKotlin(version = "1.3")
    public static final <E extends CoroutineContext.Element> E getPolymorphicElement(@NotNull CoroutineContext.Element element, @NotNull CoroutineContext.Key<E> key) {
        if (key instanceof kotlin.coroutines.AbstractCoroutineContextKey) {
            kotlin.coroutines.AbstractCoroutineContextKey abstractContextKey = (kotlin.coroutines.AbstractCoroutineContextKey) key;
            // isSubKey checks the element's key against this polymorphic key. tryCast then yields
            // the element only if it is of the key's element type, and null otherwise.
            if (abstractContextKey.isSubKey$kotlin_stdlib(element.getKey())) {
                CoroutineContext.Element e = abstractContextKey.tryCast$kotlin_stdlib(element);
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

    @kotlin.ExperimentalStdlibApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static final CoroutineContext minusPolymorphicKey(@NotNull CoroutineContext.Element element, @NotNull CoroutineContext.Key<?> key) {
        CoroutineContext context = element;
        if (key instanceof kotlin.coroutines.AbstractCoroutineContextKey) {
            kotlin.coroutines.AbstractCoroutineContextKey abstractContextKey = (kotlin.coroutines.AbstractCoroutineContextKey) key;
            // A matching element leaves nothing, so EmptyCoroutineContext is returned; otherwise
            // the element itself comes back unchanged.
            return abstractContextKey.isSubKey$kotlin_stdlib(element.getKey()) && abstractContextKey.tryCast$kotlin_stdlib(element) != null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context;
        }
        return element.getKey() == key ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context;
    }
}
