/*
 * Abstract holder for a typed, flagged byte payload that subclasses act on through execute.
 */
package unnamed;

public abstract class BinaryBlock {
    public static final byte TYPE_FIRST = 1;
    public static final byte TYPE_SECOND = 2;

    public byte type;
    public byte flags;
    public byte[] payload;

    public abstract void execute() throws Exception;
}
