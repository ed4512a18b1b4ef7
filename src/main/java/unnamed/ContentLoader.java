/*
 * Base for a loader whose lifecycle is driven by flag fields and overridable hooks. startLoading,
 * stopLoading, abandon, reset and forceLoad set state around a call to the matching onX hook, and
 * these hooks are empty here. A content change either forces a load at once while started or is
 * remembered in contentChanged. takeContentChanged, commitContentChanged and
 * rollbackContentChanged form a handshake around handling that change. Results and cancellations
 * each reach at most one registered listener.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

import androidx.core.util.DebugUtils;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.MainThread;

public class ContentLoader<D> {

    public OnLoadCompleteListener<D> listener;
    public OnLoadCanceledListener<D> onLoadCanceledListener;
    public int loaderId;
    /**
     * True from startLoading until stopLoading or reset; decides whether onContentChanged loads
     * now or only records the change.
     */
    public boolean started;
    public boolean abandoned;
    /**
     * Starts true and is cleared only by startLoading.
     */
    public boolean reset;
    public boolean contentChanged;
    /**
     * Set by takeContentChanged while a taken change is being handled, and cleared by
     * commitContentChanged or reset. rollbackContentChanged re-raises the change only while this
     * is set.
     */
    public boolean processingChange;
    public Context context;

    public interface OnLoadCanceledListener<D> {

        void onLoadCanceled(@NonNull ContentLoader<D> loader);
    }

    public interface OnLoadCompleteListener<D> {

        void onLoadComplete(@NonNull ContentLoader<D> loader, @Nullable D data);
    }

    public ContentLoader(@NonNull Context context) {
        this.started = false;
        this.abandoned = false;
        this.reset = true;
        this.contentChanged = false;
        this.processingChange = false;
        // Keeps the application context rather than the one passed in, so the loader does not hold
        // a shorter-lived context.
        this.context = context.getApplicationContext();
    }

    @NonNull
    public Context getContext() {
        return this.context;
    }

    @MainThread
    public void abandon() {
        this.abandoned = true;
        onAbandon();
    }

    @MainThread
    public boolean cancelLoad() {
        return onCancelLoad();
    }

    public void commitContentChanged() {
        this.processingChange = false;
    }

    @NonNull
    public String dataToString(@Nullable D data) {
        StringBuilder sb = new StringBuilder(64);
        DebugUtils.buildShortClassTag(data, sb);
        // Appends the closing brace that pairs with the tag written by
        // DebugUtils.buildShortClassTag.
        sb.append("}");
        return sb.toString();
    }

    @MainThread
    public void deliverCancellation() {
        OnLoadCanceledListener onLoadCanceledListener = this.onLoadCanceledListener;
        if (onLoadCanceledListener != null) {
            onLoadCanceledListener.onLoadCanceled(this);
        }
    }

    @MainThread
    public void deliverResult(@Nullable D data) {
        // Does nothing when no listener is registered.
        OnLoadCompleteListener onLoadCompleteListener = this.listener;
        if (onLoadCompleteListener != null) {
            onLoadCompleteListener.onLoadComplete(this, data);
        }
    }

    @Deprecated
    public void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        printWriter.print(prefix);
        printWriter.print("mId=");
        printWriter.print(this.loaderId);
        printWriter.print(" mListener=");
        printWriter.println(this.listener);
        // The second line is printed only if one of these flags is set; the third only if
        // abandoned or reset.
        if (this.started || this.contentChanged || this.processingChange) {
            printWriter.print(prefix);
            printWriter.print("mStarted=");
            printWriter.print(this.started);
            printWriter.print(" mContentChanged=");
            printWriter.print(this.contentChanged);
            printWriter.print(" mProcessingChange=");
            printWriter.println(this.processingChange);
        }
        if (this.abandoned || this.reset) {
            printWriter.print(prefix);
            printWriter.print("mAbandoned=");
            printWriter.print(this.abandoned);
            printWriter.print(" mReset=");
            printWriter.println(this.reset);
        }
    }

    @MainThread
    public void forceLoad() {
        onForceLoad();
    }

    public int getId() {
        return this.loaderId;
    }

    public boolean isAbandoned() {
        return this.abandoned;
    }

    public boolean isReset() {
        return this.reset;
    }

    public boolean isStarted() {
        return this.started;
    }

    @MainThread
    public void onAbandon() {
    }

    @MainThread
    public boolean onCancelLoad() {
        return false;
    }

    @MainThread
    public void onContentChanged() {
        // When stopped, the change is only recorded, for takeContentChanged to report.
        if (this.started) {
            forceLoad();
        } else {
            this.contentChanged = true;
        }
    }

    @MainThread
    public void onForceLoad() {
    }

    @MainThread
    public void onReset() {
    }

    @MainThread
    public void onStartLoading() {
    }

    @MainThread
    public void onStopLoading() {
    }

    /**
     * Re-raises only a change that takeContentChanged marked and commitContentChanged has not yet
     * cleared. While started, this forces a new load.
     */
    public void rollbackContentChanged() {
        if (this.processingChange) {
            onContentChanged();
        }
    }

    @MainThread
    public void registerListener(int id, @NonNull OnLoadCompleteListener<D> onLoadCompleteListener) {
        // Only one completion listener at a time; its id is recorded together with it.
        if (this.listener != null) {
            throw new IllegalStateException("There is already a listener registered");
        }
        this.listener = onLoadCompleteListener;
        this.loaderId = id;
    }

    @MainThread
    public void registerOnLoadCanceledListener(@NonNull OnLoadCanceledListener<D> onLoadCanceledListener) {
        if (this.onLoadCanceledListener != null) {
            throw new IllegalStateException("There is already a listener registered");
        }
        this.onLoadCanceledListener = onLoadCanceledListener;
    }

    @MainThread
    public void reset() {
        // onReset runs before the flags are cleared, so overrides still see the old state.
        onReset();
        this.reset = true;
        this.started = false;
        this.abandoned = false;
        this.contentChanged = false;
        this.processingChange = false;
    }

    @MainThread
    public void stopLoading() {
        // started is cleared first, so a content change arriving during onStopLoading is recorded
        // instead of forcing a load.
        this.started = false;
        onStopLoading();
    }

    @MainThread
    public final void startLoading() {
        // Flags are set before onStartLoading, so overrides see the loader as started.
        this.started = true;
        this.reset = false;
        this.abandoned = false;
        onStartLoading();
    }

    /**
     * Example: a change while stopped sets contentChanged. After startLoading this returns true,
     * clears contentChanged and sets processingChange. A later rollbackContentChanged then calls
     * onContentChanged, which forces a load because started is true.
     */
    public boolean takeContentChanged() {
        boolean changed = this.contentChanged;
        this.contentChanged = false;
        this.processingChange |= changed;
        return changed;
    }

    @MainThread
    public void unregisterOnLoadCanceledListener(@NonNull OnLoadCanceledListener<D> onLoadCanceledListener) {
        if (this.onLoadCanceledListener == null) {
            throw new IllegalStateException("No listener register");
        } else {
            OnLoadCanceledListener onLoadCanceledListener2 = this.onLoadCanceledListener;
            // Compared by identity, not equals.
            if (onLoadCanceledListener2 != onLoadCanceledListener) {
                throw new IllegalArgumentException("Attempting to unregister the wrong listener");
            }
            this.onLoadCanceledListener = null;
        }
    }

    @MainThread
    public void unregisterListener(@NonNull OnLoadCompleteListener<D> onLoadCompleteListener) {
        if (this.listener == null) {
            throw new IllegalStateException("No listener register");
        } else {
            OnLoadCompleteListener onLoadCompleteListener2 = this.listener;
            if (onLoadCompleteListener2 != onLoadCompleteListener) {
                throw new IllegalArgumentException("Attempting to unregister the wrong listener");
            }
            this.listener = null;
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(64);
        DebugUtils.buildShortClassTag(this, sb);
        sb.append(" id=");
        sb.append(this.loaderId);
        sb.append("}");
        return sb.toString();
    }

    public final class ForceLoadContentObserver extends ContentObserver {
        public ForceLoadContentObserver() {
            // Handler() binds to the Looper of the constructing thread, so this must be created on
            // a thread that has one. onChange runs there and routes to the enclosing loader's
            // onContentChanged.
            super(new Handler());
        }

        public boolean deliverSelfNotifications() {
            // Returning true lets notifications flagged as self-changes reach onChange too.
            return true;
        }

        public void onChange(boolean selfChange) {
            onContentChanged();
        }
    }
}
