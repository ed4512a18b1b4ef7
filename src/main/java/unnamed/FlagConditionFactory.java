/*
 * Declares a Kotlin contracts Effect that builds a ConditionalEffect from a boolean flag,
 * annotated with InternalMarker and ApiMarker3.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

@SinceKotlin(
    version = "1.3"
)
@InternalMarker
@ApiMarker3
public interface FlagConditionFactory extends kotlin.contracts.Effect {
    @InternalMarker
    @NotNull
    @ApiMarker3
    kotlin.contracts.ConditionalEffect createFromFlag(boolean flag);
}
