/*
 * Binder interface for a supplementary device identifier service that exposes isSupported and
 * getOaid. DidInterfaceStub.asInterface returns the local object when the binder is in this
 * process and implements the interface. Otherwise it wraps the binder in DidInterfaceProxy, which
 * sends each call as a transaction under the same interface token.
 */
package tgpa;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SupplementaryDidInterface extends IInterface {

    abstract class  DidInterfaceStub extends Binder implements  SupplementaryDidInterface{
        public static SupplementaryDidInterface asInterface(IBinder obj) {
            // A null binder gives null, so callers must check the result.
            if (obj == null) {
                return null;
            }

            IInterface queryLocalInterface = obj.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof SupplementaryDidInterface)) {
                return new DidInterfaceProxy(obj);
            }
            return (SupplementaryDidInterface) queryLocalInterface;
        }
        public static final class DidInterfaceProxy implements SupplementaryDidInterface {
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            public DidInterfaceProxy(IBinder remote) {
                this.remote = remote;
            }

            /**
             * Transaction code 1. Any nonzero int in the reply means true, and a RemoteException
             * gives false.
             */
            @Override
            public final boolean isSupported() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() == 0) {
                        return false;
                    }

                    return true;
                } catch (RemoteException e) {
                    e.printStackTrace();
                    return false;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction code 3. On RemoteException it returns null, unlike
             * OpenDeviceIdentifier.getOaid, which returns an empty string.
             */
            @Override
            public final String getOaid() {
                String oaid = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    remote.transact(3, data, reply, 0);
                    // A runtime exception reported by the service, such as SecurityException, is
                    // rethrown here and not caught, but the finally still recycles both parcels.
                    reply.readException();
                    oaid = reply.readString();

                } catch (RemoteException e) {
                    e.printStackTrace();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return oaid;
            }
        }

    }

    boolean isSupported();

    String getOaid();

}
