package unnamed;

public final class ActivityResultHelper {
    @NonNull2
    public static final <I, O> ActivityResultLauncherBase<UnitObject> registerActivityResult(@NonNull2 ActivityLauncherRegistry activityBase,
                                                                                             @NonNull2 ResultContract<I, O> contract,
                                                                                             final I input,
                                                                                             @NonNull2 ResultRegistry registry,
                                                                                             @NonNull2 ParamBlock<? super O, UnitObject> callback) {
        final ActivityResultLauncherBase<I> launcher = activityBase.registerForActivityResult(contract, registry, (result) -> {
            invokeResultCallback(callback, result);
            return;
        });

        return new ContractLauncher<>(launcher, contract, input);
    }

    @NonNull2
    public static final <I, O> ActivityResultLauncherBase<UnitObject> registerActivityResultSimple(@NonNull2 ActivityLauncherRegistry activityBase,
                                                                                                     @NonNull2 ResultContract<I, O> contract,
                                                                                                     final I input,
                                                                                                     @NonNull2 ParamBlock<? super O, UnitObject> callback) {
        final ActivityResultLauncherBase<I> launcher = activityBase.registerForActivityResult(contract, (result) -> {
            invokeCallback(callback, result);
            return;
        });

        return new ContractLauncher<>(launcher, contract, input);
    }

    public static final void invokeCallback(ParamBlock callback, Object result) {
        callback.invoke(result);
    }

    public static final void invokeResultCallback(ParamBlock callback, Object result) {
        callback.invoke(result);
    }
}
