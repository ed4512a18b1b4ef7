/*
 * Gson adapter that reads and writes java.sql.Timestamp through whatever adapter the Gson instance
 * has for Date. FACTORY is what hooks it into Gson once registered on the builder.
 */
package unnamed;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class TimestampTypeAdapter extends TypeAdapter<Timestamp> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Only an exact Timestamp raw type matches; for any other type the factory returns
            // null so Gson moves on to its other factories.
            if (typeToken.getRawType() == Timestamp.class) {
                TypeAdapter dateTypeAdapter = gson.getAdapter(Date.class);
                return (TypeAdapter<T>) new TimestampTypeAdapter(dateTypeAdapter);
            }
            return null;
        }
    };

    public final TypeAdapter<Date> dateAdapter;

    public TimestampTypeAdapter(TypeAdapter<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Timestamp read(JsonReader in) throws IOException {
        Date date = dateAdapter.read(in);
        // A null Date stays null; otherwise only the Date's millisecond time is carried into the
        // new Timestamp.
        return date == null ? null : new Timestamp(date.getTime());
    }

    @Override
    public void write(JsonWriter out, Timestamp timestamp) throws IOException {
        // Timestamp extends Date, so the Date adapter writes it as is.
        dateAdapter.write(out, timestamp);
    }
}
