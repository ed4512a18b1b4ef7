package unnamed;

import java.nio.file.FileVisitOption;
import java.nio.file.LinkOption;
import java.util.Set;

public final class FileTreeOptions {
    @NonNull2
    public static final FileTreeOptions INSTANCE = new FileTreeOptions();
    @NonNull2
    public static final LinkOption[] NOFOLLOW_OPTIONS = {LinkOption.NOFOLLOW_LINKS};
    @NonNull2
    public static final LinkOption[] FOLLOW_OPTIONS = new LinkOption[0];
    @NonNull2
    public static final Set<FileVisitOption> EMPTY_VISIT_OPTIONS = EmptySetUtils.emptySet();
    @NonNull2
    public static final Set<FileVisitOption> FOLLOW_LINKS_VISIT_OPTIONS = SetUtils.setOf(FileVisitOption.FOLLOW_LINKS);

    /**
     * Passing true returns an empty array, which keeps the default link following. Passing false
     * returns NOFOLLOW_LINKS.
     */
    @NonNull2
    public final LinkOption[] getLinkOptions(boolean z) {
        return z ? FOLLOW_OPTIONS : NOFOLLOW_OPTIONS;
    }

    /**
     * Only true adds FOLLOW_LINKS. Otherwise the set is empty and tree walks do not follow
     * symbolic links.
     */
    @NonNull2
    public final Set<FileVisitOption> getFileVisitOptions(boolean z) {
        return z ? FOLLOW_LINKS_VISIT_OPTIONS : EMPTY_VISIT_OPTIONS;
    }
}
