package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Iterator;
import java.util.NoSuchElementException;
import com.google.gson.JsonElement;

/**
 * Yields successive top-level JSON values from one reader. The constructor turns on lenient mode.
 */
public final class JsonElementIterator implements Iterator<JsonElement> {

    public final JsonReader reader;


    public final Object lock;

    /**
     * Creates a new instance that reads from a String containing JSON source.
     *
     * @param source the source of the JSON objects
     */
    public JsonElementIterator(String source) {
        this(new StringReader(source));
    }

    /**
     * Creates a new instance that reads JSON elements leniently from a {@link Reader} containing JSON source.
     */
    public JsonElementIterator(Reader reader) {
        this.reader = new JsonReader(reader);
        this.reader.setLenient(true);
        lock = new Object();
    }

    @Override
    public JsonElement next() throws JsonParseException {
        // Once the reader reaches the end of the document, next throws NoSuchElementException.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        try {
            // OutOfMemoryError is wrapped as well, so deeply nested or huge input surfaces as
            // JsonParseException with the error as its cause.
            return JsonStreams.parseReader(reader);
        } catch (StackOverflowError | OutOfMemoryError e) {
            // catch StackOverflowError to prevent out of control situations
            throw new JsonParseException("Failed parsing JSON source to Json", e);
        }
    }

    @Override
    public boolean hasNext() {
        synchronized (lock) {
            JsonToken token;
            try {
                // peek does not consume a token, so repeated hasNext calls give the same answer.
                // Malformed input becomes JsonSyntaxException; other read errors become
                // JsonIOException.
                token = reader.peek();
            } catch (MalformedJsonException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            return token != JsonToken.END_DOCUMENT;
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
