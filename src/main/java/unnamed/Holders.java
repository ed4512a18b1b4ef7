/*
 * Mutable boxes, one generic and one per primitive type, each with a single public value field.
 * They let a value be written from inside a lambda or callback and read afterwards. Each toString
 * delegates to String.valueOf.
 */
package unnamed;

import java.io.Serializable;

/**
 * 简单的引用持有者类。包括泛型版本和特定类型的版本。
 */
@SuppressWarnings("unused")
public class Holders {

  public static final class ValueHolder<T> implements Serializable {
    /**
     * Starts null, so toString returns "null" until it is set. Serializing the holder succeeds
     * only if the held object is itself serializable.
     */
    public T value;

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  public static final class ByteHolder implements Serializable {
    /**
     * Primitive holders start at their type's default value: 0, 0.0, false, or the zero char.
     */
    public byte value;

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  public static final class ShortHolder implements Serializable {
    public short value;

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  public static final class IntHolder implements Serializable {
    public int value;

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  public static final class LongHolder implements Serializable {
    public long value;

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  public static final class FloatHolder implements Serializable {
    public float value;

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  public static final class DoubleHolder implements Serializable {
    public double value;

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  public static final class CharHolder implements Serializable {
    public char value;

    @Override
    public String toString() {
      // Returns the character itself, not its numeric code.
      return String.valueOf(value);
    }
  }

  public static final class BooleanHolder implements Serializable {
    public boolean value;

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }
}
