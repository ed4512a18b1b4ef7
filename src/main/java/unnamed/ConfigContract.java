package unnamed;

/**
 * Adds no members to BaseContract; only the annotations set it apart.
 */
@SinceVersion(version = "2.2")
@ExperimentalMarker
@ApiStatusMarker
@VersionMarker
public interface ConfigContract extends BaseContract {

}
