/*
 * Builds styled text segment by segment and sets it on one TextView. Builder appends each segment
 * with its own character styles into one SpannableStringBuilder. build wraps that same builder
 * together with the view, and applyToTextView assigns it as the text.
 */
package com.cytavel.android.bos.business.changebattery.implement.util

import android.support.annotation.ColorInt
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat

class SpanText private constructor(private val spannableText: SpannableStringBuilder, private val targetView: TextView) {

    fun applyToTextView() {
        AppMethodBeat.i(120385);
        targetView.text = spannableText
        AppMethodBeat.o(120385);
    }

    class Builder(private val textView: TextView) {
        private val builder = SpannableStringBuilder()

        fun appendSpan(text: CharSequence, vararg span: CharacterStyle): Builder {
            AppMethodBeat.i(120380);
            // Taking start before the append makes each style cover exactly this segment, and
            // EXCLUSIVE_EXCLUSIVE keeps later appends from taking on the style.
            val start = builder.length
            builder.append(text)
            for (style in span) {
                // Passing the same span object in a later call moves it to the new range, so use a
                // fresh span, e.g. from foregroundColor, for each segment.
                builder.setSpan(style, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            AppMethodBeat.o(120380);
            return this
        }

        fun appendNewline(): Builder {
            AppMethodBeat.i(120381);
            builder.append("\n")
            AppMethodBeat.o(120381);
            return this
        }

        fun build(): SpanText {
            AppMethodBeat.i(120382);
            // The builder is shared, not copied, so appending after build also changes what
            // applyToTextView shows.
            val f =  SpanText(builder, textView)
            AppMethodBeat.o(120382);
            return f
        }
    }

    companion object {
        fun foregroundColor(@ColorInt foregroundColor: Int): ForegroundColorSpan {
            AppMethodBeat.i(120384);
            val span =  ForegroundColorSpan(foregroundColor)
            AppMethodBeat.o(120384);
            return span
        }
        init {
            AppMethodBeat.i(120386);
            AppMethodBeat.o(120386);
        }
    }
}
