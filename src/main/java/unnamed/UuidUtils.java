package unnamed;

import java.nio.ByteBuffer;
import java.util.UUID;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.RestrictTo;

/**
 * Utility methods for {@link UUID}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class UuidUtils
{
	/**
	 * Converts bytes into {@link UUID}.
	 *
	 * @return {@link UUID} object that is converted from 16 bytes.
	 */
	@NotNull
	public static final UUID bytesToUuid (@NotNull byte[] bytes)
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
	@NotNull
	public static final byte[] uuidToBytes (@NotNull UUID uuid)
	{
		// Same big-endian layout as bytesToUuid, so bytesToUuid(uuidToBytes(u)) equals u.
		ByteBuffer byteBuffer = ByteBuffer.wrap (new byte[16]);
		byteBuffer.putLong (uuid.getMostSignificantBits ());
		byteBuffer.putLong (uuid.getLeastSignificantBits ());
		return byteBuffer.array ();
	}
}
