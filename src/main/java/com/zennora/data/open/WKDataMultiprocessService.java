package com.zennora.data.open;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Runs in the main process; other processes bind it to report their page visits to the main
 * process's data agent and to share its session id.
 */
public class WKDataMultiprocessService extends Service {
    private final IRemoteAgent.Stub binder = new IRemoteAgent.Stub() {
        @Override
        public void pageStart(String pageName, int hashCode, long beginTimeMills) {
            WKData.getAgent().trackAutoPageStart(pageName, hashCode, beginTimeMills, false);
        }

        @Override
        public void pageEnd(String pageName, int hashCode, long endTimeMills, long duration) {
            WKData.getAgent().trackAutoPageEnd(pageName, hashCode, endTimeMills, duration, false);
        }

        @Override
        public String getSessionId() {
            return WKData.getAgent().config.getSessionId();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
