/*
 * Looks for a parallel or virtual space. It takes this process's uid from its cgroup, turns it
 * into a string, and counts lines of shell output that contain that string and end in a name whose
 * /data/data directory exists. More than one such line counts as a parallel space. Empty shell
 * output or a failed parse gives false instead of an exception.
 */
package com.cytavel.bos.portal.cheatcheck;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;
import java.util.Locale;

public class VirtualSpaceChecker {

    public static boolean hasParallelSpace() {
        AppMethodBeat.i(81453);
        String uid = getUidFromCgroup();
        if (TextUtils.isEmpty(uid)) {
            AppMethodBeat.o(81453);
            return false;
        }

        String ps = ShellExecutor.getInstance().execCommand("");
        if (TextUtils.isEmpty(ps)) {
            AppMethodBeat.o(81453);
            return false;
        }

        // Every line that contains the uid string is a candidate, wherever in the line the match
        // falls.
        String[] lines = ps.split("\n");
        if (lines == null || lines.length <= 0) {
            AppMethodBeat.o(81453);
            return false;
        }

        int maybeCount = 0;

        for (int i = 0; i < lines.length; i++) {
            if (lines[i].contains(uid)) {
                // The package name is the text after the last space, or the whole line if the line
                // has no space; for example, a line ending in " com.example.app" gives
                // "com.example.app".
                int index = lines[i].lastIndexOf(" ");
                String pkg_name = lines[i].substring((index > 0 ? index + 1 : 0), lines[i].length());
                String dataPath = String.format("/data/data/%s", pkg_name, Locale.CHINA);
                File file = new File(dataPath);
                if (file.exists()) {
                    maybeCount += 1;
                }
            }
        }
        // One matching line with an existing data directory is not enough; at least two are
        // needed.
        boolean bz = maybeCount > 1;
        AppMethodBeat.o(81453);
        return bz;
    }

    /**
     * Null or empty gives false; every character must pass Character.isDigit, so a sign or a space
     * fails.
     */
    private static boolean isNumeric(String str) {
        AppMethodBeat.i(81455);
        if (str == null || str.length() == 0) {
            AppMethodBeat.o(81455);
            return false;
        }

        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                AppMethodBeat.o(81455);
                return false;
            }
        }
        AppMethodBeat.o(81455);
        return true;
    }

    private static String getUidFromCgroup() {
        AppMethodBeat.i(81454);
        String uidPidInfo = ShellExecutor.getInstance().execCommand("cat /proc/self/cgroup");
        if (uidPidInfo == null || uidPidInfo.length() == 0) {
            AppMethodBeat.o(81454);
            return null;
        }

        // Takes the text between the last "uid" and the last "/pid", skipping four characters
        // after the start. For example, "uid_10123/pid_456" gives "10123", and subtracting 10000
        // leaves 123, which is then formatted.
        int startIndex = uidPidInfo.lastIndexOf("uid");
        int endIndex = uidPidInfo.lastIndexOf("/pid");
        if (startIndex < 0) {
            AppMethodBeat.o(81454);
            return null;
        } else {
            // With no "/pid" marker, the uid runs to the end of the output.
            if (endIndex <= 0) {
                endIndex = uidPidInfo.length();
            }
            startIndex += 4;
            String uid = uidPidInfo.substring(startIndex, endIndex);
            try {
                // Newlines are removed so that a trailing line break does not fail isNumeric; a
                // value too large for int makes Integer.valueOf throw, which is caught and gives
                // null.
                uid = uid.replaceAll("\n","");
                if (isNumeric(uid)) {
                    int num_uid = Integer.valueOf(uid);
                    int offset = 10000;
                    int retUidNum = num_uid - offset;
                    String retUidStr = String.format("",retUidNum);
                    AppMethodBeat.o(81454);
                    return retUidStr;
                } else {
                    AppMethodBeat.o(81454);
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            AppMethodBeat.o(81454);
            return null;
        }
    }
}
