/*
 * Collects the installed packages that count as risky and returns them as a JSON array string of
 * "firstInstallTime,packageName" entries. ona checks the shared context and the app-list
 * permission, clears addedRiskPkgSet, then calls getAppList. getAppList first runs every installed
 * package through addIfMatchSuspicious, which matches by hash list or by name segment, and then
 * adds installed packages named in the server blacklist. addedRiskPkgSet is the state both passes
 * share, so a package is written once per ona run. ona is synchronized because it clears and
 * refills that one set.
 */
package com.zennora.open.sec.info;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.zennora.open.sec.Global;
import com.zennora.open.sec.ServerConfig;
import com.zennora.open.sec.Tagable;
import com.zennora.openapi.common.permission.PermissionUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

public class AppRiskListInfo implements Tagable {

    /**
     * Filled by both matching passes and cleared only at the start of ona.
     */
    public Set addedRiskPkgSet = new HashSet();

    /**
     * Integer hash codes of package names. addIfMatchSuspicious compares each name's
     * String.hashCode() against them; the int is boxed to Integer, so List.contains finds equal
     * values.
     */
    public List defaultRiskList = getDefaultRiskList();

    public AppRiskListInfo() {
    }

    @Override
    public String getTag() {
        return "appr";
    }

    /**
     * Appends one entry to jApps when packageName matches. Hash-list and segment matches are both
     * recorded in addedRiskPkgSet.
     */
    private void addIfMatchSuspicious(JSONArray jApps, long install, String packageName) {
        // The hash check comes first; only names whose hash is not listed go on to the segment
        // test.
        if (defaultRiskList.contains(packageName.hashCode())) {
            if (!addedRiskPkgSet.contains(packageName)) {
                jApps.put(install + "," + packageName);
                addedRiskPkgSet.add(packageName);
            }
        } else {
            // Splits on literal dots, so "com.lianxin.app" gives com, lianxin and app. Any segment
            // containing either substring is a match, for example a segment "lianxinpro".
            String[] sPkgNames = packageName.split("\\.");
            if (sPkgNames != null) {
                boolean match = false;
                for (String n : sPkgNames) {
                    if (n.indexOf("lianxin") != -1 || n.indexOf("zhangxin") != -1) {
                        match = true;
                        break;
                    }
                }
                if (match) {
                    jApps.put(install + "," + packageName);
                    addedRiskPkgSet.add(packageName);
                }
            }
        }
    }

    /**
     * Built once per instance as a fixed-size list; contains scans it linearly.
     */
    private List getDefaultRiskList() {
        return Arrays.asList(999143139, 368134864, 1193156447, -1125613734, -380707938, 392740714,
                -31741349, -1951708256, -1188602343, -489507468, -1943337761, -1119067806,
                2145133928, -956116943, -1733801106, -2024139878, 33544064, 203703713, 1806694228,
                824784751, 1748837664, 2124627140, 318403787, -457420585, -1940978154, 551644887,
                200148272, 1528180101, 552118301, 1902476723, -1236577056, 1539320989, 2118287807,
                2118317598, 2118347389, 2118377180, -259150809, -259121018, -259091227,
                -259061436, -259031645, -973170836, -973170834, -973170833, -973170824,
                -103524485, -103524484, -103524483, -103524437, -1906102712, 1488572033,
                -1136949568, -77794961, -556874261, 1054292164, -1676681176, -437508799,
                1710029988, 2082168, 1883214090, 796030656, -1989641450, 1435305539, -104537797,
                -1604260646, -1735064046, 1121140481, 179508586, 984137006, -1783647388,
                694562810, 179508554, 1214389266, -1830123097, 606357656, -1805772501, 1130811671,
                -1422537285, 784613940, 1863562731, -1397314827, 1269568871, 827567211,
                1162244769, 1941455526, -1103528626, 607397694, 154383246, 469501102, 824471618,
                1000718537, 1827031174, 682760835, 396063430, 1622224595, -1240156418, 1457873592,
                1432342970, 390863844, 1224777010, 1996581991, 1066362876, 732435957, -916359902,
                1426131096, 573562032, 1085001984, 1705092952, 64053257, 896967340, -1292026792,
                621327736, -764422520, -1760820986, 1863563447, -697428932, -1572735038,
                1561588702, 244979455, 1729836351, 2085039660, -521205719, 1731655371, 1088724058,
                -17392057, 1868319326, -117259616, 1863563472, 1863563074, 1153015155, 1535639825,
                -28986024, -343667837, 1251862886, 328324975, 1982393287, -1863203757,
                -1391058652, -28986024, -672889868, -332748857, 1540158152, 349352355, 1088739744,
                1088739670, 1088736792, -1717264800, 914435683, 1560289441, -91983090, 368134864,
                1588315648, -848677307, 1088728816, -765769136, -2018337503, 2041388612,
                -1093350635, 973452471, -135848838, -1807477576, 395889865, 1577308347, 668355618,
                1432342970, -1220356794, -2069026824, 1348989995, 1088727686, 984386058,
                -1084278076, 565916747, 717135085, 1544837723, 168879820, 1412470548, -672239247,
                948951858, 2068361458, -502949933, 481557243, 708223178, -347634052, -1032853713,
                263769260, -1045799028, -738716662, 645744292, -1718444159, 1228554592, -371797133,
                547747945, 48284653, -1395367001, 302050317, 339675369);
    }

    /**
     * Returns null without a context and "-999" without app-list permission. Otherwise it returns
     * the JSON array text from getAppList, which may be "[]".
     */
    public synchronized String ona() {
        if (Global.context == null)
            return null;
        if (!PermissionUtils.hasAppListPermission(Global.context, true))
            return "-999";
        // Must run before getAppList so that packages recorded by a previous call do not suppress
        // this call's blacklist entries.
        addedRiskPkgSet.clear();
        return getAppList(Global.context).toString();
    }

    /**
     * Builds the result in two passes: per-package matching in the order the package manager
     * returns them, then the server blacklist. appList maps each installed name to its first
     * install time for use in the second pass.
     */
    public JSONArray getAppList(Context context) {
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0) ;
        JSONArray jsonArray = new JSONArray();
        Map appList = new HashMap();
        for (int i = 0; i < packages.size(); i++) {
            PackageInfo packageInfo = packages.get(i);
            // A failure for one package drops just that package, and the loop goes on.
            try {
                long install = packageInfo.firstInstallTime;

                String packageName = packageInfo.packageName;
                appList.put(packageName, install);

                addIfMatchSuspicious(jsonArray, install, packageName);

            } catch (Throwable t) {
            }
        }

        List riskAppList = null;
        ServerConfig serverConfig = Global.serverConfig;
        // The blacklist pass is skipped when there is no server config, no list, or an empty list.
        if (!(null == serverConfig || null == serverConfig.blackList)) {
            riskAppList = serverConfig.blackList;
        }
        if (riskAppList != null && riskAppList.size() != 0){
            for (Object o : riskAppList) {
                // Entries are cast to String, so the list must hold strings. Blank entries are
                // skipped and the rest are trimmed before lookup, so " com.a.b " matches the
                // installed "com.a.b".
                if (TextUtils.isEmpty((String) o)) {
                    continue;
                }
                String pkgName = ((String) o).trim();
                // Emitted only if installed and not already written by a match above.
                if (appList.containsKey(pkgName) && !addedRiskPkgSet.contains(pkgName)) {
                    // Uses the install time stored in the first pass, giving the same "time,name"
                    // form as the hash and segment matches.
                    jsonArray.put(appList.get(pkgName) + "," + pkgName);
                    addedRiskPkgSet.add(pkgName);

                }
            }
        }

        return jsonArray;
    }
}
