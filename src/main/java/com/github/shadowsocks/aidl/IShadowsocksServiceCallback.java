/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package com.github.shadowsocks.aidl;
/**
 * Callbacks a service sends to a client over Binder: a state change with a profile name and a
 * message, and traffic rates and totals. Both Proxy calls are one-way, so the caller does not wait
 * for the client to run them and gets no reply.
 */
public interface IShadowsocksServiceCallback extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.github.shadowsocks.aidl.IShadowsocksServiceCallback
  {
    /**
     * Each Proxy call writes this string as the interface token, and onTransact checks it with
     * enforceInterface. queryLocalInterface also matches on it, so both processes must use exactly
     * this string.
     */
    private static final java.lang.String DESCRIPTOR = "com.github.shadowsocks.aidl.IShadowsocksServiceCallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.github.shadowsocks.aidl.IShadowsocksServiceCallback interface,
     * generating a proxy if needed.
     */
    public static com.github.shadowsocks.aidl.IShadowsocksServiceCallback asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // queryLocalInterface returns the Stub itself when the binder lives in this process. Calls
      // then go straight to the object without parcels; any other binder is wrapped in a Proxy.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.github.shadowsocks.aidl.IShadowsocksServiceCallback))) {
        return ((com.github.shadowsocks.aidl.IShadowsocksServiceCallback)iin);
      }
      return new com.github.shadowsocks.aidl.IShadowsocksServiceCallback.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        // A query for the interface name is answered by writing the descriptor into the reply.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_stateChanged:
        {
          // The token check fails a parcel that a caller of another interface wrote. After it, the
          // arguments are read in the order the Proxy wrote them: int, String, String.
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.lang.String _arg2;
          _arg2 = data.readString();
          this.stateChanged(_arg0, _arg1, _arg2);
          return true;
        }
        case TRANSACTION_trafficUpdated:
        {
          // The four longs must be read in the Proxy's order: txRate, rxRate, txTotal, rxTotal.
          // Since all are longs, swapping two would still parse but would mix up the values.
          data.enforceInterface(descriptor);
          long _arg0;
          _arg0 = data.readLong();
          long _arg1;
          _arg1 = data.readLong();
          long _arg2;
          _arg2 = data.readLong();
          long _arg3;
          _arg3 = data.readLong();
          this.trafficUpdated(_arg0, _arg1, _arg2, _arg3);
          return true;
        }
        default:
        {
          // Codes other than the ones above are passed to Binder's own handling.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements com.github.shadowsocks.aidl.IShadowsocksServiceCallback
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
      @Override public void stateChanged(int state, java.lang.String profileName, java.lang.String msg) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(state);
          _data.writeString(profileName);
          _data.writeString(msg);
          // With a null reply and FLAG_ONEWAY, transact returns without waiting for the other
          // side, and nothing comes back to read.
          mRemote.transact(Stub.TRANSACTION_stateChanged, _data, null, android.os.IBinder.FLAG_ONEWAY);
        }
        finally {
          // The parcel goes back to the pool in finally, even when transact throws.
          _data.recycle();
        }
      }
      @Override public void trafficUpdated(long txRate, long rxRate, long txTotal, long rxTotal) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeLong(txRate);
          _data.writeLong(rxRate);
          _data.writeLong(txTotal);
          _data.writeLong(rxTotal);
          mRemote.transact(Stub.TRANSACTION_trafficUpdated, _data, null, android.os.IBinder.FLAG_ONEWAY);
        }
        finally {
          _data.recycle();
        }
      }
    }
    /**
     * Both sides number the calls from FIRST_CALL_TRANSACTION. The order here must match on each
     * end, or a call would run the other method.
     */
    static final int TRANSACTION_stateChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_trafficUpdated = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
  }
  public void stateChanged(int state, java.lang.String profileName, java.lang.String msg) throws android.os.RemoteException;
  public void trafficUpdated(long txRate, long rxRate, long txTotal, long rxTotal) throws android.os.RemoteException;
}
