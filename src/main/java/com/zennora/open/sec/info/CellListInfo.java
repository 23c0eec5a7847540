/*
 * Reports the device's visible mobile cells as a JSON array string. onc checks the shared context
 * and the coarse-location permission, then picks a path by API level. From API 18,
 * getCellListInfo18 turns each getAllCellInfo entry into an object through getCellInfo; from API 5
 * to 17, getCellListInfo5 reads the neighboring-cell list. Both paths get the TelephonyManager
 * from getTelephonyManager and return null when it or the cell list is missing. Both map a
 * SecurityException to "-999", the same code onc returns when the permission is absent.
 */
package com.zennora.open.sec.info;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.NeighboringCellInfo;
import android.telephony.TelephonyManager;

import com.zennora.open.data.log.WKLog;
import com.zennora.open.sec.Global;
import com.zennora.open.sec.Tagable;
import com.zennora.open.sec.utils.DataUtil;
import com.zennora.open.sec.utils.VersionUtil;
import com.zennora.openapi.common.permission.PermissionUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class CellListInfo implements Tagable {

    @Override
    public String getTag() {
        return "cs";
    }

    /**
     * Returns null when there is no context, on API levels below 5, and on any other exception,
     * which is logged.
     */
    public String onc() {
        try {
            if (Global.context == null)
                return null;

            if (!PermissionUtils.checkCoarseLocationPermissionGranted(Global.context)) {
                return "-999";
            }

            // Checks the newest API first, so a device on API 18 or later never takes the
            // neighboring-cell path.
            if (VersionUtil.versionGE(Build.VERSION_CODES.JELLY_BEAN_MR2)) { //API 18
                return getCellListInfo18(Global.context);
            } else if (VersionUtil.versionGE(Build.VERSION_CODES.ECLAIR)) {
                return getCellListInfo5(Global.context);
            }
            return null;
        } catch (Exception e) {
            WKLog.e(e);
        }
        return null;
    }

    @TargetApi(18)
    private String getCellListInfo18(Context context) {
        try {
            TelephonyManager telephonyManager = getTelephonyManager(context);
            if (telephonyManager == null)
                return null;

            // A null list gives a null result, while an empty list gives "[]".
            List<CellInfo> cellInfos = telephonyManager.getAllCellInfo();
            if (cellInfos == null)
                return null;

            Iterator<CellInfo> iterator = cellInfos.iterator();
            JSONArray jsonCells = new JSONArray();
            while (iterator.hasNext()) {
                // getCellInfo returns null only for null entries, and those are dropped, so the
                // array holds only built objects.
                JSONObject jCell = getCellInfo(iterator.next());
                if (jCell != null)
                    jsonCells.put(jCell);
            }
            return jsonCells.toString();
        } catch (SecurityException e) {
            //permission deny
            return "-999";
        }
    }

    /**
     * Any exception from getSystemService becomes null, which both callers treat as no data.
     */
    private TelephonyManager getTelephonyManager(Context context) {
        try {
            return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        } catch (Exception e) {
            return null;
        }
    }

    @TargetApi(18)
    private JSONObject getCellInfo(CellInfo cellInfo) {
        if (cellInfo == null) {
            return null;
        }
        JSONObject jc = new JSONObject();
        DataUtil.addBoolean(jc, "reg", cellInfo.isRegistered());
        DataUtil.addLong(jc, "ts", cellInfo.getTimeStamp());

        // Stays null for unknown cell types, which is what skips the ss field below.
        CellSignalStrength cellSignalStrength = null;

        if (cellInfo instanceof CellInfoGsm) {
            DataUtil.addString(jc, "type", "GSM");
            CellInfoGsm cellInfoGsm = (CellInfoGsm) cellInfo;
            CellIdentityGsm ci = cellInfoGsm.getCellIdentity();
            DataUtil.addInt(jc, "lac", ci.getLac());
            DataUtil.addInt(jc, "cid", ci.getCid());
            DataUtil.addInt(jc, "psc", ci.getPsc());
            DataUtil.addInt(jc, "mcc", ci.getMcc());
            DataUtil.addInt(jc, "mnc", ci.getMnc());
            cellSignalStrength = cellInfoGsm.getCellSignalStrength();
        } else if (cellInfo instanceof CellInfoCdma) {
            DataUtil.addString(jc, "type", "CDMA");
            CellInfoCdma cellInfoCdma = (CellInfoCdma) cellInfo;
            CellIdentityCdma ci = cellInfoCdma.getCellIdentity();
            // CDMA has no lac or cid. Instead it records system, network and base-station ids, the
            // CDMA and EVDO signal readings, and the base station's latitude and longitude as raw
            // integers.
            DataUtil.addInt(jc, "cdma_sysId", ci.getSystemId());
            DataUtil.addInt(jc, "cdma_netId", ci.getNetworkId());
            DataUtil.addInt(jc, "cdma_bsId", ci.getBasestationId());
            CellSignalStrengthCdma cellSignalStrengthCdma = cellInfoCdma.getCellSignalStrength();
            DataUtil.addInt(jc, "cdma_Dbm", cellSignalStrengthCdma.getCdmaDbm());
            DataUtil.addInt(jc, "cdma_Ecio", cellSignalStrengthCdma.getCdmaEcio());
            DataUtil.addInt(jc, "evdoDbm", cellSignalStrengthCdma.getEvdoDbm());
            DataUtil.addInt(jc, "evdoEcio", cellSignalStrengthCdma.getEvdoEcio());
            DataUtil.addInt(jc, "evdoSnr", cellSignalStrengthCdma.getEvdoSnr());
            DataUtil.addInt(jc, "cdma_lat", ci.getLatitude());
            DataUtil.addInt(jc, "cmda_lng", ci.getLongitude());
            // The CDMA strength object also feeds the common ss summary below.
            cellSignalStrength = cellSignalStrengthCdma;
        } else if (cellInfo instanceof CellInfoWcdma) {
            DataUtil.addString(jc, "type", "WCDMA");
            CellInfoWcdma cellInfoWcdma = (CellInfoWcdma) cellInfo;
            CellIdentityWcdma ci = cellInfoWcdma.getCellIdentity();
            DataUtil.addInt(jc, "lac", ci.getLac());
            DataUtil.addInt(jc, "cid", ci.getCid());
            DataUtil.addInt(jc, "psc", ci.getPsc());
            DataUtil.addInt(jc, "mcc", ci.getMcc());
            DataUtil.addInt(jc, "mnc", ci.getMnc());
            cellSignalStrength = cellInfoWcdma.getCellSignalStrength();
        } else if (cellInfo instanceof CellInfoLte) {
            DataUtil.addString(jc, "type", "LTE");
            CellInfoLte cellInfoLte = (CellInfoLte) cellInfo;
            CellIdentityLte ci = cellInfoLte.getCellIdentity();
            DataUtil.addInt(jc, "tac", ci.getTac());
            DataUtil.addInt(jc, "pci", ci.getPci());
            DataUtil.addInt(jc, "ci", ci.getCi());
            DataUtil.addInt(jc, "mcc", ci.getMcc());
            DataUtil.addInt(jc, "mnc", ci.getMnc());
            cellSignalStrength = cellInfoLte.getCellSignalStrength();
        }
        // ss joins the ASU level and dBm with a comma, so ASU 31 and dBm -51 give "31,-51".
        // Locale.US keeps plain ASCII digits and minus sign whatever the device locale.
        if (cellSignalStrength != null)
            DataUtil.addString(
                    jc, "ss", String.format(
                            Locale.US,
                            "%d,%d",
                            cellSignalStrength.getAsuLevel(),
                            cellSignalStrength.getDbm()
                    )
            );
        return jc;
    }

    /**
     * The pre-18 path builds one object per neighboring cell with lac, cid, psc and rssi only.
     * These objects have no type, reg or ts fields.
     */
    private String getCellListInfo5(Context context) {
        try {
            TelephonyManager telephonyManager = getTelephonyManager(context);
            if (telephonyManager == null)
                return null;

            // A null list returns null, while an empty list returns "[]".
            List<NeighboringCellInfo> cells = telephonyManager.getNeighboringCellInfo();
            if (cells == null) {
                return null;
            }
            JSONArray jsonCells = new JSONArray();
            for (NeighboringCellInfo cell : cells) {
                JSONObject jc = new JSONObject();
                DataUtil.addInt(jc, "lac", cell.getLac());
                DataUtil.addInt(jc, "cid", cell.getCid());
                DataUtil.addInt(jc, "psc", cell.getPsc());
                DataUtil.addInt(jc, "rssi", cell.getRssi());

                jsonCells.put(jc);
            }
            return jsonCells.toString();
        } catch (SecurityException e) {
            //permission deny
            return "-999";
        }
    }
}
