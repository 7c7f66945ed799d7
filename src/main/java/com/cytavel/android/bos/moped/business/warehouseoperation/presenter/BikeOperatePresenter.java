/*
 * Presenter for a bike check screen. loadBikeState sets which actions the view shows from the
 * cached user's maintenance roles. submitBikeCheck and cancelSubmit open the QR scanner with
 * different modes and extras. confirmSubmit reverse-geocodes the current location and then runs
 * CheckElectricBikeOkCommand with this presenter as its listener. When that command reports a
 * change, onDataChanged posts a qualified ChangeAntennaEvent on the default EventBus and tells the
 * view that the submit finished.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.moped.business.warehouseoperation.event.ChangeAntennaEvent;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.inter.BikeSubmitContract;
import com.cytavel.android.bos.moped.command.bike.update.CheckElectricBikeOkCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BikeDataCommand;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.LocationHelper;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;

public class BikeOperatePresenter extends BaseLoginPresenter implements BikeSubmitContract, BikeDataCommand.BikeDataListener {
    /**
     * Kept as the narrower view type so the presenter can call the visibility and submit-finish
     * callbacks that the base class does not know about.
     */
    private BikeSubmitContract.ChangeAntennaView view;
    /**
     * The constructor's context, used as the context for reverse geocoding.
     */
    private Context appContext;
    private int bikeType;
    private String depotGuid;
    public String bikeNo;

    public BikeOperatePresenter(Context context, BikeSubmitContract.ChangeAntennaView view, int bikeType, String bikeNo, String depotGuid) {
        super(context, view);
        this.view = view;
        this.appContext = context;
        this.bikeType = bikeType;
        this.bikeNo = bikeNo;
        this.depotGuid = depotGuid;
    }

    @Override
    public void loadBikeState() {
        AppMethodBeat.i(49860);
        UserInfo cachedUserInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        // The close-ride action is always hidden and the BOM version is always reported as absent;
        // only the three lock and quality actions depend on roles.
        view.onCloseRideVisibleChanged(false);
        // Each visibility is true only when the cached user holds the matching electric-bike
        // maintenance role code.
        view.onCloseLockVisibleChanged(UserRoleChecker.hasMaintRole(cachedUserInfo, ElectricBikeAuth.MaintUserRole37CloseLock_Electric.code));
        view.onOpenLockVisibleChanged(UserRoleChecker.hasMaintRole(cachedUserInfo, ElectricBikeAuth.MaintUserRole36OpenLock_Electric.code));
        view.onSubmitQualifiedVisibleChanged(UserRoleChecker.hasMaintRole(cachedUserInfo, ElectricBikeAuth.MaintUserRole38QualityControl_Electric.code));
        view.onBomVersionChanged(false, null);
        AppMethodBeat.o(49860);
    }

    @Override
    public void submitBikeCheck() {
        AppMethodBeat.i(49861);
        // Opens the scanner in mode 1 and passes this presenter's bike type as a key/value extra
        // pair.
        ScanQRCodeActivity.openActivity(context, "", 1, false,
            new String[]{"bikeType", String.valueOf(bikeType)});
        AppMethodBeat.o(49861);
    }

    @Override
    public void cancelSubmit() {
        AppMethodBeat.i(49862);
        // Unlike submitBikeCheck, this uses mode 2 and sends a fixed bikeType of 1 instead of the
        // field, plus dealBizType 2.
        ScanQRCodeActivity.openActivity(context, "", 2, false,
            new String[]{"dealBizType", String.valueOf(2),
                "bikeType", String.valueOf(1)});
        AppMethodBeat.o(49862);
    }

    @Override
    public void confirmSubmit() {
        AppMethodBeat.i(49863);
        // Without a usable location, only the invalid-location dialog is shown and no command
        // runs.
        if (!LocationHelper.isLocationAvailable()) {
            LocationHelper.showInvalidLocationDialog(context, null);
        } else {
            LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
            // The coordinates are captured before the asynchronous geocode, so the command sends
            // the position from the moment of the call.
            final double lat = latLng.latitude;
            final double lng = latLng.longitude;
            LocationManagerImpl.getInstance().reverseGeocode(appContext, new LatLonPoint(latLng.latitude, latLng.longitude), new RegeocodeListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result) {
                    AppMethodBeat.i(49859);
                    // If geocoding returns nothing or an empty address, the callback does nothing:
                    // no error is shown and no command runs.
                    if (result != null && result.getRegeocodeAddress() != null && !TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
                        final String cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
                        // This presenter is the command's listener, so a successful check arrives
                        // at onDataChanged.
                        new CheckElectricBikeOkCommand(context, bikeNo, true, bikeType, cityGuid, true, String.valueOf(lat), String.valueOf(lng), depotGuid, BikeOperatePresenter.this).execute();
                    }
                    AppMethodBeat.o(49859);
                }
            });
        }
        AppMethodBeat.o(49863);
    }

    @Override
    public void onActivityResult(Intent intent, int requestCode, int resultCode) {

    }

    @Override
    public void onDataChanged() {
        AppMethodBeat.i(49864);
        // The event's guid is the depot guid, not a bike guid, and its qualified flag is always
        // true here.
        EventBus.getDefault().post(new ChangeAntennaEvent(depotGuid, bikeNo, true));
        view.onSubmitFinish();
        AppMethodBeat.o(49864);
    }
}
