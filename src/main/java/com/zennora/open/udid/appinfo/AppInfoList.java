/*
 * Collects app records keyed by package name, keeping at most one per package, and serializes them
 * as {tag, apps[]} JSON. A tag equal to the map's hash marks a given set of contents as uploaded.
 * merge records the tags of the lists it absorbs, so hasUploaded can tell whether the current
 * contents were already sent. remainingPackages, when set, lists the provider packages not yet
 * heard from and shrinks as records arrive.
 */
package com.zennora.open.udid.appinfo;

import com.zennora.open.data.log.WKLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppInfoList {



    /**
     * Keyed by packageName; the first valid record for a package is kept and later ones are
     * ignored.
     */
    public final Map<String, AppInfo2> appsByPackage = new HashMap<String, AppInfo2>();

    /**
     * 是否解析失败
     */
    public boolean parseFailed;

    /**
     * Null means no tracking; addAppInfo removes an entry each time a matching record is added.
     */
    public List<String> remainingPackages;

    public boolean complete = true;

    public boolean flagged;

    /**
     * appInfoList上传时的tag
     */
    public int tag;

    /**
     * Tags of the lists merged into this one, in arrival order, with duplicates allowed.
     */
    public List<Integer> syncedTags;

    public String label;

    /**
     * A missing apps array or bad JSON sets parseFailed and returns the list with whatever was
     * added before the failure. The given source is stamped on every record.
     */
    public static AppInfoList parse(String json, int source) {
        AppInfoList appInfoList = new AppInfoList();
        try {
            JSONObject jsonObj = new JSONObject(json);
            appInfoList.tag = jsonObj.optInt("tag");
            JSONArray result = jsonObj.optJSONArray("apps");
            for (int i = 0; i < result.length(); i++) {
                AppInfo2 appInfo = AppInfo2.fromJson(result.optJSONObject(i), source);
                appInfoList.addAppInfo(appInfo);
            }
        } catch (Exception e) {
            WKLog.e(e);
            appInfoList.parseFailed = true;
        }
        return appInfoList;
    }

    /**
     * Rejects null, invalid and duplicate-package records, so the earliest added record wins for
     * each package.
     */
    public void addAppInfo(AppInfo2 appInfo) {
        if (appInfo == null) {
            return;
        }
        if (!appInfo.isValid()) {
            return;
        }
        if (appsByPackage.containsKey(appInfo.packageName)) {
            return;
        }
        appsByPackage.put(appInfo.packageName, appInfo);
        if (remainingPackages != null) {
            remainingPackages.remove(appInfo.packageName);
        }
    }

    public void merge(AppInfoList other) {
        if (other == null) {
            return;
        }
        for (AppInfo2 appInfo : other.appsByPackage.values()) {
            addAppInfo(appInfo);
        }
        // A zero tag means the other list carried no upload tag, so nothing is recorded.
        if (other.tag != 0) {
            if (syncedTags == null) {
                syncedTags = new ArrayList<Integer>();
            }
            syncedTags.add(other.tag);
            // If a merged list was uploaded with exactly the contents this list now holds, this
            // list adopts that tag. For example, if this list holds A and the other holds A with
            // tag T, the hash of {A}, the map is still {A} after the merge, so tag becomes T.
            int currentTag = getTag();
            if (syncedTags.contains(currentTag)) {
                tag = currentTag;
            }
        }
    }

    /**
     * True when the stored tag equals the hash of the current contents, or when any merged tag
     * does; adding a record changes the hash and so makes this false again.
     */
    public boolean hasUploaded() {
        int currentTag = getTag();
        if (tag == currentTag) {
            return true;
        }
        if (syncedTags == null || syncedTags.isEmpty()) {
            return false;
        }
        return syncedTags.contains(currentTag);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AppInfoList)) {
            return false;
        }
        return appsByPackage.equals(((AppInfoList) o).appsByPackage);
    }

    /**
     * The tag is the content hash, so any change in the records yields a new tag.
     */
    public int getTag() {
        return hashCode();
    }

    @Override
    public int hashCode() {
        return appsByPackage.hashCode();
    }

    @Override
    public String toString() {
        try {
            JSONObject jsonObj = new JSONObject();
            // The tag is omitted when it is 0, and parse's optInt reads it back as 0.
            if (tag != 0) {
                jsonObj.put("tag", tag);
            }
            JSONArray jsonArray = new JSONArray();
            for (AppInfo2 appInfo : appsByPackage.values()) {
                jsonArray.put(appInfo.toJson());
            }
            jsonObj.put("apps", jsonArray);
            return jsonObj.toString();
        } catch (Exception e) {
            WKLog.e(e);
            return null;
        }
    }
}
