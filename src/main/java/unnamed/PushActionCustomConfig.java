/*
 * Holds a list of CustomConfig entries as a Thrift-style struct whose only field has id 1. read
 * consumes field headers until one of type 0, decodes field 1 when its type is 15, skips
 * everything else, then validates; write validates first and then emits the struct header, the
 * field header, a list header with element type 12 and the size, and each element through its own
 * write. validate demands a non-null list, so both directions throw ic when it is unset.
 * Comparison and equality treat an unset list as differing from any set one.
 */
package unnamed;

import com.xiaomi.push.hv;
import com.xiaomi.push.ic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PushActionCustomConfig implements ThriftStruct, Serializable, Cloneable {
    public static final ThriftField CUSTOM_CONFIGS_FIELD_DESC = new ThriftField("", (byte) 15, (short) 1);
    public static final Payload2 STRUCT_DESC = new Payload2("XmPushActionCustomConfig");
    public List<CustomConfig> customConfigs;

    public boolean isSetCustomConfigs() {
        return this.customConfigs != null;
    }

    /**
     * Instances of different classes order by class name; otherwise an unset list sorts before a
     * set one, because false compares below true (unset against set gives -1), and two set lists
     * are ordered by CompareUtils.compareLists.
     */
    public int compareToTyped(PushActionCustomConfig pushActionCustomConfig) {
        int compareTo;
        if (getClass().equals(pushActionCustomConfig.getClass())) {
            int compareTo2 = Boolean.valueOf(isSetCustomConfigs()).compareTo(Boolean.valueOf(pushActionCustomConfig.isSetCustomConfigs()));
            if (compareTo2 == 0) {
                // Two unset lists compare as 0 without calling compareLists.
                if (!isSetCustomConfigs() || (compareTo = CompareUtils.compareLists(this.customConfigs, pushActionCustomConfig.customConfigs)) == 0) {
                    return 0;
                }
                return compareTo;
            }
            return compareTo2;
        }
        return getClass().getName().compareTo(pushActionCustomConfig.getClass().getName());
    }

    public List<CustomConfig> getCustomConfigs() {
        return this.customConfigs;
    }

    public void validate() throws ic {
        if (this.customConfigs != null) {
            return;
        }
        throw new ic("Required field 'customConfigs' was not present! Struct: " + toString());
    }

    /**
     * Two unset lists are equal, one set and one unset are not, and two set lists are compared
     * with List.equals.
     */
    public boolean equalsTyped(PushActionCustomConfig pushActionCustomConfig) {
        if (pushActionCustomConfig == null) {
            return false;
        }
        boolean isSetCustomConfigs = isSetCustomConfigs();
        boolean isSetCustomConfigs2 = pushActionCustomConfig.isSetCustomConfigs();
        if (isSetCustomConfigs || isSetCustomConfigs2) {
            return isSetCustomConfigs && isSetCustomConfigs2 && this.customConfigs.equals(pushActionCustomConfig.customConfigs);
        }
        return true;
    }

    @Override
    public void read(AbstractProtocol abstractProtocol) throws hv {
        abstractProtocol.readMessageBegin();
        while (true) {
            ThriftField readMapBegin = abstractProtocol.readMapBegin();
            byte b = readMapBegin.type;
            // Type 0 ends the struct; validate runs only after this, so a stream lacking field 1
            // throws ic once it has been fully read.
            if (b == 0) {
                abstractProtocol.writeMapEnd();
                validate();
                return;
            }
            if (readMapBegin.id == 1) {
                // A field 1 of any other type is skipped and leaves the list as it was.
                if (b == 15) {
                    ByteIntPair readStructBegin = abstractProtocol.readStructBegin();
                    // The list is presized to the count from the header, and each CustomConfig
                    // reads itself from the same protocol, so elements are consumed in stream
                    // order.
                    this.customConfigs = new ArrayList<>(readStructBegin.count);
                    for (int i = 0; i < readStructBegin.count; i++) {
                        CustomConfig customConfig = new CustomConfig();
                        customConfig.read(abstractProtocol);
                        this.customConfigs.add(customConfig);
                    }
                    abstractProtocol.readListEnd();
                } else {
                    ProtocolUtils.skip(abstractProtocol, b);
                }
            } else {
                ProtocolUtils.skip(abstractProtocol, b);
            }
            abstractProtocol.writeSetEnd();
        }
    }

    @Override
    public void write(AbstractProtocol abstractProtocol) throws hv {
        // Validation comes before any output, so an unset list throws ic with nothing written.
        validate();
        abstractProtocol.writeMessageBegin(STRUCT_DESC);
        if (this.customConfigs != null) {
            abstractProtocol.writeMapBegin(CUSTOM_CONFIGS_FIELD_DESC);
            abstractProtocol.writeStructBegin(new ByteIntPair((byte) 12, this.customConfigs.size()));
            for (CustomConfig customConfig : this.customConfigs) {
                customConfig.write(abstractProtocol);
            }
            abstractProtocol.writeMessageEnd();
            abstractProtocol.writeFieldStop();
        }
        abstractProtocol.writeFieldEnd();
        abstractProtocol.writeStructEnd();
    }

    @Override
    public int compareTo(Object obj) {
        // Any argument that is not a PushActionCustomConfig throws ClassCastException at this
        // cast.
        return compareToTyped((PushActionCustomConfig) obj);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof PushActionCustomConfig) {
            return equalsTyped((PushActionCustomConfig) obj);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every instance returns 0, which stays consistent with equals whatever the list holds.
        return 0;
    }

    @Override
    public String toString() {
        // Produces text such as XmPushActionCustomConfig(customConfigs:null), which validate
        // embeds in its error message.
        StringBuilder sb = new StringBuilder("XmPushActionCustomConfig(");
        sb.append("customConfigs:");
        List<CustomConfig> list = this.customConfigs;
        if (list == null) {
            sb.append("null");
        } else {
            sb.append(list);
        }
        sb.append(")");
        return sb.toString();
    }
}
