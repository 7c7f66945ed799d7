/*
 * Gates notification clicks on a logged-in session and on the user holding at least one of the
 * given role ids. Without a login it returns false silently. A logged-in user with none of the
 * roles sees a toast and also gets false.
 */
package com.cytavel.android.bos.evehicle.lib.common.push;

import android.content.Context;

import com.cytavel.android.bos.evehicle.lib.common.deps.AppDepsProvider;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.evehicle.lib.common.AppResources;

import java.util.List;

public class PushPermissionChecker {

    public static boolean checkPermission(Context context, List<String> list, int... permissionId) {
        //验证session
        if (AppDepsProvider.getDeps().getDataManager().getLoginInfo() == null) {
            return false;
        }

        //验证权限
        boolean hasRight = AppDepsProvider.getDeps().getFeatureModule().hasAnyRole(permissionId);
        //没权限，直接给提示
        if (!hasRight) {
            ToastMaster.showToastRes(AppResources.string.evehicle_common_permission_push_no_permission);
        }
        return hasRight;
    }
}
