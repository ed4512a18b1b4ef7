/*
 * A base class for Gson-style adapters. Subclasses implement write and read over Gson's streaming
 * JsonWriter and JsonReader, and the final methods route strings, Readers, Writers and JsonElement
 * trees through those two methods. Tree conversion uses Gson's JsonTreeReader and JsonTreeWriter.
 * The methods that declare no exceptions wrap IOException in JsonIOException. nullSafe wraps the
 * adapter so that JSON null maps to Java null in both directions.
 */
package unnamed;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonReader;

import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import com.google.gson.JsonElement;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.internal.bind.JsonTreeWriter;
import com.google.gson.stream.JsonWriter;

public abstract class JsonAdapter<T> {
  public abstract void write(JsonWriter out, T value) throws IOException;

  public abstract T read(JsonReader in) throws IOException;

  public final T fromJsonTree(JsonElement jsonTree) {
    try {
      JsonReader jsonReader = new JsonTreeReader(jsonTree);
      // The tree reader makes a JsonElement look like a token stream, so the same read logic
      // serves both trees and text.
      return read(jsonReader);
    } catch (IOException e) {
      throw new JsonIOException(e);
    }
  }

  public final JsonElement toJsonTree(T value) {
    try {
      JsonTreeWriter jsonWriter = new JsonTreeWriter();
      write(jsonWriter, value);
      return jsonWriter.get();
    } catch (IOException e) {
      throw new JsonIOException(e);
    }
  }

  public final T fromJson(String json) throws IOException {
    // Unlike the tree methods, this one lets IOException propagate instead of wrapping it.
    return fromReader(new StringReader(json));
  }

  public final T fromReader(Reader reader) throws IOException {
    return read(new JsonReader(reader));
  }

  public final String toJson(T value) {
    StringBuilder stringBuilder = new StringBuilder();
    try {
      // writerForAppendable adapts the StringBuilder to a Writer so that toWriter can fill it.
      toWriter(Streams.writerForAppendable(stringBuilder), value);
    } catch (IOException e) {
      throw new JsonIOException(e);
    }
    return stringBuilder.toString();
  }

  public final void toWriter(Writer writer, T value) throws IOException {
    // The writer is neither flushed nor closed here, so the caller owns it.
    JsonWriter jsonWriter = new JsonWriter(writer);
    write(jsonWriter, value);
  }

  public final JsonAdapter<T> nullSafe() {
    // Wrapping is idempotent: an adapter that is already null-safe is returned as is.
    return this instanceof NullSafeAdapter ? this : new NullSafeAdapter();
  }

  public final class NullSafeAdapter extends JsonAdapter<T> {
    @Override 
    public void write(JsonWriter out, T value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        JsonAdapter.this.write(out, value);
      }
    }

    @Override 
    public T read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        // The null token is consumed so that the reader moves past it before null is returned.
        reader.nextNull();
        return null;
      }
      return JsonAdapter.this.read(reader);
    }

    @Override
    public String toString() {
      return "NullSafeTypeAdapter[" + JsonAdapter.this + "]";
    }
  }
}
