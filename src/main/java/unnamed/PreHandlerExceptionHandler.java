/*
 * Acts as a coroutine context element under ExceptionHandler.KEY. It looks up
 * Thread.getUncaughtExceptionPreHandler by reflection once and caches the method, or null, in
 * _preHandler. In handleError it calls that method and passes the exception to the handler it
 * returns, but only on API levels 26 and 27; on other levels handleError does nothing.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;

/**
 * Coroutine exception handler that passes the exception to the thread's uncaught exception
 * pre-handler on API levels 26 and 27.
 */
public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandler {
    // Holds this object until the lookup has run, then the found method or null.
    @Nullable
    private volatile Object _preHandler;

    public PreHandlerExceptionHandler() {
        super(ExceptionHandler.KEY);
        // Storing this marks the lookup as not yet done, so a found-nothing null can be cached and
        // told apart.
        this._preHandler = this;
    }

    public final Method getPreHandlerMethod() {
        Object preHandler1 = this._preHandler;
        Method preHandler;
        // Any value other than the marker is a finished lookup, whether a Method or null.
        if (preHandler1 != this) {
            preHandler = (Method) preHandler1;
            return preHandler;
        }

        preHandler = null;
        try {
            Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            // Only a public static method is kept, because handleError calls it with a null
            // receiver.
            if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
                preHandler = declaredMethod;
            }
        } catch (Throwable ignored) {
            // the method is not available; remember null
        }

        // The field is volatile, so other threads see the result. Two threads that both see the
        // marker each do the lookup and store the same outcome.
        this._preHandler = preHandler;
        return preHandler;
    }

    @Override
    public void handleError(@NotNull CoroutineContext context, @NotNull Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Thread.UncaughtExceptionHandler enhanced = null;
        int sdkInt = Build.VERSION.SDK_INT;
        if (26 <= sdkInt) {
            if (sdkInt < 28) {
                Method method = this.getPreHandlerMethod();
                // A missing method, or a return value that is not an UncaughtExceptionHandler,
                // leaves enhanced null, and nothing is called.
                Object preHandler = method != null ? method.invoke(null) : null;
                if (preHandler instanceof Thread.UncaughtExceptionHandler) {
                    enhanced = (Thread.UncaughtExceptionHandler) preHandler;
                }

                Thread.UncaughtExceptionHandler prevHandler = enhanced;
                if (enhanced != null) {
                    prevHandler.uncaughtException(Thread.currentThread(), exception);
                }

            }
        }
    }
}
