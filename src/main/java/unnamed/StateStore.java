/*
 * Coroutine context element that declares loading a value of type S for a given context and saving
 * one back. The nested helpers take the store as an explicit receiver parameter.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.CoroutineContext;

public interface StateStore<S> extends CoroutineContext.Element {

    S loadState (@NotNull CoroutineContext coroutineContext);

    void saveState (@NotNull CoroutineContext coroutineContext, S state);

    /**
     * Each helper forwards to the default coroutine context element behaviour, so a StateStore combines, folds,
     * looks up and removes like any other context element.
     */
    final class Helpers {

        @NotNull
        public static <S> CoroutineContext plus (@NotNull StateStore<S> $this$plus, @NotNull CoroutineContext context) {
            // With EmptyCoroutineContext the store itself comes back. Otherwise the two are
            // merged, and elements of context replace any with the same key.
            return CoroutineContext.Element.DefaultImpls.plus($this$plus, context);
        }

        public static <S, R> R fold (@NotNull StateStore<S> $this$fold, R initial, @NotNull kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            // Element.fold applies operation once, to initial and this store.
            return CoroutineContext.Element.DefaultImpls.fold($this$fold, initial, operation);
        }

        @Nullable
        public static <S, E extends CoroutineContext.Element> E get (@NotNull StateStore<S> $this$get, @NotNull CoroutineContext.Key<E> key) {
            // The result is this store when key equals its own key, otherwise null.
            return CoroutineContext.Element.DefaultImpls.get($this$get, key);
        }

        @NotNull
        public static <S> CoroutineContext minusKey (@NotNull StateStore<S> $this$minusKey, @NotNull CoroutineContext.Key<?> key) {
            // Removing the store's own key leaves EmptyCoroutineContext; any other key returns the
            // store unchanged.
            return CoroutineContext.Element.DefaultImpls.minusKey($this$minusKey, key);
        }
    }
}
