/*
 * Memberless interface extending FlagConditionFactory, tagged with Kotlin contract-DSL and
 * TypeMarker annotations.
 */
package unnamed;

import kotlin.SinceKotlin;

@SinceKotlin(version = "1.3")
@kotlin.internal.ContractsDsl
@TypeMarker
public interface StableApiMarker extends FlagConditionFactory {
}
