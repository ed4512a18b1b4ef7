/*
 * Static argument checks that report each broken rule by throwing AssertionError, with a message
 * built from the given name.
 */
package unnamed;

import android.text.TextUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Preconditions2 {

    public static void checkNotEmpty(String value, String name) throws AssertionError {
        // Fails for null, empty or whitespace-only text. Null and "" stop at the first isEmpty,
        // and "  " trims to "" and fails the second.
        throwIf(TextUtils.isEmpty(value) || TextUtils.isEmpty(value.trim()),
                name + " can't be empty.");
    }

    public static <T> void checkNotNull(@Nullable T reference,
                                        @NonNull String name) throws AssertionError {
        if (reference == null) {
            throw new AssertionError(name + " can't be null.");
        }
    }

    public static <T> void checkInstanceOf(@NonNull T actual, @NonNull Class<?> expectedType,
                                               @NonNull String name) throws AssertionError {
        // A null actual also fails, because isInstance(null) is false.
        throwIf(!expectedType.isInstance(actual), name + " is not instance of "
                + expectedType.getName() + ".");
    }

    public static <T> void checkNotEqual(@NonNull T actual, @NonNull T expected, @NonNull String name) throws AssertionError {
        // The same reference and equals both count as equal. Actual must be non-null unless it is
        // the same reference as expected, since equals is called on it.
        throwIf(actual == expected || actual.equals(expected), name + " can't be equal to " + expected + ".");
    }

    public static void throwIf(boolean condition, @NonNull String message) {
        if (condition) {
            throw new AssertionError(message);
        }
    }
}
