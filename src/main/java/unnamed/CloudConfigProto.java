/*
 * A hand-written protobuf message with one optional int field. setVersion marks the field present,
 * and writeTo emits it only when present. mergeFrom reads tags until the input ends or until
 * parseUnknownField refuses a tag.
 */
package unnamed;

import java.io.IOException;

/**
 * The push service's cloud config as ConfigManager keeps it (file XMCloudCfg, fetched base64 from
 * the resolver): the config version, field 1. Other fields of the message are skipped when read.
 */
public final class CloudConfigProto {

    public static final class CloudConfig extends MessageLite {
        public boolean hasVersion;
        public int version;
        /**
         * Stays -1 until getSerializedSize first runs; getCachedSize uses it to decide whether to
         * compute the size.
         */
        public int cachedSize = -1;

        public CloudConfig() {
        }

        public static CloudConfig parseFromBytes(byte[] data) throws com.xiaomi.push.d {
            return (CloudConfig) new CloudConfig().mergeFrom(data);
        }

        public static CloudConfig readFrom(ProtoInputReader input) throws IOException {
            return new CloudConfig().mergeFrom(input);
        }

        public boolean hasVersion() {
            return hasVersion;
        }

        public int getVersion() {
            return version;
        }

        public CloudConfig setVersion(int value) {
            hasVersion = true;
            version = value;
            return this;
        }

        @Override
        public void writeTo(com.xiaomi.push.c_2 output) throws IOException {
            // An unset version writes nothing, and getSerializedSize then reports 0.
            if (hasVersion) {
                output.OooOo00(1, version);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = 0;
            if (hasVersion) {
                size += com.xiaomi.push.c_2.OooO0OO(1, version);
            }
            cachedSize = size;
            return size;
        }

        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                getSerializedSize();
            }
            return cachedSize;
        }

        @Override
        public CloudConfig mergeFrom(ProtoInputReader input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // A tag of 0 ends the message.
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0). Any other tag goes to
                // parseUnknownField, and a false answer stops parsing, keeping what was read so
                // far.
                if (tag == 8) {
                    setVersion(input.readInt32());
                } else if (!parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
