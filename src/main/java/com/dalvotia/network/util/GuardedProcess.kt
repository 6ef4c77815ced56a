/*
 * Keeps an external command running on a dedicated guard thread and relaunches it whenever it
 * exits. Relaunching stops when destroy() is called, or when a run ends within one second without
 * a requested restart. start() blocks on a semaphore until the first launch succeeds or fails, and
 * rethrows a launch IOException to the caller. restart() and destroy() share the volatile flags
 * with the guard loop. restart() marks the next exit as intended, so the loop relaunches the
 * command and invokes the restart callback.
 */
package com.dalvotia.network.util

import android.util.Log
import java.io.IOException
import java.util.concurrent.Semaphore

class GuardedProcess(var cmd: List<String>) {

    private val TAG = "GuardedProcess"

    @Volatile
    private var guardThread: Thread? = null

    @Volatile
    private var process: Process? = null

    @Volatile
    private var isDestroyed: Boolean = false

    @Volatile
    private var isRestart: Boolean = false

    @Volatile
    var ioException: IOException? = null

    fun start(onRestartCallback: (() -> Unit)? = null): GuardedProcess {
        // The permit is taken here once and again after the thread starts, so start() waits until
        // the guard thread releases a permit after the first launch or in finally.
        val semaphore = Semaphore(1)
        semaphore.acquire()
        guardThread = Thread({
            try {
                var isFirstLaunch = true
                while (!isDestroyed) {
                    val startTime = System.currentTimeMillis()
                    val builder = ProcessBuilder(this.cmd)
                    // Merging stderr into stdout lets one StreamLogger drain both streams.
                    this.process = builder.redirectErrorStream(true).start()
                    this.process?.inputStream?.let { StreamLogger(it, TAG).start() }

                    if (isFirstLaunch) {
                        isFirstLaunch = false
                    } else {
                        onRestartCallback?.invoke()
                    }

                    // Every launch releases a permit, but only the first release is what unblocks
                    // start().
                    semaphore.release()
                    this.process?.waitFor()

                    synchronized(this) {
                        // This check is locked against restart(), so an exit caused by a requested
                        // restart is not treated as a failure.
                        if (isRestart) {
                            isRestart = false
                        } else {
                            // A run shorter than 1000 ms, such as a command that exits at once,
                            // ends the loop instead of relaunching it.
                            if (System.currentTimeMillis() - startTime < 1000) {
                                Log.w(TAG, "process exit too fast, stop guard: $cmd")
                                isDestroyed = true
                            }
                        }
                    }
                }
            } catch (e: InterruptedException) {
                Log.i(TAG, "thread interrupt, destroy process: $cmd")
                if (process != null) {
                    // a UNIXProcess is killed by its pid, any other process is destroyed
                    val process = process
                    if (process!!.javaClass.name == "java.lang.UNIXProcess") {
                        val f = process.javaClass.getDeclaredField("pid")
                        f.isAccessible = true
                        val pid = f.getInt(this.process)
                        android.os.Process.killProcess(pid)
                    } else {
                        process.destroy()
                    }
                }
            } catch (e: IOException) {
                // The exception is stored for start() to rethrow once its semaphore wait returns.
                ioException = e
            } finally {
                semaphore.release()
            }
        }, "GuardThread-$cmd")

        guardThread?.start()
        semaphore.acquire()

        ioException?.let {
            throw it
        }

        return this
    }

    fun destroy() {
        // The flag is set before the interrupt so the loop does not relaunch after waitFor()
        // returns.
        isDestroyed = true
        guardThread?.interrupt()
        process?.destroy()
        try {
            guardThread?.join()
        } catch (e: InterruptedException) {
        }
    }

    fun restart() {
        synchronized(this) {
            isRestart = true
            // Destroying the process ends waitFor() in the guard loop, which then relaunches the
            // same cmd.
            process?.destroy()
        }
    }

    /**
     * Blocks until the guard thread has stopped.
     */
    fun waitFor(): Int {
        guardThread?.join()
        return 0
    }
}
