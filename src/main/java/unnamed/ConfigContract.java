package unnamed;

import kotlin.SinceKotlin;

/**
 * Adds no members to Effect; only the annotations set it apart.
 */
@SinceKotlin(version = "2.2")
@ExperimentalMarker
@kotlin.contracts.ExperimentalContracts
@VersionMarker
public interface ConfigContract extends kotlin.contracts.Effect {

}
