/*
 * Client-side binder proxy that fetches an OAID from a remote identifier service in a single
 * transaction.
 */
package tgpa;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class OpenDeviceIdentifier implements IInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public OpenDeviceIdentifier(IBinder remote) {
        this.remote = remote;
    }

    /**
     * Sends transaction code 1 carrying only the interface token and rethrows any exception the
     * service reported through readException. It returns the reply string, or an empty string on
     * RemoteException, and both parcels are recycled in the finally.
     */
    public final String getOaid() {
        String result = "";
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            remote.transact(1, data, reply, 0);
            reply.readException();

            result = reply.readString();
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
