/*
 * Holds one child element of an IQ packet: its name, an optional namespace and optional text. It
 * moves through Bundles under the ext_ele_name, ext_ns and ext_text keys, and getKey turns it into
 * an XML element.
 */
package unnamed;

import android.os.Bundle;

/** An extension element of an IQ packet (name, namespace, text), carried in IqBase's "ext_exts". */
public class PacketExtension {
    public final String elementName;
    public final String namespace;
    public final String text;

    public PacketExtension(String elementName, String namespace, String text) {
        this.elementName = elementName;
        this.namespace = namespace;
        this.text = text;
    }

    public static PacketExtension fromBundle(Bundle bundle) {
        String name = bundle.getString("ext_ele_name");
        // A bundle without an element name yields null rather than an extension, so callers must
        // check the result.
        return name == null ? null : new PacketExtension(name, bundle.getString("ext_ns"), bundle.getString("ext_text"));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("ext_ele_name", elementName);
        bundle.putString("ext_ns", namespace);
        bundle.putString("ext_text", text);
        return bundle;
    }

    public String getElementName() {
        return elementName;
    }

    public String getNamespace() {
        return namespace;
    }

    /** The element as XML. */
    public String getKey() {
        StringBuilder buf = new StringBuilder("<").append(elementName);
        // The xmlns attribute is written only when a namespace is set.
        if (namespace != null) {
            buf.append(" xmlns=\"").append(namespace).append("\"");
        }
        // No text gives a self-closing element such as <ping xmlns="urn:xmpp:ping"/>; otherwise
        // the escaped text sits between open and close tags.
        if (text == null) {
            return buf.append("/>").toString();
        }
        return buf.append(">").append(EscapeUtils.escapeXml(text)).append("</").append(elementName).append(">").toString();
    }
}
