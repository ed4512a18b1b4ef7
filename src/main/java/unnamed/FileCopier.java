package unnamed;

import java.nio.file.Path;

@ExperimentalApi
@SinceVersion(version = "1.8")
public interface FileCopier {
    @NonNull2
    VisitResult copyFile(@NonNull2 Path sourcePath, @NonNull2 Path targetPath, boolean firstTry);
}
