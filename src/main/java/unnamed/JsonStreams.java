/*
 * Bridges Gson's JSON_ELEMENT type adapter and character streams. parseReader reads one
 * JsonElement tree from a JsonReader and turns low-level failures into JsonSyntaxException or
 * JsonIOException. writeTree writes a tree to a JsonWriter, and asWriter adapts any Appendable to
 * a java.io.Writer. The adapter, AppendableWriter, forwards each write straight to its target,
 * wrapping char arrays in a reusable CharArrayBuffer instead of copying them. The constructor
 * throws, so the class is used only through its static members.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;
import java.util.Objects;
import com.google.gson.JsonNull;
import com.google.gson.stream.JsonWriter;

public final class JsonStreams {
    public JsonStreams() {
        throw new UnsupportedOperationException();
    }

    public static JsonElement parseReader(JsonReader reader) throws JsonParseException {
        boolean isEmpty = true;
        try {
            // peek forces the first token to be read. An EOFException at this point means the
            // document was empty, while one after isEmpty turns false means the input stopped in
            // the middle of a value.
            reader.peek();
            isEmpty = false;
            return TypeAdapters.JSON_ELEMENT.read(reader);
        } catch (EOFException e) {
            // An empty document yields JsonNull instead of an error.
            if (isEmpty) {
                return JsonNull.INSTANCE;
            }
            // The stream ended prematurely so it is likely a syntax error.
            throw new JsonSyntaxException(e);
        } catch (MalformedJsonException e) {
            // MalformedJsonException and EOFException both extend IOException, so Java requires
            // them to be caught ahead of the general IOException branch.
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            // Any other read failure is reported as an I/O problem rather than a syntax problem.
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            // A number that cannot be parsed is reported as a syntax error as well.
            throw new JsonSyntaxException(e);
        }
    }

    public static void writeTree(JsonElement element, JsonWriter writer) throws IOException {
        TypeAdapters.JSON_ELEMENT.write(writer, element);
    }

    /**
     * Returns a Writer for writing to the specified target. If the target is already a Writer, it is
     * returned as-is. Otherwise, an adapter is returned that redirects writes to the target.
     */
    public static Writer asWriter(Appendable appendable) {
        return appendable instanceof Writer
                ? (Writer) appendable
                : new AppendableWriter(appendable);
    }

    public static final class AppendableWriter extends Writer {
        public final Appendable appendable;
        /**
         * One buffer is reused by every char-array write, so what it holds is meaningful only
         * during that call.
         */
        public final CharArrayBuffer buffer = new CharArrayBuffer();

        public AppendableWriter(Appendable appendable) {
            this.appendable = appendable;
        }

        @Override
        public void write(char[] chars, int off, int len) throws IOException {
            // The caller's array is wrapped, not copied, and setChars drops the string cached for
            // the previous array.
            buffer.setChars(chars);
            // Appendable.append takes start and end rather than a length, so off 2 with len 3
            // passes end 5 and selects indices 2 to 4.
            appendable.append(buffer, off, off + len);
        }

        @Override
        public void write(int c) throws IOException {
            // The cast keeps only the low 16 bits of c.
            appendable.append((char) c);
        }

        @Override
        public void write(String str, int off, int len) throws IOException {
            // str is checked explicitly because Appendable.append treats a null CharSequence as
            // the text null.
            Objects.requireNonNull(str);
            appendable.append(str, off, off + len);
        }

        @Override
        public Writer append(CharSequence csq) throws IOException {
            appendable.append(csq);
            return this;
        }

        @Override
        public Writer append(CharSequence csq, int start, int end) throws IOException {
            appendable.append(csq, start, end);
            return this;
        }

        /**
         * Both flush and close do nothing: the target Appendable is neither flushed nor closed by
         * this writer.
         */
        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }

        /**
         * A mutable char sequence.
         */
        public static class CharArrayBuffer implements CharSequence {
            /**
             * Holds the caller's array by reference. length() is the full array length, and the
             * part actually written is chosen by the start and end passed to append.
             */
            public char[] chars;
            /**
             * A lazily built String of the whole array, reset whenever setChars installs a new
             * array.
             */
            public String cachedString;

            public CharArrayBuffer() {
            }

            public void setChars(char[] chars) {
                this.chars = chars;
                this.cachedString = null;
            }

            @Override
            public int length() {
                return chars.length;
            }

            @Override
            public char charAt(int index) {
                return chars[index];
            }

            @Override
            public CharSequence subSequence(int start, int end) {
                // Copies end - start chars into a new String, so start 2 and end 5 give three
                // chars.
                return new String(chars, start, end - start);
            }

            @Override
            public String toString() {
                if (cachedString == null) {
                    cachedString = new String(chars);
                }
                return cachedString;
            }
        }
    }
}
