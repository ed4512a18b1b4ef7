package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import com.google.gson.stream.JsonWriter;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * A Json element.
 */
public abstract class JsonValue {

  /**
   * The public constructor is deprecated; subclasses still reach it through their own
   * constructors.
   */
  @Deprecated
  public JsonValue(){}

  /**
   * Every subclass must supply a copy that shares no mutable state with this element.
   */
  public abstract JsonValue deepCopy();

  /**
   * Returns true if this element is a Json primitive.
   */
  public boolean isJsonPrimitive() {
    // The type checks use instanceof, so subclasses of each concrete type also pass.
    return this instanceof JsonPrimitive;
  }

  /**
   * Returns this element as a Json primitive.
   *
   * @throws IllegalStateException if the element is of another type.
   */
  public JsonPrimitive getAsJsonPrimitive() {
    if (!isJsonPrimitive()) {
      // The message embeds toString, which serializes the whole tree, so large elements give long
      // messages.
      throw new IllegalStateException("Not a JSON Primitive: " + this);
    }
    return (JsonPrimitive) this;
  }

  /**
   * Returns true if this element is a Json object.
   */
  public boolean isJsonObject() {
    return this instanceof JsonObject;
  }

  /**
   * Returns this element as a Json object.
   *
   * @throws IllegalStateException if the element is of another type.
   */
  public JsonObject getAsJsonObject() {
    if (!isJsonObject()) {
      throw new IllegalStateException("Not a JSON Object: " + this);
    }
    return (JsonObject) this;
  }

  /**
   * Returns true if this element is a Json array.
   */
  public boolean isJsonArray() {
    return this instanceof JsonArray;
  }

  /**
   * Returns this element as a Json array.
   *
   * @throws IllegalStateException if the element is of another type.
   */
  public JsonArray getAsJsonArray() {
    if (!isJsonArray()) {
      throw new IllegalStateException("Not a JSON Array: " + this);
    }
    return (JsonArray) this;
  }

  /**
   * Returns true if this element is a Json null.
   */
  public boolean isJsonNull() {
    return this instanceof JsonNull;
  }

  /**
   * Returns this element as a Json null.
   *
   * @throws IllegalStateException if the element is of another type.
   */
  @RetainedMarker
  public JsonNull getAsJsonNull() {
    if (!isJsonNull()) {
      throw new IllegalStateException("Not a JSON Null: " + this);
    }
    return (JsonNull) this;
  }

  /**
   * Convenience method to get this element as a boolean value.
   *
   * @throws UnsupportedOperationException if the element does not represent a Boolean value (which is
   *     typically the case for container types like {@link JsonObject} and {@link JsonArray}).
   */
  public boolean getAsBoolean() {
    // Each getAs getter here throws with the runtime class name. Only subclasses that override it
    // return a value.
    throw new UnsupportedOperationException(getClass().getSimpleName());
  }

  /**
   * Convenience method to get this element as a char.
   *
   * @throws UnsupportedOperationException if the element does not represent a char value (which is
   *     typically the case for container types like {@link JsonObject} and {@link JsonArray}).
   */
  @Deprecated
  public char getAsCharacter() {
    throw new UnsupportedOperationException(getClass().getSimpleName());
  }

  /** Returns this element as a Number, allowing only {@link JsonPrimitive}s. */
  public Number getAsNumber() {
    throw new UnsupportedOperationException(getClass().getSimpleName());
  }

  /** Returns this element as a String, allowing only {@link JsonPrimitive}s. */
  public String getAsString() {
    throw new UnsupportedOperationException(getClass().getSimpleName());
  }

  /** Returns this element as a double, allowing only {@link JsonPrimitive}s. */
  public double getAsDouble() {
    throw new UnsupportedOperationException(getClass().getSimpleName());
  }

  /** Returns this element as a BigDecimal, allowing only {@link JsonPrimitive}s. */
  public BigDecimal getAsBigDecimal() {
    throw new UnsupportedOperationException(getClass().getSimpleName());
  }

  /** Returns this element as a BigInteger, allowing only {@link JsonPrimitive}s. */
  public BigInteger getAsBigInteger() {
    throw new UnsupportedOperationException(getClass().getSimpleName());
  }

  /** Returns this element as a float, allowing only {@link JsonPrimitive}s. */
  public float getAsFloat() {
    throw new UnsupportedOperationException(getClass().getSimpleName());
  }

  /** Returns this element as a long, allowing only {@link JsonPrimitive}s. */
  public long getAsLong() {
    throw new UnsupportedOperationException(getClass().getSimpleName());
  }

  /** Returns this element as a short, allowing only {@link JsonPrimitive}s. */
  public short getAsShort() {
    throw new UnsupportedOperationException(getClass().getSimpleName());
  }

  /** Returns this element as a int, allowing only {@link JsonPrimitive}s. */
  public int getAsInt() {
    throw new UnsupportedOperationException(getClass().getSimpleName());
  }

  /** Returns this element as a byte, allowing only {@link JsonPrimitive}s. */
  public byte getAsByte() {
    throw new UnsupportedOperationException(getClass().getSimpleName());
  }

  /** Returns this element as a Json string. */
  @Override
  public String toString() {
    // Lenient mode lets values a strict writer rejects, such as non-finite numbers, still print.
    try {
      StringBuilder sb = new StringBuilder();
      JsonWriter jsonWriter = new JsonWriter(JsonStreams.asWriter(sb));
      jsonWriter.setStrictness(Strictness.LENIENT);
      JsonStreams.writeTree(this, jsonWriter);
      return sb.toString();
    } catch (IOException e) {
      // The output goes to an in-memory StringBuilder, so an IOException is treated as impossible
      // and rethrown as AssertionError.
      throw new AssertionError(e);
    }
  }
}
