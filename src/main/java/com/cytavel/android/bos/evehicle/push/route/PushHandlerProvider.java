/*
 * Maps an integer notification type to the handler that should react to that push, serving the
 * dispatch layer through the PushHandlerFactory contract. Types 3300 to 3312 each resolve to a
 * handler. Some come from getInstance() singletons, while others are built on every lookup with a
 * route path and an auth code. Unknown types yield null, and message lookups always yield null, so
 * callers must treat null as no handler.
 */
package com.cytavel.android.bos.evehicle.push.route;

import com.cytavel.android.bos.evehicle.config.auth.RentEBikeAuth;
import com.cytavel.android.bos.evehicle.lib.common.push.handler.api.MessageArrivedHandler;
import com.cytavel.android.bos.evehicle.lib.common.push.handler.api.NotificationPushHandler;
import com.cytavel.android.bos.evehicle.lib.common.push.handler.api.PushHandler;
import com.cytavel.android.bos.evehicle.lib.common.push.handler.dispatch.PushHandlerFactory;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PushHandlerProvider implements PushHandlerFactory {

    @Override
    public PushHandler findNotificationHandler(int typeId) {
        // AppMethodBeat.i and .o are paired enter and exit markers for Matrix method tracing; the
        // .o before the return must stay matched with this call.
        AppMethodBeat.i(123707);
        NotificationPushHandler handler;

        switch (typeId) {
            case 3300:
                handler = ReceiveOrderPushHandler.getInstance();
                break;
            case 3301:
                handler = DeliveryPushHandler.getInstance();
                break;
            case 3302:
            // Types 3302, 3303 and 3304 fall through to the same handler instance.
            case 3303:
            case 3304:
                handler = ParkPointExceptionPushHandler.getInstance();
                break;
            case 3305:
                handler = ParkPointPushHandler.getInstance();
                break;
            case 3306:
                // A new MainPagePushHandler is built on each lookup for 3306 or 3309, holding its
                // route path and the auth code that gates it.
                handler = new MainPagePushHandler("/rent/recover/list", RentEBikeAuth.RENT_ELECTRIC_RECOVER_ORDER.code);
                break;
            case 3307:
                handler = FindVehiclePushHandler.getInstance();
                break;
            case 3308:
                handler = VehicleNoticePushHandler.getInstance();
                break;
            case 3309:
                handler = new MainPagePushHandler("/dispatch/dispatch_order/main", RentEBikeAuth.RENT_ELECTRIC_DISPATCH_ORDER.code);
                break;
            case 3310:
                handler = new ParkReturnPushHandler(RentEBikeAuth.RENT_ELECTRIC_PARK_RETURN_ORDER.code);
                break;
            case 3311:
                handler = new RescuePushHandler(RentEBikeAuth.RENT_ELECTRIC_RESCUE_ORDER.code);
                break;
            case 3312:
                handler = new RepairOrderPushHandler("/rent/repair/detail", RentEBikeAuth.RENT_ELECTRIC_VEHICLEMAINTENANCE.code);
                break;
            default:
                // Any type outside 3300 to 3312 returns null, and the caller decides what to do
                // then.
                handler = null;
                break;
        }
        AppMethodBeat.o(123707);
        return handler;
    }

    @Override
    public MessageArrivedHandler findMessageHandler(int typeId) {
        // No type has a message-arrived handler here, so every call returns null.
        return null;
    }
}
