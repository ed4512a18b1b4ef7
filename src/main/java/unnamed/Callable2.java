/*
 * Interface describing a callable by its name, its KType, its annotations and whether it is
 * suspend or inline. Its parameters are reached by a zero-based index from 0 to
 * getParameterCount() minus one, and indexOfParameter maps a parameter name to that index. The
 * nested helper class supplies fixed values that an implementation can return for the flags and
 * the annotation list.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.reflect.KType;
import kotlinx.serialization.ExperimentalSerializationApi;

public interface Callable2 {
    @NotNull
    public String getName();

    @NotNull
    public KType getType();

    @ExperimentalSerializationApi
    public int indexOfParameter(@NotNull String name);

    @ExperimentalSerializationApi
    @NotNull
    public String getParameterName(int index);

    public int getParameterCount();

    @ExperimentalSerializationApi
    @NotNull
    public List<Annotation> getParameterAnnotations(int index);

    @ExperimentalSerializationApi
    @NotNull
    public Callable2 getParameterType(int index);

    @ExperimentalSerializationApi
    public boolean isParameterOptional(int index);

    @NotNull
    public List<Annotation> getAnnotations();

    public boolean isSuspend();

    public boolean isInline();

    /**
     * Each helper ignores its argument: the inline and suspend checks return false, and
     * getAnnotations2 returns an empty list.
     */
    static final class CallableHelpers {
        public static boolean isInlineDefault(@NotNull Callable2 c) {
            return false;
        }

        public static boolean isSuspendDefault(@NotNull Callable2 c) {
            return false;
        }

        @NotNull
        public static List<Annotation> getAnnotations2(@NotNull Callable2 c) {
            // Kotlin's shared empty list is read-only, so callers must not try to add to the
            // result.
            return CollectionsKt.emptyList();
        }

        @ExperimentalSerializationApi
        public static void onEnter() {

        }

        @ExperimentalSerializationApi
        public static void onResume() {

        }

        @ExperimentalSerializationApi
        public static void onPause() {

        }

        @ExperimentalSerializationApi
        public static void onExit() {

        }

        @ExperimentalSerializationApi
        public static void onStop() {

        }
    }
}
