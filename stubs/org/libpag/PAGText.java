// Stands in for libpag's PAGText (the text data of a text slot): libpag's renderer is native code that a JVM host can't load.
package org.libpag;

public class PAGText {
    public String text;
    public float fontSize;
    public int backgroundAlpha;
}
