/*
 * Creates a ViewModel from a factory while tolerating factory classes that lack the newer create
 * overloads: it tries the KClass form, then the Java Class form with extras, then the plain Java
 * Class form.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

public final class ViewModelCreator {
    @NotNull
    public static final <VM extends ViewModel> VM createViewModel(@NotNull ViewModelProvider.Factory factory, @NotNull KClass<VM> modelClass, @NotNull CreationExtras extras) {
        VM vm;
        // A null argument throws here, before the factory is called.
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        try {
            // An AbstractMethodError means the factory's class has no body for this overload, so
            // the next older signature is tried.
            vm = (VM) factory.create(modelClass, extras);
        } catch (AbstractMethodError e) {
            try {
                vm = (VM) factory.create(JvmClassMappingKt.getJavaClass(modelClass), extras);
            } catch (AbstractMethodError e2) {
                // The last fallback drops the extras; an AbstractMethodError here reaches the
                // caller.
                vm = (VM) factory.create(JvmClassMappingKt.getJavaClass(modelClass));
            }
        }
        return vm;
    }
}
