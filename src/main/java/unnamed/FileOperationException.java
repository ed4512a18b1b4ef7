package unnamed;

import java.io.File;

import kotlin.io.FileSystemException;
import org.jetbrains.annotations.NotNull;

public final class FileOperationException extends FileSystemException {
    /**
     * Constructs an [FileOperationException] with the specified file and no reason.
     */
    public FileOperationException(@NotNull File file) {
        // Both the other file and the reason are null.
        super(file, null, null);
    }
}
