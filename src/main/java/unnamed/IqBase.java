package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base for IQ packets: holds addressing, error, extensions and properties; subclasses supply their
 * child element XML, while toXML here emits only the extension keys and the properties block.
 */
public abstract class IqBase {
    /**
     * Read once when the class loads, so a later change of the default locale is not reflected.
     */
    public static final String LANGUAGE = Locale.getDefault().getLanguage().toLowerCase();
    // error of the packet
    public PacketError error = null;
    // default reply namespace
    public static String DEFAULT_NAMESPACE = null;
    // namespace
    public String namespace = DEFAULT_NAMESPACE;
    // the id of the Iq packet
    public String packetId = null;
    // receiver of the iq packet
    public String to = null;
    // sender of the iq packet
    public String from = null;
    public String channelId = null;
    // the xml:lang of this Iq, or null if it's not defined
    public String language = null;
    // keep a list of the packet extensions on each packet.
    public List<PacketExtension> extensions = new CopyOnWriteArrayList<>();
    // properties of the packet
    public final Map<String, Object> properties = new HashMap<>();
    //data time format
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    static {
        // The pattern ends in a literal 'Z', so the formatter must run in UTC for that suffix to
        // hold.
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    // prefix and counter used to create new packet IDs
    public static String ID_PREFIX = EscapeUtils.randomString(5) + "-";
    public static long idCounter = 0;

    public long timestamp;

    /**
     * Synchronized on the class so concurrent callers never receive the same counter value; ids
     * read as the random prefix followed by 0, 1, 2 and so on.
     */
    public synchronized static String nextId() {
        return ID_PREFIX + Long.toString(idCounter++);
    }

    public static String getDefaultLanguage() {
        return LANGUAGE;
    }

    public void setError(PacketError error) {
        this.error = error;
    }

    //获取子元素 XML:
    public abstract String toXml();

    public IqBase() {

    }

    /**
     * Empty or null strings are left out, so the Bundle constructor reads them back as null, not
     * as "". Keys here must match those read in that constructor.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(namespace)) {
            bundle.putString("ext_ns", namespace);
        }
        if (!TextUtils.isEmpty(from)) {
            bundle.putString("ext_from", from);
        }
        if (!TextUtils.isEmpty(to)) {
            bundle.putString("ext_to", to);
        }
        if (!TextUtils.isEmpty(packetId)) {
            bundle.putString("ext_pkt_id", packetId);
        }
        if (!TextUtils.isEmpty(channelId)) {
            bundle.putString("ext_chid", channelId);
        }
        if (error != null) {
            bundle.putBundle("ext_ERROR", error.toBundle());
        }
        if (extensions != null) {
            Bundle[] array = new Bundle[extensions.size()];
            int index = 0;
            // Extensions whose toBundle returns null are skipped, so the trailing slots of the
            // array can stay null.
            for (PacketExtension pktext : extensions) {
                Bundle pktextBundle = pktext.toBundle();
                if (pktextBundle != null) {
                    array[index++] = pktextBundle;
                }
            }
            bundle.putParcelableArray("ext_exts", array);
        }
        return bundle;
    }

    /**
     * Returns the {@link PacketExtension} with the given element name. If more than one
     * extension packet of the same element are found, the first one is returned.
     *
     * @param elementName the element name of the packet extension to return.
     * @return the extension.
     */
    public PacketExtension getExtension(String elementName) {
        return getExtension(elementName, null);
    }

    /**
     * A null namespace matches any namespace; otherwise both must match. The first match in list
     * order wins, and elementName must not be null.
     */
    public PacketExtension getExtension(String elementName, String namespace) {
        for (PacketExtension extension : extensions) {
            if (namespace != null && !namespace.equals(extension.getNamespace())) {
                continue;
            } else if (elementName.equals(extension.getElementName())) {
                return extension;
            }
        }
        return null;
    }

    public PacketError getError() {
        return this.error;
    }

    /**
     * Returns the value of the property with the specified name.
     *
     * @param name the name of the property to return.
     * @return the value of the property or <tt>null</tt>
     */
    public synchronized Object getProperty(String name) {
        if (properties == null) {
            return null;
        }
        return properties.get(name);
    }

    /**
     * Returns an unmodifiable Collection of the packet extensions of the Packet.
     *
     * @return an unmodifiable collection of the packet extensions for this packet.
     */
    public synchronized Collection<PacketExtension> getExtensions() {
        if (extensions == null) {
            return Collections.emptyList();
        }

        // Returns a snapshot, so later addExtension calls never show up in a collection a caller
        // is iterating.
        return Collections.unmodifiableList(new ArrayList<>(extensions));
    }

    /**
     * Adds a packet extension to this packet message.
     *
     * @param extension a packet extension.
     */
    public void addExtension(PacketExtension extension) {
        extensions.add(extension);
    }

    /**
     * Returns an unmodifiable collection of the all the property names that
     * exist in this Iq Base.
     *
     * @return a collection of all the property names.
     */
    public synchronized Collection<String> getPropertyNames() {
        if (properties == null) {
            return Collections.emptySet();
        }

        // Snapshot of the keys, detached from later property changes.
        return Collections.unmodifiableSet(new HashSet<>(properties.keySet()));
    }

    /**
     * Returns the packet ID, creating a new one if none is set.
     *
     * @return the packet ID, or null if it is "ID_NOT_AVAILABLE".
     */
    public String getPacketId() {
        // The sentinel suppresses id generation and yields null; otherwise the first call fixes a
        // generated id that later calls keep returning.
        if ("ID_NOT_AVAILABLE".equals(this.packetId)) {
            return null;
        }
        if (this.packetId == null) {
            packetId = nextId();
        }
        return packetId;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getTo() {
        return to;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /**
     * Returns who the packet is being sent from.
     *
     * @return who the packet is being sent from, or <tt>null</tt> if not known.
     */
    public String getFrom() {
        return from;
    }

    /**
     * Returns the xml:lang of this Iq, or null if it has not been explicitly set.
     *
     * @return the xml:lang of this Iq, or null if it has not been explicitly set.
     */
    public String getLanguage() {
        return language;
    }


    public synchronized String getExtensionsXml() {

        StringBuilder buf = new StringBuilder();
        // Iterates the snapshot from getExtensions rather than the live field.
        Collection<PacketExtension> extensions = getExtensions();
        for (PacketExtension extension : extensions) {
            buf.append(extension.getKey());
        }
        if (properties != null && !properties.isEmpty()) {
            // Opens the properties block; the plain closing tag after the loop ends it.
            buf.append(Base64Codec.decodeToString("PHByb3BlcnRpZXMgeG1sbnM9Imh0dHA6Ly93d3cuaml2ZXNvZnR3YXJlLmNvbS94bWxucy94bXBwL3Byb3BlcnRpZXMiPg=="));
            for (String name : getPropertyNames()) {
                Object value = getProperty(name);
                int propertyStart = buf.length();
                buf.append("<property>");

                buf.append("<name>").append(EscapeUtils.escapeXml(name)).append("</name>");

                buf.append("<value type=\"");
                // Only these boxed types and String get a named type; any other value goes through
                // Java serialization and must implement Serializable to be written.
                if (value instanceof Integer) {
                    buf.append("integer\">").append(value).append("</value>");
                } else if (value instanceof Long) {
                    buf.append("long\">").append(value).append("</value>");
                } else if (value instanceof Float) {
                    buf.append("float\">").append(value).append("</value>");
                } else if (value instanceof Double) {
                    buf.append("double\">").append(value).append("</value>");
                } else if (value instanceof Boolean) {
                    buf.append("boolean\">").append(value).append("</value>");
                } else if (value instanceof String) {
                    buf.append("string\">");
                    buf.append(EscapeUtils.escapeXml((String) value));
                    buf.append("</value>");
                } else {
                    ObjectOutputStream out = null;
                    ByteArrayOutputStream bytes = null;
                    try {
                        bytes = new ByteArrayOutputStream();
                        out = new ObjectOutputStream(bytes);
                        out.writeObject(value);
                        buf.append("java-object\">");
                        buf.append(EscapeUtils.bytesToString(bytes.toByteArray()));
                        buf.append("</value>");
                    } catch (Exception e) {
                        e.printStackTrace();
                        buf.setLength(propertyStart);
                        continue;
                    } finally {
                        if (out != null) {
                            try {
                                out.close();
                            } catch (Exception ignored) {
                            }
                        }
                        if (bytes != null) {
                            try {
                                bytes.close();
                            } catch (Exception ignored) {
                            }
                        }
                    }

                }
                buf.append("</property>");
            }
            buf.append("</properties>");
        }
        return buf.toString();
    }

    /**
     * Sets who the packet is being sent from.
     *
     * @param from who the packet is being sent from.
     */
    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Sets the xml:lang of this Iq.
     *
     * @param language the xml:lang of this Iq.
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * get namespace
     *
     * @return the namespace
     */
    public String getNamespace() {
        return namespace;
    }

    /**
     * Compares the equality of two Iq objects using the standard Iq Base
     * properties for comparison (ID, to, from, etc.).<p>
     * <p>
     * Subclasses should override this method if they contain additional data
     * that should be checked during a Iq comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so a subclass instance never equals a base or sibling instance.
        // language and timestamp take no part in equality.
        if (o == null || getClass() != o.getClass()) return false;

        IqBase iqBase = (IqBase) o;

        if (error != null ? !error.equals(iqBase.error) : iqBase.error != null) return false;
        if (from != null ? !from.equals(iqBase.from) : iqBase.from != null) return false;
        // The list may be a CopyOnWriteArrayList or, after the Bundle constructor, an ArrayList;
        // List equality compares elements in order, so both forms can still match.
        if (!extensions.equals(iqBase.extensions)) return false;
        if (packetId != null ? !packetId.equals(iqBase.packetId) : iqBase.packetId != null)
            return false;
        if (channelId != null ? !channelId.equals(iqBase.channelId) : iqBase.channelId != null)
            return false;
        if (properties != null ? !properties.equals(iqBase.properties) : iqBase.properties != null)
            return false;
        if (to != null ? !to.equals(iqBase.to) : iqBase.to != null) return false;
        if (namespace != null ? !namespace.equals(iqBase.namespace) : iqBase.namespace != null)
            return false;

        return true;
    }

    /**
     * Returns the hash code value for this Iq.
     *
     * @return the hash code for this IqBase object.
     */
    @Override
    public int hashCode() {
        // Uses the same fields as equals so equal packets hash alike.
        int result = namespace != null ? namespace.hashCode() : 0;
        result = 31 * result + (packetId != null ? packetId.hashCode() : 0);
        result = 31 * result + (to != null ? to.hashCode() : 0);
        result = 31 * result + (from != null ? from.hashCode() : 0);
        result = 31 * result + (channelId != null ? channelId.hashCode() : 0);
        result = 31 * result + extensions.hashCode();
        result = 31 * result + properties.hashCode();
        result = 31 * result + (error != null ? error.hashCode() : 0);
        return result;
    }

    /**
     * Reads back the keys written by toBundle except ext_ns, so namespace keeps DEFAULT_NAMESPACE;
     * language, properties and timestamp are not carried over.
     */
    public IqBase(Bundle bundle) {
        to = bundle.getString("ext_to");
        from = bundle.getString("ext_from");
        channelId = bundle.getString("ext_chid");
        packetId = bundle.getString("ext_pkt_id");
        Parcelable[] array = bundle.getParcelableArray("ext_exts");
        if (array != null) {
            // Replaces the default copy-on-write list with a plain ArrayList when extensions are
            // present. Each array element must be a Bundle.
            extensions = new ArrayList<>(array.length);
            for (Parcelable pktext : array) {
                PacketExtension pktExt = PacketExtension.fromBundle((Bundle) pktext);
                if (pktExt != null) {
                    extensions.add(pktExt);
                }
            }
        }

        Bundle error = bundle.getBundle("ext_ERROR");
        if (error != null) {
            this.error = new PacketError(error);
        }
    }
}
