/*
 * Records what the app stores through the media provider. insert keeps a copy of each row and
 * gives it its own cache file, openFile hands that file out for writing, and update merges later
 * values into the row. Row n is addressed by the last URI segment n, counted from 1, so rows and
 * files stay index-aligned.
 */
package com.obdato.xiangji;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * The system's media store for the tests (Robolectric's own refuses videos in Download): keeps the
 * rows inserted and the bytes written to each.
 */
public class MediaStoreFake extends ContentProvider {
    public final List<ContentValues> rows = new ArrayList<>();
    public final List<File> files = new ArrayList<>();

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Copied, so the caller reusing its ContentValues cannot change the recorded row.
        rows.add(new ContentValues(values));
        files.add(new File(getContext().getCacheDir(), "media" + rows.size()));
        return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Segment "1" maps to index 0. A segment that is not a number, or one past the rows
        // inserted, throws a runtime exception, not FileNotFoundException.
        File file = files.get(Integer.parseInt(uri.getLastPathSegment()) - 1);
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_WRITE_ONLY | ParcelFileDescriptor.MODE_CREATE);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        rows.get(Integer.parseInt(uri.getLastPathSegment()) - 1).putAll(values);
        return 1;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }
}
