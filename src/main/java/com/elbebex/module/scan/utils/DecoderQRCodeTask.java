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
        String[] arr = (String[]) objects;
        // The field only gates the call; the path decoded is the first execute argument.
        if (!TextUtils.isEmpty(qrCodeImagePath)) {
            return QRCodeDecoder.syncDecodeQRCode(arr[0]);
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
