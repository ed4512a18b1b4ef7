/*
 * Holds a batch of StatsEvent records with a required uuid, an optional operator and a required
 * event list, and moves it through an AbstractProtocol. read and write both call validate, so a
 * struct missing uuid or events is rejected after reading and before anything is written. Field
 * ids 1, 2 and 3 in the static descriptors match the ids that read dispatches on. Equality and
 * ordering treat each field as either unset or holding a value, and compare values only when both
 * sides have them.
 */
package unnamed;

import com.xiaomi.push.hv;
import com.xiaomi.push.ic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StatsEvents implements TBase, Serializable, Cloneable {
    public static final ThriftField EVENTS_FIELD_DESC;
    public static final ThriftField OPERATOR_FIELD_DESC;
    public static final Payload2 STRUCT_DESC;
    public static final ThriftField UUID_FIELD_DESC;
    public List<StatsEvent> events;
    public String operator;
    public String uuid;

    public StatsEvents() {
    }

    public StatsEvents(String str, List<StatsEvent> list) {
        this();
        this.uuid = str;
        this.events = list;
    }

    public boolean isSetUuid() {
        return this.uuid != null;
    }

    /**
     * Orders by class name first when the classes differ, then field by field in uuid, operator,
     * events order. An unset field sorts before a set one (false before true), so a null uuid
     * against a set uuid returns a negative value. Values are compared only when both are set, and
     * the first non-zero step decides.
     */
    public int compareToTyped(StatsEvents statsEvents) {
        if (!getClass().equals(statsEvents.getClass())) {
            return getClass().getName().compareTo(statsEvents.getClass().getName());
        }
        int compareTo = Boolean.valueOf(isSetUuid()).compareTo(Boolean.valueOf(statsEvents.isSetUuid()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetUuid()) {
            int uuidComparison = CompareUtils.compareStrings(this.uuid, statsEvents.uuid);
            if (uuidComparison != 0) {
                return uuidComparison;
            }
        }
        int compareTo2 = Boolean.valueOf(isSetOperator()).compareTo(Boolean.valueOf(statsEvents.isSetOperator()));
        if (compareTo2 != 0) {
            return compareTo2;
        }
        if (isSetOperator()) {
            int operatorComparison = CompareUtils.compareStrings(this.operator, statsEvents.operator);
            if (operatorComparison != 0) {
                return operatorComparison;
            }
        }
        int compareTo3 = Boolean.valueOf(isSetEvents()).compareTo(Boolean.valueOf(statsEvents.isSetEvents()));
        if (compareTo3 != 0) {
            return compareTo3;
        }
        if (isSetEvents()) {
            int eventsComparison = CompareUtils.compareLists(this.events, statsEvents.events);
            if (eventsComparison != 0) {
                return eventsComparison;
            }
        }
        return 0;
    }

    public StatsEvents setOperator(String str) {
        this.operator = str;
        return this;
    }

    /**
     * uuid is checked before events, so when both are missing the message names uuid; operator is
     * optional.
     */
    public void validate() throws ic {
        if (this.uuid == null) {
            throw new ic("Required field 'uuid' was not present! Struct: " + toString());
        } else if (this.events == null) {
            throw new ic("Required field 'events' was not present! Struct: " + toString());
        }
    }

    /**
     * Each field matches when both sides leave it null or both hold equal values; a field set on
     * only one side makes the objects unequal.
     */
    public boolean equalsTyped(StatsEvents statsEvents) {
        if (statsEvents == null) {
            return false;
        }
        boolean isSetUuid = isSetUuid();
        boolean isSetUuid2 = statsEvents.isSetUuid();
        if ((isSetUuid || isSetUuid2) && !(isSetUuid && isSetUuid2 && this.uuid.equals(statsEvents.uuid))) {
            return false;
        }
        boolean isSetOperator = isSetOperator();
        boolean isSetOperator2 = statsEvents.isSetOperator();
        if ((isSetOperator || isSetOperator2) && !(isSetOperator && isSetOperator2 && this.operator.equals(statsEvents.operator))) {
            return false;
        }
        boolean isSetEvents = isSetEvents();
        boolean isSetEvents2 = statsEvents.isSetEvents();
        if ((isSetEvents || isSetEvents2) && !(isSetEvents && isSetEvents2 && this.events.equals(statsEvents.events))) {
            return false;
        }
        return true;
    }

    public boolean isSetOperator() {
        return this.operator != null;
    }

    public boolean isSetEvents() {
        return this.events != null;
    }

    @Override
    public void read(AbstractProtocol tProtocol) throws hv {
        tProtocol.readMessageBegin();
        // Reads field headers until one has type 0. Ids 1 and 2 accept only type 11 and are read
        // as strings; id 3 accepts only type 15 and is read as a list whose elements each become a
        // new StatsEvent. Any other id or type is skipped, leaving existing values untouched.
        while (true) {
            ThriftField field = tProtocol.readMapBegin();
            byte b = field.type;
            if (b == 0) {
                break;
            }
            short fieldId = field.id;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        TProtocolUtil.skip(tProtocol, b);
                    } else if (b == 15) {
                        ByteIntPair tList = tProtocol.readStructBegin();
                        // Replaces any previous list, pre-sized with the count from the list
                        // header.
                        this.events = new ArrayList<>(tList.count);
                        for (int i = 0; i < tList.count; i++) {
                            StatsEvent statsEvent = new StatsEvent();
                            statsEvent.read(tProtocol);
                            this.events.add(statsEvent);
                        }
                        tProtocol.readListEnd();
                    } else {
                        TProtocolUtil.skip(tProtocol, b);
                    }
                } else if (b == 11) {
                    this.operator = tProtocol.readString();
                } else {
                    TProtocolUtil.skip(tProtocol, b);
                }
            } else if (b == 11) {
                this.uuid = tProtocol.readString();
            } else {
                TProtocolUtil.skip(tProtocol, b);
            }
            tProtocol.writeSetEnd();
        }
        tProtocol.writeMapEnd();
        // Runs after the whole struct is consumed, so a missing uuid or events throws ic only once
        // reading ends.
        validate();
    }

    @Override
    public void write(AbstractProtocol tProtocol) throws hv {
        // Validating first means an incomplete struct throws before any bytes reach the protocol.
        validate();
        tProtocol.writeMessageBegin(STRUCT_DESC);
        if (this.uuid != null) {
            tProtocol.writeMapBegin(UUID_FIELD_DESC);
            tProtocol.writeString(this.uuid);
            tProtocol.writeFieldStop();
        }
        // Operator is written only when non-null, matching its optional role in validate.
        if (this.operator != null && isSetOperator()) {
            tProtocol.writeMapBegin(OPERATOR_FIELD_DESC);
            tProtocol.writeString(this.operator);
            tProtocol.writeFieldStop();
        }
        if (this.events != null) {
            tProtocol.writeMapBegin(EVENTS_FIELD_DESC);
            // The list header carries element type 12 and the list size, followed by each event
            // written in list order.
            tProtocol.writeStructBegin(new ByteIntPair((byte) 12, this.events.size()));
            for (StatsEvent statsEvent : this.events) {
                statsEvent.write(tProtocol);
            }
            tProtocol.writeMessageEnd();
            tProtocol.writeFieldStop();
        }
        tProtocol.writeFieldEnd();
        tProtocol.writeStructEnd();
    }

    @Override
    public int compareTo(Object obj) {
        return compareToTyped((StatsEvents) obj);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof StatsEvents)) {
            return false;
        }
        return equalsTyped((StatsEvents) obj);
    }

    @Override
    public int hashCode() {
        // A constant hash keeps equal objects hashing alike, since equals compares field values.
        return 0;
    }

    static {
        // The descriptors have empty names; their type bytes 11, 11 and 15 and their ids 1 to 3
        // mirror what read accepts.
        Payload2 tStruct = new Payload2("StatsEvents");
        STRUCT_DESC = tStruct;
        ThriftField tField = new ThriftField("", (byte) 11, (short) 1);
        UUID_FIELD_DESC = tField;
        ThriftField tField2 = new ThriftField("", (byte) 11, (short) 2);
        OPERATOR_FIELD_DESC = tField2;
        ThriftField tField3 = new ThriftField("", (byte) 15, (short) 3);
        EVENTS_FIELD_DESC = tField3;
    }

    @Override
    public String toString() {
        // uuid and events always appear, printed as null when unset, while operator appears only
        // when set.
        StringBuilder sb = new StringBuilder("StatsEvents(");
        sb.append("uuid:");
        String str = this.uuid;
        if (str == null) {
            sb.append("null");
        } else {
            sb.append(str);
        }
        if (isSetOperator()) {
            sb.append(", ");
            sb.append("operator:");
            String str2 = this.operator;
            if (str2 == null) {
                sb.append("null");
            } else {
                sb.append(str2);
            }
        }
        sb.append(", ");
        sb.append("events:");
        List<StatsEvent> list = this.events;
        if (list == null) {
            sb.append("null");
        } else {
            sb.append(list);
        }
        sb.append(")");
        return sb.toString();
    }
}
