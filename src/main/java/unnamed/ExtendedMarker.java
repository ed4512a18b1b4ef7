package unnamed;

/**
 * Adds no members to FlagConditionFactory; only its annotations set it apart.
 */
@SinceVersion(version = "1.3")
@DeclarationMarker
@ApiMarker3
public interface ExtendedMarker extends FlagConditionFactory {
}
