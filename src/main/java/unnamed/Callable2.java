package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

public interface Callable2 {
    @NonNull2
    public String getName();

    @NonNull2
    public KType getType();

    @ExperimentalApi5
    public int indexOfParameter(@NonNull2 String name);

    @ExperimentalApi5
    @NonNull2
    public String getParameterName(int index);

    public int getParameterCount();

    @ExperimentalApi5
    @NonNull2
    public List<Annotation> getParameterAnnotations(int index);

    @ExperimentalApi5
    @NonNull2
    public Callable2 getParameterType(int index);

    @ExperimentalApi5
    public boolean isParameterOptional(int index);

    @NonNull2
    public List<Annotation> getAnnotations();

    public boolean isSuspend();

    public boolean isInline();

    /**
     * These helpers supply the defaults: not inline, not suspend, and no annotations.
     */
    static final class CallableHelpers {
        public static boolean isInlineDefault(@NonNull2 Callable2 c) {
            return false;
        }

        public static boolean isSuspendDefault(@NonNull2 Callable2 c) {
            return false;
        }

        @NonNull2
        public static List<Annotation> getAnnotations2(@NonNull2 Callable2 c) {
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
