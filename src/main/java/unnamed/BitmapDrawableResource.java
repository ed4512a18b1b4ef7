/*
 * Adapts a Glide bitmap resource into a BitmapDrawable resource, keeping the Resources needed to
 * build drawables. The static factories wrap either a raw bitmap or an existing bitmap resource.
 * Size, recycle and refresh requests are forwarded to the wrapped bitmap resource, so this wrapper
 * keeps no pool state of its own.
 */
package unnamed;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Preconditions;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import com.bumptech.glide.Glide;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;

public final class BitmapDrawableResource implements Resource<BitmapDrawable>, Refreshable {
    public final Resource<Bitmap> bitmapResource;
    public final Resources resources;

    @Deprecated
    public static BitmapDrawableResource obtain(Context context, Bitmap bitmap) {
        // Looks up the app-wide Glide bitmap pool from the context; a null result from create
        // passes through the cast as null.
        return (BitmapDrawableResource) create(context.getResources(), BitmapResource.obtain(bitmap, Glide.get(context).getBitmapPool()));
    }

    @Deprecated
    public static BitmapDrawableResource obtain(Resources resources, BitmapPool bitmapPool, Bitmap bitmap) {
        return (BitmapDrawableResource) create(resources, BitmapResource.obtain(bitmap, bitmapPool));
    }

    @Nullable
    public static Resource<BitmapDrawable> create(@NonNull Resources resources, @Nullable Resource<Bitmap> bitmap) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapDrawableResource(resources, bitmap);
    }

    public BitmapDrawableResource(@NonNull Resources resources, @NonNull Resource<Bitmap> bitmapResource) {
        this.resources = Preconditions.checkNotNull(resources);
        this.bitmapResource = Preconditions.checkNotNull(bitmapResource);
    }

    @Override // unnamed.Resource
    @NonNull
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override // unnamed.Refreshable
    public void refresh() {
        Resource<Bitmap> bitmapResource = this.bitmapResource;
        if (bitmapResource instanceof Refreshable) {
            ((Refreshable) bitmapResource).refresh();
        }
    }

    @Override // unnamed.Resource
    @NonNull
    public BitmapDrawable get() {
        return new BitmapDrawable(this.resources, this.bitmapResource.get());
    }

    @Override // unnamed.Resource
    public int getSize() {
        return this.bitmapResource.getSize();
    }

    @Override // unnamed.Resource
    public void recycle() {
        this.bitmapResource.recycle();
    }
}
