/*
 * Moves data between Java I/O streams in 32 KiB chunks: copy pipes an input into an output,
 * readString drains an input into UTF-8 text, and writeString saves text to a named file. Both
 * reading loops run until read returns a negative count, so they block to end of stream and close
 * neither stream.
 */
package com.github.shadowsocks.utils

import java.io.ByteArrayOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.text.Charsets

object IOUtils {
    private val BUFFER_SIZE = 32 * 1024

    @Throws(IOException::class)
    fun copy(input: InputStream, output: OutputStream) {
        val bytes = ByteArray(BUFFER_SIZE)
        while (true) {
            val len = input.read(bytes)
            if (len < 0) {
                break
            }
            output.write(bytes, 0, len)
        }
    }

    @Throws(IOException::class)
    fun readString(input: InputStream): String {
        // Collect all bytes first so multi-byte characters split across reads decode correctly
        val sb = ByteArrayOutputStream()
        val bytes = ByteArray(BUFFER_SIZE)
        while (true) {
            val len = input.read(bytes)
            if (len < 0) {
                break
            }
            sb.write(bytes, 0, len)
        }

        return String(sb.toByteArray(), Charsets.UTF_8)
    }

    @Throws(IOException::class)
    fun writeString(file: String, content: String) {
        // FileWriter truncates any existing file and encodes with the platform default charset
        // rather than the explicit UTF-8 that readString uses.
        val writer = FileWriter(file)
        writer.use { it.write(content) }
    }
}
