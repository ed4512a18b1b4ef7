/*
 * Holds the result of a pushed command as a struct of ten fields keyed by small numeric ids, and
 * reads and writes it field by field through an AbstractProtocol. readFromProtocol loops over
 * field headers, keeping the values whose id and type code it expects and skipping the rest. After
 * the stop marker it requires errorCode as well as the three fields that validate checks.
 * writeToProtocol runs validate before writing anything and then emits the fields in id order.
 * Reference fields count as set when non-null, errorCode and response2Client use the two bits of
 * fieldSetBits, and compareToTyped, equalsTyped and toString all rely on these presence tests.
 */
package unnamed;

import com.xiaomi.push.hv;
import com.xiaomi.push.ic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public class XmPushActionCommandResult implements ThriftStruct, Serializable, Cloneable {
    /**
     * Written by writeToProtocol at the start of every struct, before any field.
     */
    public static final StructDescriptor STRUCT_DESC = new StructDescriptor("XmPushActionCommandResult");
    /**
     * Each descriptor pairs a type code (the byte) with a field id (the short), and the ids match
     * the cases in readFromProtocol. For example, TARGET_FIELD_DESC carries id 2 and code 12, and
     * readFromProtocol builds a Target2 only for that id arriving with that code.
     */
    public static final ThriftField TARGET_FIELD_DESC = new ThriftField("", (byte) 12, (short) 2);
    public static final ThriftField ID_FIELD_DESC = new ThriftField("", (byte) 11, (short) 3);
    public static final ThriftField APP_ID_FIELD_DESC = new ThriftField("", (byte) 11, (short) 4);
    public static final ThriftField CMD_NAME_FIELD_DESC = new ThriftField("", (byte) 11, (short) 5);
    /**
     * The only descriptor that writeToProtocol writes without a presence test.
     */
    public static final ThriftField ERROR_CODE_FIELD_DESC = new ThriftField("", (byte) 10, (short) 7);
    public static final ThriftField REASON_FIELD_DESC = new ThriftField("", (byte) 11, (short) 8);
    public static final ThriftField PACKAGE_NAME_FIELD_DESC = new ThriftField("", (byte) 11, (short) 9);
    /**
     * Code 15 is the one readFromProtocol reads as a list of strings for id 10.
     */
    public static final ThriftField CMD_ARGS_FIELD_DESC = new ThriftField("", (byte) 15, (short) 10);
    public static final ThriftField CATEGORY_FIELD_DESC = new ThriftField("", (byte) 11, (short) 12);
    /**
     * Code 2 is the one readFromProtocol reads with readBool for id 13.
     */
    public static final ThriftField RESPONSE2_CLIENT_FIELD_DESC = new ThriftField("", (byte) 2, (short) 13);
    public String appId;
    public String category;
    public List<String> cmdArgs;
    public String cmdName;
    public long errorCode;
    /**
     * Bit 0 records whether errorCode is set and bit 1 whether response2Client is. A primitive
     * cannot be null, so these bits take the place of the null test used for the other fields.
     */
    public BitSet fieldSetBits = new BitSet(2);
    public String id;
    public String packageName;
    public String reason;
    /**
     * Starts as true while bit 1 starts clear, so a new object reports isSetResponse2Client as
     * false until setResponse2ClientIsSet(true) is called or a read sets it.
     */
    public boolean response2Client = true;
    public Target2 target;

    /**
     * Checks only id, appId and cmdName; errorCode's presence is enforced only at the end of
     * readFromProtocol. Each message includes toString, so the exception shows the struct's whole
     * state.
     */
    public void validate() throws ic {
        if (id == null) {
            throw new ic("Required field 'id' was not present! Struct: " + toString());
        }
        if (appId == null) {
            throw new ic("Required field 'appId' was not present! Struct: " + toString());
        }
        if (cmdName == null) {
            throw new ic("Required field 'cmdName' was not present! Struct: " + toString());
        }
    }

    /**
     * Orders the fields one by one in id order. For each field an unset value sorts before a set
     * one, because Boolean false compares below true; the values are compared only when both are
     * set, and the first nonzero result is returned. Example: if this has a target and other does
     * not, TRUE.compareTo(FALSE) is positive, so this sorts after other without any later field
     * being looked at.
     */
    public int compareToTyped(XmPushActionCommandResult other) {
        // Objects of different runtime classes, such as a subclass and this class, are ordered by
        // class name instead of by their fields.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = Boolean.valueOf(isSetTarget()).compareTo(Boolean.valueOf(other.isSetTarget()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTarget()) {
            lastComparison = CompareUtils.compareComparables(this.target, other.target);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetId()).compareTo(Boolean.valueOf(other.isSetId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetId()) {
            lastComparison = CompareUtils.compareStrings(this.id, other.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAppId()).compareTo(Boolean.valueOf(other.isSetAppId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAppId()) {
            lastComparison = CompareUtils.compareStrings(this.appId, other.appId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCmdName()).compareTo(Boolean.valueOf(other.isSetCmdName()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCmdName()) {
            lastComparison = CompareUtils.compareStrings(this.cmdName, other.cmdName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Presence here comes from bit 0, so two objects with the same errorCode value still
        // differ if only one has the bit set.
        lastComparison = Boolean.valueOf(isSetErrorCode()).compareTo(Boolean.valueOf(other.isSetErrorCode()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetErrorCode()) {
            lastComparison = CompareUtils.compareLongs(this.errorCode, other.errorCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReason()).compareTo(Boolean.valueOf(other.isSetReason()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReason()) {
            lastComparison = CompareUtils.compareStrings(this.reason, other.reason);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPackageName()).compareTo(Boolean.valueOf(other.isSetPackageName()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPackageName()) {
            lastComparison = CompareUtils.compareStrings(this.packageName, other.packageName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCmdArgs()).compareTo(Boolean.valueOf(other.isSetCmdArgs()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCmdArgs()) {
            lastComparison = CompareUtils.compareLists(this.cmdArgs, other.cmdArgs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCategory()).compareTo(Boolean.valueOf(other.isSetCategory()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCategory()) {
            lastComparison = CompareUtils.compareStrings(this.category, other.category);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Presence comes from bit 1, not from the boolean, so a default true that was never marked
        // set sorts before an explicitly set false.
        lastComparison = Boolean.valueOf(isSetResponse2Client()).compareTo(Boolean.valueOf(other.isSetResponse2Client()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetResponse2Client()) {
            lastComparison = CompareUtils.compareBooleans(this.response2Client, other.response2Client);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public String getId() {
        return this.id;
    }

    public List<String> getCmdArgs() {
        return this.cmdArgs;
    }

    /**
     * Must be called after assigning errorCode directly; otherwise isSetErrorCode stays false and
     * compareToTyped, toString's callers and the read check treat the value as unset.
     */
    public void setErrorCodeIsSet(boolean value) {
        this.fieldSetBits.set(0, value);
    }

    public boolean isSetTarget() {
        return this.target != null;
    }

    /**
     * A null argument gives false. Each reference field must be either null on both sides or
     * non-null and equal on both sides; a target is compared with isEqualTo.
     */
    public boolean equalsTyped(XmPushActionCommandResult other) {
        if (other == null) {
            return false;
        }
        boolean this_present_target = isSetTarget();
        boolean that_present_target = other.isSetTarget();
        if (this_present_target || that_present_target) {
            if (!this_present_target || !that_present_target) {
                return false;
            }
            if (!this.target.isEqualTo(other.target)) {
                return false;
            }
        }
        boolean this_present_id = isSetId();
        boolean that_present_id = other.isSetId();
        if (this_present_id || that_present_id) {
            if (!this_present_id || !that_present_id) {
                return false;
            }
            if (!this.id.equals(other.id)) {
                return false;
            }
        }
        boolean this_present_appId = isSetAppId();
        boolean that_present_appId = other.isSetAppId();
        if (this_present_appId || that_present_appId) {
            if (!this_present_appId || !that_present_appId) {
                return false;
            }
            if (!this.appId.equals(other.appId)) {
                return false;
            }
        }
        boolean this_present_cmdName = isSetCmdName();
        boolean that_present_cmdName = other.isSetCmdName();
        if (this_present_cmdName || that_present_cmdName) {
            if (!this_present_cmdName || !that_present_cmdName) {
                return false;
            }
            if (!this.cmdName.equals(other.cmdName)) {
                return false;
            }
        }
        // Unlike every other field, errorCode is compared by value alone, whatever bit 0 holds on
        // either side.
        if (this.errorCode != other.errorCode) {
            return false;
        }
        boolean this_present_reason = isSetReason();
        boolean that_present_reason = other.isSetReason();
        if (this_present_reason || that_present_reason) {
            if (!this_present_reason || !that_present_reason) {
                return false;
            }
            if (!this.reason.equals(other.reason)) {
                return false;
            }
        }
        boolean this_present_packageName = isSetPackageName();
        boolean that_present_packageName = other.isSetPackageName();
        if (this_present_packageName || that_present_packageName) {
            if (!this_present_packageName || !that_present_packageName) {
                return false;
            }
            if (!this.packageName.equals(other.packageName)) {
                return false;
            }
        }
        boolean this_present_cmdArgs = isSetCmdArgs();
        boolean that_present_cmdArgs = other.isSetCmdArgs();
        if (this_present_cmdArgs || that_present_cmdArgs) {
            if (!this_present_cmdArgs || !that_present_cmdArgs) {
                return false;
            }
            if (!this.cmdArgs.equals(other.cmdArgs)) {
                return false;
            }
        }
        boolean this_present_category = isSetCategory();
        boolean that_present_category = other.isSetCategory();
        if (this_present_category || that_present_category) {
            if (!this_present_category || !that_present_category) {
                return false;
            }
            if (!this.category.equals(other.category)) {
                return false;
            }
        }
        boolean this_present_response2Client = isSetResponse2Client();
        boolean that_present_response2Client = other.isSetResponse2Client();
        // Both objects must agree on bit 1 before their response2Client values are compared.
        if (this_present_response2Client || that_present_response2Client) {
            if (!this_present_response2Client || !that_present_response2Client) {
                return false;
            }
            if (this.response2Client != other.response2Client) {
                return false;
            }
        }
        return true;
    }

    public String getCmdName() {
        return this.cmdName;
    }

    /**
     * Bit 1 alone decides whether writeToProtocol emits response2Client.
     */
    public void setResponse2ClientIsSet(boolean value) {
        this.fieldSetBits.set(1, value);
    }

    public String getCategory() {
        return this.category;
    }

    public boolean isSetId() {
        return this.id != null;
    }

    public boolean isSetAppId() {
        return this.appId != null;
    }

    public boolean isSetCmdArgs() {
        return this.cmdArgs != null;
    }

    /**
     * Reads fieldSetBits instead of testing for null, because errorCode is a primitive.
     */
    public boolean isSetErrorCode() {
        return this.fieldSetBits.get(0);
    }

    public boolean isSetCmdName() {
        return this.cmdName != null;
    }

    public boolean isSetReason() {
        return this.reason != null;
    }

    public boolean isSetPackageName() {
        return this.packageName != null;
    }

    public boolean isSetResponse2Client() {
        return this.fieldSetBits.get(1);
    }

    public boolean isSetCategory() {
        return this.category != null;
    }

    /**
     * Reads fields into this object until a header with type code 0 arrives. A known id with an
     * unexpected type code is skipped just like an unknown id, so that field stays as it was.
     * Fields absent from the stream keep whatever value this object already held, and set bits are
     * never cleared here.
     */
    @Override
    public void readFromProtocol(AbstractProtocol iprot) throws hv {
        iprot.readMessageBegin();
        while (true) {
            // The returned header supplies the type code b and the field id that the switch tests.
            ThriftField thriftField = iprot.readMapBegin();
            byte b = thriftField.type;
            // Type code 0 ends the struct, and only then are the required fields checked. Example:
            // a stream holding only ids 3, 4 and 5 with code 11 leaves bit 0 clear and throws ic
            // here, even though validate alone would pass.
            if (b == 0) {
                iprot.writeSetEnd();
                if (!isSetErrorCode()) {
                    throw new ic("Required field 'errorCode' was not found in serialized data! Struct: " + toString());
                }
                validate();
                return;
            }
            switch (thriftField.id) {
                case 2:
                    if (b != 12) {
                        ProtocolUtils.skip(iprot, b);
                        break;
                    } else {
                        this.target = new Target2();
                        this.target.readFromProtocol(iprot);
                        break;
                    }
                case 3:
                    if (b != 11) {
                        ProtocolUtils.skip(iprot, b);
                        break;
                    } else {
                        this.id = iprot.readString();
                        break;
                    }
                case 4:
                    if (b != 11) {
                        ProtocolUtils.skip(iprot, b);
                        break;
                    } else {
                        this.appId = iprot.readString();
                        break;
                    }
                case 5:
                    if (b != 11) {
                        ProtocolUtils.skip(iprot, b);
                        break;
                    } else {
                        this.cmdName = iprot.readString();
                        break;
                    }
                case 7:
                    if (b != 10) {
                        ProtocolUtils.skip(iprot, b);
                        break;
                    } else {
                        this.errorCode = iprot.readI64();
                        // Setting bit 0 is what lets the errorCode check after the loop pass.
                        setErrorCodeIsSet(true);
                        break;
                    }
                case 8:
                    if (b != 11) {
                        ProtocolUtils.skip(iprot, b);
                        break;
                    } else {
                        this.reason = iprot.readString();
                        break;
                    }
                case 9:
                    if (b != 11) {
                        ProtocolUtils.skip(iprot, b);
                        break;
                    } else {
                        this.packageName = iprot.readString();
                        break;
                    }
                case 10:
                    if (b != 15) {
                        ProtocolUtils.skip(iprot, b);
                        break;
                    } else {
                        // The header count sets both the list's starting capacity and how many
                        // strings are read. A count of 0 gives an empty list, which still counts
                        // as set because it is non-null; a negative count makes the ArrayList
                        // constructor throw IllegalArgumentException.
                        ByteIntPair listHeader = iprot.readStructBegin();
                        this.cmdArgs = new ArrayList<>(listHeader.count);
                        for (int i = 0; i < listHeader.count; i++) {
                            this.cmdArgs.add(iprot.readString());
                        }
                        iprot.readListEnd();
                        break;
                    }
                case 12:
                    if (b != 11) {
                        ProtocolUtils.skip(iprot, b);
                        break;
                    } else {
                        this.category = iprot.readString();
                        break;
                    }
                case 13:
                    if (b != 2) {
                        ProtocolUtils.skip(iprot, b);
                        break;
                    } else {
                        this.response2Client = iprot.readBool();
                        // Marks the value as present, so a later write includes it even when it is
                        // the default true.
                        setResponse2ClientIsSet(true);
                        break;
                    }
                // Ids with no case, such as 1, 6 or 11, are skipped, so fields this class does not
                // know about do not stop the read.
                default:
                    ProtocolUtils.skip(iprot, b);
                    break;
            }
            iprot.readFieldEnd();
        }
    }

    /**
     * validate runs first, so a missing id, appId or cmdName throws ic before anything reaches
     * oprot.
     */
    @Override
    public void writeToProtocol(AbstractProtocol oprot) throws hv {
        validate();
        oprot.writeMessageBegin(STRUCT_DESC);
        // Optional fields are written only when non-null; the isSet call repeats the same null
        // test.
        if (this.target != null && isSetTarget()) {
            oprot.writeMapBegin(TARGET_FIELD_DESC);
            this.target.writeToProtocol(oprot);
            oprot.writeFieldStop();
        }
        if (this.id != null) {
            oprot.writeMapBegin(ID_FIELD_DESC);
            oprot.writeString(this.id);
            oprot.writeFieldStop();
        }
        if (this.appId != null) {
            oprot.writeMapBegin(APP_ID_FIELD_DESC);
            oprot.writeString(this.appId);
            oprot.writeFieldStop();
        }
        if (this.cmdName != null) {
            oprot.writeMapBegin(CMD_NAME_FIELD_DESC);
            oprot.writeString(this.cmdName);
            oprot.writeFieldStop();
        }
        // Written whether or not bit 0 is set, so an errorCode that was never assigned goes out as
        // 0.
        oprot.writeMapBegin(ERROR_CODE_FIELD_DESC);
        oprot.writeI64(this.errorCode);
        oprot.writeFieldStop();
        if (this.reason != null && isSetReason()) {
            oprot.writeMapBegin(REASON_FIELD_DESC);
            oprot.writeString(this.reason);
            oprot.writeFieldStop();
        }
        if (this.packageName != null && isSetPackageName()) {
            oprot.writeMapBegin(PACKAGE_NAME_FIELD_DESC);
            oprot.writeString(this.packageName);
            oprot.writeFieldStop();
        }
        if (this.cmdArgs != null && isSetCmdArgs()) {
            oprot.writeMapBegin(CMD_ARGS_FIELD_DESC);
            // The element code 11 and the list size are written before the elements, matching the
            // header that readFromProtocol reads for id 10.
            oprot.writeStructBegin(new ByteIntPair((byte) 11, this.cmdArgs.size()));
            for (String arg : this.cmdArgs) {
                oprot.writeString(arg);
            }
            oprot.writeMessageEnd();
            oprot.writeFieldStop();
        }
        if (this.category != null && isSetCategory()) {
            oprot.writeMapBegin(CATEGORY_FIELD_DESC);
            oprot.writeString(this.category);
            oprot.writeFieldStop();
        }
        // Depends on bit 1 rather than on the value, unlike errorCode above.
        if (isSetResponse2Client()) {
            oprot.writeMapBegin(RESPONSE2_CLIENT_FIELD_DESC);
            oprot.writeBool(this.response2Client);
            oprot.writeFieldStop();
        }
        oprot.writeFieldEnd();
        oprot.writeStructEnd();
    }

    /**
     * Casts without a type check, so any argument of another type throws ClassCastException;
     * equals returns false for such arguments.
     */
    @Override
    public int compareTo(Object other) {
        return compareToTyped((XmPushActionCommandResult) other);
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof XmPushActionCommandResult) {
            return equalsTyped((XmPushActionCommandResult) that);
        }
        return false;
    }

    /**
     * Returns the same value for every object, so equal objects always share a hash code.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * id, appId, cmdName and errorCode are always printed, with null shown as the text null; the
     * other fields appear only when set. Example: with only id a, appId b, cmdName c and errorCode
     * 0, the result is XmPushActionCommandResult(id:a, appId:b, cmdName:c, errorCode:0).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("XmPushActionCommandResult(");
        boolean first = true;
        if (isSetTarget()) {
            sb.append("target:");
            Target2 targetValue = this.target;
            if (targetValue == null) {
                sb.append("null");
            } else {
                sb.append(this.target);
            }
            first = false;
        }
        // id is the first entry that is always printed, so it gets a leading separator only if
        // target was printed before it.
        if (!first) {
            sb.append(", ");
        }
        sb.append("id:");
        String idValue = this.id;
        if (idValue == null) {
            sb.append("null");
        } else {
            sb.append(this.id);
        }
        sb.append(", ");
        sb.append("appId:");
        String appIdValue = this.appId;
        if (appIdValue == null) {
            sb.append("null");
        } else {
            sb.append(this.appId);
        }
        sb.append(", ");
        sb.append("cmdName:");
        String cmdNameValue = this.cmdName;
        if (cmdNameValue == null) {
            sb.append("null");
        } else {
            sb.append(this.cmdName);
        }
        sb.append(", ");
        sb.append("errorCode:");
        sb.append(this.errorCode);
        if (isSetReason()) {
            sb.append(", ");
            sb.append("reason:");
            String reasonValue = this.reason;
            if (reasonValue == null) {
                sb.append("null");
            } else {
                sb.append(this.reason);
            }
        }
        if (isSetPackageName()) {
            sb.append(", ");
            sb.append("packageName:");
            String packageNameValue = this.packageName;
            if (packageNameValue == null) {
                sb.append("null");
            } else {
                sb.append(this.packageName);
            }
        }
        if (isSetCmdArgs()) {
            sb.append(", ");
            sb.append("cmdArgs:");
            List<String> cmdArgsValue = this.cmdArgs;
            if (cmdArgsValue == null) {
                sb.append("null");
            } else {
                sb.append(this.cmdArgs);
            }
        }
        if (isSetCategory()) {
            sb.append(", ");
            sb.append("category:");
            String categoryValue = this.category;
            if (categoryValue == null) {
                sb.append("null");
            } else {
                sb.append(this.category);
            }
        }
        // response2Client is printed only when bit 1 is set, so a default true that was never
        // marked set does not appear.
        if (isSetResponse2Client()) {
            sb.append(", ");
            sb.append("response2Client:");
            sb.append(this.response2Client);
        }
        sb.append(")");
        return sb.toString();
    }
}
