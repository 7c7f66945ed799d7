/*
 * Submits a bike maintenance record to the server for a logged-in user. A constructor captures
 * every form value. callApi copies them into an ElectricBikeAddMaintainInfoRequest along with the
 * session token and sends it to the configured server URL. The base class then routes the reply to
 * onApiSuccess or failed, and on success the response data and message go to the Callback given at
 * construction.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.command.impl;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.inter.AddMaintainInfoCommand;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.JudgmentFaultProcessFault;
import com.cytavel.android.bos.moped.business.bikedetail.model.request.ElectricBikeAddMaintainInfoRequest;
import com.cytavel.android.bos.moped.business.bikedetail.model.response.AddMaintainInfoResponse;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialBean;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.entity.ImageItem;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class AddMaintainInfoCommandImpl
        extends AbstractMustLoginApiCommandImpl
        implements AddMaintainInfoCommand {
    private String address;
    private String bikeNo;
    private String cause;
    private List<ImageItem> images;
    private double lat;
    private double lng;
    private List<String> maintainFaultSubTypeGuids;
    private int manageStatus;
    private String cityGuid;
    private AddMaintainInfoCommand.Callback callback;
    private String oldBikeNo;
    private int fromType;
    private JudgmentFaultProcessFault processFault;
    private boolean changeQR;
    private ImageItem completeImage;
    private ImageItem qrCodeImage;
    private List<MaterialBean> materials;
    private String depotGuid;
    private int isMaterials;

    /**
     * In the shorter form, completeImage, qrCodeImage, materials and depotGuid stay null and
     * isMaterials stays 0. callApi still sets all of them on the request, so the request carries
     * those defaults.
     */
    public AddMaintainInfoCommandImpl(Context context, AddMaintainInfoCommand.Callback callback, String address,
            String bikeNo, String cause, List<ImageItem> images, double lat, double lng,
            List<String> maintainFaultSubTypeGuids, int manageStatus, String cityGuid, String oldBikeNo,
            int type, JudgmentFaultProcessFault fp, int is_support_machine, boolean changeQR) {
        super(context, false, callback);
        this.address = address;
        this.bikeNo = bikeNo;
        this.cause = cause;
        this.images = images;
        this.lat = lat;
        this.lng = lng;
        this.maintainFaultSubTypeGuids = maintainFaultSubTypeGuids;
        this.manageStatus = manageStatus;
        this.cityGuid = cityGuid;
        this.callback = callback;
        this.oldBikeNo = oldBikeNo;
        this.fromType = type;
        this.processFault = fp;
        this.changeQR = changeQR;
    }

    /**
     * Fuller form for when completion photo, QR code photo, materials and depot are known. The
     * type argument becomes fromType and PF becomes processFault.
     */
    public AddMaintainInfoCommandImpl(Context context, AddMaintainInfoCommand.Callback callback,
            String address, String bikeNo, String cause, List<ImageItem> images, double lat,
            double lng, List<String> maintainFaultSubTypeGuids, int manageStatus, String cityGuid,
            String oldBikeNo, int type, JudgmentFaultProcessFault PF, int isMaterials,
            boolean changeQR, ImageItem completeImage, ImageItem qrCodeImage,
            List<MaterialBean> materials, String depotGuid, int isOverMonth) {
        super(context, false, callback);
        this.address = address;
        this.bikeNo = bikeNo;
        this.cause = cause;
        this.images = images;
        this.lat = lat;
        this.lng = lng;
        this.maintainFaultSubTypeGuids = maintainFaultSubTypeGuids;
        this.manageStatus = manageStatus;
        this.cityGuid = cityGuid;
        this.callback = callback;
        this.oldBikeNo = oldBikeNo;
        this.fromType = type;
        this.processFault = PF;
        this.changeQR = changeQR;
        this.completeImage = completeImage;
        this.qrCodeImage = qrCodeImage;
        this.materials = materials;
        this.depotGuid = depotGuid;
        this.isMaterials = isOverMonth;
    }

    /**
     * Runs only once the base class has a LoginInfo, whose token goes with the request. Every
     * field, null or not, is handed to its setter. The reply comes back through resultCallback,
     * not as a return value.
     */
    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(41842);
        ElectricBikeAddMaintainInfoRequest request = new ElectricBikeAddMaintainInfoRequest();
        request.setAddress(this.address);
        request.setBikeNo(this.bikeNo);
        request.setCause(this.cause);
        request.setImages(this.images);
        request.setQrCodeImage(this.qrCodeImage);
        request.setCompleteImage(this.completeImage);
        request.setLat(this.lat);
        request.setLng(this.lng);
        request.setFaultSubTypeGuid(this.maintainFaultSubTypeGuids);
        request.setManageStatus(this.manageStatus);
        request.setCityGuid(this.cityGuid);
        request.setToken(loginInfo.getToken());
        request.setOldBikeNo(this.oldBikeNo);
        request.setFromType(this.fromType);
        request.setChangeQR(this.changeQR);
        request.setProcessFault(this.processFault);
        request.setMaterials(this.materials);
        request.setDepotGuid(this.depotGuid);
        request.setIsMaterials(this.isMaterials);
        // The network client and server URL are looked up from the app component on each call
        // rather than kept in this object.
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, resultCallback);
        AppMethodBeat.o(41842);
    }

    /**
     * Adds nothing of its own. Errors reach the caller through whatever the base class does with
     * the callback passed to super.
     */
    @Override
    protected void failed(int errorCode, String errorMessage) {
        AppMethodBeat.i(41844);
        super.failed(errorCode, errorMessage);
        AppMethodBeat.o(41844);
    }

    /**
     * Not an override. It is reached only through the BaseApiResponse overload below, which
     * selects it by casting.
     */
    protected void onApiSuccess(AddMaintainInfoResponse elocMsgResponse) {
        AppMethodBeat.i(41843);
        this.callback.onSubmitSuccess(elocMsgResponse.getData(), elocMsgResponse.getMsg());
        AppMethodBeat.o(41843);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(41845);
        // The cast assumes the network layer built an AddMaintainInfoResponse for this request.
        // Any other response type throws ClassCastException here, before the callback is reached.
        onApiSuccess((AddMaintainInfoResponse) response);
        AppMethodBeat.o(41845);
    }
}
