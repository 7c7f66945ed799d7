/*
 * Static checks for signs that the app runs inside a virtual container. getFilesDirPath reads the
 * app's private files path, and hasRepeatedUserPath checks whether the user-data prefix occurs
 * more than once in it. hasUnexpectedFrame scans a given stack trace against the class-name
 * fragments that the static initializer puts in excludedNames.
 */
package com.cytavel.cheatdetection.virtual;

import android.content.Context;

import com.cytavel.cheatdetection.CheatDetectionCore;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class VirtualDetectUtils {

    private static String[] excludedNames;

    static {
        AppMethodBeat.i(77168);
        // Matching uses String.contains, not equality. For example, "com.cytavel" accepts any
        // class whose name contains it anywhere, and the simple class names match any package.
        excludedNames = new String[]{
                CheatDetectionCore.class.getSimpleName(), VirtualDetectUtils.class.getSimpleName(),
                "com.cytavel", "android.app", "android.os", "java.lang", "com.android"
        };
        AppMethodBeat.o(77168);
    }

    private VirtualDetectUtils() {}

    public static String getFilesDirPath(Context context) {
        AppMethodBeat.i(77166);
        String path = context.getFilesDir().getPath();
        AppMethodBeat.o(77166);
        return path;
    }

    /**
     * 正常的路径为(/data/user/0/{packageName}/...)，如果 /data/user/0 重复出现，认为运行在虚拟环境中。
     *
     * @param path 私有目录路径
     * @return 路径是否异常
     */
    public static boolean hasRepeatedUserPath(String path) {

        AppMethodBeat.i(77167);
        if (path == null) {
            AppMethodBeat.o(77167);
            return false;
        }
        // For example, "/data/user/0/pkg/files" splits into two parts (an empty string, then
        // "/pkg/files"), which is normal. "/data/user/0/host/x/data/user/0/pkg/files" splits into
        // three parts, so the path counts as abnormal.
        int length = path.split("/data/user/0").length;
        boolean result = length > 2;
        AppMethodBeat.o(77167);
        return result;
    }

    /**
     * 堆栈中存在类名不匹配任何白名单项的帧时返回 true。
     *
     * @param stackTrace 方法的后向堆栈，这里可以用Exception抛出来获取。
     * @return 是否存在异常堆栈帧
     */
    public static boolean hasUnexpectedFrame(StackTraceElement[] stackTrace) {

        AppMethodBeat.i(77165);
        try {

            // This exception is thrown and caught at once. The scan below works on the stackTrace
            // argument, not on this exception's own trace.
            Exception exception = new Exception("ForMethodInvokeStackTrace");
            AppMethodBeat.o(77165);
            throw exception;
        } catch (Exception e) {

            // The check stays true only while every frame so far matched a fragment. An empty
            // array therefore yields false, meaning no unexpected frame.
            boolean expected = true;
            for (int i = 0; i < stackTrace.length; i++) {
                final String className = stackTrace[i].getClassName();
                boolean lookUpPackageName = false;
                for (int j = 0; j < excludedNames.length; j++) {
                    if (className.contains(excludedNames[j])) {
                        lookUpPackageName = true;
                        break;
                    }
                }
                // The first frame whose class name contains none of the fragments ends the scan,
                // and the method returns true.
                if (!lookUpPackageName) {
                    expected = false;
                    break;
                }
            }
            return !expected;

        } finally {
            AppMethodBeat.o(77165);
        }
    }
}
