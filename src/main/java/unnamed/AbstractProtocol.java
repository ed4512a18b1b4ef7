/*
 * Declares the read and write operations of a serialization protocol bound to one byte channel:
 * primitive values, strings, binary data, and the begin and end markers of messages, structs,
 * fields, lists and maps. Concrete subclasses supply every abstract operation, and the base class
 * keeps only the channel.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class AbstractProtocol {

	/**
	 * Channel passed to the constructor; it is public and not final, so it can be swapped after
	 * construction.
	 */
	public ByteChannel transport;
	
	public AbstractProtocol(ByteChannel transport) {
		this.transport = transport;
	}

	/**
	 * Unlike the other reads, the message-begin read declares no checked exception.
	 */
	public abstract Payload2   readMessageBegin();
	public abstract byte       readByte() throws com.xiaomi.push.hv;
	public abstract double     readDouble() throws com.xiaomi.push.hv;
	public abstract int        readI32() throws com.xiaomi.push.hv;
	public abstract long       readI64() throws com.xiaomi.push.hv;
	public abstract ByteIntPair readStructBegin() throws com.xiaomi.push.hv;
	public abstract ThriftField       readMapBegin() throws com.xiaomi.push.hv;
	public abstract ListHeader       readListBegin() throws com.xiaomi.push.hv;
	public abstract ByteIntHolder      readFieldBegin() throws com.xiaomi.push.hv;
	public abstract String     readString() throws com.xiaomi.push.hv;
	public abstract ByteBuffer readBinary() throws com.xiaomi.push.hv;
	public abstract short      readI16() throws com.xiaomi.push.hv;
	
	/**
	 * Write operations declare a different checked exception type from the reads, except
	 * writeString, which declares the read-side type.
	 */
	public abstract void       writeByte(byte b) throws com.xiaomi.push.im_2;
	public abstract void writeStructEnd();
	public abstract void writeI32(int i32) throws com.xiaomi.push.im_2;
	public abstract void writeI64(long l) throws com.xiaomi.push.im_2;
	public abstract void writeStructBegin(ByteIntPair b) throws com.xiaomi.push.im_2;
	public abstract void writeMapBegin(ThriftField map) throws com.xiaomi.push.im_2; 
	public abstract void writeListBegin(ListHeader l) throws com.xiaomi.push.im_2;
	public abstract void writeBool(boolean b) throws com.xiaomi.push.im_2;
	public abstract void writeString(String str) throws com.xiaomi.push.hv;
	public abstract void      writeMessageBegin(Payload2 message);
	public abstract void      writeBinary(ByteBuffer buf) throws com.xiaomi.push.im_2;
	public abstract void      writeI16(short i16) throws com.xiaomi.push.im_2;
	public abstract void      writeFieldStop();
	public abstract boolean    readBool() throws com.xiaomi.push.hv;
	public abstract void       writeFieldEnd() throws com.xiaomi.push.im_2;
	public abstract void       writeMessageEnd();
	public abstract void       writeListEnd();
	public abstract void       writeMapEnd();
	public abstract void       writeSetEnd();
	public abstract void	   readMessageEnd();
	public abstract void       readListEnd();
	public abstract void       readMapEnd();
		
    /**
     * Does nothing by default and is not abstract, so subclasses that keep no state need not
     * override it.
     */
    public void reset() {
        
    }
}
