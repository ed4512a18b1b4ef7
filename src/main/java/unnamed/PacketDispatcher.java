/*
 * Decodes byte arrays into ThriftStruct objects by loading them into one shared buffer that is
 * read through a protocol built over it.
 */
package unnamed;

public class PacketDispatcher {
    public final ByteArrayStream buffer;
    public final AbstractProtocol transport;
    public PacketDispatcher() {
        this(new ProtocolFactories.Binary());
    }
    public PacketDispatcher(Converter2 factory) {
        buffer = new ByteArrayStream();
        transport = factory.convert(buffer);
    }

    public void dispatch(ThriftStruct tBase, byte[] bs) throws com.xiaomi.push.hv {
        try {
            buffer.wrap(bs);
            tBase.read(transport);
        } finally {
            transport.reset();
        }
    }
}
