/*
 * Defines a Binder IPC interface with a single call, execute(Bundle), built in the shape AIDL
 * uses. Stub is the receiving side: it registers itself under DESCRIPTOR, and onTransact unpacks
 * the Bundle and calls the implementation's execute. asInterface hands back the local object when
 * it lives in the same process. Otherwise it returns a Proxy2, which writes the interface token, a
 * presence flag and the Bundle into a Parcel and sends TRANSACTION_execute. A process-wide default
 * implementation can be installed once and takes the call when the remote transact returns false.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface McsSdkService extends IInterface{
    public abstract static class Stub extends Binder implements McsSdkService {
        /**
         * Proxy2 and onTransact must agree on this code; it is the first value Binder leaves for
         * user-defined calls.
         */
        public static final int TRANSACTION_execute = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public static final String DESCRIPTOR = "com.mcs.aidl.IMcsSdkService";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Attaching the descriptor makes queryLocalInterface on this binder return the stub
            // itself, which asInterface uses to skip the proxy in-process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.mcs.aidl.IMcsSdkService interface,
         * generating a proxy if needed.
         */
        public static McsSdkService asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof McsSdkService))) {
                return ((McsSdkService) iin);
            }
            // No matching local interface means the binder belongs to another process, so calls
            // must be marshalled through a proxy.
            return new Proxy2(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // INTERFACE_TRANSACTION is Binder's built-in query; answering with DESCRIPTOR
                    // tells the caller which interface this binder serves.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_execute: {
                    // Checks the token the proxy wrote first and throws a SecurityException when
                    // it is not DESCRIPTOR, before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    android.os.Bundle _arg0;
                    // The int mirrors Proxy2.execute: 1 means a Bundle follows in the parcel, and
                    // 0 means the caller passed null.
                    if ((0 != data.readInt())) {
                        _arg0 = android.os.Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.execute(_arg0);
                    // Marks the reply as error-free so the proxy's readException returns normally.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Codes this interface does not define go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy2 implements McsSdkService {
            /**
             * Static, so it is shared by every proxy in the process; setDefaultImpl sets it at
             * most once.
             */
            public static McsSdkService sDefaultImpl;
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void execute(android.os.Bundle obj) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((obj != null)) {
                        _data.writeInt(1);
                        obj.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // transact returns false when the remote side did not handle the code; only in
                    // that case, and only with a default installed, is the call redirected
                    // locally.
                    boolean _status = remote.transact(Stub.TRANSACTION_execute, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().execute(obj);
                        return;
                    }
                    // Rethrows any exception the remote side recorded in the reply.
                    _reply.readException();
                } finally {
                    // The parcels come from a pool and are given back in finally, even when
                    // transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }

        public static McsSdkService getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        public static boolean setDefaultImpl(McsSdkService impl) {
            // The first non-null implementation wins; later calls return false and leave it in
            // place.
            if (Proxy2.sDefaultImpl == null && impl != null) {
                Proxy2.sDefaultImpl = impl;
                return true;
            }
            return false;
        }
    }

    void execute(android.os.Bundle cmd) throws RemoteException;

    /**
     * Its execute ignores the Bundle and asBinder returns null.
     */
    class DefaultImpl implements McsSdkService {
        @Override
        public void execute(Bundle cmd) {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }


}
