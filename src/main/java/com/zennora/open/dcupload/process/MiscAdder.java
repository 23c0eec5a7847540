package com.zennora.open.dcupload.process;

import android.os.Build;

import com.zennora.open.dcupload.UploadConfig;
import com.zennora.open.dcupload.UploadModel;
import com.zennora.open.dcupload.UploadProcess;

import java.util.Locale;

/**
 * Adds the system, its version, the device model and the language.
 */
public class MiscAdder implements UploadProcess {
    @Override
    public UploadModel process(UploadModel model, UploadConfig config) {
        model.map.put("os", "android");
        model.map.put("osVer", String.valueOf(Build.VERSION.SDK_INT));
        model.map.put("model", Build.MODEL == null ? "" : Build.MODEL);
        model.map.put("lang", Locale.getDefault().getLanguage());
        return model;
    }
}
