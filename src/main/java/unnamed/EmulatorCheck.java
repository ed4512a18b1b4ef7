/*
 * Defines a two-method Binder interface, isEmulator and triggerCheck, with a Stub for the serving
 * side and a Proxy2 for the calling side. asInterface returns the local object when the binder
 * lives in the same process, and otherwise a Proxy2 that marshals each call. Both sides must use
 * the same DESCRIPTOR and transaction codes: the proxy writes the interface token and the code,
 * and the stub checks the token, runs the method and writes the reply.
 */
package unnamed;

public interface EmulatorCheck extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements EmulatorCheck
  {
    public static final java.lang.String DESCRIPTOR = "com.snail.antifake.IEmulatorCheck";
    /** Construct the stub and attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an EmulatorCheck interface,
     * generating a proxy if needed.
     */
    public static EmulatorCheck asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // queryLocalInterface returns the object only when attachInterface ran in this process with
      // the same descriptor; this avoids parceling for in-process calls.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof EmulatorCheck))) {
        return ((EmulatorCheck)iin);
      }
      return new Proxy2(obj);
    }
    @Override
    public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      switch(code) {
        case INTERFACE_TRANSACTION : {
          // Answers the standard interface query with the descriptor string.
          reply.writeString(DESCRIPTOR);
          return true;
        }
        case TRANSACTION_isEmulator :
        {
          // enforceInterface throws SecurityException if the caller's token does not match
          // DESCRIPTOR.
          data.enforceInterface(DESCRIPTOR);
          boolean _result = this.isEmulator();
          reply.writeNoException();
          // The boolean travels as an int, 1 or 0; the proxy reads any non-zero value as true.
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_triggerCheck :
        {
          data.enforceInterface(DESCRIPTOR);
          this.triggerCheck();
          reply.writeNoException();
          return true;
        }
        default: {
          // Unknown codes fall back to Binder's default handling.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }

    public static class Proxy2 implements EmulatorCheck
    {
      public android.os.IBinder remote;
      public Proxy2(android.os.IBinder remote)
      {
        this.remote = remote;
      }
      @Override
      public android.os.IBinder asBinder()
      {
        return remote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public boolean isEmulator() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          remote.transact(Stub.TRANSACTION_isEmulator, _data, _reply, 0);
          // readException rethrows an exception that the remote side wrote with writeException,
          // before the result is read.
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          // Both parcels go back to the pool in finally, even when transact or readException
          // throws.
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void triggerCheck() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          remote.transact(Stub.TRANSACTION_triggerCheck, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * These codes are offsets from FIRST_CALL_TRANSACTION, and the stub's switch depends on them;
     * reordering methods would break compatibility between the two sides.
     */
    public static final int TRANSACTION_isEmulator = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    public static final int TRANSACTION_triggerCheck = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
  }
  public boolean isEmulator() throws android.os.RemoteException;
  public void triggerCheck() throws android.os.RemoteException;
}
