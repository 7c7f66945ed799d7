/*
 * Login-required API command that fetches one page of a user's battery-change records, optionally
 * limited to a time window. executeWithLogin builds the request from the stored fields plus the
 * session token and sends it to the change-battery API URL. When the platform reports success,
 * handleSuccess casts the response and passes its data to the RecordResultListener. The listener
 * is also handed to the superclass constructor. AppMethodBeat i/o pairs mark method entry and exit
 * for Matrix tracing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request.GetElectricBikeChangeBatteryRecordRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.response.GetElectricBikeChangeBatteryRecordResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter.RecordResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryRecordCommand extends AbstractMustLoginApiCommandImpl implements RecordResultCallback {

    private String userGuid;

    /**
     * Boxed so null can mean no lower bound; BatteryRecordPresenter passes null when no start date
     * is chosen.
     */
    private Long startTime;

    /**
     * Null means no upper bound, in the same way as startTime.
     */
    private Long endTime;

    /**
     * Page number sent to the server; BatteryRecordPresenter starts it at 1.
     */
    private int pageIndex;
    private int pageSize;

    private RecordResultListener callback;

    public BatteryRecordCommand(Context context, String userGuid, Long startTime, Long endTime, int pageIndex, int pageSize,
                                RecordResultListener callback) {
        super(context, callback);
        this.userGuid = userGuid;
        this.startTime = startTime;
        this.endTime = endTime;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.callback = callback;
    }

    /**
     * The token comes from the loginInfo supplied at execution time, not from construction, so the
     * request uses the session current when it is sent.
     */
    @Override
    protected void executeWithLogin(LoginInfo loginInfo, ApiCallback callback) {
        AppMethodBeat.i(103366);
        GetElectricBikeChangeBatteryRecordRequest request = new GetElectricBikeChangeBatteryRecordRequest();
        request.setToken(loginInfo.getToken());
        request.setUserGuid(userGuid);
        request.setStartTime(startTime);
        request.setEndTime(endTime);
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getApiUrl(), request, callback);
        AppMethodBeat.o(103366);
    }

    /**
     * The cast assumes this command's success response is always a
     * GetElectricBikeChangeBatteryRecordResponse; any other type would throw ClassCastException
     * here.
     */
    @Override
    protected void handleSuccess(BasePlatformApiResponse apiResponse) {
        AppMethodBeat.i(103368);
        handleRecordResponse((GetElectricBikeChangeBatteryRecordResponse) apiResponse);
        AppMethodBeat.o(103368);
    }

    /**
     * Only the response's data is passed on, so the listener never sees the response wrapper.
     */
    protected void handleRecordResponse(GetElectricBikeChangeBatteryRecordResponse response) {
        AppMethodBeat.i(103367);
        callback.onRecordResult(response.getData());
        AppMethodBeat.o(103367);
    }

}
