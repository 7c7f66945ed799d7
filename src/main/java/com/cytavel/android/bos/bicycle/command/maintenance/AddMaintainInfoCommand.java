/*
 * Uploads a maintenance record for a bike to the server and passes the server's returned data to a
 * MaintainStatusCallback. The record holds the address, coordinates, cause, images, fault
 * subtypes, management status, city, the previous bike number and fault-processing details. The
 * constructor only stores its arguments without checking them, and callApi copies them unchanged
 * into a BicycleAddMaintainInfoRequest together with the session token and a device key taken from
 * the context. The request goes to the current environment's host, and a successful reply is cast
 * to AddMaintainInfoResponse and routed through notifySuccess. Failures are left entirely to the
 * base command.
 */
package com.cytavel.android.bos.bicycle.command.maintenance;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.bikefault.MaintainStatusView;
import com.cytavel.android.bos.bicycle.helper.DeviceKey;
import com.cytavel.android.bos.bicycle.model.api.request.maintenance.BicycleAddMaintainInfoRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.maintenance.AddMaintainInfoResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.maintenance.JudgmentFaultProcessFault;
import com.cytavel.android.bos.bicycle.model.entity.maintenance.TechExchMaintainFaultGuid;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;

import java.util.List;

public class AddMaintainInfoCommand extends AbstractMustLoginApiCommandImpl implements MaintainStatusView {


    private String address;
    private String bikeNo;
    private String cause;
    /**
     * Held by reference, so whatever the list contains when callApi runs is what gets sent.
     */
    private List<ImageItem> images;
    private double lat;
    private double lng;
    private String cityGuid;
    private List<String> faultSubTypeGuids;
    private int manageStatus;
    private MaintainStatusCallback listener;
    private String cityName;
    private String oldBikeNo;
    private int fromType;
    private JudgmentFaultProcessFault processFault;
    private int faultFlag;
    private TechExchMaintainFaultGuid techExchFaultDO;

    /**
     * The argument order differs from the field order (lat and lng come before faultSubTypeGuids,
     * cityGuid before cityName), so callers must match this signature by position. Adjacent
     * doubles and ints still compile if they are swapped.
     */
    public AddMaintainInfoCommand(Context context, MaintainStatusCallback listener, String address, String bikeNo, String cause,
                                   List<ImageItem> images, double lat, double lng, List<String> faultSubTypeGuids,
                                   int manageStatus, String cityGuid, String cityName, String oldBikeNo, int fromType, JudgmentFaultProcessFault processFault, int faultFlag, TechExchMaintainFaultGuid techExchFaultDO) {
        super(context, false, listener);
        this.address = address;
        this.bikeNo = bikeNo;
        this.cause = cause;
        this.images = images;
        this.lat = lat;
        this.lng = lng;
        this.faultSubTypeGuids = faultSubTypeGuids;
        this.manageStatus = manageStatus;
        this.cityGuid = cityGuid;
        this.cityName = cityName;
        this.listener = listener;
        this.oldBikeNo = oldBikeNo;
        this.fromType = fromType;
        this.processFault = processFault;
        this.faultFlag = faultFlag;
        this.techExchFaultDO = techExchFaultDO;
    }


    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        BicycleAddMaintainInfoRequest request = new BicycleAddMaintainInfoRequest();
        request.setAddress(address);
        request.setBikeNo(bikeNo);
        request.setCause(cause);
        request.setImages(images);
        request.setLat(lat);
        request.setLng(lng);
        // The setter name is singular, but it receives the full list of subtype GUIDs.
        request.setFaultSubTypeGuid(faultSubTypeGuids);
        request.setManageStatus(manageStatus);
        request.setCityGuid(cityGuid);
        request.setToken(loginInfo.getToken());
        request.setOldBikeNo(oldBikeNo);
        request.setFromType(fromType);
        request.setProcessFault(processFault);
        request.setTechExchFaultDO(techExchFaultDO);
        request.setCityName(cityName);
        // The device key is computed from the context when the request is sent, not when the
        // command is built.
        request.setDeviceId(DeviceKey.getDeviceKey(context));
        BicycleApp.getInstance().getNetClient().send(BicycleApp.getInstance().getAppEnvironment().getHost(), request, resultCallback);
    }

    protected void notifySuccess(AddMaintainInfoResponse addMaintainInfoResponse) {
        // The second argument is always an empty string here, so only the response data reaches
        // the listener.
        listener.onStatusChanged(addMaintainInfoResponse.getData(),"");
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        notifySuccess((AddMaintainInfoResponse) baseApiResponse);
    }
}
