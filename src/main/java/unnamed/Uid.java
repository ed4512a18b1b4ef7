package unnamed;

import com.dd.plist.NSString;
import com.dd.plist.NSNumber;
import com.dd.plist.NSDictionary;
import com.dd.plist.BinaryPropertyListWriter;
import com.dd.plist.NSObject;
import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Objects;

/**
 * Represents a UID.
 */
public class Uid extends NSObject {

    /**
     * The value of the UID.
     */
    public final BigInteger value;
    
    /**
     * The name of the UID.
     */
    public final String name;
    
    /**
     * Instantiates a new UID.
     * @param name
     *            The name of the UID.
     * @param value
     *            A byte array representing the UID.
     * @throws IllegalArgumentException
     *             If there is an error creating the UID.
     */
    public Uid(String name, byte[] value) {
        // The bytes are read as an unsigned big-endian magnitude, so a first byte with the high
        // bit set never makes the value negative. An empty array gives zero.
        this(name, new BigInteger(1, Objects.requireNonNull(value)));
    }
    
    /**
     * Instantiates a new UID.
     * @param name
     *            The name of the UID.
     * @param value
     *            A numerical representation of the UID. The length of the
     *            UID may not exceed 128-bit.
     * @throws IllegalArgumentException
     *             If there is an error creating the UID.
     */
    public Uid(String name, BigInteger value) {
        this.name = name;
        this.value = Objects.requireNonNull(value);
        
        // These checks run after the fields are set, but a failing check still aborts
        // construction. Only the BigInteger constructor can pass a negative value.
        if (value.bitLength() > 128) {
            throw new IllegalArgumentException("The specified UID exceeds the " +
                    "maximum length of 128-bit.");
        }
        
        if (value.signum() < 0) {
            throw new IllegalArgumentException("The specified value is negative.");
        }
    }
        
    @Override
    public Uid clone() {
        // toByteArray may add a leading zero sign byte, which the unsigned read in the byte-array
        // constructor ignores, so the copy keeps the same value.
        return new Uid(name, value.toByteArray());
    }
    
    /**
     * Gets the name of the UID.
     * @return The name of the UID.
     */
    public String getName() {
        return name;
    }
        
    @Override
    public Object getValue() {
        return toPaddedByteArray();
    }
         
    /**
     * Returns the byte array representation of the value of this object.
     * @return The value of this object as a byte array.
     */
    public byte[] toPaddedByteArray() {
        // toByteArray adds a zero sign byte when the top bit is set, so 0x80 gives {00, 80}.
        // Lengths of 3, 5 to 7 and 9 to 15 are left-padded with zeros to 4, 8 and 16. For example,
        // 0x123456 gives {00, 12, 34, 56}.
        byte[] data = value.toByteArray();
        
        if (data.length == 17) {
            // A full 128-bit value only gets the extra sign byte, which is dropped to keep 16 bytes.
            data = Arrays.copyOfRange(data, 1, 17);
        }
        
        if (data.length == 3) {
            // Convert 3-byte UID to 4-byte UID:
            byte[] uid4 = new byte[4];
            // The copy goes to offset 1, leaving one leading zero, so the big-endian value is
            // unchanged.
            System.arraycopy(data, 0, uid4, 1 , 3);
            
            return uid4;
        } else if (data.length > 4 && data.length < 8) {
            // Convert n-byte UID to 8-byte UID:
            byte[] uid8 = new byte[8];
            System.arraycopy(data, 0, uid8, uid8.length - data.length, data.length);
            
            return uid8;
        } else if (data.length > 8 && data.length < 16) {
            // Convert n-byte UID to 16-byte UID:
            byte[] uid16 = new byte[16];
            System.arraycopy(data, 0, uid16, uid16.length - data.length, data.length);
                        
            return uid16;
        } else {
            return data;
        }
    }
    
    @Override
    public void appendXml(StringBuilder xml, int level) {
        final NSDictionary dict = new NSDictionary();
        // In XML a UID is written as a dictionary holding a single CF$UID integer entry.
        dict.put("CF$UID", new NSNumber(value.longValue()));
        
        dict.appendXml(xml, level);
    }
    
    @Override
    public void writeTo(BinaryPropertyListWriter writer) throws IOException {
        // A 3-byte value is padded to 4 bytes, so the marker is 4 + 127 = 131 (0x83).
        final byte[] bytes = toPaddedByteArray();
        
        // Marker byte 0x80 + (length - 1), followed by the UID bytes.
        writer.writeByte(bytes.length + 127);
        writer.writeBytes(bytes);
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Uid ui = (Uid) o;
        return value.equals(ui.value) && Objects.equals(name, ui.name);
    }
    
    @Override
    public int hashCode() {
        // Objects.hash accepts a null name, and the result uses the same fields as equals.
        return Objects.hash(name) * 31 + value.hashCode();
    }
    
    @Override
    public void appendHexCompact(StringBuilder sb, int level) {
        new NSString(value.toString(16)).appendHexCompact(sb, level);
    }

    @Override
    public void appendHexDecimal(StringBuilder sb, int level) {
        new NSString(value.toString(16)).appendHexDecimal(sb, level);
    }

    @Override
    public int compareTo(NSObject other) {
        Objects.requireNonNull(other);
        
        if (other == this) {
            return 0;
        } else if (other instanceof Uid) {
            final Uid ui = (Uid) other;
            
            int valCmp = value.compareTo(ui.value);
            
            if (valCmp != 0) {
                return valCmp;
            } else {
                // When values are equal, a null name sorts after any non-null name.
                if (name == null) {
                    return ui.name == null ? 0 : 1;
                }
                
                return ui.name == null ? -1 : name.compareTo(ui.name);
            }
        } else {
            // Values of different types are ordered by class name, so mixed collections still sort
            // consistently.
            return getClass().getName().compareTo(other.getClass().getName());
        }
    }
    
    /**
     * Returns the name and value of the UID.
     *
     * @return A string in the format <code><i>value</i> (<i>name</i>)</code>.
     */
    @Override
    public String toString() {
        // Example: value 255 with name "x" gives "ff (x)". A null name leaves only "ff".
        return value.toString(16) + (name == null ? "" : " (" + name + ")");
    }
}
