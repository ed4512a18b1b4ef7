package unnamed;

public interface KeyStore2<T> {

    @MayBeNull
    Serializer2<T> get(@NeverNull Invocation<Object> key);

    boolean containsKey(@NeverNull Invocation<?> key);

    final class KeyStoreDefaults {

        /**
         * Rejects a null key, then always reports false without looking at db.
         */
        public static <T> boolean containsKey(@NeverNull KeyStore2<T> db, @NeverNull Invocation<?> key) {
            NullChecks.checkNotNullParameter(key, "key");
            return false;
        }
    }
}
