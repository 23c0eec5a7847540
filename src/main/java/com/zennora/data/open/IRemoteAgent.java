package com.zennora.data.open;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of WKDataMultiprocessService (written as aidl would generate it): other
 * processes send their page visits to the main process and read its session id.
 */
public interface IRemoteAgent extends IInterface {
    void pageStart(String pageName, int hashCode, long beginTimeMills) throws RemoteException;

    void pageEnd(String pageName, int hashCode, long endTimeMills, long duration) throws RemoteException;

    String getSessionId() throws RemoteException;

    abstract class Stub extends Binder implements IRemoteAgent {
        private static final String DESCRIPTOR = "com.zennora.data.open.IRemoteAgent";
        static final int TRANSACTION_PAGE_START = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_PAGE_END = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_GET_SESSION_ID = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object in the same process, otherwise a proxy that transacts with the binder.
         */
        public static IRemoteAgent asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IRemoteAgent) {
                return (IRemoteAgent) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_PAGE_START:
                    data.enforceInterface(DESCRIPTOR);
                    pageStart(data.readString(), data.readInt(), data.readLong());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_PAGE_END:
                    data.enforceInterface(DESCRIPTOR);
                    pageEnd(data.readString(), data.readInt(), data.readLong(), data.readLong());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_GET_SESSION_ID:
                    data.enforceInterface(DESCRIPTOR);
                    String sessionId = getSessionId();
                    reply.writeNoException();
                    reply.writeString(sessionId);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IRemoteAgent {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void pageStart(String pageName, int hashCode, long beginTimeMills) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(pageName);
                    data.writeInt(hashCode);
                    data.writeLong(beginTimeMills);
                    remote.transact(TRANSACTION_PAGE_START, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void pageEnd(String pageName, int hashCode, long endTimeMills, long duration) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(pageName);
                    data.writeInt(hashCode);
                    data.writeLong(endTimeMills);
                    data.writeLong(duration);
                    remote.transact(TRANSACTION_PAGE_END, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getSessionId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_GET_SESSION_ID, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
