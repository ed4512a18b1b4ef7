package unnamed;

/**
 * Adds no members to FlagConditionFactory; only its annotations distinguish it.
 */
@SinceVersion(version = "1.3")
@ApiMarker
@TypeMarker
public interface StableApiMarker extends FlagConditionFactory {
}
