package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.reflect.KType;

public interface Callable2 {
    @NotNull
    public String getName();

    @NotNull
    public KType getType();

    @ExperimentalApi5
    public int indexOfParameter(@NotNull String name);

    @ExperimentalApi5
    @NotNull
    public String getParameterName(int index);

    public int getParameterCount();

    @ExperimentalApi5
    @NotNull
    public List<Annotation> getParameterAnnotations(int index);

    @ExperimentalApi5
    @NotNull
    public Callable2 getParameterType(int index);

    @ExperimentalApi5
    public boolean isParameterOptional(int index);

    @NotNull
    public List<Annotation> getAnnotations();

    public boolean isSuspend();

    public boolean isInline();

    /**
     * These helpers supply the defaults: not inline, not suspend, and no annotations.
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
            // Returns an empty list rather than null, so callers can iterate it without a check.
            return CollectionsHelper.emptyList();
        }

        /**
         * This and the following hooks are empty and do nothing when called.
         */
        @ExperimentalApi5
        public static void onEnter() {

        }

        @ExperimentalApi5
        public static void onResume() {

        }

        @ExperimentalApi5
        public static void onPause() {

        }

        @ExperimentalApi5
        public static void onExit() {

        }

        @ExperimentalApi5
        public static void onStop() {

        }
    }
}
