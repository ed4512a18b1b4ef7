/*
 * Serializable wrapper around one public, mutable String set at construction.
 */
package unnamed;

import java.io.Serializable;

public class SerializableText implements Serializable {
    public String text;
    public SerializableText(String text){
        this.text = text;
    }
}
