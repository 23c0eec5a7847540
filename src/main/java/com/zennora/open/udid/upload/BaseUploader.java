package com.zennora.open.udid.upload;

import android.content.Context;
import android.text.TextUtils;

import com.zennora.open.dcupload.DCRequest;
import com.zennora.open.dcupload.UploadConfig;
import com.zennora.open.dcupload.UploadModel;
import com.zennora.open.dcupload.UploadProcess;
import com.zennora.open.dcupload.Uploader;
import com.zennora.open.dcupload.process.BytesAdder;
import com.zennora.open.dcupload.process.MiscAdder;
import com.zennora.open.dcupload.process.MsgAdder;
import com.zennora.open.dcupload.process.NetworkInfoAdder;
import com.zennora.open.dcupload.process.SignatureAdder;
import com.zennora.open.net.http.WkResponse;
import com.zennora.open.sec.rdid.WKUdid;
import com.zennora.open.udid.core.UdidConfig2;
import com.zennora.open.udid.core.UdidManager2;
import com.zennora.open.udid.core.config.ConfigProvider;

import java.util.ArrayList;
import java.util.List;

public class BaseUploader extends Uploader {
    public Context context;

    public BaseUploader(Context context) {
        this.context = context;
    }

    private UploadConfig buildUploadConfig(String dcType) {
        UploadConfig config = new UploadConfig();
        config.context = context;
        config.pid = "";
        config.dcType = dcType;
        config.appId = ConfigProvider.getConfig().appId;
        config.aesKey = ConfigProvider.getConfig().aesKey;
        config.aesIv = ConfigProvider.getConfig().aesIv;
        config.md5Key = ConfigProvider.getConfig().md5Key;
        config.channelId = UdidConfig2.getParams().getChannelId();
        config.needImei = false;
        config.needWifiInfo = false;
        config.needMobileLocation = false;
        config.sdkVersion = WKUdid.getVersion();
        config.deviceId = UdidManager2.getInstance().dhid;
        config.url = DCRequest.getUrl(config.pid, false, UdidConfig2.debuggable, false);
        return config;
    }

    public WkResponse<String> sendModel(String dcType, UploadModel model) {
        return upload(model, buildUploadConfig(dcType));
    }

    @Override
    public List<UploadProcess> getUploadFilterList() {
        List<UploadProcess> postFilter = new ArrayList<>();
        postFilter.add(new MsgAdder());
        postFilter.add(new UhidAdder());
        postFilter.add(new NetworkInfoAdder());
        postFilter.add(new MacImeiAdder());
        postFilter.add(new MiscAdder());
        postFilter.add(new SignatureAdder());
        postFilter.add(new BytesAdder());
        return postFilter;
    }

    public class UhidAdder implements UploadProcess {
        private UhidAdder() {}

        @Override
        public UploadModel process(UploadModel model, UploadConfig config) {
            final String uhid = UdidConfig2.getParams().getUHID();
            if (!TextUtils.isEmpty(uhid)) {
                model.map.put("uhid", uhid);
            }

            return model;
        }
    }

    public class MacImeiAdder implements UploadProcess {
        @Override
        public UploadModel process(UploadModel model, UploadConfig config) {
            model.map.put("mac", UdidConfig2.getParams().getMAC());
            model.map.put("imei", UdidConfig2.getParams().getIMEI());

            return model;
        }
    }
}
