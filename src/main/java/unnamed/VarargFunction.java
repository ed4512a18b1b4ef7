package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.Function;
import kotlin.SinceKotlin;

/**
 * A function that takes a variable number of arguments, [1.3+]
 *
 * @param R return type
 */
@SinceKotlin(version = "1.3")
public interface VarargFunction<R> extends Function<R>, ArityFunction<R> {
    /**
     * Receives all the call's arguments packed into a single array.
     */
    R invokeVararg(@NotNull Object... args);

    @Override
    int getArity();
}
