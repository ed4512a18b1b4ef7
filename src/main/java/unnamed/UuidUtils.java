package unnamed;

import java.nio.ByteBuffer;
import java.util.UUID;

/**
 * Utility methods for {@link UUID}.
 */
@ba6(ba6.OooO00o.LIBRARY_GROUP_PREFIX)
public final class UuidUtils
{
	/**
	 * Converts bytes into {@link UUID}.
	 *
	 * @return {@link UUID} object that is converted from 16 bytes.
	 */
	@qo4
	public static final UUID bytesToUuid (@qo4 byte[] bytes)
	{
		// Reads 16 bytes big-endian, the ByteBuffer default. Fewer than 16 throws
		// BufferUnderflowException, and extra bytes are ignored.
		ByteBuffer byteBuffer = ByteBuffer.wrap (bytes);
		long mostSignificantBits = byteBuffer.getLong ();
		long leastSignificantBits = byteBuffer.getLong ();
		return new UUID (mostSignificantBits, leastSignificantBits);
	}

	/**
	 * Converts {@link UUID} into bytes.
	 *
	 * @return 16 bytes that is converted from {@link UUID}.
	 */
	@qo4
	public static final byte[] uuidToBytes (@qo4 UUID uuid)
	{
		// Same big-endian layout as bytesToUuid, so bytesToUuid(uuidToBytes(u)) equals u.
		ByteBuffer byteBuffer = ByteBuffer.wrap (new byte[16]);
		byteBuffer.putLong (uuid.getMostSignificantBits ());
		byteBuffer.putLong (uuid.getLeastSignificantBits ());
		return byteBuffer.array ();
	}
}
