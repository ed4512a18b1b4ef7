/*
 * Extends IqBase with an IQ type and a map of extra attributes, and serializes the packet either
 * to an iq XML element or to a Bundle. IqType is a small set of string-valued constants, and
 * fromString maps text back to them. The Bundle constructor reads the type back from the
 * "ext_iq_type" key that toBundle writes, so the two round-trip any known type.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class IqPacket extends IqBase {
    /**
     * Extra attributes written into the iq start tag. In a HashMap their XML order follows hash
     * iteration, not insertion order.
     */
    public final Map<String, String> attributes;
    /**
     * Defaults to GET but can become null when a Bundle carries an unrecognised type string.
     */
    public IqType iqType;

    /**
     * Type values compare by identity with the shared constants. toString returns the raw string
     * used in XML and in Bundles.
     */
    public static class IqType {
        public static final IqType COMMAND = new IqType("command");
        public static final IqType ERROR = new IqType("error");
        public static final IqType GET = new IqType("get");
        public static final IqType RESULT = new IqType("result");
        public static final IqType SET = new IqType("set");
        public String value;

        public IqType(String value) {
            this.value = value;
        }

        /**
         * Returns null for null input and for any string that does not equal one of the five
         * constants after lowercasing.
         */
        public static IqType fromString(String value) {
            if (value == null) {
                return null;
            }
            // Lowercasing makes the match case-insensitive: "SET" becomes "set" and returns SET.
            value = value.toLowerCase();
            IqType iqType = GET;
            if (iqType.toString().equals(value)) {
                return iqType;
            }
            iqType = SET;
            if (iqType.toString().equals(value)) {
                return iqType;
            }
            iqType = ERROR;
            if (iqType.toString().equals(value)) {
                return iqType;
            }
            iqType = RESULT;
            if (iqType.toString().equals(value)) {
                return iqType;
            }
            iqType = COMMAND;
            if (iqType.toString().equals(value)) {
                return iqType;
            }
            return null;
        }

        @Override
        public String toString() {
            return this.value;
        }
    }

    public IqPacket() {
        this.iqType = IqType.GET;
        this.attributes = new HashMap<>();
    }

    /**
     * Passing null falls back to GET, so this setter never leaves the type null.
     */
    public void setIqType(IqType iqType) {
        if (iqType == null) {
            this.iqType = IqType.GET;
        } else {
            this.iqType = iqType;
        }
    }

    public IqType getIqType() {
        return this.iqType;
    }

    /**
     * The copy into the map is synchronized on the packet. Duplicate keys overwrite earlier
     * values.
     */
    public synchronized void addAttributes(Map<String, String> map) {
        this.attributes.putAll(map);
    }

    /**
     * Writes id, to, from and chid when present, then the extra attributes, then the type. After
     * the start tag come the inner XML, the extensions and any error, then the closing tag. For
     * example, id "1" with type SET and nothing else gives <iq id="1" type="set"> plus whatever
     * getExtensionsXml returns, then </iq>.
     */
    @Override
    public String toXml() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("<iq ");
        if (getPacketId() != null) {
            stringBuilder.append("id=\"" + EscapeUtils.escapeXml(getPacketId()) + "\" ");
        }
        if (getTo() != null) {
            stringBuilder.append("to=\"");
            stringBuilder.append(EscapeUtils.escapeXml(getTo()));
            stringBuilder.append("\" ");
        }
        if (getFrom() != null) {
            stringBuilder.append("from=\"");
            stringBuilder.append(EscapeUtils.escapeXml(getFrom()));
            stringBuilder.append("\" ");
        }
        if (getChannelId() != null) {
            stringBuilder.append("chid=\"");
            stringBuilder.append(EscapeUtils.escapeXml(getChannelId()));
            stringBuilder.append("\" ");
        }
        // Keys and values are both escaped, so quotes or angle brackets in them cannot break the
        // tag.
        for (Map.Entry<String, String> entry : this.attributes.entrySet()) {
            stringBuilder.append(EscapeUtils.escapeXml(entry.getKey()));
            stringBuilder.append("=\"");
            stringBuilder.append(EscapeUtils.escapeXml(entry.getValue()));
            stringBuilder.append("\" ");
        }
        // A null type, possible after reading an unknown type from a Bundle, is written as "get".
        if (this.iqType == null) {
            stringBuilder.append("type=\"get\">");
        } else {
            stringBuilder.append("type=\"");
            stringBuilder.append(getIqType());
            stringBuilder.append("\">");
        }
        String innerXml = getInnerXml();
        if (innerXml != null) {
            stringBuilder.append(innerXml);
        }
        stringBuilder.append(getExtensionsXml());
        PacketError error = getError();
        if (error != null) {
            stringBuilder.append(error.toXml());
        }
        stringBuilder.append("</iq>");
        return stringBuilder.toString();
    }

    /**
     * Returns null, so this class adds no child content. A subclass can override it to supply
     * some.
     */
    public String getInnerXml() {
        return null;
    }

    @Override
    public Bundle toBundle() {
        Bundle toBundle = super.toBundle();
        IqType iqType = this.iqType;
        // A null type is simply left out of the Bundle, and reading it back then keeps the GET
        // default.
        if (iqType != null) {
            toBundle.putString("ext_iq_type", iqType.toString());
        }
        return toBundle;
    }

    public IqPacket(Bundle bundle) {
        super(bundle);
        this.iqType = IqType.GET;
        this.attributes = new HashMap<>();
        if (bundle.containsKey("ext_iq_type")) {
            // An unrecognised string here sets the type to null instead of keeping GET.
            this.iqType = IqType.fromString(bundle.getString("ext_iq_type"));
        }
    }
}
