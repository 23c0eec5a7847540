/*
 * Holds a ServiceConnection that, once a service is bound with it, wraps the returned binder in
 * OpenDeviceIdentifier, reads the OAID, and hands it to the OaidCallback given to the constructor.
 */
package tgpa;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

public final class MsaServiceConnector {

    public Context context;
    public boolean connected = false;

    public OpenDeviceIdentifier oaidProxy = null;

    public OaidCallback listener;

    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // getOaid makes a blocking binder call and runs twice here, once for the log and
                // once for the listener. Any throwable, including one from the listener, is
                // printed and logged.
                oaidProxy = new OpenDeviceIdentifier(service);
                Log.d("TGPA_MID", "MSA HW oaid: " + oaidProxy.getOaid());

                if (listener != null) {
                    listener.onOaidResult(oaidProxy.getOaid());
                }
            } catch (Throwable e) {
                e.printStackTrace();
                Log.d("TGPA_MID", "MSA HW oaid get exception. ");
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            Log.d("TGPA_MID", "Huawei MSA onServiceDisconnected ");
        }
    };

    public MsaServiceConnector(Context context, OaidCallback listener) {
        this.context = context;
        this.listener = listener;
    }
}
