/*
 * Builds a java.nio.file.FileSystemException from a file, another file and a reason.
 */
package unnamed;

import java.nio.file.FileSystemException;

public final class FileSystemExceptionFactory {
    public static FileSystemException newFileSystemException(String orgFile, String orgOther, String errMsg) {
        return new FileSystemException(orgFile, orgOther, errMsg);
    }
}
