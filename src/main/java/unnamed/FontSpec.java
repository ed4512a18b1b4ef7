/*
 * Holds a font's name, family, style and size as fixed values, plus one mutable Typeface slot that
 * other code fills through setTypeface and reads through getTypeface.
 */
package unnamed;
import androidx.annotation.RestrictTo;

import android.graphics.Typeface;
import org.jetbrains.annotations.Nullable;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class FontSpec {
    public final String name;
    public final String family;
    public final String style;
    public final float size;

    /**
     * The only field that can change after construction; it stays null until setTypeface is called
     * and can be set back to null.
     */
    @Nullable
    public Typeface typeface;

    public FontSpec(String name, String family, String style, float size) {
        super();

        this.name = name;
        this.family = family;
        this.style = style;
        this.size = size;
    }

    public float getSize() {
        return size;
    }

    public String getName() {
        return name;
    }

    public String getFamily() {
        return family;
    }

    public String getStyle() {
        return style;
    }

    public void setTypeface(@Nullable Typeface typeface) {
        this.typeface = typeface;
    }

    @Nullable
    public Typeface getTypeface() {
        return typeface;
    }
}
