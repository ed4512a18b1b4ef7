/*
 * Factory that builds an Extent from four edge coordinates, API 21+.
 */
package unnamed;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public interface RectFactory {
    Extent createRect(float left, float top, float right, float bottom);
}
