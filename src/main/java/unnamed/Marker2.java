/*
 * Empty marker interface, kept by @Keep so code shrinkers do not strip it.
 */
package unnamed;
import androidx.annotation.Keep;

@Keep
public interface Marker2 {
}
