/*
 * Immutable holder of a context object and three callbacks, exposed through the GenericHolder
 * getters: getRememberValue returns the context, getApplyChangesHook the block, getComposableHook
 * the transform and getDisposeHook the optional onCompletion. The primary constructor stores its
 * arguments as given, only widening their generic types. The default-argument constructor forwards
 * to it, so onCompletion is the only value that can be defaulted.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.Nullable;

public final class CoroutineConfig<P, Q> implements GenericHolder<P, Q> {
    @NotNull
    public final Object context;
    @NotNull
    public final TriFunction<Object, kotlinx.coroutines.selects.SelectInstance<?>, Object, UnitObject> block;
    @NotNull
    public final TriFunction<Object, Object, Object, Object> transform;
    @Nullable
    public final TriFunction<kotlinx.coroutines.selects.SelectInstance<?>, Object, Object, kotlin.jvm.functions.Function1<Throwable, UnitObject>> onCompletion;

    public CoroutineConfig(@NotNull Object context, @NotNull TriFunction<Object, ? super kotlinx.coroutines.selects.SelectInstance<?>, Object, UnitObject> block, @NotNull TriFunction<Object, Object, Object, ? extends Object> transform, @Nullable TriFunction<? super kotlinx.coroutines.selects.SelectInstance<?>, Object, Object, ? extends kotlin.jvm.functions.Function1<? super Throwable, UnitObject>> onCompletion) {
        this.context = context;
        // The double cast through raw TriFunction drops the wildcard bounds so the field can hold
        // the declared type; generics are erased, so nothing is checked at runtime.
        this.block = (TriFunction<Object, kotlinx.coroutines.selects.SelectInstance<?>, Object, UnitObject>) (TriFunction) block;
        this.transform = (TriFunction<Object, Object, Object, Object>) transform;
        this.onCompletion = (TriFunction<kotlinx.coroutines.selects.SelectInstance<?>, Object, Object, kotlin.jvm.functions.Function1<Throwable, UnitObject>>) (TriFunction) onCompletion;
    }

    @Override
    @NotNull
    public TriFunction<Object, kotlinx.coroutines.selects.SelectInstance<?>, Object, UnitObject> getApplyChangesHook() {
        return this.block;
    }

    @Override
    @Nullable
    public TriFunction<kotlinx.coroutines.selects.SelectInstance<?>, Object, Object, kotlin.jvm.functions.Function1<Throwable, UnitObject>> getDisposeHook() {
        return this.onCompletion;
    }

    @Override
    @NotNull
    public TriFunction<Object, Object, Object, Object> getComposableHook() {
        return this.transform;
    }

    @Override
    @NotNull
    public Object getRememberValue() {
        return this.context;
    }

    // Default-argument form: onCompletion falls back to null when bit 8 of mask is set.
    public CoroutineConfig(Object context, TriFunction block, TriFunction transform, TriFunction onCompletion, int mask, DefaultConstructorMarker marker) {
        // Example: a mask of 8 or 9 gives a null onCompletion, while a mask of 0 or 7 keeps the
        // one passed in; context, block and transform are forwarded unchanged whatever the mask
        // holds.
        this(context, block, transform, (mask & 8) != 0 ? null : onCompletion);
    }
}
