/*
 * Holds the result of an unsubscribe action as a Thrift-style struct with nine fields, of which
 * only id is required, and converts it to and from an AbstractProtocol stream. read walks the
 * incoming fields by id, stores each one whose wire type matches its descriptor, skips the rest,
 * and then calls validate. write calls validate first, then emits the present fields in id order
 * between writeStructBegin and writeFieldStop. Object fields count as present when non-null, while
 * the primitive errorCode uses bit 0 of issetBitSet. compareFields, fieldsEqual and toString all
 * consult the same isSet checks, so presence is treated the same way everywhere.
 */
package unnamed;

import com.xiaomi.push.ic;

import java.io.Serializable;
import java.util.BitSet;

public class ActionUnsubscriptionResult implements ThriftStruct, Serializable, Cloneable {
    /**
     * Struct descriptor passed to writeStructBegin; write uses it to open every serialized
     * instance.
     */
    public static final Payload2 STRUCT_DESC = new Payload2("XmPushActionUnSubscriptionResult");
    /**
     * Per-field descriptors, each pairing a wire type code with a field id; write hands them to
     * writeFieldBegin, and read's switch must use the same ids and type codes or values written
     * here will be skipped on the way back in.
     */
    public static final ThriftField DEBUG_FIELD_DESC = new ThriftField("", (byte) 11, (short) 1);
    public static final ThriftField TARGET_FIELD_DESC = new ThriftField("", (byte) 12, (short) 2);
    public static final ThriftField ID_FIELD_DESC = new ThriftField("", (byte) 11, (short) 3);
    public static final ThriftField APP_ID_FIELD_DESC = new ThriftField("", (byte) 11, (short) 4);
    public static final ThriftField ERROR_CODE_FIELD_DESC = new ThriftField("", (byte) 10, (short) 6);
    public static final ThriftField REASON_FIELD_DESC = new ThriftField("", (byte) 11, (short) 7);
    public static final ThriftField TOPIC_FIELD_DESC = new ThriftField("", (byte) 11, (short) 8);
    public static final ThriftField PACKAGE_NAME_FIELD_DESC = new ThriftField("", (byte) 11, (short) 9);
    public static final ThriftField CATEGORY_FIELD_DESC = new ThriftField("", (byte) 11, (short) 10);
    
    
    /**
     * Presence flags for primitive fields. Only bit 0 is used, for errorCode, because a long has
     * no null value to mark it absent. With errorCode 0 and the bit set, write emits the field;
     * with the bit clear, it does not.
     */
    public BitSet issetBitSet = new BitSet(1);

    public String debug;

    public Target2 target;

    /**
     * Required field, checked by validate().
     */
    public String id;

    public String appId;

    /**
     * Meaningful only when isSetErrorCode is true; assigning it directly does not set the flag, so
     * callers must also call setErrorCodeIsSet(true) or write will omit it.
     */
    public long errorCode;

    public String reason;

    public String topic;

    public String packageName;

    public String category;
    
    /**
     * Sets or clears bit 0, the only presence flag errorCode has; clearing it makes write,
     * toString, equality and ordering treat errorCode as absent whatever its value.
     */
    public void setErrorCodeIsSet(boolean set) {
        issetBitSet.set(0, set);
    }

    /**
     * Orders two instances field by field in id order and returns the first nonzero result.
     * Presence is compared before value, so an instance lacking a field sorts before one that has
     * it: if this.debug is null and other.debug is "x", Boolean false compared to true gives -1.
     * Values are compared through CompareUtils only when both sides have the field.
     */
    public int compareFields(ActionUnsubscriptionResult other) {
        // Instances of different runtime classes, such as a subclass, are ordered by class name
        // instead of by fields.
        if(!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int cmp = 0;
        cmp = Boolean.valueOf(isSetDebug()).compareTo(other.isSetDebug());
        if(cmp != 0) {
            return cmp;
        }
        if(isSetDebug()) {
            cmp = CompareUtils.compareStrings(this.debug, other.debug);
            if(cmp != 0) {
                return cmp;
            }
        }
        cmp = Boolean.valueOf(isSetTarget()).compareTo(other.isSetTarget());
        if(cmp != 0) {
            return cmp;
        }
        if(isSetTarget()) {
            cmp = CompareUtils.compareComparables(this.target, other.target);
            if(cmp != 0) {
                return cmp;
            }
        }
        cmp = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
        if(cmp != 0) {
            return cmp;
        }
        if(isSetId()) {
            cmp = CompareUtils.compareStrings(this.id, other.id);
            if(cmp != 0) {
                return cmp;
            }
        }
        cmp = Boolean.valueOf(isSetAppId()).compareTo(other.isSetAppId());
        if(cmp != 0) {
            return cmp;
        }
        if(isSetAppId()) {
            cmp = CompareUtils.compareStrings(this.appId, other.appId);
            if(cmp != 0) {
                return cmp;
            }
        }
        cmp = Boolean.valueOf(isSetErrorCode()).compareTo(other.isSetErrorCode());
        if(cmp != 0) {
            return cmp;
        }
        if(isSetErrorCode()) {
            cmp = CompareUtils.compareLongs(this.errorCode, other.errorCode);
            if(cmp != 0) {
                return cmp;
            }
        }
        cmp = Boolean.valueOf(isSetReason()).compareTo(other.isSetReason());
        if(cmp != 0) {
            return cmp;
        }
        if(isSetReason()) {
            cmp = CompareUtils.compareStrings(this.reason, other.reason);
            if(cmp != 0) {
                return cmp;
            }
        }
        cmp = Boolean.valueOf(isSetTopic()).compareTo(other.isSetTopic());
        if(cmp != 0) {
            return cmp;
        }
        if(isSetTopic()) {
            cmp = CompareUtils.compareStrings(this.topic, other.topic);
            if(cmp != 0) {
                return cmp;
            }
        }
        cmp = Boolean.valueOf(isSetPackageName()).compareTo(other.isSetPackageName());
        if(cmp != 0) {
            return cmp;
        }
        if(isSetPackageName()) {
            cmp = CompareUtils.compareStrings(this.packageName, other.packageName);
            if(cmp != 0) {
                return cmp;
            }
        }
        cmp = Boolean.valueOf(isSetCategory()).compareTo(other.isSetCategory());
        if(cmp != 0) {
            return cmp;
        }
        if(isSetCategory()) {
            cmp = CompareUtils.compareStrings(this.category, other.category);
            if(cmp != 0) {
                return cmp;
            }
        }
        // Reached only when all nine fields agree in presence and, where present, in value.
        return 0;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Only id is checked, so any other field may be absent. read calls this after parsing, so a
     * stream without field 3 fails only once the struct has been consumed. write calls it before
     * writing, so an instance without id is never serialized.
     */
    public void validate() throws ic {
        if(id == null) {
            throw new ic("Required field 'id' was not present! Struct: " + toString());
        }
    }

    /**
     * true if this field is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDebug() {
        return this.debug != null;
    }

    /**
     * Uses the same presence rules as compareFields. A field absent on both sides counts as equal,
     * and one present on only one side makes the result false. When both have it, values are
     * compared with equals, target through isEqualTo, and errorCode numerically.
     */
    public boolean fieldsEqual(ActionUnsubscriptionResult other) {
        if(other == null) {
            return false;
        }
        boolean this_present_debug = isSetDebug();
        boolean other_present_debug = other.isSetDebug();
        // Both-absent skips the check; the inner test returns false when exactly one side has the
        // field, which also keeps the equals call below from ever receiving a null receiver.
        if(this_present_debug || other_present_debug) {
            if(!(this_present_debug && other_present_debug)) {
                return false;
            }

            if(!this.debug.equals(other.debug)) {
                return false;
            }
        }

        boolean this_present_target = isSetTarget();
        boolean other_present_target = other.isSetTarget();
        if(this_present_target || other_present_target) {
            if(!(this_present_target && other_present_target)) {
                return false;
            }

            if(!this.target.isEqualTo(other.target)) {
                return false;
            }
        }

        boolean this_present_id = isSetId();
        boolean other_present_id = other.isSetId();
        if(this_present_id || other_present_id) {
            if(!(this_present_id && other_present_id)) {
                return false;
            }

            if(!this.id.equals(other.id)) {
                return false;
            }
        }

        boolean this_present_appId = isSetAppId();
        boolean other_present_appId = other.isSetAppId();
        if(this_present_appId || other_present_appId) {
            if(!(this_present_appId && other_present_appId)) {
                return false;
            }

            if(!this.appId.equals(other.appId)) {
                return false;
            }
        }

        // errorCode presence comes from the bit flag, so two instances holding the same stored
        // number still differ if only one has the flag set.
        boolean this_present_errorCode = isSetErrorCode();
        boolean other_present_errorCode = other.isSetErrorCode();
        if(this_present_errorCode || other_present_errorCode) {
            if(!(this_present_errorCode && other_present_errorCode)) {
                return false;
            }

            if(this.errorCode != (other.errorCode)) {
                return false;
            }
        }

        boolean this_present_reason = isSetReason();
        boolean other_present_reason = other.isSetReason();
        if(this_present_reason || other_present_reason) {
            if(!(this_present_reason && other_present_reason)) {
                return false;
            }

            if(!this.reason.equals(other.reason)) {
                return false;
            }
        }

        boolean this_present_topic = isSetTopic();
        boolean other_present_topic = other.isSetTopic();
        if(this_present_topic || other_present_topic) {
            if(!(this_present_topic && other_present_topic)) {
                return false;
            }

            if(!this.topic.equals(other.topic)) {
                return false;
            }
        }

        boolean this_present_packageName = isSetPackageName();
        boolean other_present_packageName = other.isSetPackageName();
        if(this_present_packageName || other_present_packageName) {
            if(!(this_present_packageName && other_present_packageName)) {
                return false;
            }

            if(!this.packageName.equals(other.packageName)) {
                return false;
            }
        }

        boolean this_present_category = isSetCategory();
        boolean other_present_category = other.isSetCategory();
        if(this_present_category || other_present_category) {
            if(!(this_present_category && other_present_category)) {
                return false;
            }

            if(!this.category.equals(other.category)) {
                return false;
            }
        }

        return true;
    }

    public String getTopic() {
        return this.topic;
    }

    /**
     * true if this field is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTarget() {
        return this.target != null;
    }

    public String getCategory() {
        return this.category;
    }

    /**
     * true if this field is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAppId() {
        return this.appId != null;
    }

    /**
     * true if this field is set (has been assigned a value) and false otherwise
     */
    public boolean isSetId() {
        return this.id != null;
    }

    /**
     * true if this field is set (has been assigned a value) and false otherwise
     */
    public boolean isSetErrorCode() {
        return this.issetBitSet.get(0);
    }

    /**
     * true if this field is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTopic() {
        return this.topic != null;
    }

    /**
     * true if this field is set (has been assigned a value) and false otherwise
     */
    public boolean isSetReason() {
        return this.reason != null;
    }

    /**
     * true if this field is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPackageName() {
        return this.packageName != null;
    }

    /**
     * true if this field is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCategory() {
        return this.category != null;
    }

    /**
     * Reads fields until one of type 0 ends the struct, then checks that id arrived. Nothing is
     * cleared first, so a field already assigned on this instance keeps its old value when the
     * stream does not carry it.
     */
    @Override
    public void read(AbstractProtocol iprot) throws com.xiaomi.push.hv {
        ThriftField field;
        iprot.readStructBegin();
        while(true) {
            field = iprot.readFieldBegin();
            // Type 0 is the stop marker that write emits through writeFieldStop, so reaching it
            // ends the loop.
            if(field.type == 0) {
                break;
            }

            // Each case accepts its field only when the wire type matches the descriptor above. A
            // mismatched type, or an id with no case, is passed to ProtocolUtils.skip so the
            // stream stays aligned for the next field.
            switch(field.id) {
            case 1:
                if(field.type == (byte) 11) {
                    this.debug = iprot.readString();
                } else {
                    ProtocolUtils.skip(iprot, field.type);
                }
                break;
            case 2:
                if(field.type == (byte) 12) {
                    // A fresh Target2 is created and fills itself from the same protocol,
                    // consuming the whole nested struct before the next field is read.
                    this.target = new Target2();
                    this.target.read(iprot);
                } else {
                    ProtocolUtils.skip(iprot, field.type);
                }
                break;
            case 3:
                if(field.type == (byte) 11) {
                    this.id = iprot.readString();
                } else {
                    ProtocolUtils.skip(iprot, field.type);
                }
                break;
            case 4:
                if(field.type == (byte) 11) {
                    this.appId = iprot.readString();
                } else {
                    ProtocolUtils.skip(iprot, field.type);
                }
                break;
            case 6:
                if(field.type == (byte) 10) {
                    this.errorCode = iprot.readI64();
                    // Marks errorCode present, since a value of 0 read from the stream could not
                    // otherwise be told apart from an absent field.
                    setErrorCodeIsSet(true);
                } else {
                    ProtocolUtils.skip(iprot, field.type);
                }
                break;
            case 7:
                if(field.type == (byte) 11) {
                    this.reason = iprot.readString();
                } else {
                    ProtocolUtils.skip(iprot, field.type);
                }
                break;
            case 8:
                if(field.type == (byte) 11) {
                    this.topic = iprot.readString();
                } else {
                    ProtocolUtils.skip(iprot, field.type);
                }
                break;
            case 9:
                if(field.type == (byte) 11) {
                    this.packageName = iprot.readString();
                } else {
                    ProtocolUtils.skip(iprot, field.type);
                }
                break;
            case 10:
                if(field.type == (byte) 11) {
                    this.category = iprot.readString();
                } else {
                    ProtocolUtils.skip(iprot, field.type);
                }
                break;
            default:
                ProtocolUtils.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        // Runs after readStructEnd, so the whole struct has been consumed even when id is missing
        // and the exception is thrown.
        validate();
    }

    @Override
    public void write(AbstractProtocol oprot) throws com.xiaomi.push.hv {
        // Fails before anything is written, so an instance without id leaves no partial struct in
        // the output.
        validate();

        oprot.writeStructBegin(STRUCT_DESC);
        // Optional fields are written only when present, in ascending field id; for reference
        // fields the null test and the isSet test amount to the same check.
        if(this.debug != null && isSetDebug()) {
            oprot.writeFieldBegin(DEBUG_FIELD_DESC);
            oprot.writeString(this.debug);
            oprot.writeFieldEnd();
        }
        if(this.target != null && isSetTarget()) {
            oprot.writeFieldBegin(TARGET_FIELD_DESC);
            this.target.write(oprot);
            oprot.writeFieldEnd();
        }
        // No isSet check is needed here because validate above has already ensured id is non-null.
        if(this.id != null) {
            oprot.writeFieldBegin(ID_FIELD_DESC);
            oprot.writeString(this.id);
            oprot.writeFieldEnd();
        }
        if(this.appId != null && isSetAppId()) {
            oprot.writeFieldBegin(APP_ID_FIELD_DESC);
            oprot.writeString(this.appId);
            oprot.writeFieldEnd();
        }
        // Written whenever the flag is set, including when the value is 0.
        if(isSetErrorCode()) {
            oprot.writeFieldBegin(ERROR_CODE_FIELD_DESC);
            oprot.writeI64(this.errorCode);
            oprot.writeFieldEnd();
        }
        if(this.reason != null && isSetReason()) {
            oprot.writeFieldBegin(REASON_FIELD_DESC);
            oprot.writeString(this.reason);
            oprot.writeFieldEnd();
        }
        if(this.topic != null && isSetTopic()) {
            oprot.writeFieldBegin(TOPIC_FIELD_DESC);
            oprot.writeString(this.topic);
            oprot.writeFieldEnd();
        }
        if(this.packageName != null && isSetPackageName()) {
            oprot.writeFieldBegin(PACKAGE_NAME_FIELD_DESC);
            oprot.writeString(this.packageName);
            oprot.writeFieldEnd();
        }
        if(this.category != null && isSetCategory()) {
            oprot.writeFieldBegin(CATEGORY_FIELD_DESC);
            oprot.writeString(this.category);
            oprot.writeFieldEnd();
        }
        // This stop marker is what read's loop looks for to end the struct.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public int compareTo(Object otherObject) {
        // An argument of another type raises ClassCastException at the cast; otherwise the result
        // follows compareFields.
        return compareFields((ActionUnsubscriptionResult) otherObject);
    }

    @Override
    public boolean equals(Object otherObject) {
        if(otherObject == null) {
            return false;
        }
        // instanceof admits subclasses, unlike the exact class check in compareFields.
        if(otherObject instanceof ActionUnsubscriptionResult) {
            return fieldsEqual((ActionUnsubscriptionResult) otherObject);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every instance returns 0, which agrees with equals since any two equal instances share
        // the same hash.
        return 0;
    }

    @Override
    public String toString() {
        // Builds a one-line dump in which debug and target appear only when set, id always appears
        // (possibly as "id:null"), and the remaining fields follow only when set. For an instance
        // with only id "abc" and a flagged errorCode of 5, the result is
        // XmPushActionUnSubscriptionResult(id:abc, errorCode:5).
        StringBuilder localStringBuilder = new StringBuilder("XmPushActionUnSubscriptionResult(");
        // Stays true until something has been appended, so the separator before id is added only
        // when debug or target was printed.
        boolean bool = true;
        if(isSetDebug()) {
            localStringBuilder.append("debug:");
            if(this.debug == null) {
                localStringBuilder.append("null");
            } else {
                localStringBuilder.append(this.debug);
            }
            bool = false;
        }
        if(isSetTarget()) {
            if(!bool) {
                localStringBuilder.append(", ");
            }
            localStringBuilder.append("target:");
            if(this.target == null) {
                localStringBuilder.append("null");
            } else {
                localStringBuilder.append(this.target);
            }
            bool = false;
        }
        if(!bool) {
            localStringBuilder.append(", ");
        }
        localStringBuilder.append("id:");
        if(this.id == null) {
            localStringBuilder.append("null");
        } else {
            localStringBuilder.append(this.id);
        }
        // Every field from here on always has id printed ahead of it, so each one puts ", " before
        // itself unconditionally.
        if(isSetAppId()) {
            localStringBuilder.append(", ");
            localStringBuilder.append("appId:");
            if(this.appId == null) {
                localStringBuilder.append("null");
            } else {
                localStringBuilder.append(this.appId);
            }
        }
        if(isSetErrorCode()) {
            localStringBuilder.append(", ");
            localStringBuilder.append("errorCode:");
            localStringBuilder.append(this.errorCode);
        }
        if(isSetReason()) {
            localStringBuilder.append(", ");
            localStringBuilder.append("reason:");
            if(this.reason == null) {
                localStringBuilder.append("null");
            } else {
                localStringBuilder.append(this.reason);
            }
        }
        if(isSetTopic()) {
            localStringBuilder.append(", ");
            localStringBuilder.append("topic:");
            if(this.topic == null) {
                localStringBuilder.append("null");
            } else {
                localStringBuilder.append(this.topic);
            }
        }
        if(isSetPackageName()) {
            localStringBuilder.append(", ");
            localStringBuilder.append("packageName:");
            if(this.packageName == null) {
                localStringBuilder.append("null");
            } else {
                localStringBuilder.append(this.packageName);
            }
        }
        if(isSetCategory()) {
            localStringBuilder.append(", ");
            localStringBuilder.append("category:");
            if(this.category == null) {
                localStringBuilder.append("null");
            } else {
                localStringBuilder.append(this.category);
            }
        }
        localStringBuilder.append(")");
        return localStringBuilder.toString();
    }
}
