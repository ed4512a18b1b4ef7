package unnamed;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import org.jetbrains.annotations.NotNull;

public final class ActivityResultHelper {
    @NotNull
    public static final <I, O> ActivityResultLauncherBase<UnitObject> registerActivityResult(@NotNull ActivityLauncherRegistry activityBase,
                                                                                             @NotNull ActivityResultContract<I, O> contract,
                                                                                             final I input,
                                                                                             @NotNull ActivityResultRegistry registry,
                                                                                             @NotNull ParamBlock<? super O, UnitObject> callback) {
        // Registers against the supplied registry; the lambda runs when a result arrives, not
        // during registration.
        final ActivityResultLauncherBase<I> launcher = activityBase.registerForActivityResult(contract, registry, (result) -> {
            invokeResultCallback(callback, result);
            return;
        });

        // input is captured now and reused for every later launch of the returned launcher.
        return new ContractLauncher<>(launcher, contract, input);
    }

    @NotNull
    public static final <I, O> ActivityResultLauncherBase<UnitObject> registerActivityResultSimple(@NotNull ActivityLauncherRegistry activityBase,
                                                                                                     @NotNull ActivityResultContract<I, O> contract,
                                                                                                     final I input,
                                                                                                     @NotNull ParamBlock<? super O, UnitObject> callback) {
        // No registry is passed here, so activityBase decides which registry is used.
        final ActivityResultLauncherBase<I> launcher = activityBase.registerForActivityResult(contract, (result) -> {
            invokeCallback(callback, result);
            return;
        });

        return new ContractLauncher<>(launcher, contract, input);
    }

    /**
     * Raw types let the callback be invoked with the untyped result from the registration lambda.
     */
    public static final void invokeCallback(ParamBlock callback, Object result) {
        callback.invoke(result);
    }

    public static final void invokeResultCallback(ParamBlock callback, Object result) {
        callback.invoke(result);
    }
}
