/*
 * Describes a Wi-Fi access point and converts it to and from JSON and an Android Parcel. Equality
 * and hashing use only SSID and BSSID, so the class can serve as a map key for cached locations.
 */
package com.elbebex.module.core.location.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.elbebex.module.core.log.WtLog;

import org.json.JSONException;
import org.json.JSONObject;

public class WtAccessPoint implements Parcelable {
	public String mSSID;
	public String mBSSID;
	public int mSecurity;
	public int mRSSI;
	public int mFrequency;
	public String mCapabilities;

	public WtAccessPoint() {
		mSSID = "";
		mBSSID = "";
		mSecurity = 0;
		mRSSI = 0;
		mFrequency = 0;
	}

	/**
	 * Null arguments become empty strings so equals and hashCode can dereference both fields; the
	 * remaining fields keep their defaults.
	 */
	public WtAccessPoint(String ssid, String bssid) {
		mSSID = ssid == null ? "" : ssid;
		mBSSID = bssid == null ? "" : bssid;
	}

	/**
	 * Reads the keys written by toString, and optInt turns the string-valued securityLevel and
	 * rssi back into numbers; capabilities is not read.
	 */
	public WtAccessPoint(JSONObject jsonObject) {
		mSSID = jsonObject.optString("ssid");
		mBSSID = jsonObject.optString("bssid");
		mSecurity = jsonObject.optInt("securityLevel");
		mRSSI = jsonObject.optInt("rssi");
		mFrequency = jsonObject.optInt("frequency");
	}

	/**
	 * Must read in exactly the order writeToParcel writes: SSID, BSSID, security, RSSI,
	 * capabilities, frequency.
	 */
	public WtAccessPoint(Parcel in) {
		mSSID = in.readString();
		mBSSID = in.readString();
		mSecurity = in.readInt();
		mRSSI = in.readInt();
		mCapabilities = in.readString();
		mFrequency = in.readInt();
	}

	@Override
	public String toString() {
		JSONObject json = new JSONObject();

		try {
			json.put("ssid", mSSID);
			json.put("bssid", mBSSID);
			json.put("securityLevel", String.valueOf(mSecurity));
			json.put("rssi", String.valueOf(mRSSI));
			json.put("capabilites", mCapabilities);
			json.put("frequency", mFrequency);
		} catch (JSONException e) {
			WtLog.e(e);
			json = new JSONObject();
		}
		return json.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(mSSID);
		out.writeString(mBSSID);
		out.writeInt(mSecurity);
		out.writeInt(mRSSI);
		out.writeString(mCapabilities);
		out.writeInt(mFrequency);
	}

	public static final Parcelable.Creator<WtAccessPoint> CREATOR = new Parcelable.Creator<WtAccessPoint>() {

		@Override
		public WtAccessPoint createFromParcel(Parcel in) {
			return new WtAccessPoint(in);
		}

		@Override
		public WtAccessPoint[] newArray(int size) {
			return new WtAccessPoint[size];
		}
	};

	@Override
	public boolean equals(Object o) {
		if (o instanceof WtAccessPoint) {
			WtAccessPoint ap = (WtAccessPoint) o;
			// Signal, security, frequency and capabilities are ignored, so two scans of the same
			// network compare equal.
			return ap.mSSID.equals(mSSID) && ap.mBSSID.equals(mBSSID);
		} else {
			return super.equals(o);
		}
	}

	@Override
	public int hashCode() {
		// The sum of both hashes matches equals; swapping SSID and BSSID gives the same hash even
		// though the objects differ.
		int result = mSSID.hashCode();
		result += mBSSID.hashCode();
		return result;
	}

}
