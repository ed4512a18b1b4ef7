/*
 * Maps a single followLinks flag to the option values that java.nio.file calls expect, returning
 * shared static arrays and sets instead of building new ones on each call. Link options are empty
 * when following links and hold NOFOLLOW_LINKS otherwise; visit options work the other way round.
 */
package unnamed;

import kotlin.collections.SetsKt;

import java.nio.file.FileVisitOption;
import java.nio.file.LinkOption;
import java.util.Set;
import org.jetbrains.annotations.NotNull;

public final class FileTreeOptions {
    @NotNull
    public static final FileTreeOptions INSTANCE = new FileTreeOptions();
    @NotNull
    public static final LinkOption[] NOFOLLOW_OPTIONS = {LinkOption.NOFOLLOW_LINKS};
    /**
     * An empty array means symbolic links are followed, which is the java.nio.file default.
     */
    @NotNull
    public static final LinkOption[] FOLLOW_OPTIONS = new LinkOption[0];
    @NotNull
    public static final Set<FileVisitOption> EMPTY_VISIT_OPTIONS = SetsKt.emptySet();
    @NotNull
    public static final Set<FileVisitOption> FOLLOW_LINKS_VISIT_OPTIONS = SetsKt.setOf(FileVisitOption.FOLLOW_LINKS);

    @NotNull
    public final LinkOption[] getLinkOptions(boolean followLinks) {
        return followLinks ? FOLLOW_OPTIONS : NOFOLLOW_OPTIONS;
    }

    @NotNull
    public final Set<FileVisitOption> getFileVisitOptions(boolean followLinks) {
        return followLinks ? FOLLOW_LINKS_VISIT_OPTIONS : EMPTY_VISIT_OPTIONS;
    }
}
