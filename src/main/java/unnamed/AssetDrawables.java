/*
 * Loads a drawable from an app asset by file name and decodes it with Drawable.createFromStream,
 * returning null when the asset can't be opened or read; try-with-resources always closes the
 * opened stream.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public final class AssetDrawables {

    public static Drawable loadDrawable(Context context, String fileName) {
        AssetManager assetManager = context.getAssets();
        try (InputStream is = assetManager.open(fileName)) {
            Drawable drawable = Drawable.createFromStream(is, null);
            return drawable;
        } catch (IOException e) {
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
