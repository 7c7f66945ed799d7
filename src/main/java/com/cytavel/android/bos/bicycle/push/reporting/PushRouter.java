/*
 * Navigation helpers for push handlers, built on HelloRouter requests. Every request sets
 * FLAG_ACTIVITY_NEW_TASK, which Android requires when the Context passed in is not an Activity.
 * navigateTo starts in two steps: it opens the portal first, and only when that succeeds does it
 * open the target path, so the target opens on top of the portal.
 */
package com.cytavel.android.bos.bicycle.push.reporting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.cytavel.router.HelloRouter;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class PushRouter {
    /**
     * Opens only the portal, with CLEAR_TOP, so an existing portal instance and the screens above
     * it are reset.
     */
    public void navigateToPortal(Context context) {
        HelloRouter.buildRequest(context, "PortalActivityPath")
                .setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .start();
    }

    protected void navigateToTaskCenter(Context context, Bundle bundle) {
        // The stored flag key_task_jump_next, false when unset, chooses between the bicycle home
        // screen and the task center; the bundle is used only on the task center path.
        boolean openNew = PreferencesHelper.getPreferences(context).getBoolean("key_task_jump_next", false);
        if (openNew) {
            HelloRouter.buildRequest(context, "BicycleHomePath")
                    .setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .start();
        } else {
            navigateTo(context, "/bicycle/task/task_center", bundle);
        }
    }

    public void navigateTo(final Context context, final String path, final Bundle bundle) {
        HelloRouter.buildRequest(context, "PortalActivityPath")
                .setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .onComplete(new OnCompleteListener() {
                    @Override
                    public void onSuccess(@NonNull UriRequest request) {
                        AppMethodBeat.i(79725);
                        // The bundle goes to the target screen as extras, and this second request
                        // sets only NEW_TASK.
                        HelloRouter.buildRequest(context, path).setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(bundle).start();
                        AppMethodBeat.o(79725);
                    }

                    @Override
                    public void onError(@NonNull UriRequest request, int resultCode) {

                    }
                })
                .start();
    }
}
