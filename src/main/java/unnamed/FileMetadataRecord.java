/*
 * Holds one entry's metadata as immutable public fields plus a mutable extras list. A record is
 * built either with every value given or through a mask constructor that swaps chosen arguments
 * for defaults. Three resolved getters turn stored timestamps into epoch milliseconds, each trying
 * a nullable long first and then an Integer read as seconds. The created time also has a final
 * step that uses a DOS pair taken from mode and offset. copyWith rebuilds a record with new uid,
 * gid and fileDescriptor values, so it also changes what those fallbacks return.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import okio.Path;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FileMetadataRecord {
    @NotNull
    public final Path path;
    public final boolean isRegularFile;
    @NotNull
    public final List<Path> extras;
    @NotNull
    public final String comment;
    public final int type;
    public final long createdAt;
    public final long size;
    public final long lastModifiedAt;
    public final long lastAccessedAt;
    public final int mode;
    /**
     * Set to -1 when mask bit 0x200 is given; getCreatedAtMillisResolved reads -1 as having no DOS
     * time, and any other value is passed with mode to okio's dosDateTimeToEpochMillis.
     */
    public final int offset;
    @Nullable
    public final Long createdAtMillis;
    @Nullable
    public final Long lastModifiedAtMillis;
    @Nullable
    public final Long lastAccessedAtMillis;
    /**
     * Besides its getter, uid serves as a seconds fallback for the created time, just as gid does
     * for the modified time and fileDescriptor for the accessed time.
     */
    @Nullable
    public final Integer uid;
    @Nullable
    public final Integer gid;
    @Nullable
    public final Integer fileDescriptor;

    public FileMetadataRecord(
            @NotNull Path path,
            boolean isRegularFile,
            @NotNull String comment,
            long createdAt,
            long size,
            long lastModifiedAt,
            int type,
            long lastAccessedAt,
            int mode,
            int offset,
            @Nullable Long createdAtMillis,
            @Nullable Long lastModifiedAtMillis,
            @Nullable Long lastAccessedAtMillis,
            @Nullable Integer uid,
            @Nullable Integer gid,
            @Nullable Integer fileDescriptor
    ) {
        this.path = path;
        this.isRegularFile = isRegularFile;
        this.comment = comment;
        this.createdAt = createdAt;
        this.size = size;
        this.lastModifiedAt = lastModifiedAt;
        this.type = type;
        this.lastAccessedAt = lastAccessedAt;
        this.mode = mode;
        this.offset = offset;
        this.createdAtMillis = createdAtMillis;
        this.lastModifiedAtMillis = lastModifiedAtMillis;
        this.lastAccessedAtMillis = lastAccessedAtMillis;
        this.uid = uid;
        this.gid = gid;
        this.fileDescriptor = fileDescriptor;
        // extras is not a constructor argument, so every record, including each one built by
        // copyWith, starts with its own new empty list; getExtras returns that live list, so
        // callers can append to it in place.
        this.extras = new ArrayList<>();
    }

    // 默认参数构造：mask 中置位的参数取默认值
    public FileMetadataRecord(
            Path path,
            boolean isRegularFile,
            String comment,
            long createdAt,
            long size,
            long lastModifiedAt,
            int type,
            long lastAccessedAt,
            int mode,
            int offset,
            Long createdAtMillis,
            Long lastModifiedAtMillis,
            Long lastAccessedAtMillis,
            Integer uid,
            Integer gid,
            Integer fileDescriptor,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Bit 0x1 is never tested, so path is always taken as given; for example, mask 0x410 sets
        // bits 0x10 and 0x400, which gives size -1 and createdAtMillis null while every other
        // argument passes through.
        this(
                path,
                (mask & 2) != 0 ? false : isRegularFile,
                (mask & 4) != 0 ? "" : comment,
                (mask & 8) != 0 ? -1L : createdAt,
                (mask & 0x10) != 0 ? -1L : size,
                (mask & 0x20) != 0 ? -1L : lastModifiedAt,
                (mask & 0x40) != 0 ? -1 : type,
                (mask & 0x80) == 0 ? lastAccessedAt : -1L,
                (mask & 0x100) != 0 ? -1 : mode,
                (mask & 0x200) == 0 ? offset : -1,
                (mask & 0x400) != 0 ? null : createdAtMillis,
                (mask & 0x800) != 0 ? null : lastModifiedAtMillis,
                (mask & 0x1000) != 0 ? null : lastAccessedAtMillis,
                (mask & 0x2000) != 0 ? null : uid,
                (mask & 0x4000) != 0 ? null : gid,
                (mask & 0x8000) != 0 ? null : fileDescriptor
        );
    }

    @NotNull
    public final Path getPath() {
        return path;
    }

    public final boolean isRegularFile() {
        return isRegularFile;
    }

    @NotNull
    public final List<Path> getExtras() {
        return extras;
    }

    @NotNull
    public final String getComment() {
        return comment;
    }

    public final int getType() {
        return type;
    }

    public final long getCreatedAt() {
        return createdAt;
    }

    public final long getSize() {
        return size;
    }

    public final long getLastModifiedAt() {
        return lastModifiedAt;
    }

    public final long getLastAccessedAt() {
        return lastAccessedAt;
    }

    public final int getMode() {
        return mode;
    }

    public final int getOffset() {
        return offset;
    }

    @NotNull
    public final FileMetadataRecord copyWith(
            @Nullable Integer uid,
            @Nullable Integer gid,
            @Nullable Integer fileDescriptor
    ) {
        // Every field except the three given values carries over, but the new record gets a fresh
        // empty extras list, so paths added to this record's extras are not carried across.
        return new FileMetadataRecord(
                path,
                isRegularFile,
                comment,
                createdAt,
                size,
                lastModifiedAt,
                type,
                lastAccessedAt,
                mode,
                offset,
                createdAtMillis,
                lastModifiedAtMillis,
                lastAccessedAtMillis,
                uid,
                gid,
                fileDescriptor
        );
    }

    @Nullable
    public final Long getCreatedAtMillisResolved() {
        // Tries createdAtMillis, then uid, then the DOS pair, else null; multiplying by 1000L
        // makes the product a long, so uid 3,000,000 gives 3,000,000,000 rather than overflowing
        // int arithmetic.
        if (createdAtMillis != null) {
            // 规范化后返回
            return okio.internal.ZipFilesKt.filetimeToEpochMillis(createdAtMillis);
        } else if (uid != null) {
            // 秒转毫秒
            return uid.intValue() * 1000L;
        } else if (offset != -1) {
            // 由 mode 与 offset 换算
            return okio.internal.ZipFilesKt.dosDateTimeToEpochMillis(mode, offset);
        } else {
            // 无时间
            return null;
        }
    }

    @Nullable
    public final Long getLastModifiedAtMillisResolved() {
        // Follows the same order as the created time but has no DOS step: lastModifiedAtMillis
        // first, then gid as seconds (gid 60 gives 60000), else null.
        if (lastModifiedAtMillis != null) {
            // 规范化后返回
            return okio.internal.ZipFilesKt.filetimeToEpochMillis(lastModifiedAtMillis);
        } else if (gid != null) {
            // 秒转毫秒
            return gid.intValue() * 1000L;
        } else {
            // 无时间
            return null;
        }
    }

    @Nullable
    public final Long getLastAccessedAtMillisResolved() {
        // A record built with mask bits 0x1000 and 0x8000 set has null in both sources, so it
        // always yields null here.
        if (lastAccessedAtMillis != null) {
            // 规范化后返回
            return okio.internal.ZipFilesKt.filetimeToEpochMillis(lastAccessedAtMillis);
        } else if (fileDescriptor != null) {
            // 秒转毫秒
            return fileDescriptor.intValue() * 1000L;
        } else {
            // 无时间
            return null;
        }
    }

    /**
     * Returns the raw stored value, without the conversion that the resolved getter applies.
     */
    @Nullable
    public final Long getCreatedAtMillis() {
        return createdAtMillis;
    }

    @Nullable
    public final Long getLastModifiedAtMillis() {
        return lastModifiedAtMillis;
    }

    @Nullable
    public final Long getLastAccessedAtMillis() {
        return lastAccessedAtMillis;
    }

    @Nullable
    public final Integer getUid() {
        return uid;
    }

    @Nullable
    public final Integer getGid() {
        return gid;
    }

    @Nullable
    public final Integer getFileDescriptor() {
        return fileDescriptor;
    }
}
