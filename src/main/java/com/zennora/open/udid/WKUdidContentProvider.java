/*
 * Answers other apps' queries for the shared app-info list. A caller sends its own app record,
 * AES-encrypted, as the selection string of a query on path /app. The provider decrypts it with
 * the two key parts read from assets and hands it to the manager's sync. It returns the merged
 * list, re-encrypted, in a single-row cursor. Insert, update, delete and getType do nothing.
 */
package com.zennora.open.udid;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.zennora.open.udid.core.UdidConfig2;
import com.zennora.open.udid.core.UdidManager2;
import com.zennora.open.udid.appinfo.AppInfo2;
import com.zennora.open.udid.appinfo.AppInfoList;
import com.zennora.open.udid.core.util.AesCrypto;

public class WKUdidContentProvider extends ContentProvider {

	/**
	 * Column name the querying side looks up with getColumnIndex, so both ends must use the same
	 * value.
	 */
	public static final String COLUMN_UDID_INFO = "udid_info";

	public Context mContext;

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public boolean onCreate() {
		// The context is kept here because buildUdidCursor needs it to read the key parts and to
		// reach the manager.
		mContext = getContext();
		return false;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
		if (uri == null) {
			return null;
		}
		String path = uri.getPath();
		// Only the path /app is served; any other path, like a null URI, yields a null cursor.
		if ("/app".equals(path)) {
			return buildUdidCursor(selection);
		} else {
			return null;
		}
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
		return 0;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	private Cursor buildUdidCursor(String reqUdidInfo) {
		String part1 = UdidConfig2.readPart1(mContext);
		String part2 = UdidConfig2.readPart2(mContext);
		// The selection argument carries ciphertext rather than a SQL clause, and it is decrypted
		// with the same two parts the caller encrypted it with.
		reqUdidInfo = AesCrypto.decryptAES(reqUdidInfo, part1, part2);
		// Source 4 marks the record as received through a provider, the same value
		// ProviderAppInfoRepository uses when it parses replies.
		AppInfo2 reqAppInfo = AppInfo2.parse(reqUdidInfo, 4);
		// Merges the caller's record with the locally stored lists, so the caller's entry is also
		// saved in this app's stores.
		AppInfoList retAppInfoList = UdidManager2.getInstance()
				.syncAppInfo(mContext, reqAppInfo);
		String encryptedRetUdidInfo = retAppInfoList.toString();
		encryptedRetUdidInfo = AesCrypto.encryptAES(encryptedRetUdidInfo, part1, part2);
		// One column and one row, holding the encrypted JSON list.
		MatrixCursor mc = new MatrixCursor(new String[] {COLUMN_UDID_INFO});
		mc.addRow(new String[] { encryptedRetUdidInfo });
		return mc;
	}

}
