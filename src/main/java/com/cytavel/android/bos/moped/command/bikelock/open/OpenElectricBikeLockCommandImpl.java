/*
 * Sends an electric-bike open-lock request through the app's network client and reports success to
 * a LockSyncCallback. callApi uses the given login token and, for regular opens, the current
 * location; requestType chooses which request is built. A successful response reaches
 * onApiSuccess, which casts it to EmptyApiResponse and passes it to onOpenSucceeded, which fires
 * onSynced.
 */
package com.cytavel.android.bos.moped.command.bikelock.open;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikelock.model.request.OpenElectricBikeLockRequest;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.lock.LockSyncCommand;
import com.cytavel.android.bos.moped.model.api.request.OpenElectricBikeLockForProduceRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OpenElectricBikeLockCommandImpl extends AbstractMustLoginApiCommandImpl implements LockSyncCommand {
    /**
     * Kept as a LockSyncCallback, separate from the callback handed to super, so onOpenSucceeded
     * can call onSynced on it.
     */
    private LockSyncCallback callback;

    private String bikeNo;
    /**
     * 1 selects the regular location-based open and 2 the production open; any other value only
     * logs and sends nothing.
     */
    private int requestType;

    private String cityGuid;
    /**
     * Sent as openLockMode, and only in type 1 requests; the short constructor sets it to 0.
     */
    private int lockMode;

    private boolean newFindBike;
    /**
     * taskGuid and newFindBike are sent only when taskGuid is non-empty, and only in type 1
     * requests.
     */
    private String taskGuid;

    public OpenElectricBikeLockCommandImpl(Context context, String bikeNo, int requestType, LockSyncCallback callback) {
        // Delegates with a null cityGuid and lockMode 0, leaving newFindBike false and taskGuid
        // null.
        this(context, bikeNo, requestType, null, 0, callback);
    }

    public OpenElectricBikeLockCommandImpl(Context context, String bikeNo, int requestType, String cityGuid, int lockMode, LockSyncCallback callback) {
        super(context, false, callback);

        this.callback = callback;
        this.bikeNo = bikeNo;
        this.requestType = requestType;

        this.cityGuid = cityGuid;
        this.lockMode = lockMode;
    }

    public OpenElectricBikeLockCommandImpl(Context context, String bikeNo, int requestType, String cityGuid, int lockMode, boolean newFindBike, String taskGuid, LockSyncCallback callback) {
        super(context, false, callback);

        this.callback = callback;
        this.bikeNo = bikeNo;
        this.requestType = requestType;

        this.cityGuid = cityGuid;
        this.lockMode = lockMode;
        this.newFindBike = newFindBike;
        this.taskGuid = taskGuid;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        // The matching i and o calls with the same id bracket this method for Matrix trace timing.
        AppMethodBeat.i(51303);

        String token;
        // Read once before the switch even though only type 1 uses it; latitude and longitude are
        // sent as strings, e.g. 30.5 becomes "30.5".
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        switch (requestType) {
            // regular open with the current location
            case 1:
                OpenElectricBikeLockRequest openElectricBikeLockRequest = new OpenElectricBikeLockRequest();
                if (!TextUtils.isEmpty(taskGuid)) {
                    openElectricBikeLockRequest.setTaskGuid(taskGuid);
                    openElectricBikeLockRequest.setNewFindBike(newFindBike);
                }
                openElectricBikeLockRequest.setCityGuid(cityGuid);
                openElectricBikeLockRequest.setLat(String.valueOf(latLng.latitude));
                openElectricBikeLockRequest.setLng(String.valueOf(latLng.longitude));
                openElectricBikeLockRequest.setOpenLockMode(lockMode);

                openElectricBikeLockRequest.setBikeNo(bikeNo);
                token = loginInfo.getToken();
                openElectricBikeLockRequest.setToken(token);
                // Both request types go to the same API URL; the request object alone tells them
                // apart.
                MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiUrl(), openElectricBikeLockRequest, resultCallback);
                break;
            // open for production
            case 2:
                OpenElectricBikeLockForProduceRequest openBikeLockForProduceRequest = new OpenElectricBikeLockForProduceRequest();
                openBikeLockForProduceRequest.setToken(loginInfo.getToken());
                openBikeLockForProduceRequest.setBikeNo(bikeNo);
                MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiUrl(), openBikeLockForProduceRequest, resultCallback);
                break;
            // No request is sent here, so resultCallback is never invoked for an unknown
            // requestType.
            default:
                Logger.logInfoWithTag("OpenElectricBikeLockCommandImpl", "openFor invalid");
                break;
        }
        AppMethodBeat.o(51303);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(51305);
        // The cast assumes the successful response is an EmptyApiResponse; any other type would
        // throw ClassCastException.
        onOpenSucceeded((EmptyApiResponse) baseApiResponse);
        AppMethodBeat.o(51305);
    }

    /**
     * Carries no data from the response to the callback; the success signal alone is reported.
     */
    protected void onOpenSucceeded(EmptyApiResponse emptyApiResponse) {
        AppMethodBeat.i(51304);
        this.callback.onSynced();
        AppMethodBeat.o(51304);
    }

}
