/*
 * Overrides JsonWriter's output calls to assemble Gson JsonElement objects instead of writing
 * text. Open arrays and objects sit on a stack, innermost last. put attaches each new value to the
 * pending object name, to the array on top, or as the root when the stack is empty. name stores a
 * key that the next value consumes, beginArray and beginObject attach then push, and the end calls
 * pop after checking the top's type. close pushes a sentinel so that later writes throw, and
 * getResult returns the root only while the stack is empty.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.stream.JsonWriter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * A JsonWriter that builds an in-memory tree of JsonElement objects instead of writing text. The
 * tree is read back with getResult.
 */
public final class JsonTreeWriter extends JsonWriter {
    /**
     * Exists only to satisfy the superclass constructor; each of its methods throws
     * AssertionError, so nothing is ever written to it as text.
     */
    public static final Writer NULL_WRITER = new Writer() {
        @Override
        public void write(char[] buffer, int offset, int counter) {
            throw new AssertionError();
        }

        @Override
        public void flush() {
            throw new AssertionError();
        }

        @Override
        public void close() {
            throw new AssertionError();
        }
    };

    /**
     * A JSON element that marks a completed JSON document. Used only to reject
     * multiple top level values in a stream.
     */
    public static final JsonPrimitive CLOSED_SENTINEL = new JsonPrimitive("closed");

    /**
     * Holds the arrays and objects still open; after close it holds CLOSED_SENTINEL instead.
     */
    public final List<JsonElement> stack = new ArrayList<JsonElement>();
    /**
     * Set by name and cleared by the next put; while it is non-null, only a value may follow.
     */
    public String pendingName;
    /**
     * Stays JsonNull until a value is written while the stack is empty.
     */
    public JsonElement root = JsonNull.INSTANCE;

    public JsonTreeWriter() {
        super(NULL_WRITER);
    }

    public JsonElement getResult() {
        // Any array or object still open makes the result incomplete, so this throws.
        if (!stack.isEmpty()) {
            throw new IllegalStateException("Expected one JSON element but was " + stack);
        }
        return root;
    }

    public final JsonElement peek() {
        return stack.get(stack.size() - 1);
    }

    public final void put(JsonElement value) {
        if (pendingName != null) {
            // A null under a name is dropped unless serializeNulls is on, and the name is cleared
            // either way, so by default name("a") then nullValue() leaves {}.
            if (!value.isJsonNull() || getSerializeNulls()) {
                ((JsonObject) peek()).add(pendingName, value);
            }
            pendingName = null;
            return;
        }

        // With nothing open, the value becomes the root; writing a second top-level value replaces
        // the first.
        if (stack.isEmpty()) {
            root = value;
            return;
        }

        JsonElement element = peek();
        if (element instanceof JsonArray) {
            ((JsonArray) element).add(value);
            return;
        }

        // The top is an object with no pending name, or the closed sentinel, so the value has
        // nowhere to go.
        throw new IllegalStateException();
    }

    @Override
    public JsonWriter beginArray() throws IOException {
        JsonArray array = new JsonArray();
        // The array is attached before it is pushed, so it becomes a child of the enclosing
        // container and not of itself.
        put(array);
        stack.add(array);
        return this;
    }

    @Override
    public JsonWriter endArray() throws IOException {
        // A name written with no value after it also blocks closing.
        if (stack.isEmpty() || pendingName != null) {
            throw new IllegalStateException();
        }
        JsonElement element = peek();
        if (element instanceof JsonArray) {
            stack.remove(stack.size() - 1);
            return this;
        }
        throw new IllegalStateException();
    }

    @Override
    public JsonWriter beginObject() throws IOException {
        JsonObject object = new JsonObject();
        put(object);
        stack.add(object);
        return this;
    }

    @Override
    public JsonWriter endObject() throws IOException {
        if (stack.isEmpty() || pendingName != null) {
            throw new IllegalStateException();
        }
        JsonElement element = peek();
        if (element instanceof JsonObject) {
            stack.remove(stack.size() - 1);
            return this;
        }
        throw new IllegalStateException();
    }

    /**
     * Encodes the property name.
     *
     * @param name the name of the forthcoming value. May not be null.
     * @return this writer.
     */
    @Override
    public JsonWriter name(String name) throws IOException {
        Objects.requireNonNull(name, "name == null");
        // Names need an open object with no name already waiting, so two name calls in a row
        // throw.
        if (stack.isEmpty() || pendingName != null) {
            throw new IllegalStateException("Did not expect a name");
        }
        JsonElement element = peek();
        if (element instanceof JsonObject) {
            pendingName = name;
            return this;
        }
        throw new IllegalStateException("Please begin an object before writing a name.");
    }

    @Override
    public JsonWriter value(String value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        put(new JsonPrimitive(value));
        return this;
    }

    @Override
    public JsonWriter nullValue() throws IOException {
        put(JsonNull.INSTANCE);
        return this;
    }

    @Override
    public JsonWriter value(boolean value) throws IOException {
        put(new JsonPrimitive(value));
        return this;
    }

    @Override
    public JsonWriter value(Boolean value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        put(new JsonPrimitive(value));
        return this;
    }

    @Override
    public JsonWriter value(double value) throws IOException {
        // NaN and infinities are accepted only in lenient mode.
        if (!isLenient() && (Double.isNaN(value) || Double.isInfinite(value))) {
            throw new IllegalArgumentException("JSON forbids NaN and infinities: " + value);
        }
        put(new JsonPrimitive(value));
        return this;
    }

    @Override
    public JsonWriter value(long value) throws IOException {
        put(new JsonPrimitive(value));
        return this;
    }

    @Override
    public JsonWriter value(Number value) throws IOException {
        if (value == null) {
            return nullValue();
        }

        if (!isLenient()) {
            // The check goes through doubleValue, so any Number type that converts to NaN or
            // infinity is rejected when not lenient.
            double d = value.doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                throw new IllegalArgumentException("JSON forbids NaN and infinities: " + value);
            }
        }

        put(new JsonPrimitive(value));
        return this;
    }

    @Override
    public void flush() throws IOException {
    }

    @Override
    public void close() throws IOException {
        if (!stack.isEmpty()) {
            throw new IOException("Incomplete document");
        }
        // With the sentinel on top, any later put throws because the top is not an array, and a
        // second close throws because the stack is not empty.
        stack.add(CLOSED_SENTINEL);
    }

    @Override
    public JsonWriter jsonValue(String value) throws IOException {
        // Raw JSON text cannot be turned into tree elements here.
        throw new UnsupportedOperationException();
    }

    @Override
    public JsonWriter value(float value) throws IOException {
        if (!isLenient() && (Float.isNaN(value) || Float.isInfinite(value))) {
            throw new IllegalArgumentException("JSON forbids NaN and infinities: " + value);
        }
        put(new JsonPrimitive(value));
        return this;
    }
}
