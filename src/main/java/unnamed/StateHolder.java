/*
 * Adds snapshotting and action dispatch to StateStore. The nested DefaultImpls gives each
 * context-style operation a static form that passes the holder on to StateStore.Helpers. IntHolder
 * is a separate mutable box for a single int.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A state store that can snapshot itself and dispatch actions, each dispatch returning a
 * CoroutineContext.
 */
@kotlinx.coroutines.DelicateCoroutinesApi
@kotlinx.coroutines.ExperimentalCoroutinesApi
public interface StateHolder<S> extends StateStore<S> {

    @NotNull
    StateHolder<S> snapshot();

    @NotNull
    CoroutineContext dispatch(@NotNull CoroutineContext.Element action);

    /**
     * Each helper forwards unchanged to StateStore.Helpers under a different name: reduce goes to
     * fold, without to minusKey and combine to plus, while get keeps its name. The holder itself
     * is the first argument in every case.
     */
    final class DefaultImpls {
        public static <S, R> R reduce(@NotNull StateHolder<S> holder, R initial, @NotNull kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return StateStore.Helpers.fold(holder, initial, operation);
        }

        @Nullable
        public static <S, E extends CoroutineContext.Element> E get(@NotNull StateHolder<S> holder, @NotNull CoroutineContext.Key<E> key) {
            return StateStore.Helpers.get(holder, key);
        }

        @NotNull
        public static <S> CoroutineContext without(@NotNull StateHolder<S> holder, @NotNull CoroutineContext.Key<?> key) {
            return StateStore.Helpers.minusKey(holder, key);
        }

        @NotNull
        public static <S> CoroutineContext combine(@NotNull StateHolder<S> holder, @NotNull CoroutineContext context) {
            return StateStore.Helpers.plus(holder, context);
        }
    }

    /**
     * A plain mutable holder whose state field is public and can be read or overwritten directly.
     */
    public static class IntHolder {
        public int state;

        public IntHolder(int state) {
            this.state = state;
        }
    }
}
