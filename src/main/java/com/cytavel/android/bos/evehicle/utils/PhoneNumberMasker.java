/*
 * Masks phone numbers for display by replacing every character except the first three and last
 * four with asterisks. When the text ends in a run of digits in parentheses, only that run is
 * masked and the text around it is kept.
 */
package com.cytavel.android.bos.evehicle.utils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneNumberMasker {

    public static String maskPhoneNumber(String phoneNumber) {
        AppMethodBeat.i(129278);
        // Null, blank or shorter-than-11-character input is returned unchanged.
        if (phoneNumber == null || phoneNumber.trim().equals("") || phoneNumber.length() < 11) {
            AppMethodBeat.o(129278);
            return phoneNumber;
        }
        // Matches the whole string when it ends in digits inside ASCII or full-width parentheses;
        // for example, "Desk(12345678901)" becomes "Desk(123****8901)".
        Pattern pattern = Pattern.compile(".*[(（]([\\d]+)[)）]");
        Matcher matcher = pattern.matcher(phoneNumber);
        String result;
        if (matcher.matches()) {
            String digits = matcher.group(1);
            String maskedDigits = maskMiddleDigits(digits);
            StringBuilder sb = new StringBuilder(phoneNumber);
            sb.replace(matcher.start(1), matcher.end(1), maskedDigits);
            result = sb.toString();
        } else {
            result = maskMiddleDigits(phoneNumber);
        }
        AppMethodBeat.o(129278);
        return result;
    }

    private static String maskMiddleDigits(String digits) {
        AppMethodBeat.i(129279);
        StringBuilder sb = new StringBuilder(digits);
        int len = sb.length();
        // Indices 3 through len-5 are masked, which for 11 characters means 4 asterisks; text
        // shorter than 8 characters is left unchanged.
        for (int i = 3; i < len - 4; i++) {
            sb.setCharAt(i, '*');
        }
        String result = sb.toString();
        AppMethodBeat.o(129279);
        return result;
    }
}
