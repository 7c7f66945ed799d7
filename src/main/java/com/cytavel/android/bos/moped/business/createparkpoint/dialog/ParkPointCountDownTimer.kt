/*
 * Locks a TextView for a countdown, appending the remaining whole seconds to its original text on
 * each tick. When it finishes, it restores the text and clickability and sets a blue color. The
 * text is captured at construction, so callers must set it before building the timer.
 */
package com.cytavel.android.bos.moped.business.createparkpoint.dialog

import android.os.CountDownTimer
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * @param totalMillis 倒计总数
 * @param intervalMillis 时间间隔
 * @param tvShow 倒计时的 TextView
 * 按钮倒计时Timer，倒计时结束前按钮不可点击
 */
class ParkPointCountDownTimer(
    totalMillis: Long, intervalMillis: Long, private var tvShow: TextView
) : CountDownTimer(totalMillis, intervalMillis) {

    private var originalText = ""

    init {
        AppMethodBeat.i(55142)
        tvShow.isClickable = false
        originalText = tvShow.text.toString()
        AppMethodBeat.o(55142)
    }

    private fun buildLabel(seconds: String): StringBuilder {
        AppMethodBeat.i(55141)
        val builder = StringBuilder(originalText)
            .append(ResourceUtils.getFormattedString(R.string.business_moped_string_around_brackets, seconds))
        AppMethodBeat.o(55141)
        return builder
    }

    override fun onTick(millisUntilFinished: Long) {
        AppMethodBeat.i(55139)
        // Integer division floors: with 2950 ms left and a 1000 ms interval the label shows 2.
        tvShow.text = buildLabel((millisUntilFinished / intervalMillis).toString())
        AppMethodBeat.o(55139)
    }

    override fun onFinish() {
        AppMethodBeat.i(55140)
        tvShow.apply {
            isClickable = true
            setTextColor(ResourceUtils.getColor(R.color.color_0084FF))
            text = originalText
        }
        AppMethodBeat.o(55140)
    }

    /**
     * Initialized after the init block, which does no harm because it is read only in onTick,
     * after start.
     */
    private val intervalMillis = intervalMillis

}
