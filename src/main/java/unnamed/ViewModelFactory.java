/*
 * Creates ViewModels by passing InitializerHelper the requested class as a Kotlin class, the
 * creation extras and a copy of the initializer array. The initializers are set once, at
 * construction.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    @NotNull
    public final ViewModelInitializer<?>[] initializers;

    public ViewModelFactory(@NotNull ViewModelInitializer<?>... viewModelInitializers) {
        Intrinsics.checkNotNullParameter(viewModelInitializers, "initializers");
        this.initializers = viewModelInitializers;
    }

    @Override
    @NotNull
    @SuppressWarnings("unchecked")
    public <VM extends ViewModel> VM create(@NotNull Class<VM> cls, @NotNull CreationExtras extras) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        // A copy of the array is passed, so the helper works on its own array rather than this
        // factory's. The unchecked cast depends on the helper returning an instance of the
        // requested class.
        return (VM) InitializerHelper.INSTANCE.create(JvmClassMappingKt.toKotlinClass(cls), extras, Arrays.copyOf(this.initializers, this.initializers.length));
    }
}
