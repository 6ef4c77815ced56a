// Stand-in for the AppUpdate library's listener adapter (com.azhon.appupdate, not served here): empty
// implementations, callers override what they need.
package com.azhon.appupdate.listener

import java.io.File

abstract class OnDownloadListenerAdapter : OnDownloadListener {
    override fun start() {}
    override fun downloading(max: Int, progress: Int) {}
    override fun done(apk: File) {}
    override fun cancel() {}
    override fun error(e: Throwable) {}
}
