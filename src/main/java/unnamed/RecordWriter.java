package unnamed;

import java.io.Closeable;

/**
 * Writes values keyed by field number; callers must close it.
 */
public interface RecordWriter extends Closeable {
    void writeBytes(int fieldNumber, @NonNull2 byte[] value);

    void writeDouble(int fieldNumber, double value);

    void writeLong(int fieldNumber, long value);

    void writeNull(int fieldNumber);

    void writeString(int fieldNumber, @NonNull2 String value);

    void reset();
}
