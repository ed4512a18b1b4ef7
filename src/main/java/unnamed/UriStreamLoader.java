package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import androidx.annotation.NonNull;

public class UriStreamLoader implements p44<Uri, InputStream> {
    public final Context context;

    public UriStreamLoader(Context context) {
        // Keeps only the application context, so the loader never holds a shorter-lived context.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean OooO00o(@NonNull Uri uri) {
        return a04.OooO0O0(uri);
    }

    @Override
    public p44.OooO00o<InputStream> OooO0O0(@NonNull Uri uri,
                                            int width,
                                            int height,
                                            @NonNull a15 options) {
        // Returns null when a04.OooO0o rejects the width and height, so nothing is loaded for that
        // size.
        if (a04.OooO0o(width, height)) {
            bs4 signature = new bs4(uri);
            return new p44.OooO00o<>(signature, j48.OooO0o(context, uri));
        }
        return null;
    }

    public static class Factory implements q44<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public p44<Uri, InputStream> OooO0o0(d94 ignored) {
            // Each call builds a new loader. OooO0Oo is empty because the factory holds nothing to
            // release.
            return new UriStreamLoader(context);
        }

        @Override
        public void OooO0Oo() {}
    }
}
