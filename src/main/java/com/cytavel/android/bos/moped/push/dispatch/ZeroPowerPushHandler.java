/*
 * Handles zero-power bike pushes, where receiving adds nothing to the base class. Opening the push
 * builds a bundle from the payload's creation time and city GUID. It then routes through the
 * portal page before showing ZeroPowerBikeListActivity with those extras, and logs a navigation
 * event. A null payload skips both the navigation and the event.
 */
package com.cytavel.android.bos.moped.push.dispatch;

import android.content.Context;
import android.os.Bundle;

import com.cytavel.android.bos.moped.business.zeroelecwarning.view.ZeroPowerBikeListActivity;
import com.cytavel.android.bos.moped.model.entity.push.CommonPushData;
import com.cytavel.android.bos.moped.push.dispatch.base.BasePushHandler;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 零电量车辆push处理器
 */
public class ZeroPowerPushHandler extends BasePushHandler {

    /**
     * Built once, lazily, when getInstance first loads this holder class.
     */
    private static class ZeroPowerPushHandlerHolder {
        private static final ZeroPowerPushHandler INSTANCE;

        static {
            AppMethodBeat.i(54597);
            INSTANCE = new ZeroPowerPushHandler();
            AppMethodBeat.o(54597);
        }
    }

    private ZeroPowerPushHandler() {
    }

    public static ZeroPowerPushHandler getInstance() {
        AppMethodBeat.i(54600);
        ZeroPowerPushHandler instance = ZeroPowerPushHandlerHolder.INSTANCE;
        AppMethodBeat.o(54600);
        return instance;
    }

    @Override
    public void onReceive(Context context, CommonPushData data) {
        AppMethodBeat.i(54598);
        super.onReceive(context, data);
        AppMethodBeat.o(54598);
    }

    @Override
    public void onOpen(Context context, CommonPushData data) {
        AppMethodBeat.i(54599);
        super.onOpen(context, data);
        if (data != null) {
            // The bundle carries the payload's createTime and cityGuid under keys of the same
            // names; null values are stored as null rather than skipped.
            Bundle bundle = new Bundle();
            bundle.putString("createTime", data.getCreateTime());
            bundle.putString("cityGuid", data.getCityGuid());
            // PushNavigator.startActivity opens the portal first and starts the list only if that
            // route succeeds, so a failed route shows nothing.
            startActivity(context, ZeroPowerBikeListActivity.class, bundle);
            // The string array is read as key/value pairs: flagType gets the localised page_from
            // text and flagValue gets the literal "0". The event is sent right after the route
            // request is started, before its result is known.
            UbtUtil.trackEventWithParams(context, BosTrackingPoints.pileupTaskNavigation, new String[]{"flagType",
                ResourceUtils.getString(R.string.page_from), "flagValue", "0"});
        }
        AppMethodBeat.o(54599);
    }
}
