// Stand-in for RongCloud's MessageContent: a message body; encode() gives its bytes, and a subclass with a (byte[]) constructor is rebuilt from them.
package io.rong.imlib.model;

public abstract class MessageContent {
    public abstract byte[] encode();
}
