/*
 * Bridges Kotlin callers to the native-lib library, which the companion's init block loads on
 * first use of the companion, before any external function runs. processWithAssets, processWithKey
 * and decodeBytes each forward their arguments unchanged to one external function and return its
 * bytes, wrapped in trace markers.
 */
package com.cytavel.library.encrypt

import android.content.res.AssetManager

import com.tencent.matrix.trace.core.AppMethodBeat

class l {
    companion object NativeBridge {
        init {
            AppMethodBeat.i(77132)
            // Throws UnsatisfiedLinkError if the library cannot be found, so the first use of the
            // bridge fails.
            System.loadLibrary("native-lib")
            AppMethodBeat.o(77132)
        }

        @JvmStatic
        external fun d(key: ByteArray, whichKey: Int): ByteArray

        @JvmStatic
        external fun m(key: ByteArray, whichKey: Int): ByteArray

        @JvmStatic
        external fun s(key: ByteArray, assetManager: AssetManager): ByteArray

        @JvmStatic
        fun processWithAssets(key: ByteArray, assetManager: AssetManager): ByteArray {
            AppMethodBeat.i(77129)
            val bytes = s(key, assetManager)
            AppMethodBeat.o(77129)
            return bytes
        }

        @JvmStatic
        fun processWithKey(key: ByteArray, whichKey: Int): ByteArray {
            AppMethodBeat.i(77130)
            val bytes = m(key, whichKey)
            AppMethodBeat.o(77130)
            return bytes
        }

        @JvmStatic
        fun decodeBytes(key: ByteArray, whichKey: Int): ByteArray {
            AppMethodBeat.i(77131)
            val bytes = d(key, whichKey)
            AppMethodBeat.o(77131)
            return bytes
        }
    }
}
