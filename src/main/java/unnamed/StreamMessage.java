/*
 * Message type that wraps an InputStream and is built through a Builder with chained setters.
 * Every constructor feeds the builder: the stream always, and optionally the encode flag and a
 * MessageOptions carrying length, bytes and a strictness mode. Builder.get makes the message from
 * the builder's state, and newMessage supplies a fresh MessageOptions.
 */
package unnamed;

import java.io.InputStream;

public class StreamMessage extends BaseMessage<MessageOptions, StreamMessage, StreamMessage.Builder> {
    public StreamMessage(InputStream inputStream) {
        super(newBuilder().setInputStream(inputStream));
    }

    @Deprecated
    public StreamMessage(InputStream inputStream, boolean encode) {
        super(newBuilder().setInputStream(inputStream).setEncode(encode));
    }

    @Deprecated
    public StreamMessage(InputStream inputStream, boolean encode, int length, byte[] bytes) {
        // Length and bytes go into a MessageOptions, which is then set on the builder as a whole.
        super(newBuilder().setInputStream(inputStream).setEncode(encode).setOptions(MessageOptions.builder().setLength(length).setBytes(bytes).get()));
    }

    @Deprecated
    public StreamMessage(InputStream inputStream, boolean encode, int length, byte[] bytes, StrictnessMode strictnessMode) {
        super(newBuilder().setInputStream(inputStream).setEncode(encode).setOptions(MessageOptions.builder().setLength(length).setBytes(bytes).setStrictnessMode(strictnessMode).get()));
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public StreamMessage(Builder builder) {
        super(builder);
    }

    public static class Builder extends BaseMessage.BuilderBase<StreamMessage, MessageOptions, Builder> {
        @Override
        public MessageOptions newMessage() {
            return new MessageOptions();
        }

        @Override
        public StreamMessage get() {
            return new StreamMessage(this);
        }
    }
}
