package cn.app.dialer;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The device's media store (the system's part, which Robolectric leaves out): rows kept in memory per
 * table path; a query answers the projection, filtered by "_data=?" when asked and ordered by a
 * "column desc" sort; an insert gives the new row's uri; a delete by "_data=?" drops the row and tells the
 * uri's observers.
 */
public class MediaStoreStandIn extends ReadOnlyProvider {
    static final List<ContentValues> rows = new ArrayList<>();

    /** Puts the media store on the device, empty. */
    static void install() {
        rows.clear();
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        row.put(MediaStore.MediaColumns._ID, (long) rows.size() + 1);
        row.put("table", uri.getPath());
        rows.add(row);
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<ContentValues> found = new ArrayList<>();
        for (ContentValues row : rows) {
            if (matches(row, uri, selection, args)) {
                found.add(row);
            }
        }
        if (sortOrder != null && sortOrder.endsWith(" desc")) {
            String column = sortOrder.substring(0, sortOrder.length() - 5).trim();
            found.sort(Comparator.comparing((ContentValues row) -> row.getAsLong(column)).reversed());
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : found) {
            MatrixCursor.RowBuilder out = cursor.newRow();
            for (String column : projection) {
                out.add(column, row.get(column));
            }
        }
        return cursor;
    }

    private static boolean matches(ContentValues row, Uri uri, String selection, String[] args) {
        boolean sameTable = uri.getPath().equals(row.getAsString("table"));
        return sameTable && (selection == null || !selection.startsWith(MediaStore.MediaColumns.DATA + "=")
                || args[0].equals(row.getAsString(MediaStore.MediaColumns.DATA)));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        int before = rows.size();
        rows.removeIf(row -> matches(row, uri, selection, args));
        getContext().getContentResolver().notifyChange(uri, null);
        return before - rows.size();
    }
}
