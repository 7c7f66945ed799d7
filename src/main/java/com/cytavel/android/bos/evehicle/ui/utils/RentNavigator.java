/*
 * Navigation shortcuts for rental screens, mostly through HelloRouter routes. Several also finish
 * the calling activity right after starting the next screen, so it leaves the back stack.
 */
package com.cytavel.android.bos.evehicle.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.cytavel.router.RouteRequest;

public class RentNavigator {
    public static void launchParkPointSuccess(Activity activity) {
        // An implicit intent matched by action; SINGLE_TOP with CLEAR_TOP reuses a running
        // matching activity and removes those above it, and the what extra carries the
        // msg_park_point_launch_success id.
        final Intent intent = new Intent("com.cytavel.evehicle.PARK_POINT_LAUNCH_SUCCESS");
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("what", R.id.msg_park_point_launch_success);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void openRepairList(Activity activity, int requestCode) {
        // The request code travels as an extra, not as a result request.
        HelloRouter.buildRequest(activity, "/rent/repair/list")
                .putExtra("request_code_repair_order_refresh", requestCode)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .start();
    }

    public static void openStoreOptions(Activity activity) {
        HelloRouter.buildRequest(activity, "/rent/store/options")
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .start();
        activity.finish();
    }

    public static void openBikeScan(Activity activity) {
        // NEW_TASK is combined with CLEAR_TOP here, unlike the SINGLE_TOP pairs used above.
        HelloRouter.buildRequest(activity, "/rent/operation/bike/scan")
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();
        activity.finish();
    }

    public static void openBatteryReplaceList(Activity activity) {
        HelloRouter.buildRequest(activity, "/rent/battery_replace/list")
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();
    }

    public static void openRecoverPage(Context context, String bikeNo, String orderGuid, boolean abnormalUnlock){
        RouteRequest requestBuilder;
        // An abnormal unlock goes to the scan route with bike and order ids; otherwise the failed
        // route gets only the order id.
        if(abnormalUnlock){
            requestBuilder = HelloRouter.buildRequest(context, "/rent/recover/scan")
                    .putExtra("extra_bike_no", bikeNo)
                    .putExtra("extra_order_id", orderGuid);
        } else {
            requestBuilder = HelloRouter.buildRequest(context, "/rent/recover/failed")
                    .putExtra("extra_order_id", orderGuid);
        }
        // Both branches start with request code 2001, so a result handler sees the same code
        // either way.
        requestBuilder.setRequestCode(2001).start();
    }
}
