/*
 * Reads one 64-bit ELF program header entry through an 8-byte scratch buffer ordered to match the
 * file's endianness.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class HeaderRecord extends ProgramHeader {
    public HeaderRecord(ElfReader reader, ElfFile elfFile, long index) throws IOException {
        ByteBuffer dst = ByteBuffer.allocate(8);
        dst.order(elfFile.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // The entry starts at table offset plus entry size times index, e.g. 64 + 56 × 2 = 176;
        // its fields are read at relative offsets 0, 8, 16 and 40.
        long offset = elfFile.programHeaderOffset + (elfFile.programHeaderEntrySize * index);
        this.type = reader.readWord(dst, offset);
        this.offset = reader.readLong(dst, 8 + offset);
        this.virtualAddress = reader.readLong(dst, offset + 16);
        this.memorySize = reader.readLong(dst, offset + 40);
    }
}
