/*
 * Holds one glyph's shape groups and metrics, identified by character, font family and style. The
 * static hash lets callers compute the same key without building an entry.
 */
package unnamed;

import java.util.List;
import androidx.annotation.RestrictTo;
import com.airbnb.lottie.model.content.ShapeGroup;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class GlyphEntry {

    /**
     * Multiplies by 31 between terms, so 'A' (65) gives 31*(31*65 + family hash) + style hash; a
     * null family or style throws NullPointerException.
     */
    public static int computeHash(char character, String fontFamily, String style) {
        int result = character;
        result = 31 * result + fontFamily.hashCode();
        result = 31 * result + style.hashCode();
        return result;
    }

    public final List<ShapeGroup> shapes;
    public final double width;
    public final char character;
    public final double size;
    public final String style;
    public final String fontFamily;

    public GlyphEntry(List<ShapeGroup> glyphs, char c, double size, double width, String style,
                      String fontFamily) {
        this.shapes = glyphs;
        this.character = c;
        this.size = size;
        this.width = width;
        this.style = style;
        this.fontFamily = fontFamily;
    }

    public List<ShapeGroup> getShapes() {
        return shapes;
    }

    public double getWidth() {
        return width;
    }

    /**
     * Uses only the three fields computeHash takes, so size, width and shapes never affect the
     * hash.
     */
    @Override
    public int hashCode() {
        return computeHash(character, fontFamily, style);
    }
}
