/*
 * Holds a field's name, type byte and short id, with an empty-name all-zero default; toString
 * prints, for example, <TField name:'a' type:3 field-id:1>.
 */
package unnamed;

public class ThriftField {
    public final String name;
    public final short id;
    public final byte type;

    public ThriftField(String name, byte type, short id) {
        this.name = name;
        this.type = type;
        this.id = id;
    }

    public ThriftField() {
        this("", (byte) 0, (short) 0);
    }

    @Override
    public String toString() {
        return "<TField name:'" + this.name + "' type:" + this.type + " field-id:" + this.id + ">";
    }
}
