/*
 * Sends a schedule-task validation request for one bike at a given location and reports the result
 * through ScheduleCallback. The constructor stores the inputs and reads the last city GUID from
 * preferences. callApi takes a LoginInfo whose token goes into the request, then sends the request
 * to the app's server URL. onApiSuccess casts the response and passes it on together with the
 * operation type.
 */
package com.cytavel.android.bos.moped.business.presentation.schedule;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.presentation.model.request.ScheduleValidateMatchTaskRequest;
import com.cytavel.android.bos.moped.business.presentation.model.respones.ScheduleValidateMatchTaskRespones;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScheduleLockCommand extends AbstractMustLoginApiCommandImpl
    implements ScheduleContract {

    private String cityGuid;
    private String bikeNo;
    private int type;
    private int operateType;
    private double lng;
    private double lat;
    private ScheduleCallback callback;

    /**
     * @param bikeNo      车辆编号
     * @param type        模式
     * @param operateType 操作类型
     * @param lng         经度
     * @param lat         纬度
     */
    public ScheduleLockCommand(Context context, String bikeNo, int type, int operateType,
        double lng, double lat, ScheduleCallback callback) {
        super(context, callback);
        AppMethodBeat.i(45980);
        // The city is read once, here, so switching cities after construction does not change this
        // command's request. A missing preference gives an empty string.
        this.cityGuid = PreferenceUtil.getMaintainPrefs(context)
            .getString("last_city_guid", "");
        this.bikeNo = bikeNo;
        this.type = type;
        this.operateType = operateType;
        this.lng = lng;
        this.lat = lat;
        // The callback is kept typed as ScheduleCallback so that notifyCallback can call
        // onValidated on it.
        this.callback = callback;
        AppMethodBeat.o(45980);
    }

    protected void notifyCallback(ScheduleValidateMatchTaskRespones response) {
        AppMethodBeat.i(45982);
        // operateType is passed back so that a single callback can tell which operation this
        // validation answers.
        callback.onValidated(response, operateType);
        AppMethodBeat.o(45982);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(45981);
        // The callback parameter here is the network ResultCallback, not the ScheduleCallback
        // field of the same name.
        ScheduleValidateMatchTaskRequest request = new ScheduleValidateMatchTaskRequest();
        request.setToken(loginInfo.getToken());
        request.setCityGuid(cityGuid);
        request.setBikeNo(bikeNo);
        request.setType(type);
        request.setOperateType(operateType);
        request.setLat(lat);
        request.setLng(lng);
        MopedApp.component().getNetClient()
            .sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, callback);
        AppMethodBeat.o(45981);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(45983);
        // The cast assumes the success response is a ScheduleValidateMatchTaskRespones; any other
        // type throws ClassCastException.
        notifyCallback((ScheduleValidateMatchTaskRespones) response);
        AppMethodBeat.o(45983);
    }
}
