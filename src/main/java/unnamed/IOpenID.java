/*
 * Client side of a Binder interface whose descriptor is com.heytap.openid.IOpenID. asInterface
 * returns the local implementation when the binder belongs to this process, and otherwise wraps
 * the binder in a Proxy. Proxy.getOpenId writes the interface token and three strings, sends
 * transaction code 1, rethrows any exception the remote side reported, and then reads back one
 * string.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenID extends IInterface {

    abstract class Stub extends Binder implements IOpenID {

        public static class Proxy implements IOpenID {

            public IBinder remote;

            public Proxy(IBinder binder) {
                remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getOpenId(String packageName, String key, String appId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result;
                try {
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(packageName);
                    data.writeString(key);
                    data.writeString(appId);
                    // Flag 0 makes this a synchronous call that blocks until the remote side
                    // writes its reply.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }

        public static IOpenID asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface iInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            return iInterface != null && iInterface instanceof IOpenID ? (IOpenID) iInterface : new Stub.Proxy(binder);
        }

    }
}
