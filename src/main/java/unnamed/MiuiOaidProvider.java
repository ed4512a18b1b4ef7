/*
 * Reads an OAID value through reflection. The constructor loads
 * com.android.id.impl.IdProviderImpl, creates an instance and looks up its getOAID(Context)
 * method, and getLabel invokes that method on the instance. Load and invoke failures are logged
 * through AppLogger and leave null fields or a null result.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

public class MiuiOaidProvider implements Labeled {
    public Context context;
    public Object oaidProvider;
    public Class<?> oaidClass;
    public Method aaidMethod = null;
    public Method oaidMethod = null;
    public Method vaidMethod = null;
    public Method udidMethod = null;

    public MiuiOaidProvider(Context context) {
        this.context = context;
        initProvider(context);
    }

    private void initProvider(Context context) {
        try {
            oaidClass = ClassLoaderUtils.loadClass(context, "com.android.id.impl.IdProviderImpl");
            oaidProvider = oaidClass.newInstance();
            oaidMethod = oaidClass.getMethod("getOAID", new Class[]{Context.class});
        } catch (Exception e) {
            AppLogger.error("miui load class error", e);
        }
    }

    public final String invokeOaidMethod(Context context, Method method) {
        if (oaidProvider == null || method == null) {
            return null;
        }
        try {
            Object result = method.invoke(oaidProvider, new Object[]{context});
            // A null result is returned as null; a non-String result makes the cast throw, which
            // the catch logs and turns into null.
            if (result != null) {
                return (String) result;
            }
        } catch (Exception e) {
            AppLogger.error("miui invoke error", e);
        }
        return null;
    }

    @Override
    public boolean isEnabled() {
        // Enabled once class and instance exist, even if getOAID was not found; getLabel then
        // returns null.
        return oaidClass != null && oaidProvider != null;
    }

    @Override
    public String getLabel() {
        return invokeOaidMethod(context, oaidMethod);
    }
}
