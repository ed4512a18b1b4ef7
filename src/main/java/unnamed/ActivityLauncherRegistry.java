package unnamed;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;

/**
 * The two overloads differ only in options. The returned launcher is typed by the contract's input
 * type I, while results reach the callback typed by its output type O.
 */
public interface ActivityLauncherRegistry {
    /**
     * Register a contract together with the callback that receives its result.
     *
     * @param contract the contract dictating the types and behavior of the call
     * @param callback the callback that receives the result
     * @param <I> the type of input the caller provides to launch this call
     * @param <O> the type of result returned by this call
     *
     * @return the new launcher which is used to launch the input
     */
    @NonNull
    public abstract <I, O> ActivityResultLauncherBase<I> registerForActivityResult(
            @NonNull ActivityResultContract<I, O> contract,
            @NonNull ResultCallback8<O> callback);

    /**
     * Register a contract together with the callback that receives its result.
     *
     * @param contract the contract dictating the types and behavior of the call
     * @param options the options used for this registration
     * @param callback the callback that receives the result
     * @param <I> the type of input the caller provides to launch this call
     * @param <O> the type of result returned by this call
     *
     * @return the new launcher which is used to launch the input
     */
    @NonNull
    public abstract <I, O> ActivityResultLauncherBase<I> registerForActivityResult(
            @NonNull ActivityResultContract<I, O> contract,
            @NonNull ActivityResultRegistry options,
            @NonNull ResultCallback8<O> callback);
}
