/*
 * Handles a clicked rescue notification. It parses the push payload into RescuePushData, checks
 * that the current user may act on it, and opens a list or detail page with the city code and
 * ticket id as parameters. From an Activity context the page opens directly through FlutterRouter.
 * Otherwise the route is packed into a FlutterAppSkipParam and the rescue push route is started,
 * launching the portal first when no activity is on top. Arrival of the push does nothing.
 */
package com.cytavel.android.bos.evehicle.push.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.talrelia.ckubt.utils.JSONUtils;
import com.cytavel.android.bos.evehicle.lib.common.push.PushPermissionChecker;
import com.cytavel.android.bos.evehicle.lib.common.push.handler.api.NotificationPushHandler;
import com.cytavel.android.bos.evehicle.lib.common.push.model.CommonPushData;
import com.cytavel.android.bos.evehicle.model.FlutterAppSkipParam;
import com.cytavel.android.bos.evehicle.model.entity.push.RescuePushData;
import com.cytavel.android.bos.evehicle.utils.ActivityUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.flutter.router.URL;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

public class RescuePushHandler extends NotificationPushHandler {

    /**
     * These are the auth codes given to the constructor; when they are null or empty, the
     * permission check is skipped entirely.
     */
    private int[] allowedCodes;

    public RescuePushHandler(int... codes) {
        this.allowedCodes = codes;
    }

    protected Class<? extends CommonPushData> getDataClass() {
        return RescuePushData.class;
    }

    @Override
    public void onArrived(Context context, String dataContent) {
        // do nothing
    }

    @Override
    public void onClicked(final Context context, String dataContent) {
        AppMethodBeat.i(123706);
        // If parsing yields null, the click is ignored.
        RescuePushData data = (RescuePushData) JacksonUtils.fromJson(dataContent, getDataClass());
        if (data == null) {
            AppMethodBeat.o(123706);
            return;
        }
        // The check runs only when codes were given. PushHandlerProvider passes
        // RENT_ELECTRIC_RESCUE_ORDER, so the payload's user list is checked against that code.
        if (allowedCodes != null && allowedCodes.length > 0 && !PushPermissionChecker.checkPermission(context, data.getPushUserList(), allowedCodes)) {
            AppMethodBeat.o(123706);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("tabCityCode", data.getTabCityCode());
        map.put("ticketId", data.getTicketId());
        URL url = null;

        // Push type 0 opens the list page and type 1 opens the detail page; both get the same map
        // of tabCityCode and ticketId.
        if (data.getRescuePushType() == 0) {
            url = new URL("/rent/rescue/list", map);
        }else if (1 == data.getRescuePushType()) {
            url = new URL("/rent/rescue/detail", map);
        }

        // With an Activity context the page opens straight away and the method returns early, so
        // no portal step or task flags are used.
        if (context instanceof Activity) {
            FlutterRouter.INSTANCE.open(context, url);
            AppMethodBeat.o(123706);
            return;
        }

        // Outside an Activity, the route host and params are serialized to JSON as the
        // flutter_app_skip_param extra for the rescue push route.
        final FlutterAppSkipParam skipParam = new FlutterAppSkipParam();
        skipParam.setUrl(url.getHost());
        skipParam.setParams(url.getParams());
        // Without a top activity, open the portal first and then the rescue page
        if (ActivityUtils.getTopActivity(context) == null) {
            HelloRouter.buildRequest(context, "PortalActivityPath").onComplete(new OnCompleteListener() {
                @Override
                public void onSuccess(@NonNull UriRequest request) {
                    AppMethodBeat.i(123705);
                    // This runs only after the portal route reports success, so the rescue page
                    // opens above the portal.
                    HelloRouter.buildRequest(context, "/rent/rescue/push")
                            .putExtra("flutter_app_skip_param", JSONUtils.toJson(skipParam))
                            .start();
                    AppMethodBeat.o(123705);
                }

                @Override
                public void onError(@NonNull UriRequest request, int code) {

                }
            }).start();
        } else {
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen. CLEAR_TOP
            // removes any activities above an existing instance of the target.
            HelloRouter.buildRequest(context, "/rent/rescue/push")
                    .putExtra("flutter_app_skip_param", JSONUtils.toJson(skipParam))
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                    .start();
        }
        AppMethodBeat.o(123706);
    }
}
