/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package com.github.shadowsocks.aidl;
/**
 * Four remote calls: getState, use with a profile id, and registering and unregistering a
 * callback.
 */
public interface IShadowsocksService extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.github.shadowsocks.aidl.IShadowsocksService
  {
    /**
     * Each proxy call writes this as its interface token and enforceInterface checks it on
     * receipt, so both sides must use the same string.
     */
    private static final java.lang.String DESCRIPTOR = "com.github.shadowsocks.aidl.IShadowsocksService";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registering itself lets queryLocalInterface in the same process return this object.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.github.shadowsocks.aidl.IShadowsocksService interface,
     * generating a proxy if needed.
     */
    public static com.github.shadowsocks.aidl.IShadowsocksService asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // In the same process the object itself comes back, and calls skip parceling.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.github.shadowsocks.aidl.IShadowsocksService))) {
        return ((com.github.shadowsocks.aidl.IShadowsocksService)iin);
      }
      // From another process, calls go through a proxy that parcels them over the binder.
      return new com.github.shadowsocks.aidl.IShadowsocksService.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    /**
     * Reads each call's arguments in the order the proxy wrote them, and writes replies in the
     * order the proxy reads them.
     */
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          // Answers a descriptor query with this interface's name.
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_getState:
        {
          data.enforceInterface(descriptor);
          int _result = this.getState();
          // The no-exception marker comes before the result, because the proxy calls readException
          // before readInt.
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_use:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.use(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_registerCallback:
        {
          data.enforceInterface(descriptor);
          com.github.shadowsocks.aidl.IShadowsocksServiceCallback _arg0;
          // The callback arrives as a binder and is wrapped back into the callback interface.
          _arg0 = com.github.shadowsocks.aidl.IShadowsocksServiceCallback.Stub.asInterface(data.readStrongBinder());
          this.registerCallback(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_unregisterCallback:
        {
          data.enforceInterface(descriptor);
          com.github.shadowsocks.aidl.IShadowsocksServiceCallback _arg0;
          _arg0 = com.github.shadowsocks.aidl.IShadowsocksServiceCallback.Stub.asInterface(data.readStrongBinder());
          this.unregisterCallback(_arg0);
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Unknown codes go to Binder's own handling.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements com.github.shadowsocks.aidl.IShadowsocksService
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public int getState() throws android.os.RemoteException
      {
        // Both parcels come from a pool and are recycled in finally, even when transact throws.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Flags 0 make a blocking call that waits for the reply.
          mRemote.transact(Stub.TRANSACTION_getState, _data, _reply, 0);
          // Rethrows an exception the remote side reported, before the result is read.
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void use(int profileId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(profileId);
          mRemote.transact(Stub.TRANSACTION_use, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void registerCallback(com.github.shadowsocks.aidl.IShadowsocksServiceCallback cb) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // A null callback goes as a null binder.
          _data.writeStrongBinder((((cb!=null))?(cb.asBinder()):(null)));
          mRemote.transact(Stub.TRANSACTION_registerCallback, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void unregisterCallback(com.github.shadowsocks.aidl.IShadowsocksServiceCallback cb) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((cb!=null))?(cb.asBinder()):(null)));
          mRemote.transact(Stub.TRANSACTION_unregisterCallback, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * Stub and Proxy share these codes, so each method's index must match on both sides.
     */
    static final int TRANSACTION_getState = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_use = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_registerCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_unregisterCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
  }
  /**
   * Each call can throw RemoteException when the binder call fails.
   */
  public int getState() throws android.os.RemoteException;
  public void use(int profileId) throws android.os.RemoteException;
  public void registerCallback(com.github.shadowsocks.aidl.IShadowsocksServiceCallback cb) throws android.os.RemoteException;
  public void unregisterCallback(com.github.shadowsocks.aidl.IShadowsocksServiceCallback cb) throws android.os.RemoteException;
}
