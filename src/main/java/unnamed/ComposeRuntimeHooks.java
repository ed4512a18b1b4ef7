/*
 * Declares four getters: one returns a stored value and three return three-argument function
 * hooks. Only the dispose hook may be null; the other three are declared non-null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.selects.SelectInstance;

@InternalCoroutinesApi
public interface ComposeRuntimeHooks {
    @NotNull
    Object getRememberValue();

    @NotNull
    TriFunction<Object, Object, Object, Object> getComposableHook();

    @Nullable
    TriFunction<SelectInstance<?>, Object, Object, Function1<Throwable, UnitObject>> getDisposeHook();

    @NotNull
    TriFunction<Object, SelectInstance<?>, Object, UnitObject> getApplyChangesHook();
}
