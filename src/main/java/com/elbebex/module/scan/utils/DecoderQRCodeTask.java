package com.elbebex.module.scan.utils;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.elbebex.module.core.base.ICallback;

public class DecoderQRCodeTask extends AsyncTask {
    public String qrCodeImagePath;
    public ICallback callback;

    public DecoderQRCodeTask(String qrCodeImagePath, ICallback callback) {
        this.qrCodeImagePath = qrCodeImagePath;
        this.callback = callback;
    }

    @Override
    public Object doInBackground(Object[] objects) {
        // The field only gates the call; the path decoded is the first execute argument. This raw
        // task's execute gets an Object[], so the argument is cast, not the array.
        if (!TextUtils.isEmpty(qrCodeImagePath)) {
            return QRCodeDecoder.syncDecodeQRCode((String) objects[0]);
        }
        return null;
    }

    @Override
    public void onPostExecute(Object text) {
        String result = (String) text;
        if (callback != null) {
            // On the main thread, code 0 with no data means nothing was decoded. Code 1 carries
            // the decoded text.
            if (result == null) {
                callback.run(0, null, null);
            } else {
                callback.run(1, null, result);
            }
        }
    }
}
