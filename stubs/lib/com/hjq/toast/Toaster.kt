// Stand-in for the Toaster library (com.hjq.toast, not served here): shows the text as an Android Toast on the
// main thread.
package com.hjq.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object Toaster {

    private var application: Application? = null
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun show(text: CharSequence?) {
        val app = application ?: throw IllegalStateException("Toaster has not been initialized")
        // As the library, an empty text shows nothing.
        if (text.isNullOrEmpty()) return
        val showIt = Runnable { Toast.makeText(app, text, Toast.LENGTH_SHORT).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) showIt.run() else mainHandler.post(showIt)
    }

    @JvmStatic
    fun show(id: Int) {
        val app = application ?: throw IllegalStateException("Toaster has not been initialized")
        show(app.getText(id))
    }

    @JvmStatic
    fun show(any: Any?) {
        show(any?.toString())
    }
}
