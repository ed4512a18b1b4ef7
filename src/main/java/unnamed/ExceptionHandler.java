package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * A context element that handles errors; it is looked up in a CoroutineContext through KEY.
 */
public interface ExceptionHandler extends CoroutineContext.OooO0O0  {
    /**
     * Handles an exception raised in the given context.
     */
    void handleError(@NonNull2 CoroutineContext context, @NonNull2 Throwable exception) throws IllegalAccessException, InvocationTargetException;

    /**
     * Single key instance, also exposed as KEY; use INSTANCE rather than creating new keys.
     */
    final class ExceptionHandlerKey implements CoroutineContext.OooO0OO<ExceptionHandler> {
        public static final ExceptionHandlerKey INSTANCE;

        static {
            ExceptionHandlerKey key = new ExceptionHandlerKey();
            INSTANCE = key;
        }
    }

    /**
     * Static helpers that pass this handler as the element to CoroutineContext.OooO0O0.OooO00o.
     */
    final class ExceptionHandlerHelper {
        public static <R> R fold(@NonNull2 ExceptionHandler handler, R initial,
                                 @NonNull2 BinaryFunction<? super R, ? super CoroutineContext.OooO0O0,
                                         ? extends R> operation) {
            return CoroutineContext.OooO0O0.OooO00o.OooO00o(handler, initial, operation);
        }

        /**
         * The result may be null, as the annotation allows.
         */
        @Nullable3
        public static <E extends CoroutineContext.OooO0O0> E get(@NonNull2 ExceptionHandler handler,
                                                                 @NonNull2 CoroutineContext.OooO0OO<E> key) {
            return CoroutineContext.OooO0O0.OooO00o.OooO0O0(handler, key);
        }

        @NonNull2
        public static CoroutineContext minusKey(@NonNull2 ExceptionHandler handler,
                                                @NonNull2 CoroutineContext.OooO0OO<?> key) {
            return CoroutineContext.OooO0O0.OooO00o.OooO0OO(handler, key);
        }

        @NonNull2
        public static CoroutineContext plus(@NonNull2 ExceptionHandler handler,
                                            @NonNull2 CoroutineContext context) {
            return CoroutineContext.OooO0O0.OooO00o.OooO0Oo(handler, context);
        }
    }
    @NonNull2
    ExceptionHandlerKey KEY = ExceptionHandlerKey.INSTANCE;
}
