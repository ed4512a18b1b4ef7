/*
 * Empty class that carries only the Kotlin PublishedApi annotation.
 */
package unnamed;
import kotlin.PublishedApi;

@PublishedApi
public final class Marker4 {
}
