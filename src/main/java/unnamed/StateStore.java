package unnamed;

public interface StateStore<S> extends vk0.OooO0O0 {

    S loadState (@qo4 vk0 coroutineContext);

    void saveState (@qo4 vk0 coroutineContext, S state);

    /**
     * Each helper forwards to the default vk0 element behaviour, so a StateStore combines, folds,
     * looks up and removes like any other context element.
     */
    final class Helpers {

        @qo4
        public static <S> vk0 plus (@qo4 StateStore<S> $this$plus, @qo4 vk0 context) {
            return vk0.OooO0O0.OooO00o.OooO0Oo($this$plus, context);
        }

        public static <S, R> R fold (@qo4 StateStore<S> $this$fold, R initial, @qo4 px1<? super R, ? super vk0.OooO0O0, ? extends R> operation) {
            return vk0.OooO0O0.OooO00o.OooO00o($this$fold, initial, operation);
        }

        @jq4
        public static <S, E extends vk0.OooO0O0> E get (@qo4 StateStore<S> $this$get, @qo4 vk0.OooO0OO<E> key) {
            return vk0.OooO0O0.OooO00o.OooO0O0($this$get, key);
        }

        @qo4
        public static <S> vk0 minusKey (@qo4 StateStore<S> $this$minusKey, @qo4 vk0.OooO0OO<?> key) {
            return vk0.OooO0O0.OooO00o.OooO0OO($this$minusKey, key);
        }
    }
}
