/*
 * Carries device build properties and serializes them to a JSON object string; each string field
 * is written only when non-null, while the SDK level is always written.
 */
package com.elbebex.module.core.analytics.model;

import com.elbebex.module.core.log.WtLog;

import org.json.JSONException;
import org.json.JSONObject;

public class BuildInfo {

    public String mDevice;
    public String mModel;
    public String mProduct;
    public String mBoard;
    public String mFirmware;
    /**
     * Written as a JSON number, not a string, unlike the numeric fields of AppItem and CrashInfo;
     * an unset value appears as 0.
     */
    public int mSdk_int;
    public String mBaseBand;
    public String mKernel;
    public String mBuildIncremental;
    public String mBuildDisplay;
    public String mBuildType;
    public String mSerial;
    public String mManufacture;

    /**
     * Builds a fresh JSONObject on each call, so changing a field and calling again yields an
     * updated string; a JSONException is only logged, and the keys added before it are returned.
     */
    public String toString() {
        JSONObject obj = new JSONObject();
        try {
            if (mDevice != null) {
                obj.put("device", mDevice);
            }
            if (mModel != null) {
                obj.put("model", mModel);
            }
            if (mProduct != null) {
                obj.put("product", mProduct);
            }
            if (mBoard != null) {
                obj.put("board", mBoard);
            }
            if (mFirmware != null) {
                obj.put("firmware", mFirmware);
            }
            // Always present, so a build object with no other data still carries sdk_int.
            obj.put("sdk_int", mSdk_int);
            if (mBaseBand != null) {
                obj.put("baseband", mBaseBand);
            }
            if (mKernel != null) {
                obj.put("kernel", mKernel);
            }
            if (mBuildIncremental != null) {
                obj.put("buildIncremental", mBuildIncremental);
            }
            if (mBuildDisplay != null) {
                obj.put("buildDisplay", mBuildDisplay);
            }
            if (mBuildType != null) {
                obj.put("buildType", mBuildType);
            }
            if (mSerial != null) {
                obj.put("serial", mSerial);
            }
            if (mManufacture != null) {
                obj.put("manufacture", mManufacture);
            }
        } catch (JSONException e) {
            WtLog.e(e.getMessage());
        }
        return obj.toString();
    }
}
