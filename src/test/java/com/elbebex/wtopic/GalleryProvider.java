package com.elbebex.wtopic;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Robolectric host piece for StartApp: the device's gallery (MediaStore, authority {@code media}). Its images are the
 * pictures (jpg, png, gif) of the folder named by the system property {@code gallery.dir}, newest first; it holds
 * no videos or audio. Rows carry the columns asked for, from the files themselves.
 */
public class GalleryProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String[] columns = projection != null ? projection : new String[]{"_id", "_data", "date_modified", "_size",
                "width", "height", "mime_type"};
        MatrixCursor cursor = new MatrixCursor(columns);
        String dir = System.getProperty("gallery.dir");
        File[] files = dir == null || !uri.getPath().contains("/images/") ? null : new File(dir).listFiles();
        if (files == null) {
            return cursor;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        long id = 0;
        for (File f : files) {
            String name = f.getName().toLowerCase();
            String mime = name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif"
                    : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg" : null;
            if (mime == null) {
                continue;
            }
            BitmapFactory.Options size = new BitmapFactory.Options();
            size.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(f.getPath(), size);
            id++;
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                switch (columns[i]) {
                    case "_id": row[i] = id; break;
                    case "_data": row[i] = f.getAbsolutePath(); break;
                    case "date_modified": row[i] = f.lastModified() / 1000; break;
                    case "_size": row[i] = f.length(); break;
                    case "width": row[i] = size.outWidth; break;
                    case "height": row[i] = size.outHeight; break;
                    case "mime_type": row[i] = mime; break;
                    case "_display_name": row[i] = f.getName(); break;
                    default: row[i] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
