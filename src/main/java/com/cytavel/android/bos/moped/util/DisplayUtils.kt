/*
 * Returns the display metrics of the context's default display, or the cached field instead when
 * that field is non-null. While the cache is null, as it is at initialization, each call fills a
 * new DisplayMetrics from the WindowManager.
 */
package com.cytavel.android.bos.moped.util

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

import com.tencent.matrix.trace.core.AppMethodBeat

class DisplayUtils {

    companion object {

        init {
            AppMethodBeat.i(58553)
            AppMethodBeat.o(58553)
        }

        private val cachedMetrics: DisplayMetrics? = null

        fun getDisplayMetrics(context: Context): DisplayMetrics {
            AppMethodBeat.i(58552)
            //读取缓存
            val cache = cachedMetrics
            if (cache != null) {
                AppMethodBeat.o(58552)
                return cache
            }
            //读取屏幕信息
            val dm = DisplayMetrics()
            val windowManager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(dm)
            AppMethodBeat.o(58552)
            return dm
        }
    }


}
