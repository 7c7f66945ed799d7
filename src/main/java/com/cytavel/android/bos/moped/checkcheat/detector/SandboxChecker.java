/*
 * Detects several apps running under this process's uid. getUidFromCgroup reads /proc/self/cgroup
 * through ShellExecutor and derives an id string from it. isMultiAppInstalled then runs a shell
 * listing and keeps the lines that contain that id. From each kept line it takes the last
 * space-separated field as a directory name and counts the names that have a data directory. Each
 * early return calls AppMethodBeat.o with the same id as its i call.
 */
package com.cytavel.android.bos.moped.checkcheat.detector;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;
import java.util.Locale;

public class SandboxChecker {

    /**
     * 检测同一uid下是否有多个存在数据目录的应用进程
     *
     * @return
     */
    public static boolean isMultiAppInstalled() {
        AppMethodBeat.i(51200);
        String currentUid = getUidFromCgroup();
        // Without a uid the listing command is not run and the result is false.
        if (TextUtils.isEmpty(currentUid)) {
            AppMethodBeat.o(51200);
            return false;
        }
        String shellResult = ShellExecutor.getInstance().execShell("");
        if (TextUtils.isEmpty(shellResult)) {
            AppMethodBeat.o(51200);
            return false;
        }
        String[] resultLines = shellResult.split("\n");
        if (resultLines != null && resultLines.length > 0) {
            int count = 0;
            for (int i = 0; i < resultLines.length; i++) {
                // This is a plain substring match on the whole line.
                if (resultLines[i].contains(currentUid)) {
                    // If the line has no space (index -1) or only a space at 0, the whole line is
                    // used; otherwise the text after the last space, so "a b c" gives "c".
                    String dirName = resultLines[i].substring(resultLines[i].lastIndexOf(" ") <= 0 ? 0 : resultLines[i].lastIndexOf(" ") + 1,
                            resultLines[i].length());
                    //判断进程的包名目录是否在本地存在，如果存在则增加计数
                    if (new File(String.format("/data/data/%s", dirName, Locale.CHINA)).exists()) {
                        count++;
                    }
                }
            }
            // One match is treated as this app alone; two or more return true.
            boolean existsMultiApp = count > 1;
            AppMethodBeat.o(51200);
            return existsMultiApp;
        }
        AppMethodBeat.o(51200);
        return false;
    }

    /**
     * Only Character.isDigit is tested, so it returns false for null, empty text or any non-digit
     * character.
     */
    private static boolean isNumeric(String str) { //判断字符串是否全是数字
        AppMethodBeat.i(51202);
        if (str == null || str.length() == 0) {
            AppMethodBeat.o(51202);
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                AppMethodBeat.o(51202);
                return false;
            }
        }
        AppMethodBeat.o(51202);
        return true;
    }

    //根据进程自身cgroup中的uid减去10000后格式化，用于匹配进程信息
    private static String getUidFromCgroup() {
        AppMethodBeat.i(51201);
        String cgroup = ShellExecutor.getInstance().execShell("cat /proc/self/cgroup");
        if (cgroup == null || cgroup.length() == 0) {
            AppMethodBeat.o(51201);
            return null;
        }
        // The uid runs from four characters past the last "uid" to the last "/pid", or to the end
        // if there is none. For example, ".../uid_10123/pid_456" gives "10123".
        int startIndex = cgroup.lastIndexOf("uid");
        int endIndex = cgroup.lastIndexOf("/pid");
        if (startIndex < 0) {
            AppMethodBeat.o(51201);
            return null;
        }
        if (endIndex <= 0) {
            endIndex = cgroup.length();
        }
        String uid = cgroup.substring(startIndex + 4, endIndex);
        try {
            // Removes newlines, so a trailing line break from the command output does not fail the
            // numeric test.
            uid = uid.replaceAll("\n", "");
            if (isNumeric(uid)) {
                // "10123" gives 123. A digit string too long for an int throws
                // NumberFormatException, which is caught below, so null is returned.
                Integer custom_uid = Integer.valueOf(uid) - 10000;
                String returnStr = String.format("", custom_uid);
                AppMethodBeat.o(51201);
                return returnStr;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        AppMethodBeat.o(51201);
        return null;
    }
}
