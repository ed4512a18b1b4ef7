/*
 * Helpers around InitializerViewModelFactoryBuilder. buildFactory creates a new builder, runs the
 * given block on it so the block can register initializers, and returns the built factory.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import kotlin.jvm.internal.Reflection;

public final class ViewModelDslKt {

    /**
     * Registers the initializer under BaseViewModel's class whatever VM is, so the factory answers
     * requests keyed on BaseViewModel.
     */
    public static final <VM extends BaseViewModel> void addInitializer(InitializerViewModelFactoryBuilder factoryBuilder, Function1<? super CreationExtras, ? extends VM> initializer) {
        factoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(BaseViewModel.class), initializer);
    }

    @NotNull
    public static final androidx.lifecycle.ViewModelProvider.Factory buildFactory(@NotNull Function1<? super InitializerViewModelFactoryBuilder, Unit> builder) {
        // A new builder per call means factories built separately share no initializers.
        InitializerViewModelFactoryBuilder factoryBuilder = new InitializerViewModelFactoryBuilder();
        builder.invoke(factoryBuilder);
        return factoryBuilder.build();
    }
}
