/*
 * Holds a list of DataCollectionItem values as a Thrift-style struct with one required list field,
 * id 1. write validates first and then emits the list one element at a time. read loops over field
 * headers until a stop field, fills the list, then validates, so a struct without the list fails
 * in either direction. Equality, ordering and toString all treat a null list as the unset state.
 */
package unnamed;

import com.xiaomi.push.hv;
import com.xiaomi.push.ic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XmPushActionCollectData implements ThriftStruct, Serializable, Cloneable {
    public List<DataCollectionItem> dataCollectionItems; // required

    public static final Payload2 STRUCT_DESC = new Payload2("XmPushActionCollectData");

    /**
     * Field id 1 with type 15 is the only field written; read accepts the list only when the
     * header carries this same type.
     */
    public static final ThriftField FIELD_DESC = new ThriftField("", (byte) 15, (short) 1);

    public boolean isDataCollectionItemsSet() {
        return this.dataCollectionItems != null;
    }

    @Override
    public int compareTo(Object other) {
        return compareTo((XmPushActionCollectData) other);
    }

    /**
     * Orders first by class name, then puts unset before set, then compares the list contents.
     */
    public int compareTo(XmPushActionCollectData other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        XmPushActionCollectData typedOther = (XmPushActionCollectData) other;

        // Boolean ordering puts false before true, so an instance without a list sorts ahead of
        // one with a list.
        lastComparison = Boolean.valueOf(isDataCollectionItemsSet()).compareTo(typedOther.isDataCollectionItemsSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isDataCollectionItemsSet()) {
            lastComparison = CompareUtils.compareLists(this.dataCollectionItems, typedOther.dataCollectionItems);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }


    public XmPushActionCollectData setDataCollectionItems(List<DataCollectionItem> dataCollectionItems) {
        this.dataCollectionItems = dataCollectionItems;
        return this;
    }

    /**
     * Called at the end of read and at the start of write; a null list raises the exception, with
     * the struct's toString in its message.
     */
    public void validate() throws ic {
        // check for required fields
        if (dataCollectionItems == null) {
            throw new ic("Required field 'dataCollectionItems' was not present! Struct: " + toString());
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof XmPushActionCollectData) {
            return isEqualTo((XmPushActionCollectData) that);
        }
        return false;
    }

    public boolean isEqualTo(XmPushActionCollectData otherParam) {
        if (otherParam == null) {
            return false;
        }

        boolean DataCollectionItems = isDataCollectionItemsSet();
        boolean otherDataCollectionItems = otherParam.isDataCollectionItemsSet();
        // Two unset lists count as equal; one set and one unset do not; two set lists are compared
        // with List.equals.
        if ((DataCollectionItems) || (otherDataCollectionItems)) {
            boolean present_DataCollectionItems = DataCollectionItems;
            boolean present_otherDataCollectionItems = otherDataCollectionItems;

            if (present_DataCollectionItems && present_otherDataCollectionItems) {
                if (!this.dataCollectionItems.equals(otherParam.dataCollectionItems)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Every instance returns the same hash, which stays consistent with equals because equal
        // objects always share it.
        return 0;
    }

    @Override
    public void read(AbstractProtocol iprot) throws hv {
        ThriftField field;
        iprot.readMessageBegin();
        while (true) {
            field = iprot.readMapBegin();
            // A header of type 0 is the stop marker that ends the field loop.
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    if (field.type == (byte) 15) {
                        ByteIntPair _list = iprot.readStructBegin();
                        // The header's count sizes the list, and exactly that many items are read,
                        // each one reading itself from the same protocol.
                        dataCollectionItems = new ArrayList<DataCollectionItem>(_list.count);
                        for (int _i = 0; _i < _list.count; ++_i) {
                            DataCollectionItem _elem = new DataCollectionItem();
                            _elem.read(iprot);
                            dataCollectionItems.add(_elem);
                        }
                        iprot.readListEnd();
                    } else {
                        // A field with id 1 but another type is skipped, leaving the list null, so
                        // validate fails unless a later id 1 field supplies it.
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                default:
                    // Unknown field ids are skipped so that extra fields do not break reading.
                    ProtocolUtils.skip(iprot, field.type);
            }
            iprot.writeSetEnd();
        }
        iprot.readStructEnd();
        validate();
    }

    @Override
    public void write(AbstractProtocol oprot) throws hv {
        // Validating before any output means a null list throws before anything is written.
        validate();

        oprot.writeMessageBegin(STRUCT_DESC);
        if (dataCollectionItems != null) {
            oprot.writeMapBegin(FIELD_DESC);
            {
                // Element type 12 and the list size go ahead of the items so that a reader knows
                // how many follow.
                oprot.writeStructBegin(new ByteIntPair((byte) 12, dataCollectionItems.size()));
                for (DataCollectionItem item : dataCollectionItems) {
                    item.write(oprot);
                }
                oprot.writeMessageEnd();
            }
            oprot.writeFieldStop();
        }
        oprot.writeFieldEnd();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XmPushActionCollectData(");
        sb.append("dataCollectionItems:");
        if (this.dataCollectionItems == null) {
            sb.append("null");
        } else {
            sb.append(this.dataCollectionItems);
        }
        sb.append(")");
        return sb.toString();
    }
}
