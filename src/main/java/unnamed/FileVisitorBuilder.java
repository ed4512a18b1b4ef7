/*
 * Collects up to four optional callbacks for a file tree walk and turns them into one java.nio
 * FileVisitor. Each setter may be called at most once, and only before build. Build itself may run
 * once; after that, every setter and any second build throw IllegalStateException. Callbacks left
 * unset are passed to the visitor as null.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.FileVisitor;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileVisitorBuilder implements kotlin.io.path.FileVisitorBuilder {
    /**
     * Set by build; once true, checkNotBuilt rejects every later call.
     */
    public boolean built;
    /**
     * Each callback stays null until its setter runs, and checkNotDefined treats null as "not yet
     * defined".
     */
    @Nullable
    public BinaryFunction<? super Path, ? super BasicFileAttributes, ? extends FileVisitResult> preVisitDirectory;
    @Nullable
    public BinaryFunction<? super Path, ? super BasicFileAttributes, ? extends FileVisitResult> visitFile;
    @Nullable
    public BinaryFunction<? super Path, ? super IOException, ? extends FileVisitResult> visitFileFailed;
    @Nullable
    public BinaryFunction<? super Path, ? super IOException, ? extends FileVisitResult> postVisitDirectory;

    @Override
    public void setPreVisitDirectory(@NotNull BinaryFunction<? super Path, ? super BasicFileAttributes, ? extends FileVisitResult> function) {
        checkNotBuilt();
        checkNotDefined(this.preVisitDirectory, "onPreVisitDirectory");
        this.preVisitDirectory = function;
    }

    @Override
    public void setPostVisitDirectory(@NotNull BinaryFunction<? super Path, ? super IOException, ? extends FileVisitResult> function) {
        checkNotBuilt();
        checkNotDefined(this.postVisitDirectory, "onPostVisitDirectory");
        this.postVisitDirectory = function;
    }

    @Override
    public void setVisitFile(@NotNull BinaryFunction<? super Path, ? super BasicFileAttributes, ? extends FileVisitResult> function) {
        checkNotBuilt();
        checkNotDefined(this.visitFile, "onVisitFile");
        this.visitFile = function;
    }

    @Override
    public void setVisitFileFailed(@NotNull BinaryFunction<? super Path, ? super IOException, ? extends FileVisitResult> function) {
        checkNotBuilt();
        checkNotDefined(this.visitFileFailed, "onVisitFileFailed");
        this.visitFileFailed = function;
    }

    @NotNull
    public final FileVisitor<Path> build() {
        // The check runs before the flag is set, so a second build fails instead of producing
        // another visitor that shares these callbacks.
        checkNotBuilt();
        this.built = true;
        return (FileVisitor) new kotlin.io.path.FileVisitorImpl(
            this.preVisitDirectory,
            this.visitFile,
            this.visitFileFailed,
            this.postVisitDirectory
        );
    }

    public final void checkNotBuilt() {
        if (this.built) {
            throw new IllegalStateException("This builder was already built");
        }
    }

    /**
     * Throws when the slot already holds a function, so a duplicate setter call fails with a
     * message such as "onVisitFile was already defined".
     */
    public final void checkNotDefined(Object value, String functionName) {
        if (value != null) {
            throw new IllegalStateException(functionName + " was already defined");
        }
    }
}
