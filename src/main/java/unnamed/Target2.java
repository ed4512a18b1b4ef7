/*
 * Holds a Thrift-style record of a channel id, user id, server, resource, preview flag and token,
 * and moves it to and from a protocol stream. read fills fields from tagged entries until a stop
 * marker, then requires channelId to have been seen and, through validate, a non-null userId;
 * write calls validate first and emits the fields in id order. Presence is tracked two ways: the
 * two primitives use bits in issetFlags, while the strings count as present when non-null.
 * compareTarget and isEqualTo apply those presence tests field by field, though isEqualTo compares
 * channelId by value alone.
 */
package unnamed;

import com.xiaomi.push.hv;
import com.xiaomi.push.ic;

import java.io.Serializable;
import java.util.BitSet;

public class Target2 implements ThriftStruct, Serializable, Cloneable  {
    public static final Payload2 STRUCT_DESC = new Payload2("Target");
    /**
     * Each descriptor pairs a wire type code with a field id; the codes match the checks in read,
     * where 10 is read with readI64, 11 with readString and 2 with readBool.
     */
    public static final ThriftField CHANNEL_ID_FIELD_DESC = new ThriftField("", (byte) 10, (short) 1);
    public static final ThriftField USER_ID_FIELD_DESC = new ThriftField("", (byte) 11, (short) 2);
    public static final ThriftField SERVER_FIELD_DESC = new ThriftField("", (byte) 11, (short) 3);
    public static final ThriftField RESOURCE_FIELD_DESC = new ThriftField("", (byte) 11, (short) 4);
    public static final ThriftField IS_PREVIEW_FIELD_DESC = new ThriftField("", (byte) 2, (short) 5);
    public static final ThriftField TOKEN_FIELD_DESC = new ThriftField("", (byte) 11, (short) 7);

    /**
     * Starts at 5 but counts as unset until setChannelIdIsSet(true) or read marks it; write still
     * sends it either way.
     */
    public long channelId = 5L;

    public String userId;

    /**
     * server and resource start non-null, so isSetServer and isSetResource report them present and
     * write emits them unless they are set to null.
     */
    public String server = "xiaomi.com";

    public String resource = "";

    public boolean isPreview = false;

    public String token;

    /**
     * Bit 0 records channelId and bit 1 records isPreview, the two fields whose presence can't be
     * told from null.
     */
    public BitSet issetFlags = new BitSet(2);

    /**
     * Orders by class name when classes differ, then field by field in id order: an unset field
     * sorts before a set one, because Boolean false compares below true, and values are compared
     * only when both sides are set; the first nonzero result wins. Example: if this has channelId
     * set and the other does not, TRUE.compareTo(FALSE) gives 1, so this sorts after it whatever
     * the later fields hold.
     */
    public int compareTarget(Target2 comparison) {
        if (!getClass().equals(comparison.getClass())) {
            return getClass().getName().compareTo(comparison.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetChannelId()).compareTo(Boolean.valueOf(comparison.isSetChannelId()));
        if (lastComparison != 0) {
            return lastComparison;
        } else if (isSetChannelId() && (lastComparison = CompareUtils.compareLongs(this.channelId, comparison.channelId)) != 0) {
            return lastComparison;
        } else {
            lastComparison = Boolean.valueOf(isSetUserId()).compareTo(Boolean.valueOf(comparison.isSetUserId()));
            if (lastComparison != 0) {
                return lastComparison;
            } else if (isSetUserId() && (lastComparison = CompareUtils.compareStrings(this.userId, comparison.userId)) != 0) {
                return lastComparison;
            } else {
                lastComparison = Boolean.valueOf(isSetServer()).compareTo(Boolean.valueOf(comparison.isSetServer()));
                if (lastComparison != 0) {
                    return lastComparison;
                } else if (isSetServer() && (lastComparison = CompareUtils.compareStrings(this.server, comparison.server)) != 0) {
                    return lastComparison;
                } else {
                    lastComparison = Boolean.valueOf(isSetResource()).compareTo(Boolean.valueOf(comparison.isSetResource()));
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else if (isSetResource() && (lastComparison = CompareUtils.compareStrings(this.resource, comparison.resource)) != 0) {
                        return lastComparison;
                    } else {
                        lastComparison = Boolean.valueOf(isSetIsPreview()).compareTo(Boolean.valueOf(comparison.isSetIsPreview()));
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else if (isSetIsPreview() && (lastComparison = CompareUtils.compareBooleans(this.isPreview, comparison.isPreview)) != 0) {
                            return lastComparison;
                        } else {
                            lastComparison = Boolean.valueOf(isSetToken()).compareTo(Boolean.valueOf(comparison.isSetToken()));
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else if (isSetToken() && (lastComparison = CompareUtils.compareStrings(this.token, comparison.token)) != 0) {
                                return lastComparison;
                            } else {
                                return 0;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only userId is checked here; channelId presence is checked in read instead, since write
     * always sends a channelId.
     */
    public void validate() throws ic {
        if (this.userId == null)
            throw new ic("Required field 'userId' was not present! Struct: " + toString());
    }

    public void setChannelIdIsSet(boolean value) {
        this.issetFlags.set(0, value);
    }

    public boolean isSetChannelId() {
        return issetFlags.get(0);
    }

    /**
     * channelId is compared by value even when neither side marked it set, so two fresh instances
     * match on the default 5. For the other fields presence must agree before values are compared;
     * a token of "a" against a null token returns false at the presence check without calling
     * equals.
     */
    public boolean isEqualTo(Target2 that) {
        if (that == null) {
            return false;
        }
        if (this.channelId != that.channelId) {
            return false;
        }
        boolean this_present_userId = true && this.isSetUserId();
        boolean that_present_userId = true && that.isSetUserId();
        if (this_present_userId || that_present_userId) {
            if (!(this_present_userId && that_present_userId))
                return false;
            if (!this.userId.equals(that.userId))
                return false;
        }
        boolean this_present_server = true && this.isSetServer();
        boolean that_present_server = true && that.isSetServer();
        if (this_present_server || that_present_server) {
            if (!(this_present_server && that_present_server))
                return false;
            if (!this.server.equals(that.server))
                return false;
        }
        boolean this_present_resource = true && this.isSetResource();
        boolean that_present_resource = true && that.isSetResource();
        if (this_present_resource || that_present_resource) {
            if (!(this_present_resource && that_present_resource))
                return false;
            if (!this.resource.equals(that.resource))
                return false;
        }
        boolean this_present_isPreview = true && this.isSetIsPreview();
        boolean that_present_isPreview = true && that.isSetIsPreview();
        if (this_present_isPreview || that_present_isPreview) {
            if (!(this_present_isPreview && that_present_isPreview))
                return false;
            if (this.isPreview != that.isPreview)
                return false;
        }
        boolean this_present_token = true && this.isSetToken();
        boolean that_present_token = true && that.isSetToken();
        if (this_present_token || that_present_token) {
            if (!(this_present_token && that_present_token))
                return false;
            if (!this.token.equals(that.token))
                return false;
        }
        return true;
    }

    public void setIsPreviewIsSet(boolean value) {
        this.issetFlags.set(1, value);
    }

    public boolean isSetUserId() {
        return this.userId != null;
    }

    public boolean isSetServer() {
        return this.server != null;
    }

    public boolean isSetResource() {
        return this.resource != null;
    }

    public boolean isSetToken() {
        return this.token != null;
    }

    public boolean isSetIsPreview() {
        return issetFlags.get(1);
    }

    @Override
    public void read(AbstractProtocol iprot) throws hv {
        iprot.readStructBegin();
        while (true) {
            ThriftField field = iprot.readFieldBegin();
            if (field.type == 0) {
                iprot.readStructEnd();
                // The required-field checks run only after the end marker because the loop accepts
                // fields in any order.
                if (!isSetChannelId())
                    throw new ic("Required field 'channelId' was not found in serialized data! Struct: " + toString());
                validate();
                return;
            }
            switch (field.id) {
                case 1:
                    if (field.type == 10) {
                        this.channelId = iprot.readI64();
                        // Setting the bit here is what lets the channelId check at struct end
                        // pass.
                        setChannelIdIsSet(true);
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 11) {
                        this.userId = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 11) {
                        this.server = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 11) {
                        this.resource = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 2) {
                        this.isPreview = iprot.readBool();
                        setIsPreviewIsSet(true);
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 11) {
                        this.token = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                default:
                    ProtocolUtils.skip(iprot, field.type);
                    break;
            }
            // Every pass closes its field with readFieldEnd, whether the value was read or
            // skipped.
            iprot.readFieldEnd();
        }
    }

    @Override
    public void write(AbstractProtocol oprot) throws hv {
        // Running validate first means a null userId throws before anything reaches the stream.
        validate();

        oprot.writeStructBegin(STRUCT_DESC);
        // channelId is written even when its set bit is clear, so a record written here and read
        // back always has channelId marked set.
        oprot.writeFieldBegin(CHANNEL_ID_FIELD_DESC);
        oprot.writeI64(this.channelId);
        oprot.writeFieldEnd();
        if (this.userId != null) {
            oprot.writeFieldBegin(USER_ID_FIELD_DESC);
            oprot.writeString(this.userId);
            oprot.writeFieldEnd();
        }
        if (this.server != null) {
            if (isSetServer()) {
                oprot.writeFieldBegin(SERVER_FIELD_DESC);
                oprot.writeString(this.server);
                oprot.writeFieldEnd();
            }
        }
        if (this.resource != null) {
            if (isSetResource()) {
                oprot.writeFieldBegin(RESOURCE_FIELD_DESC);
                oprot.writeString(this.resource);
                oprot.writeFieldEnd();
            }
        }
        // isPreview is sent only when bit 1 is set, so a false value never marked set is omitted
        // and reads back as unset.
        if (isSetIsPreview()) {
            oprot.writeFieldBegin(IS_PREVIEW_FIELD_DESC);
            oprot.writeBool(this.isPreview);
            oprot.writeFieldEnd();
        }
        if (this.token != null) {
            if (isSetToken()) {
                oprot.writeFieldBegin(TOKEN_FIELD_DESC);
                oprot.writeString(this.token);
                oprot.writeFieldEnd();
            }
        }
        // The stop marker is what read's type-0 check ends on.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public int compareTo(Object obj) {
        // The unchecked cast means a non-Target2 argument raises ClassCastException.
        return compareTarget((Target2) obj);
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof Target2)
            return isEqualTo((Target2) that);
        return false;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Target(");
        sb.append("channelId:");
        sb.append(this.channelId);
        sb.append(", ");
        sb.append("userId:");
        if (this.userId == null) {
            sb.append("null");
        } else {
            sb.append(this.userId);
        }
        if (isSetServer()) {
            sb.append(", ");
            sb.append("server:");
            if (this.server == null) {
                sb.append("null");
            } else {
                sb.append(this.server);
            }
        }
        if (isSetResource()) {
            sb.append(", ");
            sb.append("resource:");
            if (this.resource == null) {
                sb.append("null");
            } else {
                sb.append(this.resource);
            }
        }
        if (isSetIsPreview()) {
            sb.append(", ");
            sb.append("isPreview:");
            sb.append(this.isPreview);
        }
        if (isSetToken()) {
            sb.append(", ");
            sb.append("token:");
            if (this.token == null) {
                sb.append("null");
            } else {
                sb.append(this.token);
            }
        }
        sb.append(")");
        return sb.toString();
    }
}
