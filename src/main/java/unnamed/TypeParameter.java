/*
 * Describes a Kotlin type parameter as a KClassifier: its name, variance, reified flag and upper
 * bounds.
 */
package unnamed;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KVariance;

@SinceKotlin(version = "1.1") public interface TypeParameter extends KClassifier {
    boolean isReified();

    @NotNull
    KVariance getVariance();

    @NotNull
    String getName();

    @NotNull
    List<kotlin.reflect.KType> getUpperBounds();
}
