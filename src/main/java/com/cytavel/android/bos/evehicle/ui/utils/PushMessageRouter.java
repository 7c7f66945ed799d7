/*
 * Opens the screen for a tapped push message, chosen by its messageType. For types 5001 and 5002
 * the current user's roles are checked against one permission code, and a missing role shows a
 * toast. Otherwise an optional tabCityCode read from the JSON pushData is passed to a route. The
 * other listed types hand the raw pushData to push handlers, some shared singletons and some built
 * per call with a route or permission code. Any unlisted type does nothing.
 */
package com.cytavel.android.bos.evehicle.ui.utils;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.config.auth.RentEBikeAuth;
import com.cytavel.android.bos.evehicle.app.startup.AppComponentHolder;
import com.cytavel.android.bos.evehicle.legacy.maintain.UserRoleChecker;
import com.cytavel.android.bos.evehicle.push.route.DeliveryPushHandler;
import com.cytavel.android.bos.evehicle.push.route.FindVehiclePushHandler;
import com.cytavel.android.bos.evehicle.push.route.MainPagePushHandler;
import com.cytavel.android.bos.evehicle.push.route.ParkPointExceptionPushHandler;
import com.cytavel.android.bos.evehicle.push.route.ParkPointPushHandler;
import com.cytavel.android.bos.evehicle.push.route.ParkReturnPushHandler;
import com.cytavel.android.bos.evehicle.push.route.RepairOrderPushHandler;
import com.cytavel.android.bos.evehicle.push.route.RescuePushHandler;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;

import java.util.Map;

public class PushMessageRouter {
    public static void routePushMessage(Context context, String title, int messageType, String pushData) {
        switch (messageType) {
            case 5001:
                if (!UserRoleChecker.hasAnyRole(AppComponentHolder.getComponent().getDataManager().getUserInfo(),
                        RentEBikeAuth.RENT_ELECTRIC_RECEIVE_ORDER.code)) {
                    ToastMaster.showToastRes(R.string.business_evehicle_message_center_no_role);
                    // This break leaves the whole switch, so no navigation happens without the
                    // role.
                    break;
                }
                // Stays empty when pushData is empty or unparsable; a parsed object without
                // tabCityCode yields null instead.
                String tabCityCode = "";
                if (!TextUtils.isEmpty(pushData)) {
                    try {
                        // The try also catches the ClassCastException thrown when tabCityCode
                        // holds a non-string value, keeping the default.
                        tabCityCode = (String) JacksonUtils.fromJson(pushData, Map.class).get("tabCityCode");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                HelloRouter.buildRequest(context, "/rent/receive/home")
                        .putExtra("extra_tab_city_code", tabCityCode)
                        .start();
                break;
            // Same flow as 5001, with the maintenance permission and the repair list route.
            case 5002:
                if (!UserRoleChecker.hasAnyRole(AppComponentHolder.getComponent().getDataManager().getUserInfo(),
                        RentEBikeAuth.RENT_ELECTRIC_VEHICLEMAINTENANCE.code)) {
                    ToastMaster.showToastRes(R.string.business_evehicle_message_center_no_role);
                    break;
                }
                String tabCityCode2 = "";
                if (!TextUtils.isEmpty(pushData)) {
                    try {
                        tabCityCode2 = (String) JacksonUtils.fromJson(pushData, Map.class).get("tabCityCode");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                HelloRouter.buildRequest(context, "/rent/repair/list")
                        .putExtra("extra_tab_city_code", tabCityCode2)
                        .start();
                break;
            // Three types share one handler, which receives pushData unchanged.
            case 5003:
            case 5004:
            case 5005:
                ParkPointExceptionPushHandler.getInstance().onClicked(context, pushData);
                break;
            case 5006:
                DeliveryPushHandler.getInstance().onClicked(context, pushData);
                break;
            case 5007:
                // Built per message with a route and a permission code rather than taken from a
                // shared instance.
                MainPagePushHandler recoverOrderPushHandler = new MainPagePushHandler("/rent/recover/list", RentEBikeAuth.RENT_ELECTRIC_RECOVER_ORDER.code);
                recoverOrderPushHandler.onClicked(context, pushData);
                break;
            case 5008:
                ParkPointPushHandler.getInstance().onClicked(context, pushData);
                break;
            case 5009:
                FindVehiclePushHandler.getInstance().onClicked(context, pushData);
                break;
            case 5010:
                MainPagePushHandler dispatchOrderPushHandler = new MainPagePushHandler("/dispatch/dispatch_order/main", RentEBikeAuth.RENT_ELECTRIC_DISPATCH_ORDER.code);
                dispatchOrderPushHandler.onClicked(context, pushData);
                break;
            case 5011:
                ParkReturnPushHandler parkReturnPushHandler = new ParkReturnPushHandler(RentEBikeAuth.RENT_ELECTRIC_PARK_RETURN_ORDER.code);
                parkReturnPushHandler.onClicked(context, pushData);
                break;
            case 5012:
                RescuePushHandler rescuePushHandler = new RescuePushHandler(RentEBikeAuth.RENT_ELECTRIC_RESCUE_ORDER.code);
                rescuePushHandler.onClicked(context, pushData);
                break;
            // Uses the same permission code as 5002 but opens the repair detail route.
            case 5013:
                RepairOrderPushHandler repairOrderPushHandler = new RepairOrderPushHandler("/rent/repair/detail", RentEBikeAuth.RENT_ELECTRIC_VEHICLEMAINTENANCE.code);
                repairOrderPushHandler.onClicked(context, pushData);
                break;
        }
    }
}
