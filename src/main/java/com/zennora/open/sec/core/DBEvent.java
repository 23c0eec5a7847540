/*
 * Represents one recorded event, both as a stored table row and as JSON for upload. The
 * two-argument constructor fills every stored column from global state: a sequence number from
 * RecordsTracer, the current time, the device id, the app version, the channel and a UDID. It
 * keeps the caller's extra info encrypted in ext. toJson reverses this by decrypting ext and
 * writes most numeric fields as strings. The no-argument constructor leaves every field at its
 * default for the caller to fill.
 */
package com.zennora.open.sec.core;

import android.text.TextUtils;

import com.zennora.open.data.storage.meta.Column;
import com.zennora.open.data.storage.meta.Table;
import com.zennora.open.dcmgr.Jsonable;
import com.zennora.open.sec.Global;
import com.zennora.open.sec.info.AppInfo;
import com.zennora.open.sec.rdid.WKUdid;
import com.zennora.open.sec.utils.SecUtils;
import com.zennora.openapi.common.utils.WkUtils;

import org.json.JSONException;
import org.json.JSONObject;

@Table("_i")
public class DBEvent implements Jsonable{

    /**
     * Sequence number from RecordsTracer, declared as the table's primary key.
     */
    @Column(value = "_d", primaryKey = true)
    public long seq;

    @Column("_a")
    public String tag;

    @Column("_i")
    public String aid;

    @Column("_k")
    public String sdk;

    @Column("_n")
    public String vn;

    @Column("_c")
    public int vc;

    @Column("_l")
    public long cts;

    @Column("_h")
    public String ch;

    @Column("_e")
    public String ext;

    @Column("_r")
    public String rdid;

    public String extInfo;

    public DBEvent() {
    }


    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Numbers are sent as strings, so cts 1700 becomes "1700"; aid+"" turns a null aid
            // into the text "null".
            jsonObject.put("cts", cts+"");

            jsonObject.put("tag", tag);


            jsonObject.put("seq", seq+"");

            jsonObject.put("aid", aid+"");

            jsonObject.put("sdk", sdk);
            jsonObject.put("vn", vn);
            jsonObject.put("vc", vc+"");
            jsonObject.put("ch", ch);

            //处理Ext字段
            String ext_json = SecUtils.decrypt(ext, Global.context);
            // When decryption yields nothing, the ext key is left out of the JSON entirely rather
            // than sent as an empty string.
            if(!TextUtils.isEmpty(ext_json)){
                ext_json = ext_json.trim();
                jsonObject.put("ext", ext_json);
            }
            // Unlike ext, rdid is always present and falls back to an empty string.
            jsonObject.put("rdid", TextUtils.isEmpty(rdid) ? "" : rdid);
        } catch (JSONException e) {
        }
        return jsonObject;
    }

    public DBEvent(String tag, String extInfo) {
        this.tag = tag;
        this.extInfo = extInfo;
        this.seq = RecordsTracer.getInstance().createARecordIseq(Global.context);
        cts = System.currentTimeMillis();
        AppInfo appInfo = new AppInfo();
        aid = WkUtils.getAndroidId(Global.context);
        vc = appInfo.getVersionCode(Global.context);
        vn = appInfo.getVersionName(Global.context);
        // Version string: "1.0.0", plus "_debug" in debug mode, plus "-c" and the server config
        // version when one is set, for example 1.0.0_debug-c5.
        sdk = "1.0.0" + (Global.debug ? "_debug" : "");
        //单独处理下sdk版本号，带上服务器配置版本
        if(!TextUtils.isEmpty(Global.curServerConfigVersion)){
            sdk += "-c"+Global.curServerConfigVersion;
        }
        ch = Global.channel;
        // ext is encrypted once here, and toJson decrypts it again at upload time.
        ext = SecUtils.encrypt(extInfo, Global.context);
        rdid = WKUdid.getUdid();
    }
}
