/*
 * Builds a JSONObject of selected fields from /proc/<pid>/status for the current process.
 * getStringFromFile opens the file, and convertStreamToString returns its lines with a '\n' after
 * each one. deviceInfo then matches each line against a fixed set of prefixes and stores the first
 * run of digits found by parse. Values are stored as strings without units.
 */
package com.cytavel.apm.matrix.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class DeviceUtils {
    /**
     * Each constant is both the line prefix searched for and the JSON key written, for example
     * "VmRSS".
     */
    private static String KEY_TGID = "Tgid";
    private static String KEY_PID = "Pid";
    private static String KEY_VMPEAK = "VmPeak";
    private static String KEY_VMSIZE = "VmSize";
    private static String KEY_VMLCK = "VmLck";
    private static String KEY_VMPIN = "VmPin";
    private static String KEY_VMHWM = "VmHWM";
    private static String KEY_VMRSS = "VmRSS";
    private static String KEY_VMDATA = "VmData";
    private static String KEY_VMSTK = "VmStk";
    private static String KEY_VMEXE = "VmExe";
    private static String KEY_VMLIB = "VmLib";
    private static String KEY_VMPTE = "VmPTE";
    private static String KEY_VMPMD = "VmPMD";
    private static String KEY_VMSWAP = "VmSwap";
    private static String KEY_THREADS = "Threads";


    /**
     * Every line, including the last, gets a trailing '\n'; the finally block closes the reader,
     * and the wrapped stream with it.
     */
    protected static String convertStreamToString(InputStream paramInputStream) throws Exception {
        StringBuilder localStringBuilder = new StringBuilder();
        BufferedReader localBufferedReader = null;
        try {
            localBufferedReader = new BufferedReader(new InputStreamReader(paramInputStream));
            for (; ; ) {
                String str = localBufferedReader.readLine();
                if (str == null) {
                    return localStringBuilder.toString();
                }
                localStringBuilder.append(str);
                localStringBuilder.append('\n');
            }
        } finally {
            if (localBufferedReader != null) {
                localBufferedReader.close();
            }
        }

    }

    public static JSONObject deviceInfo() {
        JSONObject result = new JSONObject();

        int pid = android.os.Process.myPid();
        String file = String.format("/proc/%s/status", pid);
        // Any error while reading or parsing is swallowed; the result then holds only the keys put
        // before the failure, or none if the file could not be read.
        try {
            String text = getStringFromFile(file);
            // trim drops the final newline, so split yields no empty trailing element.
            String[] array = text.trim().split("\n");
            // Matches the first digit run, e.g. "VmRSS:    12345 kB" gives "12345" and the unit is
            // dropped.
            Pattern pattern = Pattern.compile("\\d+");
            for (String line : array) {
                String key = null;
                // Matching uses startsWith, so "PPid" and "TracerPid" lines do not hit the "Pid"
                // prefix; the comment inside each branch describes the branch that follows it.
                if (line.startsWith(KEY_TGID)) {
                    key = KEY_TGID;
                    // Process id
                } else if (line.startsWith(KEY_PID)) {
                    key = KEY_PID;
                    // Peak virtual memory size.
                } else if (line.startsWith(KEY_VMPEAK)) {
                    key = KEY_VMPEAK;
                    // Virtual memory size.
                } else if (line.startsWith(KEY_VMSIZE)) {
                    key = KEY_VMSIZE;
                    // Locked memory size.
                } else if (line.startsWith(KEY_VMLCK)) {
                    key = KEY_VMLCK;
                    // Pinned memory size.
                } else if (line.startsWith(KEY_VMPIN)) {
                    key = KEY_VMPIN;
                    // Peak resident set size.
                } else if (line.startsWith(KEY_VMHWM)) {
                    key = KEY_VMHWM;
                    // Resident set size.
                } else if (line.startsWith(KEY_VMRSS)) {
                    key = KEY_VMRSS;
                    // Data size.
                } else if (line.startsWith(KEY_VMDATA)) {
                    key = KEY_VMDATA;
                    // Stack size.
                } else if (line.startsWith(KEY_VMSTK)) {
                    key = KEY_VMSTK;
                    // Text size.
                } else if (line.startsWith(KEY_VMEXE)) {
                    key = KEY_VMEXE;
                    // Shared Data size.
                } else if (line.startsWith(KEY_VMLIB)) {
                    key = KEY_VMLIB;
                    // Page table entries size.
                } else if (line.startsWith(KEY_VMPTE)) {
                    key = KEY_VMPTE;
                    // Pmd page size
                } else if (line.startsWith(KEY_VMPMD)) {
                    key = KEY_VMPMD;
                    // Swap size.
                } else if (line.startsWith(KEY_VMSWAP)) {
                    key = KEY_VMSWAP;
                    // Threads number.
                } else if (line.startsWith(KEY_THREADS)) {
                    key = KEY_THREADS;
                }
                // Lines with no listed prefix, such as "Name", are not added to the result.
                if (null == key) {
                    continue;
                }
                result.put(key, parse(pattern, line));
            }
        } catch (Exception ignored) {
        }

        return result;
    }

    /**
     * Lets exceptions propagate to the caller after closing the input stream.
     */
    protected static String getStringFromFile(String paramString) throws Exception {
        File localFile = new File(paramString);
        FileInputStream localInputStream = null;
        try {
            localInputStream = new FileInputStream(localFile);
            String str = convertStreamToString(localInputStream);
            return str;
        } finally {
            if (localInputStream != null) {
                localInputStream.close();
            }
        }
    }

    /**
     * Returns an empty string when the line has no digits, so the key is still written with "" as
     * its value.
     */
    private static String parse(Pattern pattern, String line) {
        Matcher matcher = pattern.matcher(line);
        if (matcher.find()) {
            return matcher.group();
        }
        return "";
    }

}
