/*
 * Immutable holder of one string value, which the no-argument constructor leaves empty.
 */
package unnamed;

public final class Payload2 {
    public final String value;

    public Payload2(){
        this("");
    }

    public Payload2(String string) {
        this.value = string;
    }
}
