package unnamed;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class ContractLauncher<I, O> extends ActivityResultLauncherBase<UnitObject> {
    @NotNull
    public final ActivityResultLauncherBase<I> launcher;
    @NotNull
    public final ActivityResultContract<I, O> contract;
    public final I input;
    @NotNull
    public final ValueHolder lazyContract$delegate;

    public ContractLauncher(@NotNull ActivityResultLauncherBase<I> activityResultLauncherBase, @NotNull ActivityResultContract<I, O> resultContract, I i) {
        this.launcher = activityResultLauncherBase;
        this.contract = resultContract;
        this.input = i;
        // Only the supplier is stored here; the IntentContract is created when the delegate's
        // value is first requested.
        this.lazyContract$delegate = LazyKt.lazy(new IntentSupplier());
    }

    @Override
    public void launchWithOptions(@NotNull UnitObject unitObject, @Nullable ActivityOptionsCompat activityOptionsCompat) {
        // The UnitObject argument is ignored; the wrapped launcher receives the input fixed at
        // construction, along with the options.
        this.launcher.launchWithOptions(this.input, activityOptionsCompat);
    }

    @Override
    @NotNull
    public ActivityResultContract<UnitObject, O> getContract() {
        return getLazyContract();
    }

    @Override
    public void unregister() {
        this.launcher.unregister();
    }

    public final I getInput() {
        return this.input;
    }

    @NotNull
    public final ActivityResultContract<I, O> getRealContract() {
        return this.contract;
    }

    @NotNull
    public final ActivityResultLauncherBase<I> getLauncher() {
        return this.launcher;
    }

    @NotNull
    public final ActivityResultContract<UnitObject, O> getLazyContract() {
        return (ActivityResultContract) this.lazyContract$delegate.getValue();
    }

    final class IntentSupplier extends Lambda<IntentContract> implements ResultSupplier<IntentContract>   {
        IntentSupplier() {
            // Arity 0, matching the no-argument invoke below.
            super(0);
        }

        @Override
        @NotNull
        public final IntentContract invoke() {
            return new IntentContract(ContractLauncher.this);
        }
    }
}
