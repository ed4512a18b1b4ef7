package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import com.google.gson.JsonElement;
import com.google.gson.stream.JsonReader;
import com.google.gson.internal.Streams;

/**
 * Reads a single JSON value into a {@link JsonElement}.
 */
public final class JsonParserUtil {

    /**
     * @deprecated Call the static methods directly instead.
     */
    @Deprecated
    public JsonParserUtil() {
    }

    /**
     * Parses the next value of the reader. A legacy-strict reader is read leniently during the call and its
     * strictness is restored afterwards.
     *
     * @throws JsonParseException if the JSON source is too deep or too large to parse.
     */
    public static JsonElement parseTokens2(JsonReader reader) throws JsonIOException, JsonSyntaxException {
        // The original strictness is saved before any change so the finally block restores it,
        // even when parsing throws.
        Strictness strictness = reader.getStrictness();
        if (strictness == Strictness.LEGACY_STRICT) {
            reader.setStrictness(Strictness.LENIENT);
        }

        try {
            return Streams.parse(reader);
        } catch (StackOverflowError | OutOfMemoryError e) {
            throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", e);
        } finally {
            reader.setStrictness(strictness);
        }
    }

    /**
     * Parses a JSON string as a whole document.
     */
    public static JsonElement parseString2(String json) throws JsonSyntaxException {
        // A null json throws NullPointerException from StringReader before any parsing.
        return parseReaderChecked(new StringReader(json));
    }

    @Deprecated
    @InlineMe(imports = "com.google.gson.JsonParser", replacement = "JsonParser.parseString(json)")
    public JsonElement parseString(String json) throws JsonSyntaxException {
        return parseString2(json);
    }

    /**
     * Parses a whole document and fails if anything other than a JSON null is followed by more content.
     *
     * @throws JsonSyntaxException if the text is not valid JSON or the document is not fully consumed.
     * @throws JsonIOException     if reading from the reader fails.
     */
    public static JsonElement parseReaderChecked(Reader json) throws JsonIOException, JsonSyntaxException {
        try {
            JsonReader jsonReader = new JsonReader(json);
            JsonElement element = parseTokens2(jsonReader);

            if (!element.isJsonNull()) {
                // Trailing content that is not valid JSON can fail inside peek itself and then
                // reaches the MalformedJsonException handler.
                JsonToken nextToken = jsonReader.peek();
                if (nextToken != JsonToken.END_DOCUMENT) {
                    throw new JsonSyntaxException("Did not consume the entire document.");
                }
            }
            return element;

        } catch (MalformedJsonException | NumberFormatException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    @Deprecated
    @InlineMe(imports = "com.google.gson.JsonParser", replacement = "JsonParser.parseReader(json)")
    public JsonElement parseReader(Reader json) throws JsonIOException, JsonSyntaxException {
        return parseReaderChecked(json);
    }

    @Deprecated
    @InlineMe(imports = "com.google.gson.JsonParser", replacement = "JsonParser.parseReader(json)")
    public JsonElement parseTokens(JsonReader json) throws JsonIOException, JsonSyntaxException {
        return parseTokens2(json);
    }
}
