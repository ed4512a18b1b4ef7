package unnamed;

import com.dd.plist.NSObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

/**
 * Serializes a plist value tree as UTF-8 text to a file, a path or an open stream.
 */
public class ObjectFileWriter {

    /**
     * Writes the root object to target file, creating missing parent
     * directories first, then delegating to
     * {@link #writeToPath(NSObject, Path)}.
     *
     * @param root  The top-level object to write.
     * @param file  The target file.
     * @throws NullPointerException If {@code root} is {@code null}.
     * @throws IOException          If the file cannot be opened or written
     * into.
     */
    public static void writeToFile(final NSObject root, final File file)
            throws IOException {
        // Checked before any directory is created, so a null root never changes the file system.
        Objects.requireNonNull(root, "The root object is null.");

        final File dir = file.getParentFile();
        // getParentFile() returns null for a bare file name, which resolves against the working
        // directory and needs no creation.
        if (dir != null && !dir.exists()) {
            if (!dir.mkdirs()) {
                throw new IOException("The output directory does not exist " +
                        "and could not be created.");
            }
        }

        writeToPath(root, file.toPath());
    }

    /**
     * Writes the serialized root object to the stream as UTF-8 text. The
     * stream is flushed but not closed.
     *
     * @param root    The top-level object to write.
     * @param stream  The target stream.
     * @throws NullPointerException If {@code root} is {@code null}.
     * @throws IOException          If the stream cannot be written into.
     */
    public static void writeToStream(final NSObject root, final OutputStream stream)
            throws IOException {
        Objects.requireNonNull(root, "The root object is null.");

        // The writer is deliberately not closed, because closing it would also close the caller's
        // stream.
        final OutputStreamWriter w = new OutputStreamWriter(stream, StandardCharsets.UTF_8);
        w.write(root.toXMLPropertyList());
        // OutputStreamWriter buffers encoded bytes, so without this flush part of the text could
        // stay unwritten.
        w.flush();
    }

    /**
     * Writes the root object to target path.
     *
     * @param root  The top-level object to write.
     * @param path  The target path.
     * @throws NullPointerException If {@code root} is {@code null}.
     * @throws IOException          If the file cannot be opened or written
     * into.
     * @see Files#newOutputStream(Path, java.nio.file.OpenOption...)
     */
    public static void writeToPath(final NSObject root, final Path path)
            throws IOException {
        // With no open options, the file is created if absent and truncated if present.
        try (OutputStream o = Files.newOutputStream(path)) {
            writeToStream(root, o);
        }
    }
}
