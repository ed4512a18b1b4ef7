/*
 * Reads the fixed fields of a 32-bit ELF file header through an ElfReader and acts as the factory
 * for that file's string table, program headers and section headers. The factories pass this
 * header to each object they build, so they rely on the byte order and offsets the constructor has
 * read.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf32Header extends ElfFile {
    public final ElfReader reader;

    public Elf32Header(boolean bigEndian, ElfReader reader) throws IOException {
        this.bigEndian = bigEndian;
        this.reader = reader;
        // One 4-byte buffer, big enough for a word, is reused for every read and follows
        // bigEndian. The offsets follow the ELF32 layout: 28 is e_phoff and 50 is e_shstrndx.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        this.type = reader.readHalf(buffer, 16L);
        this.programHeaderOffset = reader.readWord(buffer, 28L);
        this.sectionHeaderOffset = reader.readWord(buffer, 32L);
        this.programHeaderEntrySize = reader.readHalf(buffer, 42L);
        this.programHeaderCount = reader.readHalf(buffer, 44L);
        this.sectionHeaderEntrySize = reader.readHalf(buffer, 46L);
        this.sectionHeaderCount = reader.readHalf(buffer, 48L);
        this.sectionNameTableIndex = reader.readHalf(buffer, 50L);
    }

    @Override
    public TimeSpan getStringTable(long offset, int size) throws IOException {
        return new ElfStringTable(this.reader, this, offset, size);
    }

    @Override
    public ProgramHeader getProgramHeader(long offset) throws IOException {
        return new ElfProgramHeader(this.reader, this, offset);
    }

    @Override
    public Timestamped getSectionHeader(int i) throws IOException {
        return new ElfSectionHeader(this.reader, this, i);
    }
}
