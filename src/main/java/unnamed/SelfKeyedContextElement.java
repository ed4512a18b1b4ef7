/*
 * Coroutine context element that also acts as its own key, exposed as one shared instance. Every
 * context operation is delegated to the standard Element defaults, so looking up the key returns
 * the element and minusKey with it removes the element.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class SelfKeyedContextElement implements CoroutineContext.Element, CoroutineContext.Key<SelfKeyedContextElement> {
    @NotNull
    public static final SelfKeyedContextElement instance = new SelfKeyedContextElement();

    @Override
    @NotNull
    public CoroutineContext minusKey(@NotNull CoroutineContext.Key<?> key) {
        // Returns EmptyCoroutineContext when the key is this element, otherwise the element
        // itself.
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    @Nullable
    public <E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.Key<E> key) {
        // Gives back this element when asked for its own key, and null for any other key.
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public <R> R fold(R r, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, r, operation);
    }

    // The element is its own key.
    @Override
    @NotNull
    public CoroutineContext.Key<?> getKey() {
        return this;
    }

    @Override
    @NotNull
    public CoroutineContext plus(@NotNull CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
