/*
 * Converts numeric text to int, long and double through BigDecimal, rounds values to fixed scales,
 * and checks for all-digit text. The parse and arithmetic methods turn null, empty or unparsable
 * input into 0 or a caller default after logging, so a failed parse looks the same as a real zero.
 */
package com.cytavel.android.bos.publicbundle.util;

import android.text.TextUtils;

import com.cytavel.android.component.common.log.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DecimalUtils {
    /**
     * Integer.valueOf takes only whole-number text, so "1.5" or "2147483648" throw, get logged and
     * leave the default in place; parseIntValue goes through BigDecimal instead and gives 1 for
     * "1.5".
     */
    public static int parseIntOrDefault(String source, int defultVale) {
        AppMethodBeat.i(767);
        if (!TextUtils.isEmpty(source)) {
            try {
                defultVale = Integer.valueOf(source);
            } catch (Exception e) {
                Logger.logException("", e);
            }
        }
        AppMethodBeat.o(767);
        return defultVale;
    }

    public static int multiplyToInt(String value, String factor) {
        AppMethodBeat.i(766);
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(factor)) {
            AppMethodBeat.o(766);
            return 0;
        }
        try {
            // intValue drops the fraction toward zero, e.g. "12.5" times "0.1" is 1.25, giving 1;
            // a product past the int range keeps only its low 32 bits.
            int intValue = new BigDecimal(value).multiply(new BigDecimal(factor)).intValue();
            AppMethodBeat.o(766);
            return intValue;
        } catch (Exception e) {
            Logger.logException("", e);
            AppMethodBeat.o(766);
            return 0;
        }
    }

    public static int divideToInt(String dividend, String divisor, RoundingMode roundingMode) {
        AppMethodBeat.i(765);
        if (TextUtils.isEmpty(dividend) || TextUtils.isEmpty(divisor)) {
            AppMethodBeat.o(765);
            return 0;
        }
        try {
            if (roundingMode == null) {
                roundingMode = RoundingMode.DOWN;
            }
            // This divide keeps the dividend's scale and rounds at that scale before intValue
            // truncates, so "7"/"2" with HALF_UP gives 4 but "7.0"/"2" gives 3.5 and then 3; a
            // zero divisor throws ArithmeticException and yields 0.
            int intValue = new BigDecimal(dividend).divide(new BigDecimal(divisor), roundingMode).intValue();
            AppMethodBeat.o(765);
            return intValue;
        } catch (Exception e) {
            Logger.logException("", e);
            AppMethodBeat.o(765);
            return 0;
        }
    }

    public static String roundToPlainString(double doubleValue) {
        AppMethodBeat.i(768);
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(doubleValue));
        // Mode 4 is BigDecimal.ROUND_HALF_UP, so 2.5 becomes "3" and -2.5 becomes "-3"; parsing
        // String.valueOf's text reads 0.1 as exactly 0.1, and NaN or infinity throw
        // NumberFormatException.
        String result = bigDecimal.setScale(0, 4).toString();
        AppMethodBeat.o(768);
        return result;
    }

    public static String formatScale(BigDecimal bigDecimal, int scale) {
        AppMethodBeat.i(761);
        if (bigDecimal == null) {
            AppMethodBeat.o(761);
            return "";
        }
        // Mode 1 is BigDecimal.ROUND_DOWN, which truncates toward zero: 2.789 at scale 2 gives
        // "2.78", -2.789 gives "-2.78".
        String plainString = bigDecimal.setScale(scale, 1).toPlainString();
        AppMethodBeat.o(761);
        return plainString;
    }

    public static boolean isDigits(String str) {
        AppMethodBeat.i(760);
        // String.matches tests the whole string, so only one or more ASCII digits pass; "" and
        // "12a" give false.
        boolean matches = str.matches("[0-9]{1,}");
        AppMethodBeat.o(760);
        return matches;
    }

    public static long parseLongValue(String value) {
        AppMethodBeat.i(762);
        long l = 0;
        if (!TextUtils.isEmpty(value)) {
            try {
                l = new BigDecimal(value).longValue();
            } catch (Exception e) {
                Logger.logException("", e);
            }
        }
        AppMethodBeat.o(762);
        return l;
    }

    public static int parseIntValue(String value) {
        AppMethodBeat.i(763);
        int i = 0;
        if (!TextUtils.isEmpty(value)) {
            try {
                i = new BigDecimal(value).intValue();
            } catch (Exception e) {
                Logger.logException("", e);
            }
        }
        AppMethodBeat.o(763);
        return i;
    }

    public static double parseDoubleValue(String value) {
        AppMethodBeat.i(764);
        double d = 0.0d;
        if (!TextUtils.isEmpty(value)) {
            try {
                d = new BigDecimal(value).doubleValue();
            } catch (Exception e) {
                Logger.logException("", e);
            }
        }
        AppMethodBeat.o(764);
        return d;
    }

    public static int toInt(String value) {
        return parseIntValue(value);
    }
}
