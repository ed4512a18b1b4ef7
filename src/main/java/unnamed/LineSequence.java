/*
 * Exposes a BufferedReader as a lazy sequence of lines, reading a line only when the iterator asks
 * for one. The iterator keeps one lookahead line: hasNext reads and caches it, and next hands it
 * out and clears the cache. The done flag stops further reads once the reader returns null. Each
 * call to iterator makes a new iterator over the same reader, so lines taken by one iterator are
 * not seen by another.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

/**
 * Sequence returning lines of given [reader][BufferedReader]
 */
public final class LineSequence implements Sequence<String> {
    @NotNull
    public final BufferedReader reader;

    public LineSequence(@NotNull BufferedReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        this.reader = reader;
    }

    public static final BufferedReader getReader(LineSequence lineSequence) {
        return lineSequence.reader;
    }

    @Override
    @NotNull
    public Iterator<String> iterator() {
        /**
         * Iterator over the lines of the reader
         */
        final class LineIterator implements Iterator<String>, KMappedMarker {
            /**
             * Next line that will be returned
             */
            public String nextLine;

            /**
             * Set once the reader has no more lines
             */
            public boolean done;

            @Override
            public String next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // next goes through hasNext, so it works without a prior hasNext call. Repeated
                // hasNext calls skip no lines, because a read happens only while nextLine is null.
                String answer = nextLine;
                nextLine = null;
                Intrinsics.checkNotNull(answer);
                return answer;
            }

            @Override
            public boolean hasNext() {
                try {
                    if (nextLine == null && !done) {
                        nextLine = LineSequence.getReader(LineSequence.this).readLine();
                        if (nextLine == null) {
                            // After the end is reached, readLine is not called again.
                            done = true;
                        }
                    }
                    return nextLine != null;
                } catch (Throwable thrown) {
                    // Exceptions from the reader, including checked IOException, are rethrown
                    // unchanged and unchecked.
                    throw rethrow(thrown);
                }
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            // Rethrows a checked exception without declaring it
            private <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
                // The cast to E is erased, so the original exception is thrown as is; the return
                // type lets the caller write throw.
                throw (E) thrown;
            }
        }

        return new LineIterator();
    }
}
