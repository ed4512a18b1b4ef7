/*
 * Holds an IQ error's code, type, condition and message. It moves to and from a Bundle under fixed
 * ext_err_ keys and renders itself as an XMPP error element. toXml always writes the code
 * attribute and writes the other parts only when they are non-null.
 */
package unnamed;

import android.os.Bundle;

/** Error of an IQ packet, carried in the "ext_ERROR" bundle of IqBase. */
public class PacketError {
    public final int code;
    public final String type;
    public final String condition;
    public final String message;

    public PacketError(Bundle bundle) {
        // A bundle without ext_err_code gives code 0; missing string entries become null and are
        // left out of toXml.
        code = bundle.getInt("ext_err_code");
        type = bundle.getString("ext_err_type");
        condition = bundle.getString("ext_err_cond");
        message = bundle.getString("ext_err_msg");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("ext_err_code", code);
        bundle.putString("ext_err_type", type);
        bundle.putString("ext_err_cond", condition);
        bundle.putString("ext_err_msg", message);
        return bundle;
    }

    public String toXml() {
        StringBuilder buf = new StringBuilder("<error code=\"").append(code).append("\"");
        if (type != null) {
            buf.append(" type=\"").append(type).append("\"");
        }
        buf.append(">");
        if (condition != null) {
            // The condition becomes an empty element in the stanzas namespace, for example
            // <item-not-found xmlns="..."/> for the condition item-not-found.
            buf.append("<").append(condition).append(" xmlns=\"urn:ietf:params:xml:ns:xmpp-stanzas\"/>");
        }
        if (message != null) {
            // The message text is XML-escaped before it is inserted.
            buf.append("<text>").append(EscapeUtils.escapeXml(message)).append("</text>");
        }
        return buf.append("</error>").toString();
    }
}
