/*
 * Copies one path to its target for a file-tree copy walk, through a single shared instance. When
 * the source is a directory and the target directory already exists, nothing is copied. Otherwise
 * Files.copy runs, and any failure is rethrown unchecked.
 */
package unnamed;

import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import kotlin.io.path.ExperimentalPathApi;
import org.jetbrains.annotations.NotNull;

@ExperimentalPathApi
public final class FileCopyVisitor implements FileCopier {
    @NotNull
    public static final FileCopyVisitor INSTANCE = new FileCopyVisitor();

    @Override
    @NotNull
    public FileVisitResult copyFile(@NotNull Path path, @NotNull Path to, boolean followLinks) {
        try {
            // followLinks picks the link options for the source and the copy; the target is always
            // checked without following links.
            LinkOption[] options = FileTreeOptions.INSTANCE.getLinkOptions(followLinks);
            if (Files.isDirectory(path, options) && Files.isDirectory(to, LinkOption.NOFOLLOW_LINKS)) {
                // the target directory already exists, nothing to copy
            } else {
                Files.copy(path, to, options);
            }
            // Returning CONTINUE lets the walk go on to the next entry.
            return FileVisitResult.CONTINUE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
