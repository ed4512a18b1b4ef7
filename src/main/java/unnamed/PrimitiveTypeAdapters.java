/*
 * Lenient Gson TypeAdapters for boxed numbers, String and Boolean whose read never returns null.
 * For the numeric and Boolean adapters, JSON null, objects, arrays, empty text and unparseable
 * text become 0 or false; the String adapter turns null and empty text into "". A NUMBER token is
 * read as a double and narrowed with a Java cast, while a string token is parsed, text containing
 * a period going through Double first. Each write method passes the value straight to JsonWriter.
 */
package unnamed;

import android.text.TextUtils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import com.google.gson.stream.JsonWriter;

public class PrimitiveTypeAdapters {

    public static final TypeAdapter<Byte> byteAdapter = new TypeAdapter<Byte>() {
        @Override
        public Byte read(JsonReader in) throws IOException {
            byte value = 0;
            JsonToken peek = in.peek();
            if (peek == JsonToken.NULL) {
                in.nextNull();
                return value;
            }
            try {
                if (peek == JsonToken.NUMBER) {
                    // (byte) on a double first truncates toward zero to an int, then keeps the low
                    // 8 bits: 300.0 becomes 300 then 44, and -1.7 becomes -1.
                    value = (byte) in.nextDouble();
                } else if (peek == JsonToken.BEGIN_OBJECT || peek == JsonToken.BEGIN_ARRAY) {
                    // The whole object or array is consumed so the reader stays positioned after
                    // it; value stays 0.
                    in.skipValue();
                } else {
                    // Reached for STRING tokens and also for BOOLEAN ones, where nextString throws
                    // and the catch leaves 0.
                    String text = in.nextString();
                    if (!TextUtils.isEmpty(text)) {
                        // Text with a period is truncated through a double, as "3.9" gives 3;
                        // other text must fit the type exactly, so "300" fails parseByte and
                        // yields 0, unlike the number 300, which wraps to 44.
                        if (text.contains(".")) {
                            double d = Double.parseDouble(text);
                            value = (byte) d;
                        } else {
                            value = Byte.parseByte(text);
                        }
                    }
                }
            } catch (Exception e) {
                // fall back to the default value
            }
            // Returns 0 both for null and for any value that failed to parse, so callers cannot
            // tell them apart.
            return value;
        }

        @Override
        public void write(JsonWriter out, Byte value) throws IOException {
            // A null Byte goes to JsonWriter.value(Number), which writes JSON null; reading that
            // back yields 0, not null.
            out.value(value);
        }
    };

    public static final TypeAdapter<Short> shortAdapter = new TypeAdapter<Short>() {
        @Override
        public Short read(JsonReader in) throws IOException {
            short value = 0;
            JsonToken peek = in.peek();
            if (peek == JsonToken.NULL) {
                in.nextNull();
                return value;
            }
            try {
                if (peek == JsonToken.NUMBER) {
                    // (short) keeps the low 16 bits after truncating to int: 40000.0 becomes 40000
                    // then -25536.
                    value = (short) in.nextDouble();
                } else if (peek == JsonToken.BEGIN_OBJECT || peek == JsonToken.BEGIN_ARRAY) {
                    in.skipValue();
                } else {
                    String text = in.nextString();
                    if (!TextUtils.isEmpty(text)) {
                        if (text.contains(".")) {
                            double d = Double.parseDouble(text);
                            value = (short) d;
                        } else {
                            // Text without a period must be a plain decimal within the short
                            // range; "40000" or "1e3" throws and gives 0.
                            value = Short.parseShort(text);
                        }
                    }
                }
            } catch (Exception e) {
                // fall back to the default value
            }
            return value;
        }

        @Override
        public void write(JsonWriter out, Short value) throws IOException {
            out.value(value);
        }
    };

    public static final TypeAdapter<Integer> intAdapter = new TypeAdapter<Integer>() {

        @Override
        public Integer read(JsonReader in) throws IOException {
            int value = 0;
            JsonToken peek = in.peek();
            if (peek == JsonToken.NULL) {
                in.nextNull();
                return value;
            }
            try {
                if (peek == JsonToken.NUMBER) {
                    // (int) on a double saturates instead of wrapping: 1e10 gives 2147483647, and
                    // -2.5 gives -2.
                    value = (int) in.nextDouble();
                } else if (peek == JsonToken.BEGIN_OBJECT || peek == JsonToken.BEGIN_ARRAY) {
                    in.skipValue();
                } else {
                    String text = in.nextString();
                    if (!TextUtils.isEmpty(text)) {
                        // "1e3" has no period, so it reaches Integer.parseInt, throws and yields
                        // 0, while the number 1e3 gives 1000.
                        if (text.contains(".")) {
                            double d = Double.parseDouble(text);
                            value = (int) d;
                        } else {
                            value = Integer.parseInt(text);
                        }
                    }
                }
            } catch (Exception e) {
                // fall back to the default value
            }
            return value;
        }

        @Override
        public void write(JsonWriter out, Integer value) throws IOException {
            out.value(value);
        }
    };

    public static final TypeAdapter<Long> longAdapter = new TypeAdapter<Long>() {
        @Override
        public Long read(JsonReader in) throws IOException {
            long value = 0;
            JsonToken peek = in.peek();
            if (peek == JsonToken.NULL) {
                in.nextNull();
                return value;
            }
            try {
                if (peek == JsonToken.NUMBER) {
                    try {
                        // nextLong reads integral numbers exactly, including values beyond a
                        // double's 53-bit precision such as 9007199254740993.
                        value = in.nextLong();
                    } catch (NumberFormatException nfe) {
                        // Reached when nextLong throws NumberFormatException for a value with a
                        // fractional part; 2.9 is then read as a double and truncated to 2, and a
                        // double beyond the long range saturates.
                        value = (long) in.nextDouble();
                    }
                } else if (peek == JsonToken.BEGIN_OBJECT || peek == JsonToken.BEGIN_ARRAY) {
                    in.skipValue();
                } else {
                    String text = in.nextString();
                    if (!TextUtils.isEmpty(text)) {
                        // As in the other integral adapters, "12.7" truncates to 12, and text
                        // without a period must parse exactly as a long.
                        if (text.contains(".")) {
                            double d = Double.parseDouble(text);
                            value = (long) d;
                        } else {
                            value = Long.parseLong(text);
                        }
                    }
                }
            } catch (Exception e) {
                // fall back to the default value
            }
            return value;
        }

        @Override
        public void write(JsonWriter out, Long value) throws IOException {
            out.value(value);
        }
    };

    public static final TypeAdapter<Double> doubleAdapter = new TypeAdapter<Double>() {
        @Override
        public Double read(JsonReader in) throws IOException {
            double value = 0.0;
            JsonToken peek = in.peek();
            if (peek == JsonToken.NULL) {
                in.nextNull();
                return value;
            }
            try {
                if (peek == JsonToken.NUMBER) {
                    value = in.nextDouble();
                } else if (peek == JsonToken.BEGIN_OBJECT || peek == JsonToken.BEGIN_ARRAY) {
                    in.skipValue();
                } else {
                    String text = in.nextString();
                    if (!TextUtils.isEmpty(text)) {
                        // Text is parsed directly, with no period test, so "1e3" gives 1000.0 and
                        // "NaN" gives NaN; unparseable text gives 0.0.
                        value = Double.parseDouble(text);
                    }
                }
            } catch (Exception e) {
                // fall back to the default value
            }
            return value;
        }

        @Override
        public void write(JsonWriter out, Double value) throws IOException {
            out.value(value);
        }
    };

    public static final TypeAdapter<Float> floatAdapter = new TypeAdapter<Float>() {
        @Override
        public Float read(JsonReader in) throws IOException {
            float value = 0.0f;
            JsonToken peek = in.peek();
            if (peek == JsonToken.NULL) {
                in.nextNull();
                return value;
            }
            try {
                if (peek == JsonToken.NUMBER) {
                    // The double is rounded to the nearest float, so 0.1 becomes about 0.100000001
                    // and 1e40 becomes Infinity.
                    value = (float) in.nextDouble();
                } else if (peek == JsonToken.BEGIN_OBJECT || peek == JsonToken.BEGIN_ARRAY) {
                    in.skipValue();
                } else {
                    String text = in.nextString();
                    if (!TextUtils.isEmpty(text)) {
                        // Parsed straight to float like the double adapter; "1e40" overflows to
                        // Infinity rather than failing.
                        value = Float.parseFloat(text);
                    }
                }
            } catch (Exception e) {
                // fall back to the default value
            }
            return value;
        }

        @Override
        public void write(JsonWriter out, Float value) throws IOException {
            out.value(value);
        }
    };

    public static final TypeAdapter<String> stringAdapter = new TypeAdapter<String>() {
        @Override
        public String read(JsonReader in) throws IOException {
            // Unlike the numeric adapters there is no try block: a BOOLEAN, object or array token
            // makes nextString throw, and the exception reaches the caller.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return "";
            }
            // A NUMBER token comes back as its text, e.g. 12 gives "12".
            String value = in.nextString();
            if (TextUtils.isEmpty(value)) {
                return "";
            }
            return value;
        }

        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }
    };

    public static final TypeAdapter<Boolean> booleanAdapter = new TypeAdapter<Boolean>() {
        @Override
        public Boolean read(JsonReader in) throws IOException {
            boolean value = false;
            JsonToken peek = in.peek();
            if (peek == JsonToken.NULL) {
                in.nextNull();
                return value;
            }
            // Only a real JSON boolean takes this path; every other token except null, objects and
            // arrays goes through the text branch below.
            if (peek == JsonToken.BOOLEAN) {
                value = in.nextBoolean();
            } else if (peek == JsonToken.BEGIN_OBJECT || peek == JsonToken.BEGIN_ARRAY) {
                in.skipValue();
            } else {
                try {
                    String text = in.nextString();
                    if (!TextUtils.isEmpty(text)) {
                        // The number 1 arrives through nextString as "1" and counts as true; 1.0,
                        // 0 or "yes" give false, while parseBoolean accepts "true" in any letter
                        // case.
                        if ("1".equals(text)) {
                            value = true;
                        } else {
                            value = Boolean.parseBoolean(text);
                        }
                    }
                } catch (Exception e) {
                    // fall back to the default value
                }
            }
            return value;
        }

        @Override
        public void write(JsonWriter out, Boolean value) throws IOException {
            out.value(value);
        }
    };
}
