package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A state store that can snapshot itself and dispatch actions, each dispatch returning a
 * StateContext.
 */
@DelicateApi
@ExperimentalApi3
public interface StateHolder<S> extends StateStore<S> {

    @NotNull
    StateHolder<S> snapshot();

    @NotNull
    StateContext dispatch(@NotNull StateContext.Action action);

    /**
     * Static forwarders for Java callers. Each one passes the holder unchanged to the
     * StateStore.DefaultImpls version.
     */
    final class DefaultImpls {
        public static <S, R> R reduce(@NotNull StateHolder<S> holder, R initial, @NotNull Reducer<? super R, ? super StateContext.Action, ? extends R> operation) {
            return StateStore.DefaultImpls.reduce(holder, initial, operation);
        }

        @Nullable
        public static <S, E extends StateContext.Action> E get(@NotNull StateHolder<S> holder, @NotNull StateContext.Key<E> key) {
            return StateStore.DefaultImpls.get(holder, key);
        }

        @NotNull
        public static <S> StateContext without(@NotNull StateHolder<S> holder, @NotNull StateContext.Key<?> key) {
            return StateStore.DefaultImpls.without(holder, key);
        }

        @NotNull
        public static <S> StateContext combine(@NotNull StateHolder<S> holder, @NotNull StateContext context) {
            return StateStore.DefaultImpls.combine(holder, context);
        }
    }

    /**
     * Holds a single public int that any holder can change after construction.
     */
    public static class IntHolder {
        public int state;

        public IntHolder(int state) {
            this.state = state;
        }
    }
}
