/*
 * Converts between JSON strings and java.util.Date values for Gson. Each adapter holds an ordered
 * list of DateFormat instances: reading tries them in turn and then ISO 8601, while writing always
 * uses the first. DateTypeFactory turns the parsed Date into the concrete type T and wraps an
 * adapter into a factory for its raw type. FACTORY serves plain Date.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.PreJava9DateFormatProvider;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import com.google.gson.internal.JavaVersion;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

public final class DefaultDateTypeAdapter<T extends Date> extends TypeAdapter<T> {

    public static final String TYPE_NAME = "DefaultDateTypeAdapter";

    /**
     * Returns null for every other type, including subclasses of Date, so Gson keeps looking for
     * another factory.
     */
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // 只接受 Date.class 本身，不接受其子类
            return type.getRawType() == Date.class ? (TypeAdapter<T>) new DefaultDateTypeAdapter(DateTypeFactory.DEFAULT, 2, 2) : null;
        }

        @Override
        public String toString() {
            return "DefaultDateTypeAdapter#DEFAULT_STYLE_FACTORY";
        }
    };

    public final DateTypeFactory<T> dateType;
    /**
     * Ordered parse candidates, with index 0 always the Locale.US format used for writing and
     * toString. Parse and format calls lock this list because DateFormat instances are not
     * thread-safe.
     */
    public final List<DateFormat> formats = new ArrayList<>();


    /**
     * A second format in the default locale is added only when that locale is not US, so text in
     * either locale can be read. With a US default the list holds one entry.
     */
    public DefaultDateTypeAdapter(DateTypeFactory<T> dateType, String datePattern) {
        this.dateType = Objects.requireNonNull(dateType);
        formats.add(new SimpleDateFormat(datePattern, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            formats.add(new SimpleDateFormat(datePattern));
        }
    }

    /**
     * Builds up to three formats: US, then the default locale when it differs, then on Java 9 or
     * later the pre-Java-9 US format. A non-US default on Java 9+ gives all three, tried in that
     * order.
     */
    public DefaultDateTypeAdapter(DateTypeFactory<T> dateType, int style, int style1) {
        this.dateType = Objects.requireNonNull(dateType);
        formats.add(DateFormat.getDateTimeInstance(style, style1, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            formats.add(DateFormat.getDateTimeInstance(style, style1));
        }
        if (JavaVersion.isJava9OrLater()) {
            formats.add(PreJava9DateFormatProvider.getUSDateTimeFormat(style, style1));
        }
    }

    @Override
    public T read(JsonReader in) throws IOException {
        // A JSON null is consumed and mapped to null without calling adaptDate.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        Date date = parseDate(in);
        return dateType.adaptDate(date);
    }

    public final Date parseDate(JsonReader in) throws IOException {
        String json = in.nextString();
        synchronized (formats) {
            for (DateFormat dateFormat : formats) {
                // DateFormat.parse can change the format's time zone, so the zone is saved and
                // restored in finally after each attempt. Otherwise later parses and writes would
                // use a leftover zone.
                TimeZone originalTimeZone = dateFormat.getTimeZone();
                try {
                    // A ParseException moves on to the next candidate, and the first successful
                    // parse wins.
                    return dateFormat.parse(json);
                } catch (ParseException ignored) {
                } finally {
                    dateFormat.setTimeZone(originalTimeZone);
                }
            }
        }
        // Reached only when no listed format parsed the text. A failure here becomes a
        // JsonSyntaxException carrying the reader path.
        try {
            return ISO8601Utils.parse(json, new ParsePosition(0));
        } catch (ParseException e) {
            throw new JsonSyntaxException("Failed parsing '" + json + "' as Date; at path " + in.getPath(), e);
        }
    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        DateFormat dateFormat = formats.get(0);
        String dateFormatAsString;
        synchronized (formats) {
            dateFormatAsString = dateFormat.format(value);
        }
        out.value(dateFormatAsString);
    }

    public static abstract class DateTypeFactory<T extends Date> {

        public static final DateTypeFactory<Date> DEFAULT = new DateTypeFactory<Date>(Date.class) {
            @Override
            public Date adaptDate(Date date) {
                return date;
            }
        };

        /**
         * 此日期类型所涵盖的原始类/基类。
         */
        public final Class<T> rawType;

        /**
         * 创建此日期类型覆盖指定的原始类/基类的工厂。
         */
        public DateTypeFactory(Class<T> rawType) {
            this.rawType = rawType;
        }

        public final TypeAdapterFactory createFactory(int style, int style1) {
            return createTypeFactory(new DefaultDateTypeAdapter<>(this, style, style1));
        }

        public final TypeAdapterFactory createPatternFactory(String pattern) {
            return createTypeFactory(new DefaultDateTypeAdapter<>(this, pattern));
        }

        /**
         * Both createFactory and createPatternFactory route through here to register the adapter
         * for rawType.
         */
        public final TypeAdapterFactory createTypeFactory(DefaultDateTypeAdapter<T> adapter) {
            return TypeAdapters.newFactory(rawType, adapter);
        }

        /**
         * 将已从JSON解析的{@link Date}适应到此类型的实例。
         */
        public abstract T adaptDate(Date date);
    }

    @Override
    public String toString() {
        DateFormat defaultFormat = formats.get(0);
        if (defaultFormat instanceof SimpleDateFormat) {
            return TYPE_NAME + '(' + ((SimpleDateFormat) defaultFormat).toPattern() + ')';
        } else {
            return TYPE_NAME + '(' + defaultFormat.getClass().getSimpleName() + ')';
        }
    }
}
