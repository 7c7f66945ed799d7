/*
 * Handles a tap on a park-return push and opens the Flutter park-return list for the payload's tab
 * city code. The JSON extra is parsed with the type from getDataClass, then checked against the
 * push's user list using the auth codes given at construction. From an Activity context the
 * Flutter route opens directly. From any other context, the URL's host and params are wrapped in a
 * FlutterAppSkipParam and sent as JSON through the native "/rent/rescue/push" route, going through
 * the portal first when no activity is in the foreground. Unlike most handlers here, the class
 * keeps no shared instance.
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
import com.cytavel.android.bos.evehicle.model.entity.push.ParkReturnPushData;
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

public class ParkReturnPushHandler extends NotificationPushHandler {
    /**
     * Stored as given; a null or empty array skips the permission check, so every parsed payload
     * proceeds.
     */
    private int[] authCodes;

    public ParkReturnPushHandler(int... authCodes) {
        this.authCodes = authCodes;
    }

    /**
     * onClicked casts the parsed result to ParkReturnPushData, so an override must return that
     * class or a subclass of it.
     */
    protected Class<? extends CommonPushData> getDataClass() {
        return ParkReturnPushData.class;
    }

    @Override
    public void onArrived(Context context, String s) {
    }

    @Override
    public void onClicked(final Context context, String extra) {
        AppMethodBeat.i(123704);
        final ParkReturnPushData data = (ParkReturnPushData) JacksonUtils.fromJson(extra, getDataClass());
        if (data == null) {
            AppMethodBeat.o(123704);
        } else if (this.authCodes != null && this.authCodes.length > 0 && !PushPermissionChecker.checkPermission(context, data.getPushUserList(), this.authCodes)) {
            AppMethodBeat.o(123704);
        } else {
            // The key here is tabCityCode, which differs from the extra_tab_city_code extra that
            // native routes use, because it becomes a param of the Flutter URL.
            Map<String, Object> params = new HashMap<>();
            params.put("tabCityCode", data.getTabCityCode());
            URL url = new URL("/rent/park_return/list", params);
            // An Activity context can start the Flutter page itself; the early return skips the
            // native fallback below.
            if (context instanceof Activity) {
                FlutterRouter.INSTANCE.open(context, url);
                AppMethodBeat.o(123704);
                return;
            }
            // Outside an activity the Flutter page is reached through the native rescue push route
            final FlutterAppSkipParam skipParam = new FlutterAppSkipParam();
            // Only the URL's host and params are carried over; the skip param is serialized to
            // JSON when each rescue request is built.
            skipParam.setUrl(url.getHost());
            skipParam.setParams(url.getParams());
            (ActivityUtils.getTopActivity(context) == null ? HelloRouter.buildRequest(context, "PortalActivityPath").onComplete(new OnCompleteListener() {
                @Override
                public void onSuccess(@NonNull UriRequest request) {
                    // Runs after the portal route succeeds; a failed portal route reaches the
                    // empty onError and the Flutter page is not opened.
                    AppMethodBeat.i(123703);
                    HelloRouter.buildRequest(context, "/rent/rescue/push").putExtra("flutter_app_skip_param", JSONUtils.toJson(skipParam)).start();
                    AppMethodBeat.o(123703);
                }

                @Override
                public void onError(@NonNull UriRequest request, int errorCode) {
                }
            }) : HelloRouter.buildRequest(context, "/rent/rescue/push").putExtra("flutter_app_skip_param", JSONUtils.toJson(skipParam)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)).start();
            AppMethodBeat.o(123704);
        }
    }
}
