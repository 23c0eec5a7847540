/*
 * Read-only ContentProvider that lets other processes read the in-memory configuration held by the
 * ConfigManager singleton. onCreate builds the authority from the package name plus ".ab" and a
 * matcher for two-segment paths, key then type. query answers one key, or every entry when the key
 * is "all", as a single-column cursor. call returns experiment ids and the config version in a
 * Bundle. The static fields are filled in onCreate and shared by all instances, while insert,
 * delete and update always throw UnsupportedOperationException.
 */
package com.elbebex.taichi;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

import com.elbebex.taichi.config.ConfigManager;
import com.elbebex.taichi.data.ConfigData;
import com.elbebex.taichi.log.TCLog;

import java.util.Map;

/**
 * 太极的ContentProvider,用于从进程外取开关
 */
public class TaichiProvider extends ContentProvider {

    public static UriMatcher uriMatcher;
    public static ConfigManager configManager;
    public static String authority;

    @Override
    public boolean onCreate() {
        TCLog.i("TaichiProvider onCreate");
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        authority = getContext().getPackageName() + ".ab";
        // 65536 is the code the matcher returns for a path of exactly two segments; query rejects
        // any other code, so both getPathSegments indices below exist.
        uriMatcher.addURI(authority, "*/*", 65536);
        Uri.parse("content://" + authority);
        configManager = ConfigManager.getInstance(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection
            , String[] selectionArgs, String sortOrder) {
        String value;
        if (uriMatcher.match(uri) != 65536) {
            throw new IllegalArgumentException("Unsupported uri " + uri);
        }

        String key = (String) uri.getPathSegments().get(0);
        String type = (String) uri.getPathSegments().get(1);
        TCLog.d("%s key=%s type=%s", "TaichiProvider", key, type);
        // The reserved key "all" dumps the whole map and ignores the type segment.
        if ("all".equals(key)) {
            Map<String, ConfigData> configMap = configManager.configMap;
            if (configMap != null && !configMap.isEmpty()) {
                // 每项输出为 [key, value, 类型名]
                StringBuilder builder = new StringBuilder();
                for (Map.Entry<String, ConfigData> entry : configManager.configMap.entrySet()) {
                    builder.append('[');
                    builder.append(entry.getKey());
                    builder.append(", ");
                    builder.append(entry.getValue().value);
                    builder.append(", ");
                    // Maps the numeric type to a label: 3 is boolean, 1 or 4 is string, 2 is long.
                    // For example, key k with value true and type 3 becomes the line "[k, true,
                    // boolean]" followed by a newline.
                    long configType = entry.getValue().type;
                    String typeName;
                    if (configType == 3L) {
                        typeName = "boolean";
                    } else if (configType == 1L || configType == 4L) {
                        typeName = "string";
                    } else if (configType == 2L) {
                        typeName = "long";
                    } else {
                        typeName = "unknownType";
                    }
                    builder.append(typeName);
                    builder.append(']');
                    builder.append("\n");
                }
                value = builder.toString();
            } else {
                TCLog.i(" getAllValues not data");
                // An empty or null map still yields one row holding an empty string, unlike a
                // missing single key, which yields no row.
                value = "";
            }
        } else {
            // The type segment must parse as an int, or parseInt throws NumberFormatException;
            // beyond that it is only logged and does not filter the lookup.
            int configType = Integer.parseInt(type);
            TCLog.i("----fetchConfig---- key=" + key + " type=" + configType);
            Map<String, ConfigData> configMap = configManager.configMap;
            // A missing key and a key mapped to null both end with value null.
            if (configMap != null && configMap.containsKey(key)) {
                ConfigData data = configManager.configMap.get(key);
                if (data != null) {
                    value = data.value;
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
        }
        // The single column is named after the requested key, including "all". A null value
        // returns the cursor with zero rows, so callers can tell an absent key from an empty
        // value.
        MatrixCursor matrixCursor = new MatrixCursor(new String[]{key});
        if (value == null) {
            return matrixCursor;
        }
        MatrixCursor.RowBuilder rowBuilder = matrixCursor.newRow();
        rowBuilder.add(value);
        return matrixCursor;
    }

    @Override
    public String getType(Uri uri) {
        // The same item MIME type is returned for every uri, matched or not.
        return "vnd.android.cursor.item/vnd." + authority + ".item";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection
            , String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Each recognised method stores its number under the same bundle key "key_exp"; any other
        // method returns an empty Bundle.
        Bundle bundle = new Bundle();
        if ("m_exp_id".equals(method)) {
            // Values are read from configManager.settings at the moment of the call.
            long val = configManager.settings.expId;
            bundle.putLong("key_exp", val);
            TCLog.i("%s val=%s", method, val);
        } else if ("m_group_id".equals(method)) {
            long val = configManager.settings.groupId;
            bundle.putLong("key_exp", val);
            TCLog.i("%s val=%s", method, val);
        } else if ("m_bucket_id".equals(method)) {
            long val = configManager.settings.bucketId;
            bundle.putLong("key_exp", val);
            TCLog.i("%s val=%s", method, val);
        } else if ("m_config_version".equals(method)) {
            long val = configManager.settings.configVersion;
            bundle.putLong("key_exp", val);
            TCLog.i("%s val=%s", method, val);
        }
        TCLog.i("call %s %s %s", "TaichiProvider", method, arg);
        return bundle;
    }
}
