package unnamed;

import java.io.File;

import androidx.annotation.NonNull;

/** Result of one ImageCompressor run, delivered on the main thread. */
public interface CompressListener {
    void onStart();

    void onSuccess(@NonNull File result);

    void onError(@NonNull Throwable throwable);
}
