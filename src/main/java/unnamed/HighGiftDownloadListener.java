package unnamed;

import androidx.annotation.NonNull;

/** Told when the animation resource of a queued high gift has been downloaded. */
public interface HighGiftDownloadListener {
    void onDownloadSuccess(@NonNull OrderSnapshot giftShow);
}
