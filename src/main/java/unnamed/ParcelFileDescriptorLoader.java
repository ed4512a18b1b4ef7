/*
 * Glide video decoder that reads frames from ParcelFileDescriptor sources. The Context constructor
 * takes the bitmap pool from the app's Glide instance and delegates to the pool constructor.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

@Deprecated
public class ParcelFileDescriptorLoader extends VideoDecoder<ParcelFileDescriptor> {
  public ParcelFileDescriptorLoader(Context context) {
    this(Glide.get(context).getBitmapPool());
  }

  public ParcelFileDescriptorLoader(BitmapPool bitmapPool) {
    super(bitmapPool, new VideoDecoder.ParcelFileDescriptorInitializer());
  }
}
