/*
 * Reads the fixed header fields of a 64-bit ELF image through an ElfReader, using byte offsets
 * from the standard ELF64 header layout. The constructor fills the inherited fields once. The
 * three factory overrides hand both the reader and this object to the entry classes for segments,
 * sections and program headers.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Provides access to an ELF 64 image. */
public class Elf64File extends ElfFile {
  public final ElfReader reader;

  public Elf64File(boolean bigEndian, ElfReader reader) throws IOException {
    this.bigEndian = bigEndian;
    this.reader = reader;
    // One 8-byte buffer fits the widest field, the 8-byte offsets. It is reused for every read, so
    // its byte order is set before the first read.
    ByteBuffer tmpBuffer = ByteBuffer.allocate(8);
    tmpBuffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    // The type is at 16 and the two table offsets are at 32 and 40. The 2-byte sizes, counts and
    // name index sit from 54 to 62.
    type = reader.readHalf(tmpBuffer, 16L);
    programHeaderOffset = reader.readOffset(tmpBuffer, 32L);
    sectionHeaderOffset = reader.readOffset(tmpBuffer, 40L);
    programHeaderEntrySize = reader.readHalf(tmpBuffer, 54L);
    programHeaderCount = reader.readHalf(tmpBuffer, 56L);
    sectionHeaderEntrySize = reader.readHalf(tmpBuffer, 58L);
    sectionHeaderCount = reader.readHalf(tmpBuffer, 60L);
    sectionNameIndex = reader.readHalf(tmpBuffer, 62L);
  }

  @Override
  public TimeSpan newSegment(long offset, int index) throws IOException {
    return new OffsetPairEntry(reader, this, offset, index);
  }

  @Override
  public SectionRecord newSection(long index) throws IOException {
    return new HeaderRecord(reader, this, index);
  }

  @Override
  public Timestamped newProgramHeader(int index) throws IOException {
    return new WordReader(reader, this, index);
  }
}
