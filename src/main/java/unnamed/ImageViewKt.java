/*
 * Loads a URL into an ImageView after passing it through HostUrlManager.compressImage with the
 * requested size. loadImage delegates to loadImageWithSize with placeholder 0, which means no
 * placeholder. The $default variants read a bit mask: when bit value 2 is set, they replace size
 * with 200 before delegating, and otherwise the passed size stands. So mask 2 with size 50 loads
 * at 200, while mask 0 keeps 50.
 */
package unnamed;

import android.widget.ImageView;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageViewKt {
    public static final void loadImage(@NotNull ImageView $this$loadImage, @Nullable String url, int size) {
        loadImageWithSize($this$loadImage, url, size, 0);
    }

    public static final void loadImageWithSize(@NotNull ImageView $this$loadImageWithSize, @Nullable String url, int size, int placeHolder) {
        url = HostUrlManager.compressImage(url, size);
        // Placeholder 0 selects loadImageAuto, which takes no placeholder; any other value goes to
        // loadUrlImageAuto as the placeholder.
        if (placeHolder == 0) {
            GlideImageUtils.loadImageAuto($this$loadImageWithSize, url);
        } else {
            GlideImageUtils.loadUrlImageAuto($this$loadImageWithSize, url, placeHolder);
        }
    }

    public static void loadImageWithSize$default(ImageView $this$loadImageWithSize, String url, int size, int placeHolder, int mask$iv, Object param) {
        if ((mask$iv & 2) != 0) {
            size = 200;
        }
        loadImageWithSize($this$loadImageWithSize, url, size, placeHolder);
    }

    public static void loadImage$default(ImageView $this$loadImage, String url, int size, int mask$iv, Object param) {
        if ((mask$iv & 2) != 0) {
            size = 200;
        }
        loadImage($this$loadImage, url, size);
    }
}
