package com.elbebex.module.core.common.compress;

/**
 * 描述：视频压缩的回调接口
 */
public interface VideoCompressListener {
    /**压缩结束的回调*/
    void onCompressFinished(boolean success, int errCode, String filePath);
    /**压缩进度改变的回调*/
    void onCompressPercentChanged(int percent);

}
