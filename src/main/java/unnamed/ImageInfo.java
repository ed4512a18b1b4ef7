package unnamed;

import android.graphics.Bitmap;
import org.jetbrains.annotations.Nullable;

public class ImageInfo {
    public final int width;
    public final int height;
    public final String name;
    public final String url;
    public final String label;
    @Nullable
    public Bitmap bitmap;

    /**
     * @param width  image width in pixels
     * @param height image height in pixels
     * @param name   image name
     * @param url    image url (maybe 'data:' url)
     * @param label  image label
     */
    @androidx.annotation.RestrictTo(androidx.annotation.RestrictTo.Scope.LIBRARY)
    public ImageInfo(int width, int height, String name, String url, String label) {
        this.width = width;
        this.height = height;
        this.name = name;
        this.url = url;
        this.label = label;
    }

    public void setBitmap(@Nullable Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Returns a copy with width and height multiplied by the factor; the bitmap, if any, is scaled too.
     *
     * @param factor scale factor
     * @return scaled copy
     */
    public ImageInfo scale(float factor) {
        // The cast truncates: width 101 at factor 0.5 gives 50. A side that drops to 0 makes
        // createScaledBitmap throw.
        ImageInfo scaled = new ImageInfo((int) (width * factor), (int) (height * factor), name, url, label);
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            // Only the copy gets the scaled bitmap. This instance keeps its original.
            scaled.setBitmap(Bitmap.createScaledBitmap(bitmap, scaled.width, scaled.height, true));
        }
        return scaled;
    }

    /**
     * @return the bitmap of this image, or null if not set
     */
    @Nullable
    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public boolean isLoadable() {
        // An inline base64 data URL such as "data:image/png;base64,..." passes, while a "data:"
        // URL without base64 does not. url must be non-null when bitmap is null.
        return bitmap != null || (url.startsWith("data:") && url.indexOf("base64,") > 0);
    }
}
