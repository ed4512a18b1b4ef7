/*
 * Base for packets that carry a type byte and raw bytes; each subclass defines how process handles
 * them.
 */
package unnamed;

public abstract class AbstractPacket {
    public byte type;
    public byte[] data;

    public abstract void process();
}
