package com.cytavel.android.bos.bicycle.business.warehouse.converter;

import android.text.InputFilter;
import android.text.Spanned;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Keeps typed input inside the range from min to max; the bounds may be given in either order.
 */
public class NumberRangeFilter implements InputFilter {
    private int minValue;
    private int maxValue;

    public NumberRangeFilter(int min_value, int max_value) {
        minValue = min_value;
        maxValue = max_value;
    }

    private boolean isInRange(int min, int max, int value) {
        return max > min ? value >= min && value <= max
                : value >= max && value <= min;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        AppMethodBeat.i(86203);
        String dest1;
        try {
            // Tests the text the edit would produce. For example, with range 1..100,
            // "10" plus "5" gives 105, which is rejected.
            int val = Integer.parseInt(dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end) + dest.subSequence(dend, dest.length()));
            //在范围内,不过滤
            if (isInRange(minValue, maxValue, val)) {
                AppMethodBeat.o(86203);
                return null;
            } else if (val < minValue) {
                // Below the minimum, a deletion is kept and an insert is replaced by the minimum
                // itself. Input above the maximum, or non-numeric input, is dropped.
                dest1 = start == end ? null : String.valueOf(minValue);
            } else {
                dest1 = "";
            }
        } catch (NumberFormatException e) {
            dest1 = "";
        }
        AppMethodBeat.o(86203);
        return dest1;
    }
}
