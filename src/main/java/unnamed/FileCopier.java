package unnamed;

import java.nio.file.Path;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

@ExperimentalApi
@SinceKotlin(version = "1.8")
public interface FileCopier {
    @NotNull
    VisitResult copyFile(@NotNull Path sourcePath, @NotNull Path targetPath, boolean firstTry);
}
