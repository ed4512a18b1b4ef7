/*
 * Marker interface that adds no members to FlagConditionFactory and is tagged for the Kotlin
 * contracts DSL.
 */
package unnamed;

import kotlin.SinceKotlin;

@SinceKotlin(version = "1.3")
@kotlin.internal.ContractsDsl
@ApiMarker3
public interface ExtendedMarker extends FlagConditionFactory {
}
