/*
 * Singleton plist value standing for null, so a null can sit inside a property-list structure;
 * wrapNull and unwrapNull convert between Java null and the singleton at that boundary. It writes
 * as a single zero byte in binary form but throws on ASCII and XML output.
 */
package unnamed;

import com.dd.plist.BinaryPropertyListWriter;
import com.dd.plist.NSObject;
import java.io.IOException;

public final class NullPlistValue extends NSObject {
    public static final NullPlistValue NULL = new NullPlistValue();

    public static NSObject unwrapNull(NSObject plistValueBase) {
        if (plistValueBase == NULL) {
            return null;
        }
        return plistValueBase;
    }

    public static NSObject wrapNull(NSObject plistValueBase) {
        return plistValueBase == null ? NULL : plistValueBase;
    }

    @Override
    public void appendAscii(StringBuilder sb, int i) {
        throw new NullPointerException("A null value cannot be represented in an ASCII property list.");
    }

    @Override
    public void appendAsciiContent(StringBuilder sb, int i) {
        throw new NullPointerException("A null value cannot be represented in an ASCII property list.");
    }

    @Override
    public void appendXml(StringBuilder sb, int i) {
        throw new NullPointerException("A null value cannot be represented in an XML property list.");
    }

    /**
     * Returning itself keeps identity checks against NULL true for copies.
     */
    @Override
    public NSObject clone() {
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == NULL;
    }

    @Override
    public Object toJavaObject() {
        return null;
    }

    @Override
    public void writeBinary(BinaryPropertyListWriter plistWriter) throws IOException {
        // The whole binary encoding is one zero byte with no payload.
        plistWriter.writeByte(0);
    }

    @Override
    public int compareTo(NSObject plistValueBase) {
        if (plistValueBase == NULL) {
            return 0;
        }
        return plistValueBase == null ? 1 : -1;
    }
}
