/*
 * Handles battery-demand pushes through one lazily created instance. Receiving a push does only
 * the base-class work, and opening it launches BatteryDemandListActivity in a new task. The
 * AppMethodBeat.i and AppMethodBeat.o calls bracket each method body for Matrix method tracing and
 * do not change what the method does.
 */
package com.cytavel.android.bos.moped.push.dispatch;

import android.content.Context;

import com.cytavel.android.bos.moped.business.batterydemand.view.activity.BatteryDemandListActivity;
import com.cytavel.android.bos.moped.model.entity.push.CommonPushData;
import com.cytavel.android.bos.moped.push.dispatch.base.BasePushHandler;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 电池需求push处理器
 */
public class BatteryDemandPushHandler extends BasePushHandler {

    /**
     * The holder idiom delays construction until getInstance first touches this class, and JVM
     * class initialisation builds exactly one instance even with concurrent first callers.
     */
    private static class BatteryDemandPushHandlerHolder {
        private static final BatteryDemandPushHandler INSTANCE;

        static {
            AppMethodBeat.i(54589);
            INSTANCE = new BatteryDemandPushHandler();
            AppMethodBeat.o(54589);
        }
    }

    private BatteryDemandPushHandler() {
    }

    public static BatteryDemandPushHandler getInstance() {
        AppMethodBeat.i(54592);
        BatteryDemandPushHandler instance =
                BatteryDemandPushHandlerHolder.INSTANCE;
        AppMethodBeat.o(54592);
        return instance;
    }

    @Override
    public void onReceive(Context context, CommonPushData data) {
        AppMethodBeat.i(54590);
        super.onReceive(context, data);
        AppMethodBeat.o(54590);
    }

    @Override
    public void onOpen(Context context, CommonPushData data) {
        AppMethodBeat.i(54591);
        super.onOpen(context, data);
        // Runs after the base onOpen and never reads data, so a null payload still opens the
        // battery-demand list.
        BatteryDemandListActivity.openActivityWithNewTask(context);
        AppMethodBeat.o(54591);
    }
}
