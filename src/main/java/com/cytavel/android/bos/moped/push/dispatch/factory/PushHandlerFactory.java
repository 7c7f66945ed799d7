/*
 * Maps an integer push code to the listener that handles it. Most codes map to a handler's
 * singleton, so repeated calls return the same object. Codes 2113 and 2114 share one
 * SettleCenterRouteDispatcher instance, whose route code is set to the requested code on each
 * call. Any code without a case returns null, so callers must check the result.
 */
package com.cytavel.android.bos.moped.push.dispatch.factory;

import com.cytavel.android.bos.moped.push.dispatch.BatteryDemandPushHandler;
import com.cytavel.android.bos.moped.push.dispatch.BikeDetailPushHandler;
import com.cytavel.android.bos.moped.push.dispatch.PullEleTaskPushHandler;
import com.cytavel.android.bos.moped.push.dispatch.SettleCenterRouteDispatcher;
import com.cytavel.android.bos.moped.push.dispatch.ZeroPowerPushHandler;
import com.cytavel.android.bos.moped.push.dispatch.base.PushActionListener;
import com.cytavel.android.bos.moped.push.dispatch.base.PushListener;
import com.cytavel.android.bos.moped.push.dispatch.task.CancelledTaskPushHandler;
import com.cytavel.android.bos.moped.push.dispatch.task.ReceivedTaskPushHandler;
import com.cytavel.android.bos.moped.push.dispatch.task.RotateTaskPushHandler;
import com.cytavel.android.bos.moped.push.dispatch.task.TaskApplyPushHandler;
import com.cytavel.android.bos.moped.push.dispatch.task.TimeOutTaskPushHandler;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * PUSH处理器工厂
 */
public class PushHandlerFactory {
    /**
     * For example, create(2108) returns BikeDetailPushHandler's singleton, while create(2107)
     * matches no case and returns null.
     */
    public static PushListener create(int pushCode) {
        AppMethodBeat.i(54602);
        PushListener pushListener = null;
        switch (pushCode) {
            case 2104:
                pushListener = ReceivedTaskPushHandler.getInstance();
                break;
            case 2105:
                pushListener = CancelledTaskPushHandler.getInstance();
                break;
            case 2106:
                pushListener = TimeOutTaskPushHandler.getInstance();
                break;
            case 2111:
                pushListener = RotateTaskPushHandler.getInstance();
                break;
            case 2108:
                pushListener = BikeDetailPushHandler.getInstance();
                break;
            case 2109:
                pushListener = BatteryDemandPushHandler.getInstance();
                break;
            case 2110:
                pushListener = PullEleTaskPushHandler.getInstance();
                break;
            case 2103:
                pushListener = ZeroPowerPushHandler.getInstance();
                break;
            case 2112:
                pushListener = TaskApplyPushHandler.getInstance();
                break;
            // Because both codes share one instance, its route code holds the most recent request.
            // Calling create(2113) and then create(2114) leaves it at 2114 for both returned
            // references.
            case 2113:
            case 2114:
                pushListener = SettleCenterRouteDispatcher.INSTANCE;
                ((SettleCenterRouteDispatcher) pushListener).setRouteCode(pushCode);
                break;
        }
        AppMethodBeat.o(54602);
        return pushListener;
    }

    /**
     * Returns null for every push code, so callers get no action listener.
     */
    public static PushActionListener createActionListener(int pushCode) {
        return null;
    }
}
