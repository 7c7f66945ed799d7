/*
 * Copies bytes from an InputStream to an OutputStream in 4 KB chunks until the end of the stream,
 * and can also read a whole stream into a byte array. Neither stream is closed here, so the caller
 * owns both.
 */
package com.cytavel.android.bos.business.changebattery.implement.util

import com.tencent.matrix.trace.core.AppMethodBeat
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object StreamUtils {

    @Throws(IOException::class)
    fun copyStream(input: InputStream, output: OutputStream): Int {
        AppMethodBeat.i(120369);
        val total = copyStreamWithBuffer(input, output)
        // A stream longer than Int.MAX_VALUE bytes is still copied in full, and only the returned
        // count becomes -1.
        val count = if (total > Integer.MAX_VALUE) {
            -1
        } else {
            total.toInt()
        }
        AppMethodBeat.o(120369);
        return count
    }

    @Throws(IOException::class)
    @JvmOverloads
    fun copyStreamWithBuffer(input: InputStream, output: OutputStream, buffer: ByteArray = ByteArray(1024 * 4)): Long {
        AppMethodBeat.i(120370);
        var count: Long = 0
        while (true) {
            val n = input.read(buffer)
            if (n == -1) {
                break
            }
            output.write(buffer, 0, n)
            // count is a Long, so totals past 2 GB stay exact.
            count += n.toLong()
        }
        AppMethodBeat.o(120370);
        return count
    }

    @Throws(IOException::class)
    fun readAllBytes(input: InputStream): ByteArray {
        AppMethodBeat.i(120368);
        val out = ByteArrayOutputStream()
        // The Int count is ignored, so a -1 from a very large stream does not change the returned
        // bytes.
        copyStream(input, out)
        val bytes: ByteArray = out.toByteArray()
        AppMethodBeat.o(120368);
        return bytes
    }

    init {
        AppMethodBeat.i(120372);
        AppMethodBeat.o(120372);
    }
}
