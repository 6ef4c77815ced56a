/*
 * Measures connection latency for a list of profiles in parallel. run() submits one Task per
 * profile to a cached thread pool, waits for the futures, shuts the pool down, then hands the same
 * list to the optional callback. Results are written into each Profile's elapsed field rather than
 * returned, so the callback reads them from the profiles it receives. A null list skips the pool,
 * but the callback still fires with null.
 */
package com.dalvotia.network.util

import com.dalvotia.network.database.Profile
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class PingTask(
    val profiles: List<Profile>?,
    val onTaskComplete: OnTaskComplete? = null
) : Runnable {
    override fun run() {
        if (profiles != null) {
            val executorService: ExecutorService = Executors.newCachedThreadPool()
            val taskList: MutableList<Task> = ArrayList()
            for (temp in profiles) {
                taskList.add(Task(temp))
            }
            try {
                val futureList: MutableList<Future<*>> = ArrayList()
                for (task in taskList) {
                    futureList.add(executorService.submit(task))
                }
                // Polls the futures until the list is empty, removing finished ones and sleeping 1
                // ms per unfinished one; this blocks the thread calling run().
                while (futureList.size > 0) {
                    val iterator: MutableIterator<Future<*>> = futureList.iterator()
                    while (iterator.hasNext()) {
                        val future: Future<*> = iterator.next()
                        if (future.isDone && !future.isCancelled) {
                            iterator.remove()
                        } else {
                            Thread.sleep(1)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                executorService.shutdown()
            }
        }

        // Also reached when waiting threw, in which case some elapsed values may not be set yet,
        // since shutdown() does not wait for running tasks.
        onTaskComplete?.onComplete(profiles)
    }

    /**
     * Measures one profile's latency: the time a TCP connection to host:remotePort takes, in ms,
     * stored in profile.elapsed; -1 when it can't connect within TIMEOUT_MS.
     */
    class Task(private val profile: Profile) : Runnable {
        override fun run() {
            profile.elapsed = try {
                Socket().use { socket ->
                    val start = System.currentTimeMillis()
                    // A null remotePort is passed as port 0.
                    socket.connect(InetSocketAddress(profile.host, profile.remotePort ?: 0), TIMEOUT_MS)
                    System.currentTimeMillis() - start
                }
            } catch (e: Exception) {
                -1L
            }
        }
    }

    companion object {
        const val TIMEOUT_MS = 3000
    }

    /**
     * Represents a callback reference to let current process knows the ping task is completed
     */
    interface OnTaskComplete {
        fun onComplete(profiles: List<Profile>?)
    }

}
