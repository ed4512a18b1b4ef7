/*
 * Reads and writes GiftBiographyTable by hand as a flat JSON object of five keys. read returns
 * null for a JSON null and otherwise fills a new table key by key, in any order, skipping other
 * keys. write emits all five keys, or a JSON null for a null table, so its output reads back
 * through read.
 */
package unnamed;

import com.callerex.skwy.db.table.GiftBiographyTable;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Maps GiftBiographyTable to a JSON object and back; unknown keys are skipped. */
public class GiftBiographyTypeAdapter extends TypeAdapter<GiftBiographyTable> {

    @Override
    public GiftBiographyTable read(JsonReader reader) throws IOException {
        // The null token must be consumed, or the reader would stay on it for the caller.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        GiftBiographyTable instance = new GiftBiographyTable();
        reader.beginObject();
        while (reader.hasNext()) {
            // A key missing from the JSON leaves the field at the table's default.
            switch (reader.nextName()) {
                case "id":
                    instance.id = reader.nextInt();
                    break;
                case "goodsId":
                    instance.goodsId = reader.nextInt();
                    break;
                case "lockDesc":
                    // Only lockDesc accepts a JSON null; the int keys are read with nextInt.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                        instance.lockDesc = null;
                    } else {
                        instance.lockDesc = reader.nextString();
                    }
                    break;
                case "lockNum":
                    instance.lockNum = reader.nextInt();
                    break;
                case "lockLevel":
                    instance.lockLevel = reader.nextInt();
                    break;
                // skipValue consumes a whole nested value, so unknown objects or arrays do not
                // break the loop.
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return instance;
    }

    @Override
    public void write(JsonWriter out, GiftBiographyTable value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("id").value(value.id);
        out.name("goodsId").value(value.goodsId);
        // JsonWriter writes a JSON null for a null String, matching the null case in read.
        out.name("lockDesc").value(value.lockDesc);
        out.name("lockNum").value(value.lockNum);
        out.name("lockLevel").value(value.lockLevel);
        out.endObject();
    }
}
