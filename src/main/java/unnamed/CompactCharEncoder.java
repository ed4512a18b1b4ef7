/*
 * Appends a compact code for one character to the StringBuilder and returns how many chars it
 * appended. Space, digits and lowercase letters take one char; other ASCII takes a prefix 0, 1 or
 * 2 followed by an offset within that group.
 */
package unnamed;

public final class CompactCharEncoder extends CharEncoder {
    @Override
    public int getMaxEncodedLength() {
        return 2;
    }

    @Override
    public int encodeChar(char c, StringBuilder sb) {
        int i = 2;
        if (c == ' ') {
            sb.append((char) 3);
            i = 1;
        } else if (c >= '0' && c <= '9') {
            sb.append((char) (c - 44));
            i = 1;
        } else if (c >= 'a' && c <= 'z') {
            sb.append((char) (c - 83));
            i = 1;
        } else if (c < ' ') {
            sb.append((char) 0);
            sb.append(c);
        } else if (c <= '/') {
            sb.append((char) 1);
            sb.append((char) (c - 33));
        } else if (c <= '@') {
            sb.append((char) 1);
            sb.append((char) (c - 43));
        } else if (c >= '[' && c <= '_') {
            sb.append((char) 1);
            sb.append((char) (c - 69));
        } else if (c == '`') {
            sb.append((char) 2);
            sb.append((char) 0);
        } else if (c <= 'Z') {
            sb.append((char) 2);
            sb.append((char) (c - 64));
        } else if (c <= '\u007f') {
            sb.append((char) 2);
            sb.append((char) (c - 96));
        } else {
            sb.append((char) 1);
            sb.append((char) 30);
            // Above 0x7F it appends 1 and 30, then encodes c - 128 recursively and adds 2 to the
            // count; e.g. 233 gives 1, 30, then 105 ('i') - 83 = 22, returning 3.
            return encodeChar((char) (c - 128), sb) + 2;
        }
        return i;
    }
}
