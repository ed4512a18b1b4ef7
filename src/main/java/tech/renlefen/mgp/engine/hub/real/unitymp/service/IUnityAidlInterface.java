/*
 * Defines a Binder interface for driving a Unity player in another process: surface, lifecycle,
 * focus, input, mute, messages and callbacks. Stub is the receiving side: onTransact checks the
 * interface token, unpacks the arguments for each numbered code, calls the matching abstract
 * method and writes the reply. Proxy2 is the calling side: each method writes the token and
 * arguments to a pooled Parcel and makes a blocking transact with the same code. It then rethrows
 * any remote exception and reads the result. The two sides share only the code numbers, the
 * descriptor string and the argument order, so a change on one side must be matched on the other.
 */
package tech.renlefen.mgp.engine.hub.real.unitymp.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;

/**
 * Every method declares RemoteException because a proxy call can fail in transport before or after
 * reaching the service side.
 */
public interface IUnityAidlInterface extends IInterface {

    void setSurface(Surface surface) throws RemoteException;

    boolean isReady() throws RemoteException;

    void start() throws RemoteException;

    void resume() throws RemoteException;

    void pause() throws RemoteException;

    void setFocus(boolean isFocus) throws RemoteException;

    void setCallback(UnityAidlListener listener) throws RemoteException;

    void removeCallback(UnityAidlListener listener) throws RemoteException;

    void sendCustomCommand(String data, String fromSender, String commandID) throws RemoteException;

    boolean dispatchTouchEvent(MotionEvent ev) throws RemoteException;

    boolean dispatchKeyEvent(KeyEvent event) throws RemoteException;

    void setMuted(boolean muted) throws RemoteException;

    void destroyMG() throws RemoteException;

    void sendMessage(String data) throws RemoteException;

    abstract class Stub extends Binder implements IUnityAidlInterface {
        /**
         * A flags value of 0 makes transact a two-way call that blocks until the remote side
         * replies, which the proxy needs in order to read results from the reply Parcel.
         */
        public static final int NO_FLAG = 0;

        /**
         * Registering this object under the descriptor lets a same-process queryLocalInterface
         * lookup return it directly instead of going through a proxy.
         */
        public Stub() {
            this.attachInterface(this, "tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface");
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes do not follow declaration order: 1 is isReady, 2 is sendMessage, 3 is
            // setSurface, then 4 to 14 run from start through destroyMG as they appear below.
            switch (code) {
                // The system asks for the descriptor with this code; it is answered without an
                // interface check.
                case INTERFACE_TRANSACTION:
                    reply.writeString("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface");
                    return true;
                case 1:
                    // enforceInterface throws SecurityException when the token the caller wrote is
                    // not this descriptor, so the method never runs for a mismatched caller.
                    data.enforceInterface("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface");
                    boolean isReady = this.isReady();
                    reply.writeNoException();
                    // Booleans travel as ints, 1 for true and 0 for false, written after the
                    // no-exception marker so the proxy reads them in that order.
                    reply.writeInt(isReady ? 1 : 0);
                    return true;
                case 2:
                    data.enforceInterface("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface");
                    String msg2 = data.readString();
                    this.sendMessage(msg2);
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface");
                    Surface _arg1;
                    // A leading int says whether a Surface follows, so a null Surface sent by the
                    // proxy arrives here as null instead of as a failed read.
                    if (0 != data.readInt()) {
                        _arg1 = Surface.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }

                    this.setSurface(_arg1);
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface");
                    this.start();
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface");
                    this.resume();
                    reply.writeNoException();
                    return true;
                case 6:
                    data.enforceInterface("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface");
                    this.pause();
                    reply.writeNoException();
                    return true;
                case 7:
                    data.enforceInterface("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface");
                    boolean b = (data.readInt() != 0);
                    this.setFocus(b);
                    reply.writeNoException();
                    return true;
                case 8:
                    data.enforceInterface("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface");
                    // The callback arrives as a raw binder from readStrongBinder and is wrapped by
                    // UnityAidlListenerStub.asInterface before being passed on.
                    UnityAidlListener aidlCallback = UnityAidlListener.UnityAidlListenerStub.asInterface(data.readStrongBinder());
                    this.setCallback(aidlCallback);
                    reply.writeNoException();
                    return true;
                case 9:
                    data.enforceInterface("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface");
                    // Same unwrapping as code 8, but the result goes to removeCallback.
                    aidlCallback = UnityAidlListener.UnityAidlListenerStub.asInterface(data.readStrongBinder());
                    this.removeCallback(aidlCallback);
                    reply.writeNoException();
                    return true;
                case 10:
                    data.enforceInterface("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface");
                    // Read order must match the proxy's write order of data, fromSender,
                    // commandID; reordering either side silently swaps the strings.
                    String customData = data.readString();
                    String fromSender = data.readString();
                    String commandID = data.readString();
                    this.sendCustomCommand(customData, fromSender, commandID);
                    reply.writeNoException();
                    return true;
                case 11:
                    data.enforceInterface("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface");
                    MotionEvent ev;
                    // Same presence flag as for the Surface; a 0 hands a null event to
                    // dispatchTouchEvent.
                    if (0 != data.readInt()) {
                        ev = MotionEvent.CREATOR.createFromParcel(data);
                    } else {
                        ev = null;
                    }

                    boolean result = this.dispatchTouchEvent(ev);
                    reply.writeNoException();
                    // Whether the event was consumed returns as 1 or 0 and is read by the proxy
                    // after readException.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                case 12:
                    data.enforceInterface("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface");
                    KeyEvent event;
                    if (0 != data.readInt()) {
                        event = KeyEvent.CREATOR.createFromParcel(data);
                    } else {
                        event = null;
                    }
                    result = this.dispatchKeyEvent(event);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                case 13:
                    data.enforceInterface("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface");
                    // Any nonzero int means muted, matching the 1 the proxy writes for true.
                    boolean muted = data.readInt() != 0;
                    this.setMuted(muted);
                    reply.writeNoException();
                    return true;
                case 14:
                    data.enforceInterface("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface");
                    this.destroyMG();
                    reply.writeNoException();
                    return true;
                default:
                    // Codes not listed go to Binder's own handling, which returns false for codes
                    // it does not recognise.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side wrapper around a remote binder; each method follows the same steps: obtain
         * Parcels, write token and arguments, transact, readException, read any result, recycle.
         */
        public static class Proxy2 implements IUnityAidlInterface {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                // The binder is kept as given; if it does not serve this interface, that shows up
                // only when the far side's enforceInterface rejects the first call.
                this.remote = remote;
            }

            /**
             * Returns the wrapped remote binder rather than this object, so passing the proxy
             * onward passes the real endpoint.
             */
            public IBinder asBinder() {
                return this.remote;
            }


            public void setSurface(Surface surface) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface");
                    // Writes 1 followed by the Surface, or only 0 for null, matching the flag that
                    // code 3 reads first.
                    if (surface != null) {
                        _data.writeInt(1);
                        surface.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // Blocks until the service side replies; transact itself throws
                    // RemoteException, such as DeadObjectException when the remote process has
                    // died.
                    this.remote.transact(3, _data, _reply, NO_FLAG);
                    // Rethrows an exception the receiving side wrote into the reply; on success it
                    // consumes the no-exception marker so that later reads line up.
                    _reply.readException();
                } finally {
                    // Both Parcels return to the pool in finally, even when transact or
                    // readException throws; they must not be touched after recycling.
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public boolean isReady() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean result;
                try {
                    _data.writeInterfaceToken("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface");

                    this.remote.transact(1, _data, _reply, NO_FLAG);
                    _reply.readException();

                    // Any nonzero int reads as true, matching the 1 or 0 that code 1 writes; no
                    // result is returned if an exception was thrown above.
                    result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            public void start() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface");

                    // Carries only the interface token; start, resume, pause and destroyMG send no
                    // arguments.
                    this.remote.transact(4, _data, _reply, NO_FLAG);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void resume() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface");

                    this.remote.transact(5, _data, _reply, NO_FLAG);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void pause() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface");

                    this.remote.transact(6, _data, _reply, NO_FLAG);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void setFocus(boolean isFocus) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface");
                    // true is sent as 1 and decoded by code 7 as any nonzero value.
                    _data.writeInt(isFocus ? 1 : 0);

                    this.remote.transact(7, _data, _reply, NO_FLAG);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void setCallback(UnityAidlListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface");
                    // A null listener is written as a null binder; otherwise the listener's binder
                    // is sent for code 8 to wrap on the far side.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);

                    this.remote.transact(8, _data, _reply, NO_FLAG);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void removeCallback(UnityAidlListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface");
                    // Sends the listener's binder under code 9 in the same way setCallback sends
                    // it under code 8.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);

                    this.remote.transact(9, _data, _reply, NO_FLAG);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void sendCustomCommand(String data, String fromSender, String commandID) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface");
                    // These three writes are read back by code 10 in exactly this order: data,
                    // fromSender, then commandID.
                    _data.writeString(data);
                    _data.writeString(fromSender);
                    _data.writeString(commandID);

                    this.remote.transact(10, _data, _reply, NO_FLAG);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public boolean dispatchTouchEvent(MotionEvent ev) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean result;
                try {
                    _data.writeInterfaceToken("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface");
                    // Presence flag then the event, or just 0 for null, matching what code 11
                    // reads.
                    if (ev != null) {
                        _data.writeInt(1);
                        ev.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    this.remote.transact(11, _data, _reply, NO_FLAG);
                    _reply.readException();

                    // The consumed flag is read only after readException succeeds; any nonzero
                    // value means true.
                    result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public boolean dispatchKeyEvent(KeyEvent event) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean result;
                try {
                    _data.writeInterfaceToken("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface");
                    // Same flag-then-object layout as dispatchTouchEvent, read back by code 12.
                    if (event != null) {
                        _data.writeInt(1);
                        event.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    this.remote.transact(12, _data, _reply, NO_FLAG);
                    _reply.readException();

                    result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public void setMuted(boolean muted) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface");
                    // Sent as 1 or 0; code 13 treats any nonzero value as muted.
                    _data.writeInt(muted ? 1 : 0);
                    this.remote.transact(13, _data, _reply, NO_FLAG);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void destroyMG() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface");
                    // Still a two-way call, so it returns only after the service side's destroyMG
                    // has returned or thrown.
                    this.remote.transact(14, _data, _reply, NO_FLAG);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public void sendMessage(String data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("tech.renlefen.mgp.engine.hub.real.unitymp.service.IUnityAidlInterface");
                    _data.writeString(data);
                    // Uses code 2, so it appears second in the stub's switch even though it is
                    // declared last; code 2 reads back the single string.
                    this.remote.transact(2, _data, _reply, NO_FLAG);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
