/*
 * Data-binding adapters for ImageView. android:src is bound, by the type of the bound value, to a
 * Drawable, Uri or String setter, and the tint attributes map straight onto existing setters.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import androidx.annotation.RestrictTo;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        // Data binding calls setImageTintList for android:tint and setImageTintMode for
        // android:tintMode, so these attributes need no adapter methods.
        @BindingMethod(
                attribute = "android:tint",
                method = "setImageTintList",
                type = ImageView.class
        ),
        @BindingMethod(
                attribute = "android:tintMode",
                method = "setImageTintMode",
                type = ImageView.class
        )
})
public class ImageViewBindings {
    @BindingAdapter("android:src")
    public static void setImageSrc(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    @BindingAdapter("android:src")
    public static void setImageSrc(ImageView imageView, Uri uri) {
        imageView.setImageURI(uri);
    }

    @BindingAdapter("android:src")
    public static void setImageSrc(ImageView imageView, String uri) {
        // A null string clears the image with a null Uri instead of being parsed.
        if (uri == null) {
            imageView.setImageURI(null);
        } else {
            imageView.setImageURI(android.net.Uri.parse(uri));
        }
    }
}
