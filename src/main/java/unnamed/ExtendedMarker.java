package unnamed;
import kotlin.SinceKotlin;

/**
 * Adds no members to FlagConditionFactory; only its annotations set it apart.
 */
@SinceKotlin(version = "1.3")
@DeclarationMarker
@ApiMarker3
public interface ExtendedMarker extends FlagConditionFactory {
}
