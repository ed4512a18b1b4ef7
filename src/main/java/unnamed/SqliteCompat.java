/*
 * Groups thin static wrappers around Android Cursor, Context, ActivityManager, SQLiteDatabase,
 * SQLiteOpenHelper and CancellationSignal calls into nested holders. Each holder is tagged with
 * the minimum API level of the platform methods it calls. Each wrapper checks its @NotNull
 * parameters with Kotlin Intrinsics, which throw NullPointerException on null, then forwards to
 * the platform method. Platform calls that return an object have their result checked the same
 * way. The holders share no state, and their methods are static despite the INSTANCE fields, so
 * callers invoke them directly after confirming that the device's SDK level meets the holder's
 * annotation.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;

import java.io.File;
import java.util.List;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.RequiresApi;
import kotlin.jvm.internal.Intrinsics;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class SqliteCompat {
    /**
     * Needs API 29, where Cursor gained the methods that take a list of notification URIs.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @RequiresApi(29)
    public static final class Api29Helper {
        @NotNull
        public static final Api29Helper INSTANCE = new Api29Helper();

        /**
         * Registers the cursor for change notifications on every URI in the list through the
         * resolver. The raw List cast only widens the wildcard type.
         */
        @MethodOnlyAnnotation
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        public static final void setNotificationUris(@NotNull Cursor cursor, @NotNull ContentResolver cr, @NotNull List<? extends Uri> uris) {
            Intrinsics.checkNotNullParameter(cursor, "cursor");
            Intrinsics.checkNotNullParameter(cr, "cr");
            Intrinsics.checkNotNullParameter(uris, "uris");
            cursor.setNotificationUris(cr, (List) uris);
        }

        /**
         * Never returns null: checkNotNull throws NullPointerException when the cursor has no
         * notification URIs.
         */
        @MethodOnlyAnnotation
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        @NotNull
        public static final List<Uri> getNotificationUris(@NotNull Cursor cursor) {
            Intrinsics.checkNotNullParameter(cursor, "cursor");
            List<Uri> notificationUris = cursor.getNotificationUris();
            Intrinsics.checkNotNull(notificationUris);
            return notificationUris;
        }
    }

    /**
     * Holder for the API 23 Cursor.setExtras call.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @RequiresApi(23)
    public static final class Api23Helper {
        @NotNull
        public static final Api23Helper INSTANCE = new Api23Helper();

        /**
         * Sets the Bundle that the cursor then returns from getExtras.
         */
        @MethodOnlyAnnotation
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        public static final void setCursorExtras(@NotNull Cursor cursor, @NotNull Bundle extras) {
            Intrinsics.checkNotNullParameter(cursor, "cursor");
            Intrinsics.checkNotNullParameter(extras, "extras");
            cursor.setExtras(extras);
        }
    }

    /**
     * Holder for the API 21 lookup of the no-backup directory.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @RequiresApi(21)
    public static final class Api21Helper {
        @NotNull
        public static final Api21Helper INSTANCE = new Api21Helper();

        /**
         * Returns the app's directory for files kept out of backups. A null from the platform
         * throws NullPointerException instead of being passed on.
         */
        @MethodOnlyAnnotation
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        @NotNull
        public static final File getNoBackupFilesDir(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            File noBackupFilesDir = context.getNoBackupFilesDir();
            Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "context.noBackupFilesDir");
            return noBackupFilesDir;
        }
    }

    /**
     * Holder for two API 19 calls: the low-RAM query and the single notification URI.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @RequiresApi(19)
    public static final class Api19Helper {
        @NotNull
        public static final Api19Helper INSTANCE = new Api19Helper();

        /**
         * Forwards the device's low-RAM flag as reported by ActivityManager.
         */
        @MethodOnlyAnnotation
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        public static final boolean isLowRamDevice(@NotNull ActivityManager activityManager) {
            Intrinsics.checkNotNullParameter(activityManager, "activityManager");
            return activityManager.isLowRamDevice();
        }

        /**
         * Throws NullPointerException when the cursor has no notification URI, rather than
         * returning null.
         */
        @MethodOnlyAnnotation
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        @NotNull
        public static final Uri getNotificationUri(@NotNull Cursor cursor) {
            Intrinsics.checkNotNullParameter(cursor, "cursor");
            Uri notificationUri = cursor.getNotificationUri();
            Intrinsics.checkNotNullExpressionValue(notificationUri, "cursor.notificationUri");
            return notificationUri;
        }
    }

    /**
     * Holds the API 16 calls. Unlike the other holders, it wraps SQLiteDatabase, SQLiteOpenHelper
     * and CancellationSignal.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @RequiresApi(16)
    public static final class SqliteApi16 {
        @NotNull
        public static final SqliteApi16 INSTANCE = new SqliteApi16();

        /**
         * The platform rejects this call while a transaction is open on the database.
         */
        @MethodOnlyAnnotation
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        public static final void setForeignKeyConstraintsEnabled(@NotNull SQLiteDatabase sQLiteDatabase, boolean enabled) {
            Intrinsics.checkNotNullParameter(sQLiteDatabase, "sQLiteDatabase");
            sQLiteDatabase.setForeignKeyConstraintsEnabled(enabled);
        }

        /**
         * Reports whether write-ahead logging is currently on for this open database.
         */
        @MethodOnlyAnnotation
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        public static final boolean isWriteAheadLoggingEnabled(@NotNull SQLiteDatabase sQLiteDatabase) {
            Intrinsics.checkNotNullParameter(sQLiteDatabase, "sQLiteDatabase");
            return sQLiteDatabase.isWriteAheadLoggingEnabled();
        }

        /**
         * Turns write-ahead logging off on an already open database.
         */
        @MethodOnlyAnnotation
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        public static final void disableWriteAheadLogging(@NotNull SQLiteDatabase sQLiteDatabase) {
            Intrinsics.checkNotNullParameter(sQLiteDatabase, "sQLiteDatabase");
            sQLiteDatabase.disableWriteAheadLogging();
        }

        /**
         * Sets write-ahead logging on the helper rather than on an open database, so it also
         * covers a database the helper opens later.
         */
        @MethodOnlyAnnotation
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        public static final void setWriteAheadLoggingEnabled(@NotNull SQLiteOpenHelper sQLiteOpenHelper, boolean enabled) {
            Intrinsics.checkNotNullParameter(sQLiteOpenHelper, "sQLiteOpenHelper");
            sQLiteOpenHelper.setWriteAheadLoggingEnabled(enabled);
        }

        /**
         * Calls the static SQLiteDatabase.deleteDatabase on the file and returns its boolean
         * result.
         */
        @MethodOnlyAnnotation
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        public static final boolean deleteDatabaseFile(@NotNull File file) {
            Intrinsics.checkNotNullParameter(file, "file");
            return SQLiteDatabase.deleteDatabase(file);
        }

        /**
         * Reorders the arguments for rawQueryWithFactory, which takes the factory first. editTable
         * may be null and is passed through unchecked. Cancelling the signal makes the platform
         * abort the query with OperationCanceledException.
         */
        @MethodOnlyAnnotation
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        @NotNull
        public static final Cursor rawQuery(@NotNull SQLiteDatabase sQLiteDatabase, @NotNull String sql, @NotNull String[] selectionArgs, @Nullable String editTable, @NotNull CancellationSignal cancellationSignal, @NotNull SQLiteDatabase.CursorFactory cursorFactory) {
            Intrinsics.checkNotNullParameter(sQLiteDatabase, "sQLiteDatabase");
            Intrinsics.checkNotNullParameter(sql, "sql");
            Intrinsics.checkNotNullParameter(selectionArgs, "selectionArgs");
            Intrinsics.checkNotNullParameter(cancellationSignal, "cancellationSignal");
            Intrinsics.checkNotNullParameter(cursorFactory, "cursorFactory");
            Cursor rawQueryWithFactory = sQLiteDatabase.rawQueryWithFactory(cursorFactory, sql, selectionArgs, editTable, cancellationSignal);
            Intrinsics.checkNotNullExpressionValue(rawQueryWithFactory, "sQLiteDatabase.rawQueryW\u2026ationSignal\n            )");
            return rawQueryWithFactory;
        }

        /**
         * Gives each rawQuery a fresh signal, because a cancelled signal cannot be reset.
         */
        @MethodOnlyAnnotation
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        @NotNull
        public static final CancellationSignal createCancellationSignal() {
            return new CancellationSignal();
        }

        /**
         * Aborts any query running with this signal.
         */
        @MethodOnlyAnnotation
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        public static final void cancelSignal(@NotNull CancellationSignal cancellationSignal) {
            Intrinsics.checkNotNullParameter(cancellationSignal, "cancellationSignal");
            cancellationSignal.cancel();
        }
    }
}
