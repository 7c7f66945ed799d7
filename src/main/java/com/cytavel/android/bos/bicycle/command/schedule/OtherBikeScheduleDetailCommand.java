/*
 * Fetches the bike list of a schedule, selected by creation date, creating user and city, and
 * hands that list straight to a detail-list callback. callApi puts the session token and the three
 * filters on the request and sends it through the app's network client. On success, onApiSuccess
 * casts the reply and handleResponse unwraps its data. Unlike SchedulingDetailCommand, no alias
 * numbers are filled in before delivery.
 */
package com.cytavel.android.bos.bicycle.command.schedule;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.scheduling.SchedulingDetailListCommand;
import com.cytavel.android.bos.bicycle.model.api.request.schedule.OtherBikeScheduleDetailRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.SchedulingDetailResult;
import com.cytavel.android.bos.bicycle.model.api.response.schedule.SchedulingDetailResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OtherBikeScheduleDetailCommand extends AbstractMustLoginApiCommandImpl
        implements SchedulingDetailListCommand {
    private SchedulingDetailListCommand.SchedulingDetailListCallback callback;
    private String createDate;
    private String createUserGuid;
    private String cityGuid;

    /**
     * Here the callback comes before the filter values, unlike the other commands in this package,
     * so check the argument order at call sites.
     */
    public OtherBikeScheduleDetailCommand(Context context, SchedulingDetailListCommand.SchedulingDetailListCallback callback , String createDate ,
        String createUserGuid , String cityGuid) {
        super(context, callback);
        this.callback = callback;
        this.createDate = createDate;
        this.createUserGuid = createUserGuid;
        this.cityGuid = cityGuid;
    }

    protected void handleResponse(SchedulingDetailResponse response) {
        AppMethodBeat.i(87464);
        // The reply's data is cast to SchedulingDetailResult and only its bike list is passed on,
        // as returned, with no null filtering.
        this.callback.onSchedulingDetailsLoaded(((SchedulingDetailResult)response.getData()).getBikeList());
        AppMethodBeat.o(87464);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(87463);
        OtherBikeScheduleDetailRequest request = new OtherBikeScheduleDetailRequest();
        request.setToken(loginInfo.getToken());
        // The filters are sent as given; a null value is set on the request unchanged.
        request.setCreateDate(this.createDate);
        request.setCreateUserGuid(this.createUserGuid);
        request.setCityGuid(this.cityGuid);
        BicycleApp.getInstance().getNetClient().request(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(), request, resultCallback);
        AppMethodBeat.o(87463);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87465);
        // The cast assumes a SchedulingDetailResponse; any other reply type would throw
        // ClassCastException.
        handleResponse((SchedulingDetailResponse)response);
        AppMethodBeat.o(87465);
    }
}
