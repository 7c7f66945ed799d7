/*
 * Two static checks used by the cheat check: one counts installed packages that share this app's
 * package name, the other looks for any blacklisted package name inside the path of this app's
 * files directory.
 */
package com.cytavel.bos.portal.cheatcheck;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.cytavel.bos.portal.api.response.CheatCheckBlackBean;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 应用多开检测工具类
 */

public class AppCloneChecker {

    /**
     * 检测是否安装了多开app
     * @param context
     * @return true: 已安装, false: 未安装
     */
    public static boolean isDuplicatePackageInstalled(Context context) {
        AppMethodBeat.i(81435);
        try {
            int num = 0;
            String packageName = context.getPackageName();
            // Flag 0 asks for plain package entries. More than one entry with this app's own name
            // counts as a duplicate. Any exception, such as one thrown by the package manager,
            // gives false.
            List<PackageInfo> packageInfoList = context.getPackageManager().getInstalledPackages(0);
            for (PackageInfo packageInfo : packageInfoList) {
                if (packageName.equals(packageInfo.packageName)) num++;
            }
            boolean bz = num > 1;
            AppMethodBeat.o(81435);
            return bz;

        } catch (Exception e) {
        }
        AppMethodBeat.o(81435);
        return false;
    }

    /**
     * 检测应用是否在黑名单中
     * @param context
     * @param cheatCheckBlackBeanList
     * @return true:非法 / false:合法
     */
    public static boolean isInBlacklist(Context context, List<CheatCheckBlackBean> cheatCheckBlackBeanList) {
        AppMethodBeat.i(81436);
        boolean result = false;
        // The files directory path contains the name of the package that owns it, so a blacklisted
        // name found as a substring marks the app as illegal. The loop stops at the first hit, and
        // an empty list gives false.
        String path = context.getFilesDir().getPath();
        for(CheatCheckBlackBean bean :cheatCheckBlackBeanList) {
            String packageName = bean.getPackageName();
            if (path.contains(packageName)) {
                result = true;
                break;
            }
        }
        AppMethodBeat.o(81436);
        return result;
    }
}
