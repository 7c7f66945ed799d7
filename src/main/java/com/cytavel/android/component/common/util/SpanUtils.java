/*
 * Helpers that apply a foreground color and an absolute text size, plus optional centering or
 * bold, to the range start..end of a SpannableStringBuilder. They change the builder in place and
 * return that same builder. The two shorter methods call the full versions with the extra option
 * off. A null builder yields null from every method here.
 */
package com.cytavel.android.component.common.util;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class SpanUtils {

    public static SpannableStringBuilder setColorAndSize(SpannableStringBuilder style, int color, int size, int start, int end) {
        if (style == null) {
            return null;
        }
        boolean align = false;
        setColorSizeAlign(style, color, size, start, end, align);
        return style;
    }

    public static SpannableStringBuilder setColorStringAndSize(SpannableStringBuilder style, String color, int size, int start, int end) {
        boolean bold = false;
        return setColorStringSizeBold(style, color, size, start, end, bold);
    }

    public static SpannableStringBuilder setColorSizeAlign(SpannableStringBuilder style, int color, int size, int start, int end, boolean align) {
        if (style == null) {
            return null;
        }
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        // start and end must lie within the builder with start <= end, or setSpan throws.
        // INCLUSIVE_EXCLUSIVE means text inserted at start takes the span, while text inserted at
        // end does not.
        style.setSpan(foregroundColorSpan, start, end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The single-argument AbsoluteSizeSpan treats size as pixels, not dp or sp.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(size);
        style.setSpan(absoluteSizeSpan, start, end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (align) {
            // AlignmentSpan affects paragraph layout rather than individual characters.
            AlignmentSpan alignmentSpan = new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER);
            style.setSpan(alignmentSpan, start, end,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return style;
    }

    public static SpannableStringBuilder setColorStringSizeBold(SpannableStringBuilder style, String color, int size, int start, int end, boolean bold) {
        if (style == null) {
            return null;
        }
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and some color names. It
        // throws IllegalArgumentException for anything else, and that exception reaches the
        // caller.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(color));
        style.setSpan(foregroundColorSpan, start, end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(size);
        style.setSpan(absoluteSizeSpan, start, end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (bold) {
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            style.setSpan(styleSpan, start, end,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return style;
    }

}
