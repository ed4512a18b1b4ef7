/*
 * Lazily creates an InputStream for the Context through the subclass's createStream and caches it,
 * and closeStream passes that cached stream to Utils.OooO00o.
 */
package unnamed;

import android.content.Context;

import com.huawei.agconnect.config.impl.Utils;

import java.io.InputStream;

@Deprecated
public abstract class AbstractStreamLoader {
   public final Context context;
   public InputStream stream;

   public abstract InputStream createStream(Context context);

   public AbstractStreamLoader(Context context) {
      this.context = context;
   }

   public InputStream getStream() {
      // If createStream returns null, the field stays null and the next call tries again.
      if (this.stream == null) {
         this.stream = createStream(this.context);
      }
      return this.stream;
   }

   public final void closeStream() {
      Utils.OooO00o(this.stream);
   }
}
