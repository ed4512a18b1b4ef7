/*
 * Chooses the coroutine Main dispatcher: tryDispatch asks a factory to create one, and any failure
 * goes to createMissingDispatcher, which never returns a dispatcher but always throws. Given a
 * cause it rethrows that same throwable; with none it throws IllegalStateException asking for a
 * Main dispatcher module. isMissingDispatcher tells a real dispatcher from a missing placeholder.
 */
package unnamed;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import kotlinx.coroutines.internal.MissingMainCoroutineDispatcher;

@SourceDebugExtension("SMAP\nMainDispatchers.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MainDispatchers.kt\nkotlinx/coroutines/internal/MainDispatchersKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,130:1\n1#2:131\n*E\n")
public final class 
MainDispatchersKt {
    @NotNull
    public static final String FAST_SERVICE_LOADER_PROPERTY_NAME = "kotlinx.coroutines.fast.service.loader";
    public static final boolean ENABLE_ASSERTIONS = false;
    public static final void noop() {
    }

    @InternalCoroutinesApi
    public static final boolean isMissingDispatcher(@NotNull MainCoroutineDispatcher dispatcher) {
        // Tests the dispatcher's immediate variant, not the dispatcher itself.
        return dispatcher.getImmediate() instanceof MissingMainCoroutineDispatcher;
    }

    @NotNull
    @InternalCoroutinesApi
    public static final MainCoroutineDispatcher tryDispatch(@NotNull MainDispatcherFactory factory, @NotNull List<? extends MainDispatcherFactory> factories) {
        MainCoroutineDispatcher dispatcher;
        try {
            dispatcher = factory.createDispatcher(factories);
        }
        catch (Throwable cause) {
            // As createMissingDispatcher rethrows a non-null cause, the error from
            // createDispatcher reaches the caller of tryDispatch.
            dispatcher = createMissingDispatcher(cause, factory.hintOnError());
        }

        return dispatcher;
    }

    public static final MissingMainCoroutineDispatcher createMissingDispatcher(Throwable cause, String hintOnError) {
        if (cause != null) {
            throw rethrowUnchecked(cause);
        }
        throwMissingMain();
        // Never reached, since throwMissingMain always throws; Java still needs the method to end
        // in a return or throw.
        throw new KotlinNothingValueException();
    }

    public static MissingMainCoroutineDispatcher createMissingDispatcher$default(Throwable cause, String hintOnError, int mask, Object handler) {
        // Bit 1 of mask resets cause and bit 2 resets hintOnError to null; mask 3 clears both and
        // leads to the IllegalStateException.
        if ((mask & 1) != 0) {
            cause = (Throwable)null;
        }

        if ((mask & 2) != 0) {
            hintOnError = (String)null;
        }

        return createMissingDispatcher(cause, hintOnError);
    }

    @NotNull
    public static final Void throwMissingMain() {
        throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
    }

    // Throws any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
