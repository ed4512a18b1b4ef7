package unnamed;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import retrofit2.Invocation;

public interface KeyStore2<T> {

    @Nullable
    Serializer2<T> get(@NonNull Invocation<Object> key);

    boolean containsKey(@NonNull Invocation<?> key);

    final class KeyStoreDefaults {

        /**
         * Rejects a null key, then always reports false without looking at db.
         */
        public static <T> boolean containsKey(@NonNull KeyStore2<T> db, @NonNull Invocation<?> key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return false;
        }
    }
}
