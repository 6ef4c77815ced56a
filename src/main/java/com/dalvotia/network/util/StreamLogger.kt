/*
 * A thread that logs each line read from inputStream at info level under tag until the stream
 * ends.
 */
package com.dalvotia.network.util

import android.util.Log
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

class StreamLogger constructor(private var inputStream: InputStream, private var tag: String) :
    Thread() {

    override fun run() {
        if (inputStream != null) {
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            var line: String?
            try {
                // An IOException ends the loop silently; the finally block closes the reader,
                // which also closes inputStream.
                while (bufferedReader.readLine().also { line = it } != null) {
                    Log.i(tag, line ?: "")
                }
            } catch (ex: IOException) {
            } finally {
                bufferedReader.close()
            }
        }
    }
}
