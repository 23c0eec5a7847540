/*
 * Alert step of the upgrade strategy chain, driven by bits 3–5 of strategyType (mask 0x38). Style
 * 0 moves straight to the next strategy, styles 1 and 2 register a handler and start AlertActivity
 * with the checkpoint and strategy type, and other values do nothing. The handler then continues
 * the chain when arg1 is 0, or drops the next strategy when arg1 is 1.
 */
package com.elbebex.sdk.upgrade.strategy;

import android.content.Intent;
import android.os.Message;

import com.elbebex.sdk.upgrade.core.TfHandler;
import com.elbebex.sdk.upgrade.core.UpgradeManager;
import com.elbebex.sdk.upgrade.ui.AlertActivity;
import com.elbebex.sdk.upgrade.util.BLUtils;
import com.zennora.openapi.common.log.WkLog;

/**
 * <b>
 * 展示升级弹框处理类
 * </b>
 */
public class AlertStrategy extends Strategy {


    public AlertStrategy(int type, String checkPoint) {
        super(type, checkPoint);
    }

    /**
     * Registered only from showAlert; it reads strategyType at message time, so style 2 keeps it
     * registered after each message.
     */
    public TfHandler handler = new TfHandler(new int[]{2}) {

        @Override
        public void handleMessage(Message msg) {
            WkLog.d("msg.arg1 =" + msg.arg1);
            super.handleMessage(msg);
            switch (msg.arg1) {
                case 0:
                    doNextStrategy();
                    break;
                case 1:
                    nextStrategy = null;
                    break;
            }
            // 提醒样式(第3~5位)为2时保留处理器
            if (((strategyType & 0x38) >> 3) != 2) {
                UpgradeManager.removeHandler(handler);
            }
        }
    };

    private void showAlert() {
        WkLog.d("context " + UpgradeManager.getContext());
        UpgradeManager.registerHandler(handler);
        Intent i = new Intent(UpgradeManager.getContext(), AlertActivity.class);
        // 使用了Application时，必须要增加
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("checkPoint", checkPoint);
        i.putExtra("strategyType", strategyType);
        BLUtils.safeStartActivity(UpgradeManager.getContext(), i);
    }

    @Override
    public void createNextStrategy() {
        // 下载类型(低3位)为1时进入下载策略
        if ((strategyType & 7) == 1) {
            // For strategyType 0x49, the low bits are 1 and the alert style is 1, so the next step
            // is DownloadStyleStrategy.
            nextStrategy = new DownloadStyleStrategy(strategyType, checkPoint);
        } else {
            nextStrategy = new InstallStrategy(strategyType, checkPoint);
        }
    }

    @Override
    public void doStrategy() {
        int alertStyle = (strategyType & 0x38) >> 3;
        switch (alertStyle) {
            /*
             * 不提醒用户，直接进入下一级策略
			 */
            case 0:
                doNextStrategy();
                break;
            case 1:
                showAlert();
                break;
            case 2:
                showAlert();
                break;
        }
    }
}
