package unnamed;

import android.graphics.Typeface;

/**
 * Every lookup here returns null, so callers must treat null as no font found; subclasses can
 * override to supply fonts.
 */
public class FontResolver {

    /**
     * Returns the typeface for the given font name; null by default.
     */
    public Typeface loadTypeface(String fontName) {
        return null;
    }

    /**
     * Returns the typeface for a font name, weight and style; null by default.
     */
    public Typeface loadTypeface(String familyName, String fontWeight, String fontStyle) {
        return null;
    }

    /**
     * Returns the file path for the given font name; null by default.
     */
    public String getFontPath(String fontName) {
        return null;
    }

    /**
     * Returns the file path for a font name, style and PostScript name; null by default.
     */
    public String getFontPath(String fontName, String fontStyle, String postScriptName){
        return null;
    }
}
