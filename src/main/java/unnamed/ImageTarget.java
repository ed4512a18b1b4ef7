/*
 * A Glide target whose only job is to release its own request once loading finishes. When a
 * resource arrives and its request reports complete, the target posts itself to a main-looper
 * handler. That handler calls notifyReady, which clears the target through the stored
 * RequestManager. The loaded resource itself is never kept.
 */
package unnamed;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ImageTarget<Z> extends SizeAwareTarget<Z> {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == MESSAGE_RENDER) {
                ImageTarget image = (ImageTarget) message.obj;
                image.notifyReady();
                return true;
            }
            // Other message codes return false, leaving them to the handler's normal processing.
            return false;
        }
    });
    public static final int MESSAGE_RENDER = 1;

    public final RequestManager manager;

    public ImageTarget(RequestManager manager, int width, int height) {
        super(width, height);
        this.manager = manager;
    }

    public static <Z> ImageTarget<Z> of(RequestManager manager, int width, int height) {
        return new ImageTarget<Z>(manager, width, height);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        Request request = getRequest();
        // The clear is deferred to a later main-thread message rather than run inside this
        // callback, and an incomplete or missing request sends nothing.
        if (request != null && request.isComplete()) {
            Message message = MAIN_HANDLER.obtainMessage(MESSAGE_RENDER, this);
            message.sendToTarget();
        }
    }

    public void notifyReady() {
        manager.clear(this);
    }
}
