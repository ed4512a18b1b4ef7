/*
 * Declares a closeable writer that stores bytes, double, long, string or null values under integer
 * field numbers, and can be reset.
 */
package unnamed;

import java.io.Closeable;
import org.jetbrains.annotations.NotNull;

public interface RecordWriter extends Closeable {
    void writeBytes(int fieldNumber, @NotNull byte[] value);

    void writeDouble(int fieldNumber, double value);

    void writeLong(int fieldNumber, long value);

    void writeNull(int fieldNumber);

    void writeString(int fieldNumber, @NotNull String value);

    void reset();
}
