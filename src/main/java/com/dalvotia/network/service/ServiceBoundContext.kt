package com.dalvotia.network.service

import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import com.github.shadowsocks.aidl.IShadowsocksService
import com.github.shadowsocks.aidl.IShadowsocksServiceCallback

/**
 * Binds a screen to the VPN service. attachService binds and remembers the callback, which is
 * registered with the service as soon as it is connected (and again by registerCallback, which
 * does nothing while it is registered). bgService is set while the service is connected. If the
 * service process dies, binderDied is called; subclasses detach and attach again.
 */
open class ServiceBoundContext(base: Context) : ContextWrapper(base), IBinder.DeathRecipient {

    companion object {
        private const val TAG = "ServiceBoundContext"

        /** The action the VPN service (ShadowsocksVpnService) answers to in this package. */
        const val ACTION_SERVICE = "com.dalvotia.network.SERVICE"
    }

    var bgService: IShadowsocksService? = null
    private var binder: IBinder? = null
    private var callback: IShadowsocksServiceCallback.Stub? = null
    private var callbackRegistered = false
    private var connection: ServiceConnection? = null

    private inner class ShadowsocksServiceConnection : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder) {
            binder = service
            service.linkToDeath(this@ServiceBoundContext, 0)
            bgService = IShadowsocksService.Stub.asInterface(service)
            registerCallback()
            this@ServiceBoundContext.onServiceConnected()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            unregisterCallback()
            bgService = null
            binder = null
            this@ServiceBoundContext.onServiceDisconnected()
        }
    }

    open fun onServiceConnected() {
    }

    open fun onServiceDisconnected() {
    }

    override fun binderDied() {
    }

    fun attachService(callback: IShadowsocksServiceCallback.Stub) {
        this.callback = callback
        if (connection == null) {
            val conn = ShadowsocksServiceConnection()
            connection = conn
            bindService(Intent(ACTION_SERVICE).setPackage(packageName), conn, Context.BIND_AUTO_CREATE)
        }
    }

    fun registerCallback() {
        val service = bgService ?: return
        val cb = callback ?: return
        if (callbackRegistered) return
        try {
            service.registerCallback(cb)
            callbackRegistered = true
        } catch (e: RemoteException) {
            Log.e(TAG, "registerCallback", e)
        }
    }

    private fun unregisterCallback() {
        val service = bgService
        val cb = callback
        if (service != null && cb != null && callbackRegistered) {
            try {
                service.unregisterCallback(cb)
            } catch (e: RemoteException) {
                Log.e(TAG, "unregisterCallback", e)
            }
        }
        callbackRegistered = false
    }

    fun detachService() {
        unregisterCallback()
        callback = null
        connection?.let {
            try {
                unbindService(it)
            } catch (e: IllegalArgumentException) {
                Log.e(TAG, "unbindService", e)
            }
        }
        connection = null
        binder?.unlinkToDeath(this, 0)
        binder = null
        bgService = null
    }
}
