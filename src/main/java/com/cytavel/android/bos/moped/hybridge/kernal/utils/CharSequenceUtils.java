/*
 * Index search, region matching, suffix extraction and char-array conversion for any CharSequence.
 * When the input is a String, each method hands off to String's own method; otherwise it scans
 * with charAt or converts through toString. Each method opens with AppMethodBeat.i and calls
 * AppMethodBeat.o with the same id before every return.
 */
package com.cytavel.android.bos.moped.hybridge.kernal.utils;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class CharSequenceUtils {
    static int indexOf(CharSequence cs, int searchChar, int start) {
        AppMethodBeat.i(51756);
        if (cs instanceof String) {
            int indexOf = ((String) cs).indexOf(searchChar, start);
            AppMethodBeat.o(51756);
            return indexOf;
        }
        // For a non-String, a negative start is clamped to 0, as String.indexOf does. For example,
        // searching a StringBuilder "abc" for 'c' from -5 scans from 0 and returns 2; a start at
        // or past the length skips the loop and returns -1.
        int sz = cs.length();
        if (start < 0) {
            start = 0;
        }
        while (start < sz) {
            if (cs.charAt(start) == searchChar) {
                AppMethodBeat.o(51756);
                return start;
            }
            start++;
        }
        AppMethodBeat.o(51756);
        return -1;
    }

    static int indexOf(CharSequence cs, CharSequence searchChar, int start) {
        AppMethodBeat.i(51757);
        // Both arguments are turned into Strings, so the result follows String.indexOf rules for
        // out-of-range starts.
        int indexOf = cs.toString().indexOf(searchChar.toString(), start);
        AppMethodBeat.o(51757);
        return indexOf;
    }

    static int lastIndexOf(CharSequence cs, int searchChar, int start) {
        AppMethodBeat.i(51758);
        if (cs instanceof String) {
            int lastIndexOf = ((String) cs).lastIndexOf(searchChar, start);
            AppMethodBeat.o(51758);
            return lastIndexOf;
        }
        int sz = cs.length();
        // A negative start yields -1 at once, and a start past the end is pulled back to the last
        // index. With length 3 and start 10, the scan runs from 2 down to 0.
        if (start < 0) {
            AppMethodBeat.o(51758);
            return -1;
        }
        if (start >= sz) {
            start = sz - 1;
        }
        while (start >= 0) {
            if (cs.charAt(start) == searchChar) {
                AppMethodBeat.o(51758);
                return start;
            }
            start--;
        }
        AppMethodBeat.o(51758);
        return -1;
    }

    static int lastIndexOf(CharSequence cs, CharSequence searchChar, int start) {
        AppMethodBeat.i(51759);
        int lastIndexOf = cs.toString().lastIndexOf(searchChar.toString(), start);
        AppMethodBeat.o(51759);
        return lastIndexOf;
    }

    static boolean regionMatches(CharSequence cs, boolean ignoreCase, int thisStart, CharSequence substring, int start, int length) {
        AppMethodBeat.i(51761);
        boolean regionMatches;
        // The String overload is used only when both arguments are Strings; if either is not, both
        // are converted through toString.
        if (!(cs instanceof String) || !(substring instanceof String)) {
            regionMatches = cs.toString().regionMatches(ignoreCase, thisStart, substring.toString(), start, length);
        } else {
            regionMatches = ((String) cs).regionMatches(ignoreCase, thisStart, (String) substring, start, length);
        }
        AppMethodBeat.o(51761);
        return regionMatches;
    }

    public static CharSequence subSequence(CharSequence cs, int start) {
        AppMethodBeat.i(51755);
        // A null input gives null; a start greater than the length makes subSequence throw.
        CharSequence subSequence = cs == null ? null : cs.subSequence(start, cs.length());
        AppMethodBeat.o(51755);
        return subSequence;
    }

    static char[] toCharArray(CharSequence cs) {
        int i = 0;
        AppMethodBeat.i(51760);
        if (cs instanceof String) {
            char[] toCharArray = ((String) cs).toCharArray();
            AppMethodBeat.o(51760);
            return toCharArray;
        }
        int sz = cs.length();
        // A non-String is copied one char at a time into an array of its length.
        char[] array = new char[cs.length()];
        while (i < sz) {
            array[i] = cs.charAt(i);
            i++;
        }
        AppMethodBeat.o(51760);
        return array;
    }
}
