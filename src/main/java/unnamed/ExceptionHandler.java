/*
 * Defines a coroutine context element that receives errors raised within a context, registered
 * under one shared key object so it can be looked up in a context. The helper class forwards fold,
 * get, minusKey and plus to CoroutineContext.Element.DefaultImpls with the handler as the element,
 * so Java implementers can delegate those Element methods to it.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler extends CoroutineContext.Element  {
    /**
     * Handles an exception raised in the given context.
     */
    void handleError(@NotNull CoroutineContext context, @NotNull Throwable exception) throws IllegalAccessException, InvocationTargetException;

    final class ExceptionHandlerKey implements CoroutineContext.Key<ExceptionHandler> {
        public static final ExceptionHandlerKey INSTANCE;

        static {
            // One key instance is shared through INSTANCE and KEY. A lookup by KEY finds an
            // element only if that element reports this same key.
            ExceptionHandlerKey key = new ExceptionHandlerKey();
            INSTANCE = key;
        }
    }

    /**
     * Static helpers that pass this handler as the element to CoroutineContext.Element.DefaultImpls.
     */
    final class ExceptionHandlerHelper {
        public static <R> R fold(@NotNull ExceptionHandler handler, R initial,
                                 @NotNull kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element,
                                         ? extends R> operation) {
            return CoroutineContext.Element.DefaultImpls.fold(handler, initial, operation);
        }

        @Nullable
        public static <E extends CoroutineContext.Element> E get(@NotNull ExceptionHandler handler,
                                                                 @NotNull CoroutineContext.Key<E> key) {
            return CoroutineContext.Element.DefaultImpls.get(handler, key);
        }

        @NotNull
        public static CoroutineContext minusKey(@NotNull ExceptionHandler handler,
                                                @NotNull CoroutineContext.Key<?> key) {
            return CoroutineContext.Element.DefaultImpls.minusKey(handler, key);
        }

        @NotNull
        public static CoroutineContext plus(@NotNull ExceptionHandler handler,
                                            @NotNull CoroutineContext context) {
            return CoroutineContext.Element.DefaultImpls.plus(handler, context);
        }
    }
    @NotNull
    ExceptionHandlerKey KEY = ExceptionHandlerKey.INSTANCE;
}
