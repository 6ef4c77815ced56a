// Stand-in for libsuperuser's Shell (eu.chainfire.libsuperuser, not served here): runs the commands in a plain
// `sh -c` and returns what they print.
package eu.chainfire.libsuperuser

import java.io.IOException

object Shell {

    object SH {
        @JvmStatic
        fun run(command: String): List<String>? = run(listOf(command))

        @JvmStatic
        fun run(commands: Array<String>): List<String>? = run(commands.toList())

        /** Runs [commands] in order in one shell; returns the output lines, or null when the shell cannot run. */
        @JvmStatic
        fun run(commands: List<String>): List<String>? {
            return try {
                val process = ProcessBuilder("sh", "-c", commands.joinToString("\n")).start()
                process.outputStream.close()
                // Only the standard output is returned; the error output is read off and dropped.
                Thread { process.errorStream.use { it.readBytes() } }.start()
                val lines = process.inputStream.bufferedReader().readLines()
                process.waitFor()
                lines
            } catch (e: IOException) {
                null
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
                null
            }
        }
    }
}
