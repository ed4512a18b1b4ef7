/*
 * Turns thrift-style structs into byte arrays by writing them through a protocol that sits on a
 * stream transport over one in-memory buffer, which every call on an instance reuses.
 */
package unnamed;

import com.xiaomi.push.hv;

import java.io.ByteArrayOutputStream;

public class PacketSerializer {

  public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

  /** 由协议工厂创建、写入encoderOutput的协议 */
  public AbstractProtocol binaryWriter;

  /** 写入buffer的传输 */

  public final StreamTransport encoderOutput;

  public PacketSerializer() {
    this(new DefaultProtocol.Factory());
  }

  public PacketSerializer(Converter2 protocolFactory) {
    encoderOutput = new StreamTransport(buffer);
    binaryWriter = protocolFactory.convert(encoderOutput);
  }

  public byte[] serialize(ThriftStruct base) throws hv {
    // The reset drops the bytes of the previous call, so the returned array holds only this
    // struct.
    buffer.reset();
    base.write(binaryWriter);
    return buffer.toByteArray();
  }
}
