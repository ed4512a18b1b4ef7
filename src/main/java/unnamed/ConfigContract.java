package unnamed;
import kotlin.SinceKotlin;

/**
 * Adds no members to BaseContract; only the annotations set it apart.
 */
@SinceKotlin(version = "2.2")
@ExperimentalMarker
@ApiStatusMarker
@VersionMarker
public interface ConfigContract extends BaseContract {

}
