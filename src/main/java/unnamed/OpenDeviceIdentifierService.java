package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Binder interface of the open device identifier service.
 */
public interface OpenDeviceIdentifierService extends IInterface {

    /**
     * Proxy that calls the remote service through its binder.
     */
    final class OpenDeviceIdentifierServiceProxy implements OpenDeviceIdentifierService {

        /**
         * The target to be proxied
         */
        public IBinder remote;

        public OpenDeviceIdentifierServiceProxy(IBinder iBinder) {
            this.remote = iBinder;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        /**
         * Reads an int from the remote call; returns true when it is 0, false on failure.
         */
        public boolean checkTrackingEnabled() {
            // Stays false if the call throws, including a remote exception rethrown by
            // readException.
            boolean trackingEnabled = false;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // write the interface token that the data is for
                data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                remote.transact(2, data, reply, 0);
                reply.readException();
                if (reply.readInt() == 0) {
                    trackingEnabled = true;
                }
            } catch (Throwable e) {
                // a failed call reports false
            } finally {
                // Both parcels are recycled on every path, including failure.
                data.recycle();
                reply.recycle();
            }
            return trackingEnabled;
        }

        /**
         * Reads the oaid string from the remote service, or null on failure.
         */
        public String getOaid() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // write the interface token that the data is for
                data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                // call remote method
                remote.transact(1, data, reply, 0);
                // Rethrows an exception written by the remote side, so it ends up in the catch and
                // yields null.
                reply.readException();
                return reply.readString();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                data.recycle();
                reply.recycle();
            }
            return null;
        }
    }
}
