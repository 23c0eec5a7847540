package com.zennora.open.sec.core;

import com.zennora.open.data.log.WKLog;
import com.zennora.open.data.storage.WKStorage;
import com.zennora.open.data.storage.WKStorageConfig;
import com.zennora.open.data.storage.sql.SchemaMgr;
import com.zennora.open.dcupload.DCRequest;
import com.zennora.open.dcupload.UploadConfig;
import com.zennora.open.dcupload.UploadModel;
import com.zennora.open.dcupload.UploadProcess;
import com.zennora.open.dcupload.Uploader;
import com.zennora.open.dcupload.process.MiscAdder;
import com.zennora.open.dcupload.process.MsgAdder;
import com.zennora.open.dcupload.process.NetworkInfoAdder;
import com.zennora.open.net.http.WkResponse;
import com.zennora.open.sec.EncryptUploadProcess;
import com.zennora.open.sec.Global;
import com.zennora.open.sec.Tagable;

import org.json.JSONArray;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects the security facts of a collector when they changed since the last collection: stores
 * a DBEvent for them and uploads the stored events to the DC server (deleted once taken).
 */
public class CollectMgr {
    /** DC product id the security records are uploaded under. */
    public static final String PID = "00500201";

    private static final CollectMgr INSTANCE = new CollectMgr();
    private volatile WKStorage storage;

    public static CollectMgr getInstance() {
        return INSTANCE;
    }

    /**
     * The collector's facts: its public no-argument "on..." method returning text.
     */
    static String collect(Tagable tagable) {
        for (Method method : tagable.getClass().getMethods()) {
            if (method.getName().startsWith("on") && method.getParameterTypes().length == 0
                    && method.getReturnType() == String.class && method.getDeclaringClass() != Object.class) {
                try {
                    return (String) method.invoke(Modifier.isStatic(method.getModifiers()) ? null : tagable);
                } catch (Exception e) {
                    WKLog.w(e, "#WKSec# collect %s failed", tagable.getTag());
                    return null;
                }
            }
        }
        return null;
    }

    private WKStorage storage() {
        if (storage == null) {
            synchronized (this) {
                if (storage == null) {
                    storage = new WKStorage(Global.context, "wk_sec.db", new WKStorageConfig());
                }
            }
        }
        return storage;
    }

    /**
     * @return whether a new record was stored
     */
    public boolean collectIfChange(Tagable tagable) {
        if (Global.context == null || tagable == null) {
            return false;
        }
        String tag = tagable.getTag();
        String info = collect(tagable);
        if (tag == null || info == null || info.isEmpty()) {
            return false;
        }
        DiffChecker checker = DiffChecker.getInstance(Global.context);
        if (!checker.isChanged(tag, info) || !Snail.getInstance().canUpload(tag)) {
            return false;
        }
        if (storage().insert(new DBEvent(tag, info)) == -1) {
            return false;
        }
        checker.addUsedTag(tag, info, true);
        upload();
        return true;
    }

    /**
     * Sends up to 50 stored records in one upload; those sent are deleted when the server took them.
     */
    public synchronized void upload() {
        List<DBEvent> events = storage().queryForList(DBEvent.class, null, null, 50);
        if (events.isEmpty()) {
            return;
        }
        JSONArray array = new JSONArray();
        for (DBEvent event : events) {
            array.put(event.toJson());
        }
        UploadConfig config = new UploadConfig();
        config.context = Global.context;
        config.pid = PID;
        config.dcType = "sec";
        config.appId = Global.appId;
        config.aesKey = Global.aesKey;
        config.aesIv = Global.aesIv;
        config.md5Key = Global.md5Key;
        config.channelId = Global.channel;
        config.url = DCRequest.getUrl(PID, false, Global.debug, false);
        WkResponse<String> response = new Uploader() {
            @Override
            public List<UploadProcess> getUploadFilterList() {
                List<UploadProcess> list = new ArrayList<>();
                list.add(new MsgAdder());
                list.add(new SecUHIDAdder());
                list.add(new NetworkInfoAdder());
                list.add(new MiscAdder());
                list.add(new EncryptUploadProcess());
                return list;
            }
        }.upload(new UploadModel(array), config);
        if (response.isSuccess) {
            String table = SchemaMgr.getInstance().getTableName(DBEvent.class);
            for (DBEvent event : events) {
                storage().template.delete(table, "_d = ?", new String[]{String.valueOf(event.seq)});
            }
            Snail.getInstance().addSuccessHit();
        } else {
            Snail.getInstance().addErrorHit();
        }
    }
}
