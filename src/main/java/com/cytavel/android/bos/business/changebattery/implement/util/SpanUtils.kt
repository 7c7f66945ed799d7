/*
 * Turns a string resource or a plain string into a SpannableStringBuilder with one or two ranges
 * colored from color resources. Indices are character offsets, with start inclusive and end
 * exclusive, and must satisfy 0 <= start <= end <= text length, or setSpan throws.
 */
package com.cytavel.android.bos.business.changebattery.implement.util

import android.support.annotation.ColorRes
import android.support.annotation.StringRes
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat

object SpanUtils {

    /**
     * Example: for the text "Paid 30 yuan", start 5 and end 7 color "30".
     */
    fun colorStringRes(@StringRes stringRes: Int,
                       @ColorRes colorRes: Int, start: Int, end: Int): SpannableStringBuilder {
        AppMethodBeat.i(120387);
        val text = ResourceUtils.getString(stringRes)
        val ssb = SpannableStringBuilder(text)
        ssb.setSpan(ForegroundColorSpan(ResourceUtils.getColor(colorRes)),
                start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        AppMethodBeat.o(120387);
        return ssb
    }

    /**
     * Applies two independent color ranges to one resource string, each with the same index rules
     * as colorStringRes.
     */
    fun colorTwoStringRes(@StringRes stringRes: Int,
                          @ColorRes colorRes0: Int, start0: Int, end0: Int,
                          @ColorRes colorRes1: Int, start1: Int, end1: Int): SpannableStringBuilder {
        AppMethodBeat.i(120389);
        val text = ResourceUtils.getString(stringRes)
        val ssb = SpannableStringBuilder(text)
        ssb.setSpan(ForegroundColorSpan(ResourceUtils.getColor(colorRes0)),
                start0, end0, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(ResourceUtils.getColor(colorRes1)),
                start1, end1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        AppMethodBeat.o(120389);
        return ssb
    }

    /**
     * Colors the same way as colorStringRes, but stringRes is the text itself rather than a
     * resource id.
     */
    fun colorText(stringRes: String,
                  @ColorRes colorRes: Int, start: Int, end: Int): SpannableStringBuilder {
        AppMethodBeat.i(120388);
        val ssb = SpannableStringBuilder(stringRes)
        ssb.setSpan(ForegroundColorSpan(ResourceUtils.getColor(colorRes)),
                start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        AppMethodBeat.o(120388);
        return ssb
    }

    /**
     * Gives the same result as colorText for the same arguments.
     */
    fun colorTextSpan(stringRes: String,
                      @ColorRes colorRes: Int, start: Int, end: Int): SpannableStringBuilder {
        AppMethodBeat.i(120390);
        val ssb = SpannableStringBuilder(stringRes)
        ssb.setSpan(ForegroundColorSpan(ResourceUtils.getColor(colorRes)),
                start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        AppMethodBeat.o(120390);
        return ssb
    }

    init {
        AppMethodBeat.i(120391);
        AppMethodBeat.o(120391);
    }
}
