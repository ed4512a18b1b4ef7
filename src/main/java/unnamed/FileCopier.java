/*
 * Callback that copies one file from a source path to a target path and returns a FileVisitResult
 * telling the enclosing tree walk how to go on.
 */
package unnamed;
import java.nio.file.FileVisitResult;
import kotlin.io.path.ExperimentalPathApi;

import java.nio.file.Path;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

@ExperimentalPathApi
@SinceKotlin(version = "1.8")
public interface FileCopier {
    @NotNull
    FileVisitResult copyFile(@NotNull Path sourcePath, @NotNull Path targetPath, boolean firstTry);
}
