/*
 * Submits one maintenance record for a bike as a command that needs login. A constructor captures
 * every value the record needs. When executeWithLogin is given the current LoginInfo, it copies
 * those values and the login token into an ElectricBikeAddMaintainInfoRequest and sends it to the
 * change-battery API URL. On success the response is cast to AddMaintainInfoResponse, and its
 * String data goes to the view's onMaintainInfoResult. Failures pass through notifyFailed to the
 * base class with code and message unchanged.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.JudgmentFaultProcessFault;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MaterialBean;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.ElectricBikeAddMaintainInfoRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response.AddMaintainInfoResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.AddMaintainInfoPresenter;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;

import java.util.List;

public class AddMaintainInfoCommand extends AbstractMustLoginApiCommandImpl
    implements AddMaintainInfoPresenter {

    private String address;
    private String bikeNo;
    private String cause;
    private List<ImageItem> images;
    private double lat;
    private double lng;
    private List<String> faultSubTypeGuids;
    private int manageStatus;
    private String cityGuid;
    /**
     * Kept apart from the view given to super because onAddSuccess needs onMaintainInfoResult,
     * which is declared on AddMaintainInfoView.
     */
    private AddMaintainInfoView view;
    private String oldBikeNo;
    private int fromType;
    private JudgmentFaultProcessFault processFault;
    private boolean changeQr;

    /**
     * These five fields are assigned only by the longer constructor, yet executeWithLogin copies
     * them into the request in every case.
     */
    private ImageItem qrCodeImage;
    private ImageItem completeImage;
    private List<MaterialBean> materials;
    private String depotGuid;
    private int isMaterials;


    /**
     * Shorter form for records without a completion photo, QR code photo or materials. Those
     * fields keep Java defaults, so the request is given null images, materials and depot, and an
     * isMaterials of 0.
     */
    public AddMaintainInfoCommand(Context context, AddMaintainInfoView view, String address, String bikeNo,
        String cause, List<ImageItem> images, double lat, double lng, List<String> faultSubTypeGuids,
        int manageStatus, String cityGuid, String oldBikeNo, int fromType,
        JudgmentFaultProcessFault processFault,int width,boolean changeQr) {
        super(context, false, view);
        this.address = address;
        this.bikeNo = bikeNo;
        this.cause = cause;
        this.images = images;
        this.lat = lat;
        this.lng = lng;
        this.faultSubTypeGuids = faultSubTypeGuids;
        this.manageStatus = manageStatus;
        this.cityGuid = cityGuid;
        this.view = view;

        this.oldBikeNo = oldBikeNo;
        this.fromType = fromType;
        this.processFault = processFault;
        this.changeQr = changeQr;
    }

    /**
     * Longer form that adds the completion and QR code photos, the material list with its depot,
     * and the isMaterials value. The shared parameters are stored exactly as in the shorter form.
     */
    public AddMaintainInfoCommand(Context context, AddMaintainInfoView view, String address, String bikeNo,
                                  String cause, List<ImageItem> images, double lat, double lng, List<String> faultSubTypeGuids,
                                  int manageStatus, String cityGuid, String oldBikeNo, int fromType,
                                  JudgmentFaultProcessFault processFault,int width,boolean changeQr,
                                  ImageItem completeImage, ImageItem qrCodeImage, List<MaterialBean> materials,
                                  String depotGuid, int isMaterials) {
        super(context, false, view);
        this.address = address;
        this.bikeNo = bikeNo;

        this.cause = cause;
        this.images = images;
        this.lat = lat;
        this.lng = lng;
        this.faultSubTypeGuids = faultSubTypeGuids;
        this.manageStatus = manageStatus;
        this.cityGuid = cityGuid;
        this.view = view;

        this.oldBikeNo = oldBikeNo;
        this.fromType = fromType;
        this.processFault = processFault;
        this.changeQr = changeQr;

        this.completeImage = completeImage;
        this.qrCodeImage = qrCodeImage;
        this.materials = materials;
        this.depotGuid = depotGuid;
        this.isMaterials = isMaterials;

    }


    /**
     * Builds a new request on each run from the values captured at construction.
     */
    @Override
    protected void executeWithLogin(LoginInfo loginInfo, ApiCallback apiCallbackInterface) {


        ElectricBikeAddMaintainInfoRequest addMaintainInfoRequest = new ElectricBikeAddMaintainInfoRequest();
        addMaintainInfoRequest.setAddress(address);
        addMaintainInfoRequest.setBikeNo(bikeNo);
        addMaintainInfoRequest.setCause(cause);
        addMaintainInfoRequest.setImages(images);
        addMaintainInfoRequest.setQrCodeImage(qrCodeImage);
        addMaintainInfoRequest.setCompleteImage(completeImage);
        addMaintainInfoRequest.setLat(lat);
        addMaintainInfoRequest.setLng(lng);
        addMaintainInfoRequest.setFaultSubTypeGuid(faultSubTypeGuids);
        addMaintainInfoRequest.setManageStatus(manageStatus);
        addMaintainInfoRequest.setCityGuid(cityGuid);
        // The token comes from the LoginInfo passed in at execution, not from construction, so it
        // matches the login that is current when the command runs.
        addMaintainInfoRequest.setToken(loginInfo.getToken());

        addMaintainInfoRequest.setOldBikeNo(oldBikeNo);
        addMaintainInfoRequest.setFromType(fromType);
        addMaintainInfoRequest.setChangeQR(changeQr);

        addMaintainInfoRequest.setProcessFault(processFault);
        addMaintainInfoRequest.setMaterials(materials);
        addMaintainInfoRequest.setDepotGuid(depotGuid);
        addMaintainInfoRequest.setIsMaterials(isMaterials);

        // The callback passed here is the one supplied by the base class, which receives the
        // reply.
        PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getApiUrl(), addMaintainInfoRequest, apiCallbackInterface);
    }

    /**
     * Passes the error code and message to the base class exactly as received.
     */
    @Override
    protected void notifyFailed(int errCode, String errMessage) {
        String errorMsg = errMessage;
        super.notifyFailed(errCode, errorMsg);

    }

    @Override
    protected void handleSuccess(BasePlatformApiResponse response) {
        // The cast expects this request's reply to be an AddMaintainInfoResponse; any other
        // response type would throw ClassCastException here.
        onAddSuccess((AddMaintainInfoResponse) response);
    }

    /**
     * Being protected, this can be overridden. The view receives the response's String data and an
     * empty string as the second argument.
     */
    protected void onAddSuccess(AddMaintainInfoResponse response) {
        view.onMaintainInfoResult(response.getData(), "");
    }

}
