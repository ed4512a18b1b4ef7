/*
 * Reads provider registrations from every META-INF/smack.providers resource visible to this
 * class's loader or the thread context loader. It stores them in two concurrent maps keyed by
 * element name and namespace, with each value either a provider instance or a Class. The
 * constructor runs loadProviders, so getInstance fills the shared maps on its first call, and
 * getExtensionProvider then reads them. addExtensionProvider can add or replace extension entries
 * afterwards.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class ProviderManager {

    /**
     * Set lazily by getInstance; the field and constructor are public, so other instances can
     * exist, and each one loads its own maps.
     */
    public static ProviderManager instance;

    /*
     key 由 <元素名/><命名空间/> 组成
     value 是提供者实例或提供者类
     */
    public Map<String, Object> extensionProviders = new ConcurrentHashMap<String, Object>();
    public Map<String, Object> iqProviders = new ConcurrentHashMap<String, Object>();

    public static synchronized ProviderManager getInstance() {

        // getInstance is synchronized, so concurrent first calls through it create only one
        // instance.
        if (instance == null) {
            instance = new ProviderManager();
        }
        return instance;
    }

    public ProviderManager() {
        super();
        loadProviders();
    }

    public Object getExtensionProvider(String name, String ns) {

        String key = buildKey(name, ns);
        // Returns null when nothing is registered under the key.
        return extensionProviders.get(key);
    }

    /**
     * The name "query" with the namespace "jabber:iq:roster" gives "<query/><jabber:iq:roster/>".
     * The namespace part is added only when name is non-null, so a null name gives "<null/>"
     * whatever ns is.
     */
    public final String buildKey(String name, String ns) {
        StringBuilder txt = new StringBuilder();
        txt.append("<").append(name).append("/>");
        if (name != null) {
            txt.append("<").append(ns).append("/>");
        }
        return txt.toString();
    }

    /**
     * 加载类路径中 META-INF/smack.providers 的信息，然后保存到Map集合中
     */
    public void loadProviders() {

        try {
            // 获取类加载器
            ClassLoader[] classLoaders = getClassLoaders();
            // Entries whose key already exists are skipped, so the first loader's registration
            // wins, and a resource found through both loaders adds nothing the second time.
            for (ClassLoader classLoader : classLoaders) {
                // 获取每一个类加载器中该目录的所有的资源
                Enumeration<URL> enumeration = classLoader.getResources("META-INF/smack.providers");
                while (enumeration.hasMoreElements()) {
                    URL url = enumeration.nextElement();
                    InputStream inputStream = null;
                    try {
                        inputStream = url.openStream();
                        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                        XmlPullParser parser = factory.newPullParser();
                        // 开启命名空间
                        parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
                        parser.setInput(inputStream, "UTF-8");
                        int eventType = parser.getEventType();
                        do {
                            if (eventType == XmlPullParser.START_TAG) {
                                // Each entry must contain three child elements in the order
                                // element name, namespace, class name, with whitespace text before
                                // each. The two next() calls step over that text onto the child's
                                // start tag, and nextText then reads its content.
                                if (parser.getName().equals("iqProvider")) {
                                    parser.next();
                                    parser.next();
                                    String elementName = parser.nextText();
                                    parser.next();
                                    parser.next();
                                    String namespace = parser.nextText();
                                    parser.next();
                                    parser.next();
                                    String className = parser.nextText();
                                    String key = buildKey(elementName, namespace);
                                    // The first registration of a key wins; later duplicates are
                                    // ignored.
                                    if (!iqProviders.containsKey(key)) {
                                        try {
                                            Class<?> providerClass = Class.forName(className);
                                            // IqProvider classes are instantiated now through
                                            // their no-argument constructor, IqPacket classes are
                                            // stored as Class objects, and any other class is
                                            // ignored.
                                            if (IqProvider.class.isAssignableFrom(providerClass)) {
                                                // Instantiation errors are not caught here, so they
                                                // reach the outer catch and end loading for all
                                                // remaining resources.
                                                iqProviders.put(key, providerClass.newInstance());
                                            } else if (IqPacket.class.isAssignableFrom(providerClass)) {
                                                iqProviders.put(key, providerClass);
                                            }
                                        } catch (ClassNotFoundException e) {
                                            // A class that cannot be found skips only this entry.
                                            e.printStackTrace();
                                        }
                                    }
                                } else if (parser.getName().equals("extensionProvider")) {
                                    parser.next();
                                    parser.next();
                                    String elementName = parser.nextText();
                                    parser.next();
                                    parser.next();
                                    String namespace = parser.nextText();
                                    parser.next();
                                    parser.next();
                                    String className = parser.nextText();
                                    String key = buildKey(elementName, namespace);
                                    if (!extensionProviders.containsKey(key)) {
                                        try {
                                            Class<?> providerClass = Class.forName(className);
                                            // ExtensionProvider classes are instantiated now,
                                            // Keyed classes are stored as Class objects, and
                                            // others are ignored, in the same way as for IQ
                                            // entries.
                                            if (ExtensionProvider.class.isAssignableFrom(providerClass)) {
                                                extensionProviders.put(key, providerClass.newInstance());
                                            } else if (Keyed.class.isAssignableFrom(providerClass)) {
                                                extensionProviders.put(key, providerClass);
                                            }
                                        } catch (ClassNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }

                            // The loop advances one parser event at a time until END_DOCUMENT, so
                            // entries are handled wherever they appear.
                            eventType = parser.next();

                        } while (eventType != XmlPullParser.END_DOCUMENT);

                    } finally {
                        try {
                            // Close errors are ignored, including the NullPointerException when
                            // openStream failed and inputStream is still null; the earlier
                            // exception still propagates to the outer catch.
                            inputStream.close();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception ends loading of all remaining resources and loaders, while entries
            // already stored stay in the maps.
            e.printStackTrace();
        }
    }


    /**
     * 获取非空的类加载器：本类的类加载器和当前线程的上下文类加载器。
     */
    public final ClassLoader[] getClassLoaders() {

        // This class's loader comes first, then the context loader; a null loader is dropped, and
        // the same loader can appear twice.
        ClassLoader[] classLoaders = new ClassLoader[]{ProviderManager.class.getClassLoader(),
                Thread.currentThread().getContextClassLoader()};

        List<ClassLoader> nonNullClassLoaders = new ArrayList<ClassLoader>();
        for (ClassLoader classLoader : classLoaders) {
            if (classLoader != null) {
                nonNullClassLoaders.add(classLoader);
            }
        }

        return nonNullClassLoaders.toArray(new ClassLoader[nonNullClassLoaders.size()]);
    }

    public void addExtensionProvider(String elementName, String namespace, Object provider) {

        // Accepts an ExtensionProvider instance or any Class object, and overwrites an existing
        // key instead of skipping it as loadProviders does.
        boolean right = (provider instanceof ExtensionProvider) || (provider instanceof Class);
        if (!right) {
            throw new IllegalArgumentException("Provider must be a PacketExtensionProvider or a Class instance.");
        }
        String key = buildKey(elementName, namespace);
        extensionProviders.put(key, provider);
    }

}
