/*
 * Turns a clicked notification into navigation to the route named by tag. Before navigating it
 * optionally checks that the user has permission. Arrival is ignored. Subclasses can change the
 * parse target through getDataClass and the navigation through dispatchData.
 */
package com.cytavel.android.bos.evehicle.lib.common.push.handler.dispatch;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.evehicle.lib.common.push.PushPermissionChecker;
import com.cytavel.android.bos.evehicle.lib.common.push.handler.api.NotificationPushHandler;
import com.cytavel.android.bos.evehicle.lib.common.push.model.CommonPushData;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.router.HelloRouter;
import com.cytavel.router.RouteRequest;

public class PermissionGatedPushHandler extends NotificationPushHandler {

    /**
     * Route name given to HelloRouter.buildRequest when a click is dispatched.
     */
    private String tag;

    /**
     * Role ids checked on click; null or empty skips the permission check entirely.
     */
    private int[] permissionIds;

    public PermissionGatedPushHandler(String tag, int... permissionIds) {
        this.tag = tag;
        this.permissionIds = permissionIds;
    }

    /**
     * Override to bind the click payload to a CommonPushData subclass; the result is still handled
     * as CommonPushData.
     */
    protected Class<? extends CommonPushData> getDataClass() {
        return CommonPushData.class;
    }

    protected void dispatchData(Context context, CommonPushData data, RouteRequest request) {
        // NEW_TASK and CLEAR_TOP are set, so the route starts as a fresh task and clears any copy
        // of its target above it.
        request.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP).start();
    }

    @Override
    public void onArrived(Context context, String data) {
        //nothing to do;
    }

    @Override
    public void onClicked(Context context, String data) {
        // A null parse result aborts the click with no navigation.
        CommonPushData pushData = JacksonUtils.fromJson(data, getDataClass());
        if (pushData == null) {
            return;
        }
        if (permissionIds != null && permissionIds.length > 0) {
            //验证权限
            if (!PushPermissionChecker.checkPermission(context, pushData.getPushUserList(), permissionIds)) {
                return;
            }
        }
        dispatchData(context, pushData, HelloRouter.buildRequest(context, tag));
    }
}
