/*
 * Handles task pushes that arrive as JSON. Both handleTaskPush and routePush parse the JSON into a
 * TaskPushReceiverItem and record the same analytics event, marked unread or read. handleTaskPush
 * also raises red-point flags in preferences. routePush picks a destination page from the item's
 * code and type, checks the user's permissions and opens the page through openPath. Empty or
 * unparsable JSON, missing permissions and unknown codes all fall back to openPortal.
 */
package com.cytavel.android.bos.bicycle.push.handler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.bicycle.push.MessagePushEvents;
import com.cytavel.android.bos.bicycle.push.model.TaskPushReceiverItem;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.bos.bicycle.business.BicycleBusinessRouter;
import com.cytavel.bos.bicycle.business.BicycleBusinessService;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TaskPushRouter {

    private static class InstanceHolder {
        private static final TaskPushRouter instance;

        static {
            AppMethodBeat.i(79701);
            instance = new TaskPushRouter();
            AppMethodBeat.o(79701);
        }
    }

    private TaskPushRouter() {
    }

    public static TaskPushRouter getInstance() {
        AppMethodBeat.i(79706);
        TaskPushRouter localMessageRouter = InstanceHolder.instance;
        AppMethodBeat.o(79706);
        return localMessageRouter;
    }

    public void openPortal(Context context) {
        AppMethodBeat.i(79705);
        // NEW_TASK lets the portal start from a context that is not an Activity.
        HelloRouter.buildRequest(context, "PortalActivityPath")
                .setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();
        AppMethodBeat.o(79705);
    }

    public void handleTaskPush(Context context, String msgJson) {

        AppMethodBeat.i(79702);
        // Null or empty JSON, or JSON that parses to null, does nothing: no event is recorded and
        // no flag is set.
        if (!TextUtils.isEmpty(msgJson)) {

            TaskPushReceiverItem item = JacksonUtils.fromJson(msgJson, TaskPushReceiverItem.class);

            if (item != null) {
                UserInfo userInfo = BicycleBusinessRouter.getService().getUserInfo();
                // The arguments after the event alternate key and value. Each null field becomes
                // an empty string, and role and phone are empty when there is no user or the value
                // is blank. Here "read" is "false" and no read time is sent.
                UbtReporter.recordEvent(context, MessagePushEvents.messagePushEvent, "city", item.getCityGuid() != null ? item.getCityGuid() : "", "push_time", item.getPushTime() != null ? item.getPushTime() : "", "message_id", item.getMsgId() != null ? item.getMsgId() : "", "message_type", item.getMsgType() != null ? item.getMsgType() : "", "objects_post", userInfo != null && !TextUtils.isEmpty(userInfo.getMaintUserRoleName()) ? userInfo.getMaintUserRoleName() : "", "objects_phoneNumber", userInfo != null && !TextUtils.isEmpty(userInfo.getUserPhone()) ? userInfo.getUserPhone() : "", "reason", item.getMsgReason() != null ? item.getMsgReason() : "", "read", "false");
                if (item.getCode() == 6) {//提交方案有新的审核

                    // Code 6 sets the new-approval red-point flag and code 7 sets the apply-result
                    // flag; other codes leave preferences alone.
                    PreferencesHelper.getEditor(context).putBoolean("key_show_red_point_new_approve_apply", true).apply();
                } else if (item.getCode() == 7) {
                    PreferencesHelper.getEditor(context).putBoolean("key_show_red_point_new_apply_result", true).apply();
                }
            }

        }

        AppMethodBeat.o(79702);
    }

    /**
     * Opens the portal first, clearing anything above an existing portal, and opens the target
     * path only after that request succeeds, so the target lands on top of the portal. onError is
     * empty, so a failed portal request also skips the target. data may be null, as routePush
     * passes for codes 6 and 7.
     */
    public void openPath(Context context, String path, Bundle data) {
        AppMethodBeat.i(79704);
        HelloRouter.buildRequest(context, "PortalActivityPath")
                .setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .onComplete(new OnCompleteListener() {
                    @Override
                    public void onSuccess(@NonNull UriRequest call) {
                        AppMethodBeat.i(79700);
                        HelloRouter.buildRequest(context, path)
                                .setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtras(data)
                                .start();
                        AppMethodBeat.o(79700);
                    }

                    @Override
                    public void onError(@NonNull UriRequest call, int reason) {
                    }
                }).start();
        AppMethodBeat.o(79704);
    }

    public void routePush(Context context, String msgJson) {
        AppMethodBeat.i(79703);
        // Starts true and is cleared by every branch that opens no page; the single check at the
        // end then falls back to the portal.
        boolean open = true;

        if (!TextUtils.isEmpty(msgJson)) {
            TaskPushReceiverItem item = JacksonUtils.fromJson(msgJson, TaskPushReceiverItem.class);
            if (item != null) {

                BicycleBusinessService service = BicycleBusinessRouter.getService();
                UserInfo userInfo = service.getUserInfo();
                // Same event as in handleTaskPush, but marked read and with read_time set to the
                // current time in milliseconds.
                UbtReporter.recordEvent(context, MessagePushEvents.messagePushEvent, "city", item.getCityGuid() != null ? item.getCityGuid() : "", "push_time", item.getPushTime() != null ? item.getPushTime() : "", "message_id", item.getMsgId() != null ? item.getMsgId() : "", "message_type", item.getMsgType() != null ? item.getMsgType() : "", "objects_post", userInfo != null && !TextUtils.isEmpty(userInfo.getMaintUserRoleName()) ? userInfo.getMaintUserRoleName() : "", "objects_phoneNumber", userInfo != null && !TextUtils.isEmpty(userInfo.getUserPhone()) ? userInfo.getUserPhone() : "", "reason", item.getMsgReason() != null ? item.getMsgReason() : "", "read", "true", "read_time", String.valueOf(System.currentTimeMillis()));
                // Code is tested before type, so codes 6 to 9 are routed by code whatever the
                // type; for example, code 8 with type 1 opens site management, not dispatch.
                if (item.getCode() == 6) {//提交方案有新的审核
                    // Without the scrap-approve permission, the push falls back to the portal
                    // instead of the approval page.
                    if (!service.hasOperationAuth(userInfo, BikeAuth.MaintUserRoleBikeScrapApprove.code)) {

                        open = false;
                    } else {
                        String path = "/bicycle/scrap_approve";
                        openPath(context, path, null);
                    }
                } else if (item.getCode() == 7) {
                    //审核结果
                    if (!service.hasOperationAuth(userInfo, BikeAuth.MaintUserRoleBikeScrapApply.code)) {
                        // Code 7 needs the scrap-apply permission and otherwise falls back to the
                        // portal.
                        open = false;
                    } else {
                        String path = "/bicycle/scrap_manage";
                        openPath(context, path, null);
                    }
                } else if (item.getCode() == 8 || item.getCode() == 9) {
                    // Codes 8 and 9 open the same page; the code itself is passed as siteType,
                    // alongside the item's guid as siteGuid.
                    if (!service.hasOperationAuth(userInfo, BikeAuth.MaintUserRoleSiteManage.code)) {
                        open = false;
                    } else {
                        Bundle data = new Bundle();
                        data.putString("siteGuid", item.getGuid());
                        data.putInt("siteType", item.getCode());
                        String path = "/bicycle/site/site_manager";
                        openPath(context, path, data);
                    }
                } else if (item.getType() == 1) {

                    // Type 1 pushes are gated on the dispatch task permissions listed here and
                    // open the dispatch page with the push type and code as extras.
                    if (!service.hasOperationAuth(userInfo, BikeAuth.MaintUserRole14BikeCreateTask.code, BikeAuth.MaintUserRole15TaskGoingMe.code, BikeAuth.MaintUserRole16TaskGoingAll.code, BikeAuth.MaintUserRole17BikePutResult.code, BikeAuth.MaintUserRole20BikeCloseTask.code, BikeAuth.MaintUserRoleBikePutPlan.code)) {
                        open = false;
                    } else {

                        Bundle data = new Bundle();

                        data.putInt("pushType", item.getType());
                        data.putInt("pushCode", item.getCode());

                        String path = "/bicycle/menu/bicycle_dispense";
                        openPath(context, path, data);
                    }
                } else if (item.getType() == 2) {
                    // Type 2 checks the scenic-area variants of those permissions but opens the
                    // same dispatch page with the same extras.
                    if (!service.hasOperationAuth(userInfo, BikeAuth.MaintUserRole21BikeCreateTask_Scenic.code, BikeAuth.MaintUserRole22TaskGoingMe_Scenic.code, BikeAuth.MaintUserRole23TaskGoingAll_Scenic.code, BikeAuth.MaintUserRole24BikePutResult_Scenic.code, BikeAuth.MaintUserRole25BikeCloseTask_Scenic.code)) {
                        open = false;
                    } else {

                        Bundle data = new Bundle();
                        data.putInt("pushType", item.getType());
                        data.putInt("pushCode", item.getCode());
                        String path = "/bicycle/menu/bicycle_dispense";
                        openPath(context, path, data);
                    }
                } else {
                    // Any other combination of code and type has no page and falls back to the
                    // portal.
                    open = false;
                }

            } else {
                open = false;
            }
        } else {
            open = false;
        }

        if (!open) {
            openPortal(context);
        }

        AppMethodBeat.o(79703);
    }

}
