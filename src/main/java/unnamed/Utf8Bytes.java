/*
 * When executed, encodes the stored text as UTF-8 into the inherited block fields.
 */
package unnamed;

public final class Utf8Bytes extends BinaryBlock {
    private final String text;

    public Utf8Bytes(String text) {
        this.text = text;
    }

    @Override
    public void execute() throws Exception {
        this.type = 1;
        byte[] b = text.getBytes("UTF-8");
        this.payload = b;
        // The byte cast keeps only the low 8 bits of the length, so 200 bytes stores -56.
        this.flags = (byte) b.length;
    }
}
