/*
 * Reads one 8-byte word, in the file's byte order, into the inherited timestamp.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class WordReader extends Timestamped {

  public WordReader(ByteSource in, ElfFile file, int birthPosition) throws IOException {
    ByteBuffer timestampBytes = ByteBuffer.allocate(8);
    timestampBytes.order(file.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    // The offset is the table start, plus birthPosition whole entries, plus 44: tableOffset 64,
    // entrySize 56 and birthPosition 2 give 220.
    super.timestamp =
        in.readWord(timestampBytes,
            file.tableOffset + birthPosition * file.entrySize + 44L);
  }
}
