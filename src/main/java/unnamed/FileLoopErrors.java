/*
 * Builds a FileSystemLoopException carrying the given file string and returns it to the caller.
 */
package unnamed;

import java.nio.file.FileSystemLoopException;

/** Utilities for creating {@link FileSystemLoopException}. */
public final class FileLoopErrors {

  public static FileSystemLoopException newFileSystemLoopException(String file) {
    return new FileSystemLoopException(file);
  }
}
