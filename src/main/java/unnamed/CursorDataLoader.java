package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.core.content.ContentResolverCompat;
import androidx.core.os.CancellationSignal;
import androidx.core.os.OperationCanceledException;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Arrays;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Queries a ContentResolver in the background, keeps the last delivered cursor, and reloads when
 * the observer registered on it reports a change.
 */
public class CursorDataLoader extends AsyncLoader<Cursor> {

    public Uri uri;
    public String[] projection;
    public String selection;
    public String[] selectionArgs;
    public String sortOrder;
    public Cursor cursor;
    public CancellationSignal cancellationSignal;
    public final ForceLoadContentObserver observer = new ForceLoadContentObserver();

    public CursorDataLoader(@NonNull Context context) {
        super(context);
    }


    public CursorDataLoader(@NonNull Context context, @NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        super(context);
        this.uri = uri;
        this.projection = projection;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        this.sortOrder = sortOrder;
    }

    @Override
    public Cursor doInBackground() {
        // This check and the new signal share the lock with onLoadCanceled, so a cancel either
        // stops the load here or reaches the signal during the query.
        synchronized (this) {
            if (isCancellingTask()) {
                throw new OperationCanceledException();
            }
            cancellationSignal = new CancellationSignal();
        }
        try {
            Cursor cursor = ContentResolverCompat.query(getContext().getContentResolver(),
                    uri, projection, selection, selectionArgs, sortOrder,
                    cancellationSignal);
            if (cursor != null) {
                // If filling the window or registering the observer fails, the cursor is closed
                // before rethrowing so it does not leak.
                try {
                    // Ensure the cursor window is filled.
                    cursor.getCount();
                    // Later content changes reach the observer and force a reload.
                    cursor.registerContentObserver(observer);
                } catch (RuntimeException ex) {
                    cursor.close();
                    throw ex;
                }
            }
            return cursor;
        } finally {
            // Cleared under the lock so onLoadCanceled never cancels the signal of a finished
            // query.
            synchronized (this) {
                cancellationSignal = null;
            }
        }
    }

    @Override
    public void deliverResult(Cursor cursor) {
        if (isReset()) {
            // An async query came in while the loader is reset
            if (cursor != null) {
                cursor.close();
            }
            return;
        }
        // The cursor is cached even when not started, so onStartLoading can deliver it later.
        Cursor oldCursor = this.cursor;
        this.cursor = cursor;

        if (isStarted()) {
            super.deliverResult(cursor);
        }

        // The old cursor is closed only after the new one is delivered, and never when the same
        // cursor arrives again.
        if (oldCursor != null && oldCursor != cursor && !oldCursor.isClosed()) {
            oldCursor.close();
        }
    }

    /**
     * Delivers the cached cursor, then reloads if the content changed or nothing is cached.
     */
    @Override
    public void onStartLoading() {
        if (cursor != null) {
            deliverResult(cursor);
        }
        if (takeContentChanged() || cursor == null) {
            forceLoad();
        }
    }

    @Override
    public void onStopLoading() {
        // Cancels any in-flight load; onReset relies on this.
        cancelLoad();
    }

    /**
     * Closes a cursor that will not be delivered, because its load was cancelled or the loader
     * abandoned.
     */
    @Override public void onDeliverResult(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }


    }

    @Override
    public void onReset() {
        super.onReset();

        // Cancel any pending load
        onStopLoading();

        // After a reset no cursor is cached, so the next load starts from nothing.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        cursor = null;
    }

    @Override
    public void onLoadCanceled() {
        super.onLoadCanceled();

        synchronized (this) {
            // The signal is non-null only while a query runs, so only a running query is
            // interrupted.
            if (cancellationSignal != null) {
                cancellationSignal.cancel();
            }
        }
    }

    @Nullable
    public String[] getProjection() {
        return projection;
    }

    public void setProjection(@Nullable String[] projection) {
        this.projection = projection;
    }

    @Nullable
    public String getSelection() {
        return selection;
    }

    /**
     * Defines a string that specifies rows to be selected by the query.
     *
     * @param selection A string describing rows to select.
     */
    public void setSelection(@Nullable String selection) {
        this.selection = selection;
    }

    @Nullable
    public String[] getSelectionArgs() {
        return selectionArgs;
    }

    /**
     * Defines selection criteria for the rows you want to return.  If the selection
     * includes "?" elements, then those placeholders will be replaced by the items
     * of selectionArgs in the order that they appear in the selection.The values will
     * be bound as Strings.
     *
     * @param selectionArgs An array of Strings containing the substitution values for
     *                      the selection. The order of the values in the array
     *                      corresponds to the order in which placeholders ("?") appear
     *                      in the selection string.
     */
    public void setSelectionArgs(@Nullable String[] selectionArgs) {
        this.selectionArgs = selectionArgs;
    }

    @Nullable
    public String getSortOrder() {
        return sortOrder;
    }

    /**
     * Defines a string describing how to order rows in the resulting Cursor
     *
     * @param sortOrder A string describing how rows are to be ordered.
     */
    public void setSortOrder(@Nullable String sortOrder) {
        this.sortOrder = sortOrder;
    }

    @NonNull
    public Uri getUri() {
        return uri;
    }

    /**
     * Replaces the current Uri with the provided Uri
     *
     * @param uri the Uri to query.
     */
    public void setUri(@NonNull Uri uri) {
        this.uri = uri;
    }

  @Override
    @Deprecated
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        // Prints the query parameters and cached cursor after the base loader's state.
        super.dump(prefix, fd, writer, args);
        writer.print(prefix); writer.print("mUri="); writer.println(uri);
        writer.print(prefix); writer.print("mProjection=");
        writer.println(Arrays.toString(projection));
        writer.print(prefix); writer.print("mSelection="); writer.println(selection);
        writer.print(prefix); writer.print("mSelectionArgs=");
        writer.println(Arrays.toString(selectionArgs));
        writer.print(prefix); writer.print("mSortOrder="); writer.println(sortOrder);
        writer.print(prefix); writer.print("mCursor="); writer.println(cursor);
        writer.print(prefix); writer.print("mContentChanged="); writer.println(contentChanged);
    }
}
