/*
 * Looks up a KSerializer by its Kotlin class key.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

public interface KeyStore2<T> {

    @Nullable
    KSerializer<T> get(@NonNull KClass<Object> key);

    boolean containsKey(@NonNull KClass<?> key);

    final class KeyStoreDefaults {

        /**
         * Default for containsKey: it checks key for null, then reports false for every key
         * without consulting db.
         */
        public static <T> boolean containsKey(@NonNull KeyStore2<T> db, @NonNull KClass<?> key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return false;
        }
    }
}
