/*
 * Persists collection bookkeeping in one private SharedPreferences file. It stores per-tag info
 * hashes, the date of the last full upload and per-tag daily upload counts, each encrypted through
 * SecUtils. It also stores unencrypted per-key daily upload times. The constructor starts a thread
 * to load the three encrypted values into memory. Any getter that finds loading unfinished runs
 * the same synchronized loadSync itself, so whichever runs first does the work and later calls
 * return at once. Day keys are the first ten characters of FullyChecker.sdf output, such as
 * 2017/01/01.
 */
package com.zennora.open.sec.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Pair;

import com.zennora.open.data.log.WKLog;
import com.zennora.open.sec.Global;
import com.zennora.open.sec.utils.SecUtils;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保存tag最新的hash和次数
 */
public class SpMgr {
    public static final String SP_FILE = "__wk_r_c01";
    public static final String LAST_TAG_HASHCODE_LIST_KEY = "__h";// an json string
    public static final String FULLY_UPLOAD_DATE_KEY = "__c";//  2017/01/01 if fully uploaded
    public static final String TAGS_COUNT_KEY = "__t";// 目前仅用来计数限制上传次数的tag

    //用来计数的数据的key
    public static final String TAG_KEY = "k";
    //用来计数的数据的日期
    public static final String TAG_DATE = "d";
    //上面字符串的最近一次上报次数记载
    public static final String TAG_COUNT = "c";


    public static volatile SpMgr ourInstance;

    public Context context;

    public AtomicBoolean isSpLoad = new AtomicBoolean(false);
    public volatile SharedPreferences _sp;
    /**
     * Maps each tag to the hashCode of its last info; persisted as one JSON object.
     */
    public ConcurrentHashMap<String, Integer> tags = new ConcurrentHashMap<>();
    public String lastFullyUploadDate;
    /**
     * Maps each tag to a (day, count) pair; only entries for the current day are loaded from
     * storage.
     */
    public ConcurrentHashMap<String, Pair<String, Integer>> tagsCount = new ConcurrentHashMap<>();

    /**
     * Lazily created singleton holding the application context.
     */
    public static SpMgr getInstance(Context context) {
        if (ourInstance == null) {
            synchronized (DiffChecker.class) {
                if (ourInstance == null) {
                    ourInstance = new SpMgr(context.getApplicationContext());
                }
            }
        }
        return ourInstance;
    }

    /**
     * Opens the preferences file once; the volatile field and the second check keep later calls
     * from reopening it.
     */
    private SharedPreferences getSp(Context context){
        if (_sp == null) {
            synchronized (SpMgr.this) {
                if (_sp == null) {
                    _sp = context.getSharedPreferences(SP_FILE,
                            Context.MODE_PRIVATE);
                }
            }
        }
        return _sp;
    }

    public SpMgr(Context context) {
        this.context = context;
        try {
            // Loading runs off the calling thread; if the thread cannot start, the error is
            // swallowed and the first getter loads instead.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    loadSync();
                }
            }).start();
        } catch (Throwable t) {
            //can ignore
        }
    }

    /**
     * synchronized plus the flag means concurrent callers wait for one load, and later calls
     * return immediately.
     */
    final synchronized void loadSync() {
        if (isSpLoad.get()) {
            return;
        }

        readTagHashcodeListFromSp();
        readFullyUploadDateFromSp();
        readTagCountFromSp();
        // The flag is set only after all three reads, so a caller that sees it true gets fully
        // loaded maps.
        isSpLoad.set(true);
    }

    private void readFullyUploadDateFromSp() {
        String spData = getSp(context).getString(FULLY_UPLOAD_DATE_KEY, "");

        if (TextUtils.isEmpty(spData)) {
            return;
        }

        spData = SecUtils.decrypt(spData, context);
        if (TextUtils.isEmpty(spData)) {
            return;
        }

        // A decrypted value shorter than 10 characters is ignored; longer ones keep only the day
        // part.
        if (spData.length() < 10) {
            return;
        }

        lastFullyUploadDate = spData.substring(0, 10);
    }


    private void readTagCountFromSp(){
        String spData = getSp(context).getString(TAGS_COUNT_KEY, "");

        if (TextUtils.isEmpty(spData)) {
            return;
        }

        spData = SecUtils.decrypt(spData, context);
        if (TextUtils.isEmpty(spData)) {
            return;
        }
        // A malformed entry throws and ends the loop, but entries read before it stay in
        // tagsCount.
        try {
            JSONArray jsonArray = new JSONArray(spData);
            for(int i=0; i<jsonArray.length(); i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                String tagKey = jsonObject.getString(TAG_KEY);
                if(TextUtils.isEmpty(tagKey)){
                    continue;
                }
                String dateKey = jsonObject.getString(TAG_DATE);
                // Entries with a missing or too-short date are skipped.
                if(TextUtils.isEmpty(dateKey) || dateKey.length() < 10){
                    //对日期做合理性判断,垃圾数据更新
                    continue;
                }
                dateKey = dateKey.substring(0,10);
                String nowKey = FullyChecker.sdf.format(new Date()).substring(0, 10);
                // Only today's counts are kept; yesterday's are dropped, so that tag's count
                // restarts the next day.
                if(nowKey.equals(dateKey)){
                    //仅记录同一天最新的
                    int count = jsonObject.getInt(TAG_COUNT);
                    tagsCount.put(tagKey, Pair.create(dateKey, count));
                }
            }
        } catch (JSONException e) {
            //错误的数据直接忽略掉就是，不在本地记录了
        }
    }

    private void readTagHashcodeListFromSp() {
        String spData = getSp(context).getString(LAST_TAG_HASHCODE_LIST_KEY, "");

        if (TextUtils.isEmpty(spData)) {
            return;
        }

        spData = SecUtils.decrypt(spData, context);
        if (TextUtils.isEmpty(spData)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(spData);
            for (Iterator<String> it = jsonObject.keys(); it.hasNext(); ) {
                String key = it.next();
                // A non-integer value skips just that key; the other hashes still load.
                try {
                    int value = jsonObject.getInt(key);
                    tags.put(key, value);
                } catch (JSONException e) {
                    //ignore
                }
            }
        } catch (JSONException e) {
            //ignore
        }
    }

    /**
     * Returns the live map itself, which DiffChecker iterates to seed its cache.
     */
    public Map getAllHashcode() {
        if (!isSpLoad.get()) {
            loadSync();
        }
        return tags;
    }

    /**
     * 0 when the tag has no stored hash yet.
     */
    public int getHashcode(String tag) {
        if (!isSpLoad.get()) {
            loadSync();
        }
        Integer hash = tags.get(tag);
        // A tag whose stored hash really is 0 looks the same as an unknown tag.
        return hash == null ? 0 : hash;
    }

    public String getLastFullyUploadDate() {
        if (!isSpLoad.get()) {
            loadSync();
        }
        return lastFullyUploadDate;
    }

    /**
     * Reads "sec_"+key stored as "day,count". For example, "2017/01/01,5" gives 5 on that day and
     * 0 on any other day.
     */
    public int getUploadTimes(String key) {
        String now = FullyChecker.sdf.format(new Date()).substring(0, 10);
        String str = getSp(context).getString("sec_" + key, "");
        if(TextUtils.isEmpty(str)){
            return 0;
        }
        try{
            String[] strs = str.split(",");
            String date = strs[0];
            String count = strs[1];
            if(now.equals(date)){
                // A non-numeric count or a missing comma throws, and the catch turns that into 0.
                return Integer.valueOf(count);
            }
        }catch (Exception e){
            return 0;
        }
        return 0;
    }

    /**
     * 判断指定tag是否达到收集的最大次数
     */
    public boolean isReachMaxCount(String tag){
        if (!isSpLoad.get()) {
            loadSync();
        }
        String nowDate = FullyChecker.sdf.format(new Date());
        String nowDateKey = nowDate.substring(0, 10);//仅保留年月日 2017/01/01
        Pair<String, Integer> pair = tagsCount.get(tag);
        if(pair == null){
            return false;
        }
        String dateKey = pair.first;
        if(!nowDateKey.equals(dateKey)){
            //不是当天日期，只有当天数据才做限制判断
            return false;
        }
        // Shortcut: with no server config, this gives the same result as the check below with a
        // limit of 24.
        if (Global.serverConfig == null && pair.second < 24) {
            return false;
        }
        // 无服务器配置时以24次为上限
        int realMaxCount = Global.serverConfig == null ? 24 : Global.serverConfig.getRealMaxCount(tag);
        // Example: with no config, a count of 23 is still allowed and a count of 24 reaches the
        // limit.
        if(pair.second < realMaxCount){
            return false;
        }
        // Only these three tags are logged here, the same three that DiffChecker keeps out of its
        // logs.
        if ("a-acc".equals(tag)
                || "a-g".equals(tag)
                || "a-l".equals(tag)) {
            WKLog.v("tag[%s] reach MAX count[%s]", tag, realMaxCount);
        }
        return true;
    }

    /**
     * 插入或更新指定的key的数据（加1）
     */
    public synchronized void onePlusForTag(String tag){
        //注意仅处理给的tag同一天的
        Pair<String, Integer> old = tagsCount.get(tag);
        String nowDate;
        String nowDateKey;
        Pair<String, Integer> now;

        nowDate = FullyChecker.sdf.format(new Date());
        nowDateKey = nowDate.substring(0, 10);//仅保留年月日 2017/01/01
        // No entry, or an entry from another day, restarts the count at 1.
        if(old != null && nowDateKey.equals(old.first)){
            //同一天，仅仅要加1
            now = Pair.create(nowDateKey, old.second+1);
        }else{
            //本天手动新启的，从头展开
            now = Pair.create(FullyChecker.sdf.format(new Date()).substring(0, 10), 1);
        }
        tagsCount.put(tag, now);

        //重新持久化全部
        String ret = String.valueOf(now.second);

        try{
            JSONArray jsonArray = new JSONArray();
            // Every call rewrites the whole map as a JSON array of {k, d, c} objects, so entries
            // dropped on load disappear from storage here.
            for (Map.Entry<String, Pair<String,Integer>>p : tagsCount.entrySet()) {
                String tagKey = p.getKey();
                String date = p.getValue().first;
                Integer count = p.getValue().second;

                JSONObject jsonObject = new JSONObject();
                jsonObject.put(TAG_KEY, tagKey);
                jsonObject.put(TAG_DATE, date);
                jsonObject.put(TAG_COUNT, count);

                jsonArray.put(jsonObject);
            }
            String raw = jsonArray.toString();
            // If persisting fails, the in-memory count has still been incremented.
            raw = SecUtils.encrypt(raw, context);
            SharedPreferences.Editor editor = getSp(context).edit();
            editor.putString(TAGS_COUNT_KEY, raw);
            editor.commit();
        }catch (Throwable t){
            //can ignore
        }
    }

    public void setHashcode(String tag, String info) {
        tags.put(tag, info.hashCode());
        try {
            // The whole map is written as one encrypted JSON object, for example {"tag":12345}.
            String raw = new JSONObject(tags).toString();
            raw = SecUtils.encrypt(raw, context);
            SharedPreferences.Editor editor = getSp(context).edit();
            editor.putString(LAST_TAG_HASHCODE_LIST_KEY, raw);
            editor.commit();
        } catch (Throwable e) {
            // ignore
        }
    }

    public void setLastFullyUploadDate(String info) {
        if (!isSpLoad.get()) {
            loadSync();
        }
        // Memory keeps only the 10-character day, while the full string is encrypted and stored;
        // readFullyUploadDateFromSp trims it again on load.
        if (info != null && info.length() >= 10) {
            lastFullyUploadDate = info.substring(0, 10);
        }
        try {
            info = SecUtils.encrypt(info, context);
            SharedPreferences.Editor editor = getSp(context).edit();
            editor.putString(FULLY_UPLOAD_DATE_KEY, info);
            editor.commit();
        } catch (Throwable t) {
            //ignore
        }
    }

    public void setUploadTimes(String key, int times) {
        String now = FullyChecker.sdf.format(new Date()).substring(0, 10);
        SharedPreferences.Editor editor = getSp(context).edit();
        // Stored as plain text "day,times", overwriting any earlier value for the key.
        editor.putString("sec_" + key, now + "," + times);
        editor.commit();
    }

}
