package unnamed;

import androidx.annotation.RequiresApi;
import android.content.Context;
import android.content.res.loader.ResourcesLoader;
import android.os.Build;

import java.util.Map;

/**
 * ResourcesLoader and Resources.addLoaders exist only from API 30.
 */
@RequiresApi(api = 30)
public final class ResourcesLoaderUtils {

    /**
     * Builds a ResourcesLoader from the given map and adds it to the context's resources.
     * @return true if a loader was created and added
     */
    public static boolean loadResourceOverlays(Context context, Map<Integer, Integer> resMap) {
        // The factory may return null. Then nothing is added and false is returned.
        final ResourcesLoader loader = ResourcesLoaderFactory.create(context, resMap);
        if (loader != null) {
            context.getResources().addLoaders(loader);
            return true;
        }
        return false;
    }

    /**
     * @return true if sdkInt lies between P and S, both included.
     */
    public static boolean isApiInRange(int sdkInt) {
        // P is API 28 and S is API 31.
        return Build.VERSION_CODES.P <= sdkInt && sdkInt <= Build.VERSION_CODES.S;
    }
}
