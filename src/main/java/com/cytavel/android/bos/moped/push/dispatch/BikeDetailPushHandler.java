/*
 * Handles bike-detail pushes keyed by the bike number in the payload. On receipt it records a
 * battery-warning touch event for that bike. On open it shows the bike's detail page and then
 * records a click event. Both callbacks do nothing beyond the base class when the payload is null,
 * and the single instance comes from a lazily loaded holder class.
 */
package com.cytavel.android.bos.moped.push.dispatch;

import android.content.Context;

import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.model.entity.push.CommonPushData;
import com.cytavel.android.bos.moped.push.dispatch.base.BasePushHandler;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 车辆详情push处理器
 */
public class BikeDetailPushHandler extends BasePushHandler {

    /**
     * Loaded only on the first getInstance call, so the handler is built on first use and never
     * more than once.
     */
    private static class BikeDetailPushHandlerHolder {
        private static final BikeDetailPushHandler INSTANCE;

        static {
            AppMethodBeat.i(54585);
            INSTANCE = new BikeDetailPushHandler();
            AppMethodBeat.o(54585);
        }
    }

    private BikeDetailPushHandler() {
    }

    public static BikeDetailPushHandler getInstance() {
        AppMethodBeat.i(54588);
        BikeDetailPushHandler instance = BikeDetailPushHandlerHolder.INSTANCE;
        AppMethodBeat.o(54588);
        return instance;
    }

    @Override
    public void onReceive(Context context, CommonPushData data) {
        AppMethodBeat.i(54586);
        super.onReceive(context, data);
        // The guard is needed because getBikeNo is read; a null payload records no touch event.
        if (data != null) {
            UbtUtil
                    .trackEvent(context, BosTrackingPoints.pushTouchBatteryWarning(data.getBikeNo()));
        }
        AppMethodBeat.o(54586);
    }

    @Override
    public void onOpen(Context context, CommonPushData data) {
        AppMethodBeat.i(54587);
        super.onOpen(context, data);
        if (data != null) {
            // The detail page is opened first and the click event is tracked second; the bike
            // number is passed on without a null check, and false is forwarded unchanged.
            NewBikeDetailActivity.start(context, data.getBikeNo(), false);
            UbtUtil.trackEvent(context, BosTrackingPoints.pushClickBatteryWarning(data.getBikeNo()));
        }
        AppMethodBeat.o(54587);
    }
}
