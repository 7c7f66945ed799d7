/*
 * Fetches one page of battery-change records for a user within a time range and hands the returned
 * data to ChangeBatteryRecordCallback.onChangeBatteryRecord. The base login command supplies the
 * token through callApi, which builds the request from the constructor fields and sends it through
 * the shared network client. The reply comes back through onApiSuccess, which casts it and
 * forwards it to onRecordResponse.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.scenicspot.business.bikelock.command.inter.ChangeBatteryRecordCommand;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.request.GetElectricBikeChangeBatteryRecordRequest;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.response.GetElectricBikeChangeBatteryRecordResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetBatteryChangeRecordCommand extends AbstractMustLoginApiCommandImpl implements ChangeBatteryRecordCommand {
    private String userGuid;
    /**
     * Boxed Long values, so a null start or end time reaches the request unchanged.
     */
    private Long startTime;
    private Long endTime;
    /**
     * Page index and size are passed through as given, with no range check.
     */
    private int pageIndex;
    private int pageSize;
    private ChangeBatteryRecordCallback callback;
    public GetBatteryChangeRecordCommand(Context context, String userGuid, Long startTime, Long endTime, int pageIndex, int pageSize, ChangeBatteryRecordCallback callback) {
        // Uses the two-argument base constructor, unlike the close-lock and simple-info commands,
        // which pass an extra false.
        super(context, callback);
        this.userGuid = userGuid;
        this.startTime = startTime;
        this.endTime = endTime;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.callback = callback;

    }

    protected void onRecordResponse(GetElectricBikeChangeBatteryRecordResponse response) {
        AppMethodBeat.i(1946);
        // The data list is forwarded without a null check, so the callback must cope with whatever
        // the server returned.
        callback.onChangeBatteryRecord(response.getData());
        AppMethodBeat.o(1946);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResponseCallback callback) {
        AppMethodBeat.i(1945);
        GetElectricBikeChangeBatteryRecordRequest request = new GetElectricBikeChangeBatteryRecordRequest();
        // callback in this method is the ResponseCallback parameter, not the
        // ChangeBatteryRecordCallback field.
        request.setToken(loginInfo.getToken());
        request.setUserGuid(userGuid);
        request.setStartTime(startTime);
        request.setEndTime(endTime);
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        ScenicspotApp.component().getNetClient().send(ScenicspotApp.component().getAppEnvironment().getApiUrl(), request, callback);

        AppMethodBeat.o(1945);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseResponse) {
        AppMethodBeat.i(1947);
        onRecordResponse((GetElectricBikeChangeBatteryRecordResponse) baseResponse);
        AppMethodBeat.o(1947);
    }
}
