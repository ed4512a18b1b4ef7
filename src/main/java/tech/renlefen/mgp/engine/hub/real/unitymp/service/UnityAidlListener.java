/*
 * Defines a Binder callback channel that carries three events between processes: a plain notify, a
 * game custom command, and an app custom command. UnityAidlListenerStub is the receiving side: its
 * onTransact checks the interface token, reads the arguments for each transaction code, and calls
 * the matching abstract method. UnityAidlListenerProxy is the sending side: it writes the token
 * and the arguments in the same order, makes a blocking transact with the same code, and rethrows
 * any exception reported in the reply. asInterface picks between the two, returning the local stub
 * when the binder lives in the same process and a proxy otherwise. The codes 1, 2 and 3, the
 * argument order, and the descriptor string must match exactly on both sides.
 */
package tech.renlefen.mgp.engine.hub.real.unitymp.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface UnityAidlListener extends IInterface {
    /**
     * 接收的GameBiz自定义消息
     */
    void onGameCustomCommand(long sudFSMMGDecorator, String playerId, String systemTime, String message, String extras) throws RemoteException;

    /**
     * 接收的App自定义消息
     */
    void onAppCustomCommandEventCallback(long roomId, String playerId, String customInfo) throws RemoteException;

    void onNotify() throws RemoteException;

    abstract class UnityAidlListenerStub extends Binder implements UnityAidlListener {
        /**
         * A flag value of 0 means a two-way call: the caller blocks until the receiver returns and
         * the reply is written.
         */
        public static final int defaultFlags = 0;

        public UnityAidlListenerStub() {
            // Registering the descriptor lets queryLocalInterface in asInterface return this
            // object inside the same process, skipping parceling entirely.
            this.attachInterface(this, "tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlListener");
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int _aidl_code, Parcel _aidl_data, Parcel _aidl_reply, int _aidl_flag) throws RemoteException {
            // Code 1 maps to onNotify, 2 to onGameCustomCommand, 3 to
            // onAppCustomCommandEventCallback; any other code goes to Binder's default handling.
            switch (_aidl_code) {
                case 1:
                    // enforceInterface throws SecurityException if the caller's token differs from
                    // this descriptor.
                    _aidl_data.enforceInterface("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlListener");
                    this.onNotify();
                    // Marks the reply as successful, so the proxy's readException returns
                    // normally.
                    _aidl_reply.writeNoException();
                    return true;
                case 2:
                    _aidl_data.enforceInterface("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlListener");
                    // Reads must mirror the proxy's writes exactly: one long, then four strings in
                    // the order playerId, systemTime, message, extras; any shift would hand the
                    // wrong values to the wrong parameters.
                    long _aidl_arg_0 = _aidl_data.readLong();
                    java.lang.String _aidl_arg_1 = _aidl_data.readString();
                    java.lang.String _aidl_arg_2 = _aidl_data.readString();
                    java.lang.String _aidl_arg_3 = _aidl_data.readString();
                    java.lang.String _aidl_arg_4 = _aidl_data.readString();
                    this.onGameCustomCommand(_aidl_arg_0, _aidl_arg_1, _aidl_arg_2, _aidl_arg_3, _aidl_arg_4);
                    _aidl_reply.writeNoException();
                    return true;
                case 3:
                    _aidl_data.enforceInterface("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlListener");
                    long _aidl_arg_0_ = _aidl_data.readLong();
                    java.lang.String _aidl_arg_1_ = _aidl_data.readString();
                    java.lang.String _aidl_arg_2_ = _aidl_data.readString();
                    this.onAppCustomCommandEventCallback(_aidl_arg_0_, _aidl_arg_1_, _aidl_arg_2_);
                    _aidl_reply.writeNoException();
                    return true;
                // Answers the framework's descriptor query without a token check.
                case INTERFACE_TRANSACTION:
                    _aidl_reply.writeString("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlListener");
                    return true;
            }
            return super.onTransact(_aidl_code, _aidl_data, _aidl_reply, _aidl_flag);
        }

        public static class UnityAidlListenerProxy implements UnityAidlListener {
            /**
             * The remote binder that every call is sent through; asBinder returns it.
             */
            public android.os.IBinder remote;

            public UnityAidlListenerProxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            /**
             * Each proxy call takes two pooled parcels, writes the token and the arguments, and
             * sends them with code 2. readException rethrows an exception the receiver reported,
             * and the finally block returns both parcels to the pool on success or failure.
             */
            public void onGameCustomCommand(long sudFSMMGDecorator, java.lang.String playerId, java.lang.String systemTime, java.lang.String message, java.lang.String extras) throws RemoteException {
                Parcel _aidl_data = Parcel.obtain();
                Parcel _aidl_reply = Parcel.obtain();
                try {
                    _aidl_data.writeInterfaceToken("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlListener");
                    _aidl_data.writeLong(sudFSMMGDecorator);
                    _aidl_data.writeString(playerId);
                    _aidl_data.writeString(systemTime);
                    _aidl_data.writeString(message);
                    _aidl_data.writeString(extras);
                    boolean _aidl_status = remote.transact(2, _aidl_data, _aidl_reply, defaultFlags);
                    _aidl_reply.readException();
                } finally {
                    _aidl_reply.recycle();
                    _aidl_data.recycle();
                }
            }

            /**
             * Sends code 3 with a long and two strings, matching what case 3 reads.
             */
            public void onAppCustomCommandEventCallback(long roomId, java.lang.String playerId, java.lang.String customInfo) throws RemoteException {
                Parcel _aidl_data = Parcel.obtain();
                Parcel _aidl_reply = Parcel.obtain();
                try {
                    _aidl_data.writeInterfaceToken("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlListener");
                    _aidl_data.writeLong(roomId);
                    _aidl_data.writeString(playerId);
                    _aidl_data.writeString(customInfo);
                    boolean _aidl_status = remote.transact(3, _aidl_data, _aidl_reply, defaultFlags);
                    _aidl_reply.readException();
                } finally {
                    _aidl_reply.recycle();
                    _aidl_data.recycle();
                }
            }

            /**
             * Carries only the token, because case 1 reads no arguments.
             */
            public void onNotify() throws RemoteException {
                Parcel _aidl_data = Parcel.obtain();
                Parcel _aidl_reply = Parcel.obtain();
                try {
                    _aidl_data.writeInterfaceToken("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlListener");
                    boolean _aidl_status = remote.transact(1, _aidl_data, _aidl_reply, defaultFlags);
                    _aidl_reply.readException();
                } finally {
                    _aidl_reply.recycle();
                    _aidl_data.recycle();
                }
            }
        }

        /**
         * Cast an IBinder object into an tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlListener interface,
         * generating a proxy if needed.
         */
        public static UnityAidlListener asInterface(android.os.IBinder obj) {
            // A null binder gives a null listener rather than a proxy around null.
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlListener");
            // In the same process this is the stub itself, so calls are direct Java calls with no
            // marshalling.
            if (((iin != null) && (iin instanceof UnityAidlListener))) {
                return ((UnityAidlListener) iin);
            }
            // Otherwise the binder belongs to another process, so calls are wrapped in a proxy
            // that marshals them.
            return new UnityAidlListenerProxy(obj);
        }
    }
}
