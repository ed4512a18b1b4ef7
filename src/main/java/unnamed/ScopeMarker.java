package unnamed;

import kotlin.SinceKotlin;

/**
 * Opt-in marker interface, available since Kotlin 1.3, that extends ScopeBase and adds no members.
 */
@SinceKotlin(
    version = "1.3"
)
@OptInAnnotation
@ApiMarker3
public interface ScopeMarker extends ScopeBase {
}
