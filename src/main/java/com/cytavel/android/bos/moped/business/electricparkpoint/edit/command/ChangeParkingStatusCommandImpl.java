/*
 * Sends a status change for one parking point: the constructor stores all request values, and
 * callApi builds the request when the login-required base class runs the command. callApi adds the
 * session token from loginInfo, leaves out an unset job date or delete reason, and sends the
 * request to the configured server URL. When the call succeeds, onApiSuccess casts the response
 * and passes it to notifySuccess, which calls onChangeStatusSuccess. The same callback object is
 * also given to the base constructor.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.edit.command;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.request.ChangeElectricParkingStatusRequest;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ChangeParkingStatusCommandImpl extends AbstractMustLoginApiCommandImpl implements ChangeParkingStatusCommand {

    private String guid;
    private String smallAreaGuid;
    private boolean deleted;
    private int shapeType;
    private String cityGuid;
    private String cityCode;
    private double lat;
    private double lng;
    private int parkingExtension;
    private List<PosLatLng> outSquarePoint;
    private String deleteReason;
    private boolean noticeUser;
    private long jobDate;
    private String remark;
    /**
     * Kept with its specific type so onChangeStatusSuccess can be called; the base class receives
     * the same object as a general callback.
     */
    private ChangeParkingStatusCallback callback;

    /**
     * 修改停车点状态
     */
    public ChangeParkingStatusCommandImpl(Context context,
                                          int parkingExtension,
                                          String guid,
                                          String smallAreaGuid,
                                          boolean deleted,
                                          int shapeType,
                                          String cityGuid,
                                          String cityCode,
                                          double lat,
                                          double lng,
                                          List<PosLatLng> outSquarePoint,
                                          String deleteReason,
                                          boolean noticeUser,
                                          long jobDate,
                                          String remark,
                                          ChangeParkingStatusCallback callback) {
        // The callback goes to the base class as well as to the field below, so both hold one
        // object.
        super(context, false, callback);
        this.guid = guid;
        this.smallAreaGuid = smallAreaGuid;
        this.deleted = deleted;
        this.shapeType = shapeType;
        this.cityGuid = cityGuid;
        this.cityCode = cityCode;
        this.lat = lat;
        this.lng = lng;
        this.parkingExtension = parkingExtension;
        this.outSquarePoint = outSquarePoint;
        this.deleteReason = deleteReason;
        this.noticeUser = noticeUser;
        this.jobDate = jobDate;
        this.remark = remark;
        this.callback = callback;
    }


    /**
     * Called only from onApiSuccess; the response carries no data this method uses.
     */
    protected void notifySuccess(EmptyApiResponse readyResponse) {
        AppMethodBeat.i(43897);
        callback.onChangeStatusSuccess();
        AppMethodBeat.o(43897);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(43896);
        ChangeElectricParkingStatusRequest request = new ChangeElectricParkingStatusRequest();
        request.setGuid(guid);
        request.setSmallAreaGuid(smallAreaGuid);
        request.setDelete(deleted);
        request.setShapeType(shapeType);
        request.setCityGuid(cityGuid);
        request.setCityCode(cityCode);
        request.setLat(lat);
        request.setLng(lng);
        // The request takes the extension as text, so 2 is sent as "2".
        request.setParkingExtension(String.valueOf(parkingExtension));
        request.setOutSquarePoint(outSquarePoint);
        request.setToken(loginInfo.getToken());
        request.setNoticeUser(noticeUser);
        // Only a positive job date is set; 0 or a negative value leaves the request's own default
        // in place.
        if (jobDate > 0) {
            request.setJobDate(jobDate);
        }
        // The remark is set unconditionally, null included, whereas the delete reason below is
        // filtered.
        request.setRemark(remark);
        // TextUtils.isEmpty is true for both null and "", so neither value is copied into the
        // request.
        if (!TextUtils.isEmpty(deleteReason)) {
            request.setDeleteReason(deleteReason);
        }
        // The result comes back through resultCallback, which the base class supplies.
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, resultCallback);
        AppMethodBeat.o(43896);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(43898);
        // The cast requires this request's response to be an EmptyApiResponse; any other type
        // throws ClassCastException.
        notifySuccess((EmptyApiResponse) baseApiResponse);
        AppMethodBeat.o(43898);
    }
}
