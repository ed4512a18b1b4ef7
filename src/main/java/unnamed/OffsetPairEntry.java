/*
 * Reads one start/end pair of 64-bit values from an ELF file, each pair taking 16 bytes, in the
 * file's byte order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class OffsetPairEntry extends TimeSpan {

	public OffsetPairEntry(final ElfReader reader, ElfFile elf, long currentOffset, int pairIndex) throws IOException {
		ByteBuffer buf = ByteBuffer.allocate(8);
		buf.order(elf.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
		// For example, pair 2 starts at currentOffset + 32, and its end value is at currentOffset
		// + 40.
		long offs = currentOffset + pairIndex * 16;
		start = reader.readLong(buf, offs);
		end = reader.readLong(buf, offs + 8);
	}
}
