/*
 * Thrift-style struct holding one required list of NormalConfig. read consumes field headers from
 * an AbstractProtocol until it meets a header of type 0, filling the list from field 1 and
 * skipping everything else, and then calls validate. write calls validate first and then emits the
 * list size followed by each element. Ordering and equality both check whether the list is set
 * before comparing contents.
 */
package unnamed;

import com.xiaomi.push.hv;
import com.xiaomi.push.ic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PushNormalConfigAction implements ThriftStruct, Serializable, Cloneable {
    public List<NormalConfig> normalConfigs;
    public static final Payload2 STRUCT_DESC = new Payload2("XmPushActionNormalConfig");
    /**
     * Header for field id 1 with type code 15, the same pair that read checks before parsing the
     * list.
     */
    public static final ThriftField NORMAL_CONFIGS_FIELD_DESC = new ThriftField("", (byte) 15, (short) 1);

    public boolean isSetNormalConfigs() {
        return this.normalConfigs != null;
    }

    public int compareWith(PushNormalConfigAction other) {
        int lastComparison = 0;
        // Objects of different runtime classes are ordered by class name before any field is
        // compared.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // Boolean order puts false before true, so an instance without a list sorts ahead of one
        // with a list.
        int lastComparison2 = Boolean.valueOf(isSetNormalConfigs()).compareTo(Boolean.valueOf(other.isSetNormalConfigs()));
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        if (isSetNormalConfigs() && (lastComparison = CompareUtils.compareLists(this.normalConfigs, other.normalConfigs)) != 0) {
            return lastComparison;
        }
        return 0;
    }

    public List<NormalConfig> getNormalConfigs() {
        return this.normalConfigs;
    }

    public void validate() throws ic {
        if (this.normalConfigs == null) {
            // Thrown from both read and write, so a struct lacking the list can be neither decoded
            // nor encoded.
            throw new ic("Required field 'normalConfigs' was not present! Struct: " + toString());
        }
    }

    public boolean equalsTo(PushNormalConfigAction that) {
        if (that == null) {
            return false;
        }
        boolean this_present_normalconfigs = isSetNormalConfigs();
        boolean that_present_normalconfigs = that.isSetNormalConfigs();
        // Two instances with no list are equal, and when only one has a list they differ;
        // otherwise List.equals decides.
        return !(this_present_normalconfigs || that_present_normalconfigs) || (this_present_normalconfigs && that_present_normalconfigs && this.normalConfigs.equals(that.normalConfigs));
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public void read(AbstractProtocol iprot) throws hv {
        iprot.readMessageBegin();
        while (true) {
            ThriftField field = iprot.readMapBegin();
            byte b = field.type;
            // A header of type 0 ends the struct; the list must have appeared by then, or validate
            // throws.
            if (b == 0) {
                iprot.writeMapEnd();
                validate();
                return;
            }
            short s = field.id;
            // Unknown field ids, and field 1 with an unexpected type code, are skipped by their
            // type so later fields still line up.
            if (s != 1) {
                ThriftUtil.skip(iprot, b);
            } else if (b == 15) {
                ByteIntPair _list0 = iprot.readStructBegin();
                // The list is replaced rather than appended to, and each element reads itself from
                // the same protocol in turn.
                this.normalConfigs = new ArrayList<>(_list0.count);
                for (int _i1 = 0; _i1 < _list0.count; _i1++) {
                    NormalConfig _elem2 = new NormalConfig();
                    _elem2.read(iprot);
                    this.normalConfigs.add(_elem2);
                }
                iprot.readListEnd();
            } else {
                ThriftUtil.skip(iprot, b);
            }
            iprot.writeSetEnd();
        }
    }

    @Override
    public void write(AbstractProtocol oprot) throws hv {
        validate();
        oprot.writeMessageBegin(STRUCT_DESC);
        if (this.normalConfigs != null) {
            oprot.writeMapBegin(NORMAL_CONFIGS_FIELD_DESC);
            // The list header carries element type code 12 and the list size, followed by each
            // element writing itself.
            oprot.writeStructBegin(new ByteIntPair((byte) 12, this.normalConfigs.size()));
            for (NormalConfig _iter3 : this.normalConfigs) {
                _iter3.write(oprot);
            }
            oprot.writeMessageEnd();
            oprot.writeFieldStop();
        }
        oprot.writeFieldEnd();
        oprot.writeStructEnd();
    }

    @Override
    public int compareTo(Object obj) {
        return compareWith((PushNormalConfigAction) obj);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof PushNormalConfigAction) {
            return equalsTo((PushNormalConfigAction) obj);
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XmPushActionNormalConfig(");
        sb.append("normalConfigs:");
        if (this.normalConfigs == null) {
            sb.append("null");
        } else {
            sb.append(this.normalConfigs);
        }
        sb.append(")");
        return sb.toString();
    }
}
