/*
 * Abstract coroutine dispatcher that can be closed and exposes the Executor it runs on. The
 * companion object is its polymorphic context key. It is built on CoroutineDispatcher.Key, and its
 * filter accepts only elements that are Dispatcher instances. A lookup with this key in a
 * coroutine context therefore yields the dispatcher only when it is of this type, and null
 * otherwise.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class Dispatcher extends CoroutineDispatcher implements Closeable {

    @NotNull
    public static final Companion COMPANION = new Companion((DefaultConstructorMarker) null);

    @Override
    public abstract void close();

    @NotNull
    public abstract Executor getExecutor();

    @InternalMarker
    public static final class Companion extends AbstractCoroutineContextKey<CoroutineDispatcher, Dispatcher> {

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public Companion() {
            super(CoroutineDispatcher.Key, DispatcherKeyFilter.INSTANCE);
        }

        public static final class DispatcherKeyFilter extends Lambda<Dispatcher> implements ParamBlock<CoroutineContext.Element, Dispatcher> {

            public static final DispatcherKeyFilter INSTANCE = new DispatcherKeyFilter();

            public DispatcherKeyFilter() {
                super(1);
            }

            @Override
            @Nullable
            public final Dispatcher invoke(@NotNull CoroutineContext.Element it) {
                // The casting filter: any other CoroutineDispatcher stored under the base key maps
                // to null.
                return it instanceof Dispatcher ? (Dispatcher) it : null;
            }
        }
    }
}
