package unnamed;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Preconditions;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

/**
 * A target that shows a loaded bitmap in a {@link RemoteViews} image view and re-posts the
 * {@link Notification}.
 */
public class NotificationImageTarget extends SizeAwareTarget<Bitmap> {
    public final Context context;
    public final int viewId;
    public final RemoteViews remoteViews;
    public final Notification notification;
    public final int notificationId;
    public final String tag;

    /**
     * Constructor for creating target with the original image size.
     *
     * @see NotificationImageTarget#NotificationImageTarget(Context, int,
     * RemoteViews, Notification, int,
     * String)
     */
    @SuppressLint("InlinedApi")
    @RequiresPermission("android.permission.POST_NOTIFICATIONS")
    public NotificationImageTarget(
            Context context,
            int viewId,
            RemoteViews remoteViews,
            Notification notification,
            int notificationId) {
        // A null tag makes the id alone identify the notification.
        this(context, viewId, remoteViews, notification, notificationId, null);
    }

    /**
     * Constructor for creating target with the original image size.
     *
     * @see NotificationImageTarget#NotificationImageTarget(Context, int, int, int,
     * RemoteViews, Notification, int,
     * String)
     */
    @SuppressLint("InlinedApi")
    @RequiresPermission("android.permission.POST_NOTIFICATIONS")
    public NotificationImageTarget(
            Context context,
            int viewId,
            RemoteViews remoteViews,
            Notification notification,
            int notificationId,
            String tag) {
        // Integer.MIN_VALUE for width and height asks for the original image size, as the doc
        // above states.
        this(
                context,
                Integer.MIN_VALUE,
                Integer.MIN_VALUE,
                viewId,
                remoteViews,
                notification,
                notificationId,
                tag);
    }

    /**
     * @param context                   Context for accessing system resources.
     * @param width                     target width.
     * @param height                    target height.
     * @param viewId                    ID of Image view to update.
     * @param remoteViews               All the info about the remote view showing the
     *                                  image.
     * @param notification              Notification to be updated.
     * @param notificationId            Id of the notification.
     * @param tag                       The String tag used along with the Id to uniquely
     *                                  identify notification.
     */
    @SuppressLint("InlinedApi")
    @RequiresPermission("android.permission.POST_NOTIFICATIONS")
    public NotificationImageTarget(
            Context context,
            int width,
            int height,
            int viewId,
            RemoteViews remoteViews,
            Notification notification,
            int notificationId,
            String tag) {
        super(width, height);
        // A null context, notification or RemoteViews fails here at construction, not later when
        // an image arrives. viewId and tag are not checked.
        this.context = Preconditions.checkNotNull(
                context,
                "Context must not be null!");
        this.notification = Preconditions.checkNotNull(
                notification,
                "Notification object can not be null!");
        this.remoteViews = Preconditions.checkNotNull(
                remoteViews,
                "RemoteViews object can not be null!");
        this.viewId = viewId;
        this.notificationId = notificationId;
        this.tag = tag;
    }

    /**
     * Every path ends in NotificationManager.notify, so each method carries the POST_NOTIFICATIONS
     * requirement.
     */
    @SuppressLint("InlinedApi")
    @RequiresPermission("android.permission.POST_NOTIFICATIONS")
    private void setBitmapAndNotify(@Nullable Bitmap bitmap) {
        // This only changes the RemoteViews. The notification has to be posted again for the
        // change to show.
        remoteViews.setImageViewBitmap(viewId, bitmap);
        notifyNotification();
    }

    @SuppressLint("InlinedApi")
    @RequiresPermission("android.permission.POST_NOTIFICATIONS")
    private void notifyNotification() {
        // A missing notification service throws here instead of skipping the update.
        NotificationManager notificationManager =
                Preconditions.checkNotNull(
                        (NotificationManager)
                        context.getSystemService(Context.NOTIFICATION_SERVICE));
        // Posting with the same tag and id replaces the shown notification rather than adding
        // another.
        notificationManager.notify(tag, notificationId, notification);
    }

    @Override
    @SuppressLint("InlinedApi")
    @RequiresPermission("android.permission.POST_NOTIFICATIONS")
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // Clearing posts the notification with no bitmap, so it does not keep showing an image
        // after the load is cleared.
        setBitmapAndNotify(null);
    }

    @Override
    @SuppressLint("InlinedApi")
    @RequiresPermission("android.permission.POST_NOTIFICATIONS")
    public void onResourceReady(
            @NonNull Bitmap resource,
            @Nullable Transition<? super Bitmap> transition) {
        setBitmapAndNotify(resource);
    }
}
