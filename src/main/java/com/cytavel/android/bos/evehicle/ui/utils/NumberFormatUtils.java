/*
 * Formats a double with at most two decimals and no trailing zeros: 2.0 gives 2, and 2.125 rounds
 * half-even to 2.12.
 */
package com.cytavel.android.bos.evehicle.ui.utils;

import java.text.MessageFormat;

public class NumberFormatUtils {
    public static String formatNumber(double number) {
        return MessageFormat.format("{0,number,#.##}", number);
    }
}
