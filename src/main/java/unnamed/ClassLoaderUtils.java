package unnamed;

import android.content.Context;

/**
 * Loads a class by name, first through the app's class loader, then through Class.forName.
 */
public final class ClassLoaderUtils {

    public static Class<?> loadClass(Context context, String className) throws ClassNotFoundException {
        if (context != null) {
            try {
                return context.getClassLoader().loadClass(className);
            } catch (Throwable ignored) {
                // falls back to Class.forName
            }
        }
        return Class.forName(className);
    }
}
