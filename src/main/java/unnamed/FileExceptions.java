/*
 * Factory that wraps a file path in a new FileSystemException.
 */
package unnamed;

import java.nio.file.FileSystemException;

public final class FileExceptions {

    public static FileSystemException createFileSystemException(String file) {
        return new FileSystemException(file);
    }
}
