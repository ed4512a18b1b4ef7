/*
 * Binder interface for requesting an open ID from another process. asInterface returns the
 * in-process implementation when the binder holds one for the descriptor. Otherwise it wraps the
 * binder in Proxy2, whose getOpenId packs the call into a transaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenIdService extends IInterface {
    abstract class Stub extends Binder implements IOpenIdService {
        public static IOpenIdService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A local object registered under the descriptor is used directly, so no transaction
            // is needed.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            return (queryLocalInterface == null || !(queryLocalInterface instanceof IOpenIdService)) ? new Proxy2(iBinder) : (IOpenIdService) queryLocalInterface;
        }

        public static class Proxy2 implements IOpenIdService {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getOpenId(String packageName, String key, String appId) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.heytap.openid.IOpenID");
                    obtain.writeString(packageName);
                    obtain.writeString(key);
                    obtain.writeString(appId);
                    // Transaction code 1 carries the interface token and then the three strings in
                    // this order. readException rethrows any exception from the remote side before
                    // the result string is read.
                    this.remote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
