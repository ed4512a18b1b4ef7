/*
 * Streams a GoodsTable, with its nested ConsumeLevelBean list and GoodsBannerInfo, to and from
 * JSON by hand rather than through reflection. read walks an object's keys in whatever order they
 * arrive, sends each known key to its field or to a nested reader, and skips the rest; write emits
 * every field in a fixed order through matching nested writers. Each reader and writer turns JSON
 * null into a Java null and back, so a missing nested value round-trips. Keys are spelled
 * separately in read and write, so a renamed key must change in both.
 */
package unnamed;

import com.callerex.skwy.db.table.GoodsTable;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.stream.JsonWriter;

public class GoodsTableTypeAdapter extends TypeAdapter<GoodsTable> {
    /**
     * nextString throws on a JSON null, so the null token is consumed here and null is returned;
     * every string field goes through this helper.
     */
    public final String readString(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return reader.nextString();
    }

    @Override
    public GoodsTable read(JsonReader reader) throws IOException {
        // A JSON null for the whole object yields null; keys absent from the object leave the new
        // GoodsTable's defaults untouched.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        GoodsTable instance = new GoodsTable();
        reader.beginObject();
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            switch (nextName) {
                case "goodsNoticeType":
                    // The int is narrowed to short, keeping its low 16 bits, so 70000 is stored as
                    // 4464.
                    instance.goodsNoticeType = (short) reader.nextInt();
                    break;
                case "goodsConsumeLevelInfoBeanList":
                    // readConsumeLevelBeanList consumes the whole array, or its null, before the
                    // loop asks for the next name.
                    instance.goodsConsumeLevelInfoBeanList = readConsumeLevelBeanList(reader);
                    break;
                case "goodsCurrentType":
                    // Numeric keys use nextInt directly, so a JSON null here throws instead of
                    // leaving the default, and a value such as 1.5 fails with
                    // NumberFormatException; a quoted number such as "7" is accepted.
                    instance.goodsCurrentType = reader.nextInt();
                    break;
                case "heartBeatWorth":
                    instance.heartBeatWorth = reader.nextInt();
                    break;
                case "goodsResource":
                    instance.goodsResource = readString(reader);
                    break;
                case "goodsShowSort":
                    instance.goodsShowSort = reader.nextInt();
                    break;
                case "goodsShowType":
                    instance.goodsShowType = reader.nextInt();
                    break;
                case "goodsResourceAnimation":
                    instance.goodsResourceAnimation = readString(reader);
                    break;
                case "goodsResourceWap":
                    instance.goodsResourceWap = readString(reader);
                    break;
                case "goodsSecondName":
                    instance.goodsSecondName = readString(reader);
                    break;
                case "handPaintedStatus":
                    instance.handPaintedStatus = reader.nextInt();
                    break;
                case "labelId":
                    instance.labelId = readString(reader);
                    break;
                case "goodsId":
                    instance.goodsId = reader.nextInt();
                    break;
                case "goodsGrade":
                    instance.goodsGrade = reader.nextInt();
                    break;
                case "goodsState":
                    instance.goodsState = reader.nextInt();
                    break;
                case "goodsWorth":
                    instance.goodsWorth = reader.nextInt();
                    break;
                case "resourcePreload":
                    // Narrowed to byte the same way, keeping the low 8 bits, so 300 becomes 44.
                    instance.resourcePreload = (byte) reader.nextInt();
                    break;
                case "goodsDelivery":
                    instance.goodsDelivery = reader.nextInt();
                    break;
                case "createTime":
                    // createTime is read as a long, so values beyond the int range are kept.
                    instance.createTime = reader.nextLong();
                    break;
                case "goodsDesc":
                    instance.goodsDesc = readString(reader);
                    break;
                case "goodsName":
                    instance.goodsName = readString(reader);
                    break;
                case "goodsType":
                    instance.goodsType = reader.nextInt();
                    break;
                case "goodsSecondNameState":
                    instance.goodsSecondNameState = reader.nextInt();
                    break;
                case "giftBannerInfo":
                    instance.giftBannerInfo = readGoodsBannerInfo(reader);
                    break;
                case "goodsIoc":
                    instance.goodsIoc = readString(reader);
                    break;
                default:
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // an unknown key leaves the reader at the next name.
                    reader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace; without it the enclosing reader would still be
        // positioned inside this object.
        reader.endObject();
        return instance;
    }

    /**
     * Reads one level entry, keeping only levelType and levelScore; a JSON null entry becomes a
     * null element.
     */
    public final GoodsTable.ConsumeLevelBean readConsumeLevelBean(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        GoodsTable.ConsumeLevelBean instance = new GoodsTable.ConsumeLevelBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            if (nextName.equals("levelType")) {
                instance.levelType = reader.nextInt();
            } else if (nextName.equals("levelScore")) {
                instance.levelScore = reader.nextInt();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return instance;
    }

    /**
     * A null array yields a null list and an empty array an empty list; null entries inside the
     * array stay as null elements.
     */
    public final List<GoodsTable.ConsumeLevelBean> readConsumeLevelBeanList(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        List<GoodsTable.ConsumeLevelBean> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(readConsumeLevelBean(reader));
        }
        reader.endArray();
        return list;
    }

    /**
     * Follows the same pattern as read for the banner object: string keys accept null, int keys do
     * not, and unknown keys are skipped.
     */
    public final GoodsTable.GoodsBannerInfo readGoodsBannerInfo(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        GoodsTable.GoodsBannerInfo instance = new GoodsTable.GoodsBannerInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            switch (nextName) {
                case "bannerContent":
                    instance.bannerContent = readString(reader);
                    break;
                case "explainLink":
                    instance.explainLink = readString(reader);
                    break;
                case "explainContent":
                    instance.explainContent = readString(reader);
                    break;
                case "bannerBackgroundIcon":
                    instance.bannerBackgroundIcon = readString(reader);
                    break;
                case "bannerContextColor":
                    instance.bannerContextColor = readString(reader);
                    break;
                case "explainStatus":
                    instance.explainStatus = reader.nextInt();
                    break;
                case "goodsSendId":
                    instance.goodsSendId = reader.nextInt();
                    break;
                case "namingStatus":
                    instance.namingStatus = reader.nextInt();
                    break;
                case "namingContent":
                    instance.namingContent = readString(reader);
                    break;
                case "bannerStatus":
                    instance.bannerStatus = reader.nextInt();
                    break;
                case "explainContextColor":
                    instance.explainContextColor = readString(reader);
                    break;
                case "namingContextColor":
                    instance.namingContextColor = readString(reader);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return instance;
    }

    @Override
    public void write(JsonWriter writer, GoodsTable value) throws IOException {
        // A null GoodsTable is written as JSON null, which read turns back into null.
        if (value == null) {
            writer.nullValue();
            return;
        }
        // Keys are always written in this order, while read accepts any order, so the order has no
        // effect on reading.
        writer.beginObject();
        writer.name("goodsId");
        writer.value(value.goodsId);
        writer.name("goodsIoc");
        // A null string is handed to JsonWriter.value, which writes it as a null value; whether
        // the key then stays in the output depends on the writer's serializeNulls setting.
        writer.value(value.goodsIoc);
        writer.name("goodsResource");
        writer.value(value.goodsResource);
        writer.name("goodsResourceAnimation");
        writer.value(value.goodsResourceAnimation);
        writer.name("goodsResourceWap");
        writer.value(value.goodsResourceWap);
        writer.name("goodsName");
        writer.value(value.goodsName);
        writer.name("createTime");
        writer.value(value.createTime);
        writer.name("goodsState");
        writer.value(value.goodsState);
        writer.name("goodsType");
        writer.value(value.goodsType);
        writer.name("goodsGrade");
        writer.value(value.goodsGrade);
        writer.name("goodsWorth");
        writer.value(value.goodsWorth);
        writer.name("goodsDelivery");
        writer.value(value.goodsDelivery);
        writer.name("goodsNoticeType");
        // The short here, like resourcePreload's byte below, widens to a number, and read narrows
        // it back, so in-range values round-trip.
        writer.value(value.goodsNoticeType);
        writer.name("goodsCurrentType");
        writer.value(value.goodsCurrentType);
        writer.name("goodsDesc");
        writer.value(value.goodsDesc);
        writer.name("goodsSecondName");
        writer.value(value.goodsSecondName);
        writer.name("goodsSecondNameState");
        writer.value(value.goodsSecondNameState);
        writer.name("goodsShowSort");
        writer.value(value.goodsShowSort);
        writer.name("goodsShowType");
        writer.value(value.goodsShowType);
        writer.name("handPaintedStatus");
        writer.value(value.handPaintedStatus);
        writer.name("labelId");
        writer.value(value.labelId);
        writer.name("heartBeatWorth");
        writer.value(value.heartBeatWorth);
        writer.name("resourcePreload");
        writer.value(value.resourcePreload);
        writer.name("goodsConsumeLevelInfoBeanList");
        // The name must be written before delegating, because the nested writer emits only the
        // value, null included.
        writeConsumeLevelBeanList(writer, value.goodsConsumeLevelInfoBeanList);
        writer.name("giftBannerInfo");
        writeGoodsBannerInfo(writer, value.giftBannerInfo);
        writer.endObject();
    }

    /**
     * Writes one level entry, or a JSON null, which readConsumeLevelBean reads back as a null
     * element.
     */
    public final void writeConsumeLevelBean(JsonWriter writer, GoodsTable.ConsumeLevelBean value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("levelScore");
        writer.value(value.levelScore);
        writer.name("levelType");
        writer.value(value.levelType);
        writer.endObject();
    }

    /**
     * Writes the banner object with the same null handling as its reader: string fields may be
     * null, int fields always carry a number.
     */
    public final void writeGoodsBannerInfo(JsonWriter writer, GoodsTable.GoodsBannerInfo value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("bannerBackgroundIcon");
        writer.value(value.bannerBackgroundIcon);
        writer.name("bannerContent");
        writer.value(value.bannerContent);
        writer.name("bannerContextColor");
        writer.value(value.bannerContextColor);
        writer.name("bannerStatus");
        writer.value(value.bannerStatus);
        writer.name("explainContent");
        writer.value(value.explainContent);
        writer.name("explainContextColor");
        writer.value(value.explainContextColor);
        writer.name("explainStatus");
        writer.value(value.explainStatus);
        writer.name("goodsSendId");
        writer.value(value.goodsSendId);
        writer.name("namingContent");
        writer.value(value.namingContent);
        writer.name("namingContextColor");
        writer.value(value.namingContextColor);
        writer.name("explainLink");
        writer.value(value.explainLink);
        writer.name("namingStatus");
        writer.value(value.namingStatus);
        writer.endObject();
    }

    /**
     * A null list is written as JSON null; each element, null ones included, goes through
     * writeConsumeLevelBean, so the array keeps its length and order.
     */
    public final void writeConsumeLevelBeanList(JsonWriter writer, List<GoodsTable.ConsumeLevelBean> value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginArray();
        for (GoodsTable.ConsumeLevelBean level : value) {
            writeConsumeLevelBean(writer, level);
        }
        writer.endArray();
    }
}
