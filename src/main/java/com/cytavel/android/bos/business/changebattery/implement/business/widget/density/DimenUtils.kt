package com.cytavel.android.bos.business.changebattery.implement.business.widget.density

import android.content.res.Resources

/**
 * Converts dp to pixels with the display's density.
 */
object DimenUtils {

    @JvmStatic
    fun dp(dp: Int): Int = dp2px(dp)

    @JvmStatic
    fun dpToPx(dp: Int): Int = dp2px(dp)

    @JvmStatic
    fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

/** This many dp in pixels, as DimenUtils.dp2px gives it. */
fun Int.dpToPx(): Int = DimenUtils.dp2px(this)
