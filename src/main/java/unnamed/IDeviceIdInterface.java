/*
 * Binder interface for a device-identifier service that returns OAID, VAID and AAID strings and
 * whether the service is supported, overall or for a package. Stub is the service side: onTransact
 * checks the interface token, dispatches on the transaction code to the abstract methods and
 * writes the result, while asInterface gives callers either the in-process object or a Proxy2.
 * Proxy2 is the client side: each method writes the token and any package name, sends the numbered
 * transaction, rethrows a remote exception and reads the reply. Both sides must agree on the
 * descriptor, the code numbers and the order of values in each parcel.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdInterface extends IInterface {
    String getAAIDForPackage(String packageName) throws RemoteException;

    String getOAID() throws RemoteException;

    String getVAID() throws RemoteException;

    String getVAIDForPackage(String packageName) throws RemoteException;

    boolean isSupported() throws RemoteException;

    boolean isSupportedForPackage(String packageName) throws RemoteException;

    public static abstract class Stub extends Binder implements IDeviceIdInterface {
        /**
         * Interface token written by every proxy call and checked by enforceInterface on the stub;
         * a mismatch fails the call.
         */
        public static final String DESCRIPTOR = "com.zui.deviceidservice.IDeviceidInterface";
        /**
         * Proxy2 passes these codes as literals, so a changed number here must also be changed at
         * its transact call.
         */
        public static final int TRANSACTION_getAAIDForPackage = 5;
        public static final int TRANSACTION_getOAID = 1;
        public static final int TRANSACTION_getVAID = 2;
        public static final int TRANSACTION_getVAIDForPackage = 4;
        public static final int TRANSACTION_isSupported = 3;
        public static final int TRANSACTION_isSupportedForPackage = 6;

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy2 implements IDeviceIdInterface {
            /**
             * Binder of the service; every call goes through its transact.
             */
            public IBinder remote;

            public Proxy2(IBinder binder) {
                remote = binder;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override
            public String getOAID() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Flags 0 make this a blocking two-way call, so reply is filled when transact
                    // returns.
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows any exception the service wrote with writeException before the
                    // result is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String getVAID() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isSupported() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean supported = false;
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    // Booleans travel as ints; any non-zero value reads as true, matching the
                    // stub's 1 or 0.
                    if (reply.readInt() != 0) {
                        supported = true;
                    }
                    return supported;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getAAIDForPackage(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The package name is the only argument and follows the token, where the stub
                    // reads it.
                    data.writeString(packageName);
                    this.remote.transact(5, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getVAIDForPackage(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(packageName);
                    // Code 4 belongs to getVAIDForPackage and 5 to getAAIDForPackage, so these two
                    // do not follow declaration order.
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isSupportedForPackage(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean supported = false;
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(packageName);
                    this.remote.transact(6, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        supported = true;
                    }
                    return supported;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public Stub() {
            // Registers this object under the descriptor so queryLocalInterface finds it in the
            // same process.
            attachInterface(this, DESCRIPTOR);
        }

        public static IDeviceIdInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A matching result means the service lives in this process and is called directly,
            // with no parceling.
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface == null || !(localInterface instanceof IDeviceIdInterface)) {
                // Otherwise calls are marshalled through a proxy over the binder.
                return new Proxy2(binder);
            }
            return (IDeviceIdInterface) localInterface;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 1598968902 is the interface transaction that asks for the descriptor
            if (code != 1598968902) {
                switch (code) {
                    case 1:
                        // Each case checks the token first; a wrong token throws SecurityException
                        // and the method is not called.
                        data.enforceInterface(DESCRIPTOR);
                        String oaid = getOAID();
                        reply.writeNoException();
                        reply.writeString(oaid);
                        return true;
                    case 2:
                        data.enforceInterface(DESCRIPTOR);
                        String vaid = getVAID();
                        reply.writeNoException();
                        reply.writeString(vaid);
                        return true;
                    case 3:
                        data.enforceInterface(DESCRIPTOR);
                        boolean isSupported = isSupported();
                        reply.writeNoException();
                        // Encodes the boolean as 1 or 0 for the proxy's readInt test.
                        reply.writeInt(isSupported ? 1 : 0);
                        return true;
                    case 4:
                        data.enforceInterface(DESCRIPTOR);
                        String vaidForPackage = getVAIDForPackage(data.readString());
                        reply.writeNoException();
                        reply.writeString(vaidForPackage);
                        return true;
                    case 5:
                        data.enforceInterface(DESCRIPTOR);
                        String aaidForPackage = getAAIDForPackage(data.readString());
                        reply.writeNoException();
                        reply.writeString(aaidForPackage);
                        return true;
                    case 6:
                        data.enforceInterface(DESCRIPTOR);
                        boolean isSupportedForPackage = isSupportedForPackage(data.readString());
                        reply.writeNoException();
                        reply.writeInt(isSupportedForPackage ? 1 : 0);
                        return true;
                    default:
                        // Codes this interface does not define go to Binder's default handling.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }
    }
}
