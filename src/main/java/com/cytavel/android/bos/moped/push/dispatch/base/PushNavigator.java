/*
 * Gives push handlers shared navigation helpers. navigateToTaskCenter picks its target from the
 * user's role and the payload stored by setPushData, so callers must store the payload first, as
 * the task handlers do. startActivity routes to the portal page and starts the requested activity
 * only from the router's success callback. Because the handlers are singletons, a stored payload
 * stays until the next setPushData call.
 */
package com.cytavel.android.bos.moped.push.dispatch.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskDetailSource;
import com.cytavel.android.bos.moped.business.taskcenter.helper.TaskDetailNavigator;
import com.cytavel.android.bos.moped.business.taskcenter.view.TaskCenterActivity;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.model.entity.push.CommonPushData;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 多个推送接入导航公用类
 */
public abstract class PushNavigator {
    /**
     * Written only by setPushData and read only by navigateToTaskCenter.
     */
    private CommonPushData pushData;

    /**
     * Ends in exactly one of three places: the portal page, the task center, or a task detail page
     * opened with source PUSH.
     */
    public void navigateToTaskCenter(Context context) {
        // 无任务中心权限时打开门户页
        if (!UserRoleChecker.hasMaintRole(MopedApp.component().getUserDBAccessor().getCurrentUser(),
                Integer.valueOf(ElectricBikeAuth.MaintUserRoleElectriceBikeTaskCenter.code))) {
            // NEW_TASK lets a non-Activity context start the portal, and CLEAR_TOP clears
            // activities above an existing portal instance instead of stacking a new one.
            HelloRouter.buildRequest(context, "PortalActivityPath").setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).start();
            return;
        }
        // 任务类型有效时直接打开任务详情，否则打开任务中心
        if (pushData == null || pushData.getTaskType() == null || pushData.getTaskGuid() == null ||
                pushData.getTaskType() < 1 || pushData.getTaskType() >= 25) {
            // The accepted task type range is 1 to 24. For example, taskType 0 or 25, or a null
            // guid, ends here, while taskType 24 with a non-null guid goes on to the detail page.
            TaskCenterActivity.openActivityWithNewTask(context);
            return;
        }
        // Only taskType and taskGuid are checked; bikeNo is passed as is and may be null.
        TaskDetailNavigator.
                openTaskDetailByIds(context, pushData.getBikeNo(), pushData.getTaskType(), pushData.getTaskGuid(), TaskDetailSource.PUSH);
    }

    /**
     * cls and extras are captured by the callback and used only if the portal route succeeds.
     * onError is empty, so a failed route starts nothing and reports nothing.
     */
    public void startActivity(Context context, final Class cls, final Bundle extras) {
        HelloRouter.buildRequest(context, "PortalActivityPath").setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).onComplete(
                new OnCompleteListener() {
                    @Override
                    public void onSuccess(@NonNull UriRequest request) {
                        AppMethodBeat.i(54601);
                        Intent intent = new Intent(context, cls);
                        if (extras != null) {
                            intent.putExtras(extras);
                        }
                        // Required when context is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        AppMethodBeat.o(54601);
                    }

                    @Override
                    public void onError(@NonNull UriRequest request, int resultCode) {

                    }
                }).start();
    }

    /**
     * Replaces any earlier payload, null included; it must be called before navigateToTaskCenter
     * for that call to see this push.
     */
    protected void setPushData(CommonPushData data) {
        this.pushData = data;
    }
}
