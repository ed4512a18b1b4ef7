package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

@ApiGroup(ApiGroup.Scope.LIBRARY)
@AttributeMethods({
        @AttributeMethod(
                attribute = "android:tint",
                method = "setImageTintList",
                type = ImageView.class
        ),
        @AttributeMethod(
                attribute = "android:tintMode",
                method = "setImageTintMode",
                type = ImageView.class
        )
})
public class ImageViewBindings {
    @AttributeAdapter("android:src")
    public static void setImageSrc(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    @AttributeAdapter("android:src")
    public static void setImageSrc(ImageView imageView, Uri uri) {
        imageView.setImageURI(uri);
    }

    @AttributeAdapter("android:src")
    public static void setImageSrc(ImageView imageView, String uri) {
        if (uri == null) {
            imageView.setImageURI(null);
        } else {
            imageView.setImageURI(android.net.Uri.parse(uri));
        }
    }
}
