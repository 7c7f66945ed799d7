/*
 * Left-pads strings with a repeated character or a cycled pad string, and offers small checks and
 * masks for text. padLeftWithChar and padLeftWithString call each other, but padLeftWithString
 * calls back only when the padding is at most 8192, and padLeftWithChar hands off only above that,
 * so the recursion stops after one hop.
 */
package com.cytavel.android.bos.publicbundle.util;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class StringPadUtils {

    /**
     * Builds count copies of ch; 0 gives "", and a negative count throws
     * IndexOutOfBoundsException.
     */
    private static String repeatChar(int count, char ch) throws IndexOutOfBoundsException {
        AppMethodBeat.i(793);
        StringBuilder stringBuilder;
        if (count < 0) {
            stringBuilder = new StringBuilder();
            stringBuilder.append("Cannot pad a negative amount: ");
            stringBuilder.append(count);
            IndexOutOfBoundsException indexOutOfBoundsException = new IndexOutOfBoundsException(stringBuilder.toString());
            AppMethodBeat.o(793);
            throw indexOutOfBoundsException;
        } else {
            stringBuilder = new StringBuilder();
            char[] cArr = new char[count];
            for (int i = 0; i < cArr.length; i++) {
                cArr[i] = ch;
            }
            stringBuilder.append(cArr);
            String result = stringBuilder.toString();
            AppMethodBeat.o(793);
            return result;
        }
    }

    public static String padLeftWithChar(String str, int size, char padChar) {
        AppMethodBeat.i(792);
        String padded = null;
        if (str == null) {
            AppMethodBeat.o(792);
            return null;
        }
        // pads is how many characters are missing; size at or below the current length returns str
        // unchanged.
        int pads = size - str.length();
        if (pads <= 0) {
            AppMethodBeat.o(792);
            return str;
        } else if (pads > 8192) {
            padded = padLeftWithString(str, size, String.valueOf(padChar));
            AppMethodBeat.o(792);
            return padded;
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(repeatChar(pads, padChar));
            stringBuilder.append(str);
            padded = stringBuilder.toString();
            AppMethodBeat.o(792);
            return padded;
        }
    }

    public static String padLeftWithString(String str, int size, String padStr) {
        AppMethodBeat.i(791);
        if (str == null) {
            AppMethodBeat.o(791);
            return null;
        }
        String pad = " ";
        // A null or empty pad string falls back to one space.
        if (!TextUtils.isEmpty(padStr)) {
            pad = padStr;
        }
        int padLen = pad.length();
        int pads = size - str.length();
        String padded;
        if (pads <= 0) {
            AppMethodBeat.o(791);
            return str;
        } else if (padLen == 1 && pads <= 8192) {
            String padLeftWithChar = padLeftWithChar(str, size, pad.charAt(0));
            AppMethodBeat.o(791);
            return padLeftWithChar;
        } else if (pads == padLen) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(pad);
            stringBuilder.append(str);
            padded = stringBuilder.toString();
            AppMethodBeat.o(791);
            return padded;
        } else if (pads < padLen) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(pad.substring(0, pads));
            stringBuilder.append(str);
            padded = stringBuilder.toString();
            AppMethodBeat.o(791);
            return padded;
        } else {
            char[] padding = new char[pads];
            char[] padChars = pad.toCharArray();
            // Longer gaps cycle through the pad: "7", size 5, pad "ab" gives pads 4 and "abab7".
            for (int i = 0; i < pads; i++) {
                padding[i] = padChars[i % padLen];
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(new String(padding));
            stringBuilder.append(str);
            padded = stringBuilder.toString();
            AppMethodBeat.o(791);
            return padded;
        }
    }

    public static boolean hasHtmlClosingTag(String traceNote) {
        AppMethodBeat.i(794);
        // True only for non-empty text containing "</".
        boolean z = !TextUtils.isEmpty(traceNote) && traceNote.contains("</");
        AppMethodBeat.o(794);
        return z;
    }

    public static String maskMiddleDigits(String address) {
        AppMethodBeat.i(795);
        // Text shorter than 10 characters is returned unchanged; otherwise characters 3 to 6
        // become "****", e.g. "13812345678" becomes "138****5678".
        if (TextUtils.isEmpty(address) || address.length() < 10) {
            AppMethodBeat.o(795);
            return address;
        }
        address = address.substring(0, 3) + "****" + address.substring(7);
        AppMethodBeat.o(795);
        return address;
    }

    public static String emptyIfNull(String str) {
        AppMethodBeat.i(796);
        // Both null and "" give "", so the result is never null.
        if (TextUtils.isEmpty(str)) {
            AppMethodBeat.o(796);
            return "";
        }
        AppMethodBeat.o(796);
        return str;
    }

    public static String nullToEmpty(String str) {
        return emptyIfNull(str);
    }
}
