/*
 * Holds one SignCodec, created eagerly, and returns it from getInstance.
 */
package unnamed;

public final class ConfigHolder3 {
    public static SignCodec instance = new SignCodec(null);

    public static SignCodec getInstance() {
        return instance;
    }

}
