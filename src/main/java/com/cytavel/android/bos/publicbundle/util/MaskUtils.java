package com.cytavel.android.bos.publicbundle.util;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.regex.Pattern;

public class MaskUtils {
    public static boolean matchesRegex(String regex, String input) {
        AppMethodBeat.i(784);
        // The pattern is compiled on every call and must match the whole input.
        boolean matches = Pattern.compile(regex).matcher(input).matches();
        AppMethodBeat.o(784);
        return matches;
    }

    /*
    Masks the four digits after the first three of an 11-digit number with "****".
     */
    public static String maskPhoneNumber(String phoneNumber) {
        AppMethodBeat.i(785);
        // Only a whole string of exactly 11 digits matches, so "13812345678" becomes
        // "138****5678". Anything else comes back unchanged.
        phoneNumber = Pattern.compile("(^\\d{3})\\d{4}(\\d{4}$)").matcher(phoneNumber).replaceAll("$1****$2");
        AppMethodBeat.o(785);
        return phoneNumber;
    }

    /*
    Keeps the first three and last four digits and replaces everything between with "********".
     */
    public static String maskAllButEnds(String phoneNumber) {
        AppMethodBeat.i(786);
        // Needs at least 8 digits. Greedy \d+ still leaves exactly four at the end, so
        // "123456789012" becomes "123********9012".
        phoneNumber = Pattern.compile("(^\\d{3})\\d+(\\d{4}$)").matcher(phoneNumber).replaceAll("$1********$2");
        AppMethodBeat.o(786);
        return phoneNumber;
    }
}
