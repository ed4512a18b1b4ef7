/*
 * Lazily walks a file tree as a Kotlin Sequence of File, yielding each directory either before its
 * contents (TOP_DOWN) or after them (BOTTOM_UP). Configuration is immutable: root, direction, the
 * onEnter, onLeave and onFail callbacks and maxDepth are fixed at construction, and the builder
 * methods return new walkers. Each iterator keeps a stack of per-directory states; nextFile steps
 * the top state, pops it when it returns null and pushes a new directory state when it yields a
 * subdirectory that may be entered. The states call the walker's callbacks as they enter a
 * directory, fail to list it and finish it.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.io.AccessDeniedException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class FileTreeWalker implements kotlin.sequences.Sequence<File> {
    
    @NotNull
    public final File root;
    
    @NotNull
    public final kotlin.io.FileWalkDirection direction;
    
    @Nullable
    public final ParamBlock<File, Boolean> onEnter;
    
    @Nullable
    public final ParamBlock<File, UnitObject> onLeave;
    
    @Nullable
    public final BinaryFunction<File, IOException, UnitObject> onFail;
    
    /**
     * Largest number of states the stack may hold before subdirectories are returned without being
     * entered; 1 yields the root and its direct entries only.
     */
    public final int maxDepth;
    
    
    public FileTreeWalker(@NotNull File start, @NotNull kotlin.io.FileWalkDirection direction) {
        // Mask 32 selects Integer.MAX_VALUE for maxDepth and the callbacks stay null, so this
        // walker has no depth limit and no hooks.
        this(start, direction, (ParamBlock<File, Boolean>) null, (ParamBlock<File, UnitObject>) null, (BinaryFunction<File, IOException, UnitObject>) null, 0, 32, (kotlin.jvm.internal.DefaultConstructorMarker) null);
    }
    
    
    /**
     * One level of the walk: step returns the next File for that level, or null once the level is
     * finished and should be popped.
     */
    public abstract static class WalkState {
        @NotNull
        public final File root;
        
        public WalkState(@NotNull File root) {
            Intrinsics.checkNotNullParameter(root, "root");
            this.root = root;
        }
        
        @NotNull
        public final File getRoot() {
            return this.root;
        }
        
        @Nullable
        public abstract File step();
    }
    
    
    /**
     * Common parent of the two directory states, giving createDirectoryState a single return type.
     */
    @kotlin.jvm.internal.SourceDebugExtension("SMAP\nFileTreeWalk.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FileTreeWalk.kt\nkotlin/io/FileTreeWalk$DirectoryState\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,273:1\n1#2:274\n*E\n")
    public abstract static class DirectoryState extends WalkState {
        
        public DirectoryState(@NotNull File rootDir) {
            super(rootDir);
            Intrinsics.checkNotNullParameter(rootDir, "rootDir");
        }
    }
    
    
    public final class FileTreeWalkIterator extends kotlin.collections.AbstractIterator<File> {
        
        @NotNull
        public final ArrayDeque<WalkState> stack;
        
        public FileTreeWalkIterator() {
            this.stack = new ArrayDeque<>();
            // A root that is neither a directory nor a file, for example a missing path, makes the
            // sequence empty.
            if (getRoot(FileTreeWalker.this).isDirectory()) {
                this.stack.push(createDirectoryState(getRoot(FileTreeWalker.this)));
            } else if (getRoot(FileTreeWalker.this).isFile()) {
                this.stack.push(new SingleFileState(getRoot(FileTreeWalker.this)));
            } else {
                done();
            }
        }
        
        public final DirectoryState createDirectoryState(File rootDir) {
            switch (getDirection(FileTreeWalker.this)) {
                case TOP_DOWN:
                    return new TopDownDirectoryState(rootDir);
                case BOTTOM_UP:
                    return new BottomUpDirectoryState(rootDir);
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        
        
        @Override
        public void computeNext() {
            // A null from nextFile is turned into done, which ends iteration for the
            // AbstractIterator.
            File file = nextFile();
            if (file != null) {
                setNext(file);
            } else {
                done();
            }
        }
        
        public final File nextFile() {
            // Loops because a step may only pop a finished state or push a new one, neither of
            // which gives a file to return.
            while (true) {
                WalkState topState = this.stack.peek();
                if (topState == null) {
                    return null;
                }
                File next = topState.step();
                if (next == null) {
                    // A finished level is discarded and the loop resumes stepping its parent.
                    this.stack.pop();
                } else {
                    // Stop descending at the state's own root, plain files, or the depth limit
                    if (Intrinsics.areEqual(next, topState.getRoot()) || !next.isDirectory() || this.stack.size() >= getMaxDepth(FileTreeWalker.this)) {
                        // Example with maxDepth 2: a subdirectory found while two states are
                        // stacked is returned here as a plain entry instead of being entered.
                        return next;
                    }
                    // In top-down order the pushed state yields the subdirectory itself first,
                    // which the equality check above then returns; in bottom-up order its children
                    // come first.
                    this.stack.push(createDirectoryState(next));
                }
            }
        }
        
        
        @kotlin.jvm.internal.SourceDebugExtension("SMAP\nFileTreeWalk.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FileTreeWalk.kt\nkotlin/io/FileTreeWalk$FileTreeWalkIterator$SingleFileState\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,273:1\n1#2:274\n*E\n")
        public final class SingleFileState extends WalkState {
            /**
             * Makes the single root file come out exactly once.
             */
            public boolean visited;
            
            public SingleFileState(@NotNull File rootFile) {
                super(rootFile);
                Intrinsics.checkNotNullParameter(rootFile, "rootFile");
            }
            
            @Nullable
            @Override
            public File step() {
                if (this.visited) {
                    return null;
                } else {
                    this.visited = true;
                    return getRoot();
                }
            }
        }
        
        
        public final class BottomUpDirectoryState extends DirectoryState {
            public boolean rootVisited;
            @Nullable
            public File[] fileList;
            public int index;
            /**
             * Set when listing failed, so later steps skip onEnter and listFiles and go straight
             * on to returning the root.
             */
            public boolean failed;
            
            public BottomUpDirectoryState(@NotNull File rootDir) {
                super(rootDir);
                Intrinsics.checkNotNullParameter(rootDir, "rootDir");
            }
            
            
            @Nullable
            @Override
            public File step() {
                // Entry work runs on the first step only: a null fileList with failed unset means
                // the directory has not been listed yet.
                if (!this.failed && this.fileList == null) {
                    Boolean entered;
                    ParamBlock onEnter = FileTreeWalker.getOnEnter(FileTreeWalker.this);
                    if (onEnter != null) {
                        Boolean invoke = (Boolean) onEnter.invoke(getRoot());
                        entered = invoke;
                    } else {
                        entered = null;
                    }
                    // A veto returns null before anything is yielded, so the vetoed directory
                    // itself is never returned and onLeave is not called.
                    if (entered != null && !entered) {
                        return null;
                    }
                    this.fileList = getRoot().listFiles();
                    if (this.fileList == null) {
                        BinaryFunction onFail = FileTreeWalker.getOnFail(FileTreeWalker.this);
                        if (onFail != null) {
                            File root = getRoot();
                            AccessDeniedException accessDeniedException = new AccessDeniedException(getRoot(), null, "Cannot list files in a directory");
                            onFail.invoke(root, accessDeniedException);
                        }
                        this.failed = true;
                    }
                }
                
                File[] files = this.fileList;
                if (files != null) {
                    int index = this.index;
                    File[] listed = this.fileList;
                    Intrinsics.checkNotNull(listed);
                    // Children are handed out one per step in listFiles order; nextFile decides
                    // whether each one is entered.
                    if (index < listed.length) {
                        File child;
                        
                        File[] children = this.fileList;
                        Intrinsics.checkNotNull(children);
                        int position = this.index;
                        this.index = position + 1;
                        child = children[position];
                        return child;
                    }
                }
                
                // After the children the directory itself is yielded once, and the step after that
                // calls onLeave and ends the level; for d holding a and b the order is a, b, d,
                // then null.
                if (!this.rootVisited) {
                    this.rootVisited = true;
                    return getRoot();
                } else {
                    ParamBlock onLeave = FileTreeWalker.getOnLeave(FileTreeWalker.this);
                    if (onLeave != null) {
                        onLeave.invoke(getRoot());
                    }
                    return null;
                }
            }
        }
        
        
        public final class TopDownDirectoryState extends DirectoryState {
            public boolean rootVisited;
            @Nullable
            public File[] fileList;
            public int index;
            
            public TopDownDirectoryState(@NotNull File rootDir) {
                super(rootDir);
                Intrinsics.checkNotNullParameter(rootDir, "rootDir");
            }
            
            
            @Nullable
            @Override
            public File step() {
                // The first step runs onEnter and, unless vetoed, yields the directory before
                // listing it, so callers see it even if the listing later fails.
                if (!this.rootVisited) {
                    Boolean entered;
                    ParamBlock onEnter = FileTreeWalker.getOnEnter(FileTreeWalker.this);
                    if (onEnter != null) {
                        Boolean invoke = (Boolean) onEnter.invoke(getRoot());
                        entered = invoke;
                    } else {
                        entered = null;
                    }
                    if (entered != null && !entered) {
                        return null;
                    }
                    this.rootVisited = true;
                    return getRoot();
                }
                
                File[] files = this.fileList;
                if (files != null) {
                    int index = this.index;
                    File[] listed = this.fileList;
                    Intrinsics.checkNotNull(listed);
                    // All children have been handed out, so the level ends with onLeave.
                    if (index >= listed.length) {
                        ParamBlock onLeave = FileTreeWalker.getOnLeave(FileTreeWalker.this);
                        if (onLeave != null) {
                            onLeave.invoke(getRoot());
                        }
                        return null;
                    }
                }
                
                // The second step lists the directory; a failed or empty listing calls onLeave and
                // ends the level at once, and a null listing goes to onFail first.
                if (this.fileList == null) {
                    this.fileList = getRoot().listFiles();
                    if (this.fileList == null) {
                        BinaryFunction onFail = FileTreeWalker.getOnFail(FileTreeWalker.this);
                        if (onFail != null) {
                            File root = getRoot();
                            AccessDeniedException accessDeniedException = new AccessDeniedException(getRoot(), null, "Cannot list files in a directory");
                            onFail.invoke(root, accessDeniedException);
                        }
                    }
                    
                    File[] listedNow = this.fileList;
                    if (listedNow != null) {
                        Intrinsics.checkNotNull(listedNow);
                        if (listedNow.length != 0) {
                            File[] children = this.fileList;
                            Intrinsics.checkNotNull(children);
                            int position = this.index;
                            this.index = position + 1;
                            File first = children[position];
                            return first;
                        }
                    }
                    
                    ParamBlock onLeave = FileTreeWalker.getOnLeave(FileTreeWalker.this);
                    if (onLeave != null) {
                        onLeave.invoke(getRoot());
                    }
                    
                    return null;
                } else {
                    // Later steps hand out the remaining children one per call; for d holding a
                    // and b the order is d, a, b, then null.
                    File[] children = this.fileList;
                    Intrinsics.checkNotNull(children);
                    int position = this.index;
                    this.index = position + 1;
                    File child = children[position];
                    return child;
                }
            }
        }
    }
    
    
    public FileTreeWalker(File file, kotlin.io.FileWalkDirection direction, ParamBlock onEnter, ParamBlock onLeave, BinaryFunction onFail, int maxDepth, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultsMarker) {
        // Bit 2 of the mask replaces the direction with TOP_DOWN and bit 32 replaces maxDepth with
        // Integer.MAX_VALUE; other parameters pass through unchanged.
        this(file, (mask & 2) != 0 ? kotlin.io.FileWalkDirection.TOP_DOWN : direction, onEnter, onLeave, onFail, (mask & 32) != 0 ? Integer.MAX_VALUE : maxDepth);
    }
    
    /**
     * Static accessors through which the iterator and its states read the walker's configuration.
     */
    public static final ParamBlock getOnEnter(FileTreeWalker walker) {
        return walker.onEnter;
    }

    public static final ParamBlock getOnLeave(FileTreeWalker walker) {
        return walker.onLeave;
    }

    public static final BinaryFunction getOnFail(FileTreeWalker walker) {
        return walker.onFail;
    }

    public static final kotlin.io.FileWalkDirection getDirection(FileTreeWalker walker) {
        return walker.direction;
    }

    public static final File getRoot(FileTreeWalker walker) {
        return walker.root;
    }

   
    public static final int getMaxDepth(FileTreeWalker walker) {
        return walker.maxDepth;
    }


    public FileTreeWalker(File file, kotlin.io.FileWalkDirection walkDirection, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultsMarker) {
        // Only bit 2 of the mask is read here, choosing TOP_DOWN over the given direction.
        this(file, (mask & 2) != 0 ? kotlin.io.FileWalkDirection.TOP_DOWN : walkDirection);
    }

    public FileTreeWalker(File root, kotlin.io.FileWalkDirection direction, ParamBlock<? super File, Boolean> onEnter, ParamBlock<? super File, UnitObject> onLeave, BinaryFunction<? super File, ? super IOException, UnitObject> onFail, int maxDepth) {
        this.root = root;
        this.direction = direction;
        // The casts only narrow the generic parameters; the walker passes nothing but File and
        // IOException to these callbacks.
        this.onEnter = (ParamBlock<File, Boolean>) onEnter;
        this.onLeave = (ParamBlock<File, UnitObject>) onLeave;
        this.onFail = (BinaryFunction<File, IOException, UnitObject>) onFail;
        this.maxDepth = maxDepth;
    }

    @NotNull
    public final FileTreeWalker maxDepth(int maxDepth) {
        // Zero and negative depths are rejected; this instance is left unchanged and a copy with
        // the new depth is returned.
        if (maxDepth <= 0) {
            throw new IllegalArgumentException("depth must be positive, but was " + maxDepth + ".");
        } else {
            return new FileTreeWalker(this.root, this.direction, this.onEnter, this.onLeave, this.onFail, maxDepth);
        }
    }

    @NotNull
    public final FileTreeWalker onEnter(@NotNull ParamBlock<? super File, Boolean> function) {
        Intrinsics.checkNotNullParameter(function, "function");
        // Each callback setter returns a copy with only that callback replaced, so setters can be
        // chained, and a null argument is rejected by the check above.
        return new FileTreeWalker(this.root, this.direction, function, this.onLeave, this.onFail, this.maxDepth);
    }


    @NotNull
    public final FileTreeWalker onLeave(@NotNull ParamBlock<? super File, UnitObject> function) {
        Intrinsics.checkNotNullParameter(function, "function");
        return new FileTreeWalker(this.root, this.direction, this.onEnter, function, this.onFail, this.maxDepth);
    }

    @NotNull
    public final FileTreeWalker onFail(@NotNull BinaryFunction<? super File, ? super IOException, UnitObject> function) {
        Intrinsics.checkNotNullParameter(function, "function");
        return new FileTreeWalker(this.root, this.direction, this.onEnter, this.onLeave, function, this.maxDepth);
    }

    @NotNull
    @Override
    public Iterator<File> iterator() {
        // Every call starts an independent walk from the root, so the sequence can be iterated
        // more than once and reads the file system anew each time.
        return new FileTreeWalkIterator();
    }

}
