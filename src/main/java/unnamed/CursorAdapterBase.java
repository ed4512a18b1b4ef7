package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.FilterQueryProvider;
import android.widget.Filterable;
import androidx.annotation.RestrictTo;
import androidx.cursoradapter.widget.CursorFilter;

/**
 * Adapter over the rows of a Cursor. Every cursor it is given must have an "_id" column, because
 * row ids are read from it and a missing column throws. dataValid and cursor together decide
 * whether any row is exposed.
 */
public abstract class CursorAdapterBase extends BaseAdapter
        implements Filterable, CursorFilter.CursorFilterClient {

    @Deprecated
    public static final int FLAG_AUTO_REQUERY = 1;

    /**
     * If set the adapter will register a content observer on the cursor and will call
     * {@link #onContentChanged()} when a notification comes in.
     */
    public static final int FLAG_REGISTER_CONTENT_OBSERVER = 2;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public boolean autoRequery;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public ChangeContentObserver changeObserver;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public Context context;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public Cursor cursor;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public FilterQueryProvider filterQueryProvider;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public boolean dataValid;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public int rowIdColumn;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public DataSetObserver dataSetObserver;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public CursorFilter cursorFilter;

    @Deprecated
    public CursorAdapterBase(Context context, Cursor c) {
        init(context, c, FLAG_AUTO_REQUERY);
    }

    public CursorAdapterBase(Context context, Cursor c, boolean autoRequery) {
        // false still turns on FLAG_REGISTER_CONTENT_OBSERVER, so both constructors observe the
        // cursor either way.
        init(context, c, autoRequery ? FLAG_AUTO_REQUERY : FLAG_REGISTER_CONTENT_OBSERVER);
    }

    public CursorAdapterBase(Context context, Cursor c, int flags) {
        init(context, c, flags);
    }

    @Deprecated
    public void init(Context context, Cursor c, boolean autoRequery) {
        init(context, c, autoRequery ? FLAG_AUTO_REQUERY : FLAG_REGISTER_CONTENT_OBSERVER);
    }

    public void init(Context context, Cursor c, int flags) {
        // auto-requery implies observing the cursor
        if ((flags & FLAG_AUTO_REQUERY) == FLAG_AUTO_REQUERY) {
            // onContentChanged only requeries when autoRequery is set, and it is only called from
            // the content observer, so auto-requery forces that observer on.
            flags |= FLAG_REGISTER_CONTENT_OBSERVER;
            autoRequery = true;
        } else {
            autoRequery = false;
        }
        boolean cursorPresent = c != null;
        cursor = c;
        dataValid = cursorPresent;
        this.context = context;
        // -1 marks "no cursor". It is only read while dataValid is true, which never holds without
        // a cursor.
        rowIdColumn = cursorPresent ? c.getColumnIndexOrThrow("_id") : -1;
        // Observers are created only here. swapCursor reuses them, so the flag choice holds for
        // every later cursor.
        if ((flags & FLAG_REGISTER_CONTENT_OBSERVER) == FLAG_REGISTER_CONTENT_OBSERVER) {
            changeObserver = new ChangeContentObserver();
            dataSetObserver = new ChangeDataSetObserver();
        } else {
            changeObserver = null;
            dataSetObserver = null;
        }
        if (cursorPresent) {
            if (changeObserver != null) c.registerContentObserver(changeObserver);
            if (dataSetObserver != null) c.registerDataSetObserver(dataSetObserver);
        }
    }

    /**
     * Returns a new view object.
     *
     * @param context The context
     * @param cursor The cursor from which to get the data. The cursor is already
     * moved to the correct position.
     * @param parent The parent to which the new view is attached to
     * @return the newly created view.
     */
    public abstract View newView(Context context, Cursor cursor, ViewGroup parent);

    /**
     * Bind an existing view to the data pointed to by cursor
     *
     * @param view Existing view, returned earlier by newView
     * @param context The context
     * @param cursor The cursor from which to get the data. The cursor is already
     * moved to the correct position.
     */
    public abstract void bindView(View view, Context context, Cursor cursor);

    /**
     * Makes a new view to hold the data pointed to by cursor.
     * When this method is called, the cursor will already have
     * been moved to the proper position.
     *
     * @param context Interface to application's global information
     * @param cursor The cursor from which to get the data.
     * @param parent The parent to which the new view is attached to
     * @return A new view holding the row's data.
     */
    public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
        return newView(context, cursor, parent);
    }

    /**
     * @see android.widget.ListAdapter#getCount()
     */
    @Override
    public int getCount() {
        if (dataValid && cursor != null) {
            return cursor.getCount();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (dataValid && cursor != null) {
            // Returns the shared cursor itself, not a row copy. Any later move, including by
            // getView, changes what the caller sees.
            cursor.moveToPosition(position);
            return cursor;
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        if (dataValid && cursor != null) {
            // An unreachable position yields id 0 rather than an exception.
            if (cursor.moveToPosition(position)) {
                return cursor.getLong(rowIdColumn);
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public boolean hasStableIds() {
        // True because ids come from the cursor's "_id" column, not from the position.
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Throws rather than returning null. Callers are expected to stay within getCount, which
        // is 0 while the data is invalid.
        if (!dataValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (!cursor.moveToPosition(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }

        View v;
        if (convertView == null) {
            v = newView(context, cursor, parent);
        } else {
            v = convertView;
        }
        bindView(v, context, cursor);

        return v;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (dataValid) {
            // Unlike getView, a failed move is not checked here, and an invalid data set yields
            // null.
            cursor.moveToPosition(position);
            View v;
            if (convertView == null) {
                v = newDropDownView(context, cursor, parent);
            } else {
                v = convertView;
            }
            bindView(v, context, cursor);
            return v;
        } else {
            return null;
        }
    }

    /**
     * Swaps in a new cursor and closes the previously set one.
     */
    @Override
    public void changeCursor(Cursor cursor) {
        // When the same cursor is passed again, swapCursor returns null, so the cursor still in
        // use is not closed.
        Cursor old = swapCursor(cursor);
        if (old != null) {
            old.close();
        }
    }

    /**
     * Swap in a new Cursor, returning the old Cursor.  Unlike
     * {@link #changeCursor(Cursor)}, the returned old Cursor is <em>not</em>
     * closed.
     *
     * @param newCursor The new cursor to be used.
     * @return Returns the previously set Cursor, or null if there was not one.
     * If the given new Cursor is the same instance is the previously set
     * Cursor, null is also returned.
     */
    public Cursor swapCursor(Cursor newCursor) {
        // Passing the current cursor again does nothing: no re-registration and no notification.
        if (newCursor == cursor) {
            return null;
        }
        Cursor oldCursor = cursor;
        // Detach from the old cursor first, so its later changes no longer reach this adapter.
        if (oldCursor != null) {
            if (changeObserver != null) oldCursor.unregisterContentObserver(changeObserver);
            if (dataSetObserver != null) oldCursor.unregisterDataSetObserver(dataSetObserver);
        }
        cursor = newCursor;
        if (newCursor != null) {
            if (changeObserver != null) newCursor.registerContentObserver(changeObserver);
            if (dataSetObserver != null) newCursor.registerDataSetObserver(dataSetObserver);
            // The "_id" index is looked up again because it can differ between cursors.
            rowIdColumn = newCursor.getColumnIndexOrThrow("_id");
            // notify the observers about the new cursor
            dataValid = true;
            notifyDataSetChanged();
        } else {
            rowIdColumn = -1;
            dataValid = false;
            // notify the observers about the lack of a data set
            notifyDataSetInvalidated();
        }
        return oldCursor;
    }

    /**
     * <p>Converts the cursor into a CharSequence. The default implementation returns an
     * empty String for null values or the default String representation of
     * the value.</p>
     *
     * @param cursor the cursor to convert to a CharSequence
     * @return a CharSequence representing the value
     */
    @Override
    public CharSequence convertToString(Cursor cursor) {
        // Gives the cursor's own toString, not a column value. Subclasses that feed a filter or
        // text view are expected to override it.
        return cursor == null ? "" : cursor.toString();
    }

    /**
     * Runs a query with the specified constraint. This query is requested
     * by the filter attached to this adapter.
     *
     * The query is provided by a
     * {@link android.widget.FilterQueryProvider}.
     * If no provider is provided, the existing cursor is returned.
     *
     * @param constraint the constraint with which the query must be filtered
     * @return a Cursor representing the results of the new query
     *
     * @see #getFilter()
     * @see #getFilterQueryProvider()
     * @see #setFilterQueryProvider(android.widget.FilterQueryProvider)
     */
    @Override
    public Cursor runFilterQuery(CharSequence constraint) {
        if (filterQueryProvider != null) {
            return filterQueryProvider.runQuery(constraint);
        }

        // Without a provider, filtering hands back the current cursor unchanged.
        return cursor;
    }

    /**
     * Returns the cursor.
     *
     * @return the cursor.
     */
    @Override
    public Cursor getCursor() {
        return cursor;
    }

    @Override
    public Filter getFilter() {
        // Created on first use and reused afterwards.
        if (cursorFilter == null) {
            cursorFilter = new CursorFilter(this);
        }
        return cursorFilter;
    }

    /**
     * Returns the query filter provider used for filtering. When the
     * provider is null, no filtering occurs.
     *
     * @return the current filter query provider or null if it does not exist
     *
     * @see #setFilterQueryProvider(android.widget.FilterQueryProvider)
     * @see #runFilterQuery(CharSequence)
     * @see #getFilter()
     */
    public FilterQueryProvider getFilterQueryProvider() {
        return filterQueryProvider;
    }

    /**
     * Sets the query filter provider used to filter the current Cursor.
     * The provider's
     * {@link android.widget.FilterQueryProvider#runQuery(CharSequence)}
     * method is invoked when filtering is requested by a client of
     * this adapter.
     *
     * @param filterQueryProvider the filter query provider or null to remove it
     *
     * @see #getFilterQueryProvider()
     * @see #runFilterQuery(CharSequence)
     * @see #getFilter()
     */
    public void setFilterQueryProvider(FilterQueryProvider filterQueryProvider) {
        this.filterQueryProvider = filterQueryProvider;
    }

    public void onContentChanged() {
        // A closed cursor is never requeried. A failed requery marks the data invalid. The
        // adapter's own observers are told through ChangeDataSetObserver, not here.
        if (autoRequery && cursor != null && !cursor.isClosed()) {
            dataValid = cursor.requery();
        }
    }

    public class ChangeContentObserver extends ContentObserver {
        public ChangeContentObserver() {
            // Handler() binds to the looper of the thread building the adapter. That thread needs
            // a Looper, and onChange runs on it.
            super(new Handler());
        }

        @Override
        public boolean deliverSelfNotifications() {
            // Changes made by this process also trigger onContentChanged.
            return true;
        }

        @Override
        public void onChange(boolean selfChange) {
            onContentChanged();
        }
    }

    public class ChangeDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            // Keeps dataValid in step with the cursor before passing the change on to the
            // adapter's observers.
            dataValid = true;
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            dataValid = false;
            notifyDataSetInvalidated();
        }
    }

}
