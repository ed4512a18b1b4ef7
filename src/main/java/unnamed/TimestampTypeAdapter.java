package unnamed;

import com.google.gson.Gson;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class TimestampTypeAdapter extends JsonAdapter<Timestamp> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> JsonAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Only the exact Timestamp type is handled; returning null lets Gson try the next
            // factory.
            if (typeToken.getRawType() == Timestamp.class) {
                JsonAdapter dateTypeAdapter = gson.getAdapter(Date.class);
                return (JsonAdapter<T>) new TimestampTypeAdapter(dateTypeAdapter);
            }
            return null;
        }
    };

    public final JsonAdapter<Date> dateAdapter;

    public TimestampTypeAdapter(JsonAdapter<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Timestamp read(JsonReader2 in) throws IOException {
        Date date = dateAdapter.read(in);
        // A JSON null stays null. Only milliseconds are carried over, so the nanos keep the
        // millisecond part alone.
        return date == null ? null : new Timestamp(date.getTime());
    }

    @Override
    public void write(JsonWriter out, Timestamp timestamp) throws IOException {
        // A Timestamp is a Date, so the date adapter writes it directly.
        dateAdapter.write(out, timestamp);
    }
}
