package com.zennora.open.dcupload;

/**
 * One step of preparing an upload: adds parameters to the model or turns it into bytes.
 */
public interface UploadProcess {
    UploadModel process(UploadModel model, UploadConfig config);
}
