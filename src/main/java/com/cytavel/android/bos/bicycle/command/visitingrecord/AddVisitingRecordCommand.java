/*
 * Records a visit for a logged-in user, with address, cause, inspection status, position, city and
 * photos. callApi packs these and the token into an AddVisitingRecordRequest and sends it to the
 * environment's base URL. On success the empty reply calls the callback's onVisitingRecordStarted.
 * On failure the base failure handling runs and then onVisitingRecordCompleted is called, so the
 * listener gets a callback on either outcome.
 */
package com.cytavel.android.bos.bicycle.command.visitingrecord;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.visitingrecord2.VisitingRecordCommand;
import com.cytavel.android.bos.bicycle.model.api.request.visitingrecord.AddVisitingRecordRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class AddVisitingRecordCommand extends AbstractMustLoginApiCommandImpl implements VisitingRecordCommand {

    private String address;
    private List<ImageItem> imageItems;
    private String cause;
    private int inspectionStatus;
    private double lat;
    private double lng;
    private String cityGuid;
    private String cityName;
    /**
     * Stored apart from the base class's copy so the typed VisitingRecordCallback methods can be
     * called on success and failure.
     */
    private VisitingRecordCallback callback;

    /**
     * cityGuid and cityName are both sent as given, and nothing here checks that they describe the
     * same city.
     */
    public AddVisitingRecordCommand(Context context, String address, List<ImageItem> imageItems, String cause, int inspectionStatus, double lat, double lng, String cityGuid, String cityName, VisitingRecordCallback callback) {
        super(context, false, callback);
        this.callback = callback;
        this.address = address;
        this.cause = cause;
        this.imageItems = imageItems;
        this.inspectionStatus = inspectionStatus;
        this.lat = lat;
        this.lng = lng;
        this.cityGuid = cityGuid;
        this.cityName = cityName;
    }

    protected void handleEmptyResponse(final EmptyApiResponse response) {
        AppMethodBeat.i(87510);
        callback.onVisitingRecordStarted();
        AppMethodBeat.o(87510);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(87509);
        AddVisitingRecordRequest request = new AddVisitingRecordRequest();
        // The token is taken from loginInfo at send time. The setter order that follows has no
        // effect on what is sent.
        request.setToken(loginInfo.getToken());
        request.setAddress(address);
        request.setCause(cause);
        request.setImages(imageItems);
        request.setInspectionStatus(inspectionStatus);
        request.setLat(lat);
        request.setLng(lng);
        request.setCityGuid(cityGuid);
        request.setCityName(cityName);
        BicycleApp.getInstance().getNetClient().execute(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(), request, resultCallback);
        AppMethodBeat.o(87509);
    }

    /**
     * super.failed handles the error before onVisitingRecordCompleted fires. The what code and
     * message do not reach the listener.
     */
    @Override
    protected void failed(int what, String message) {
        AppMethodBeat.i(87511);
        super.failed(what, message);
        callback.onVisitingRecordCompleted();
        AppMethodBeat.o(87511);
    }

    /**
     * The cast assumes an EmptyApiResponse, and any other reply type would throw
     * ClassCastException before onVisitingRecordStarted.
     */
    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87512);
        handleEmptyResponse((EmptyApiResponse) response);
        AppMethodBeat.o(87512);
    }
}
