package tgpa;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The interface token and transaction code 1 must match the remote OpenDeviceIdentifierService.
 */
public final class OpenDeviceIdentifier implements IInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public OpenDeviceIdentifier(IBinder remote) {
        this.remote = remote;
    }

    public final String getOaid() {
        // Returns "" rather than null when the binder call fails. A null string in the reply is
        // passed through unchanged.
        String result = "";
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            remote.transact(1, obtain, obtain2, 0);
            obtain2.readException();

            result = obtain2.readString();
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
            return result;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
