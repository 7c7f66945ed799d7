/*
 * Holds two static detectors for cloned installs. One counts installed packages whose name equals
 * this app's package name. The other checks whether the app's files directory path contains any
 * package name from the server blacklist.
 */
package com.cytavel.android.bos.moped.checkcheat.detector;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.cytavel.android.bos.moped.checkcheat.model.bean.MopedCheatCheckBlackBean;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 分身检测类
 */
public class AppCloneChecker {

    /**
     * 检测是否存在两个一样包名的应用
     */
    public static boolean hasDuplicatePackage(Context context) {
        AppMethodBeat.i(51198);
        // Any exception, such as a failing package query, leaves the result false.
        boolean duplicatePackage = false;
        try {
            String app_packageName = context.getPackageName();
            List<PackageInfo> packages = context.getPackageManager()
                    .getInstalledPackages(0);
            int countPackages = 0;
            for (PackageInfo info : packages) {
                if (app_packageName.equals(info.packageName)) {
                    countPackages++;
                }
            }
            // A normal install matches once; two or more entries with the same name count as a
            // duplicate.
            if (countPackages > 1) {
                duplicatePackage = true;
            }
        } catch (Exception ex) {
            duplicatePackage = false;
        }
        AppMethodBeat.o(51198);
        return duplicatePackage;
    }

    /**
     * 检测文件目录路径是否包含blacklist中的包名
     */
    public static boolean isBlacklistedPath(Context context, List<MopedCheatCheckBlackBean> blacklist) {
        AppMethodBeat.i(51199);
        boolean containinBlackList = false;
        // Matching is by substring, so a blacklist entry "abc" matches any path containing "abc".
        // The loop stops at the first hit. The list must be non-null, and a null package name in
        // an entry throws from contains.
        String dataFilePath = context.getFilesDir().getPath();
        for (MopedCheatCheckBlackBean mopedCheatCheckBlackBean : blacklist) {
            if (dataFilePath.contains(mopedCheatCheckBlackBean.getPackageName())) {
                containinBlackList = true;
                break;
            }
        }
        AppMethodBeat.o(51199);
        return containinBlackList;
    }
}
