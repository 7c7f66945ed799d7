/*
 * Backs a screen listing suspended electric bikes. setRefreshing loads the list through
 * PowerSuspendedListCommand, and onSuspendedBikesLoaded keeps a copy for the map screen. Selecting
 * a bike submits a maintenance record with the cancel-pause status and the presenter's cached
 * position and address. A successful submission reloads the list and posts a
 * SuspendedVehiclesCheckEvent. The position is refreshed on every onResume, and the address
 * arrives later through a reverse-geocode callback.
 */
package com.cytavel.android.bos.moped.presentation.monitor.search;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.impl.AddMaintainInfoCommandImpl;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.inter.AddMaintainInfoCommand;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.command.bikemonitor.PowerSuspendedListCommand;
import com.cytavel.android.bos.moped.command.inter.business.monitor.SuspendedBikeCommand;
import com.cytavel.android.bos.moped.config.maintenance.ElectricBikeMaintainManageStatus;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.model.entity.SuspendedElectricBikeItem;
import com.cytavel.android.bos.moped.model.events.MaintainEvents;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.locationtypeview.SuspendedBikeContract;
import com.cytavel.android.bos.moped.presentation.ui.activity.monitor.SuspendedElectricBikeMapActivity;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class SuspendedBikePresenter extends BaseLoginPresenter implements AddMaintainInfoCommand.Callback, SuspendedBikeCommand.SuspendedBikeListener, SuspendedBikeContract {
    /**
     * The last usable position and its address. They stay 0.0 and null until a fix arrives and are
     * sent with every cancel submission.
     */
    private double latitude;
    private String address;
    private double longitude;
    /**
     * A copy of the last loaded list, handed to the map screen by loadSuspendedBikes.
     */
    private List<SuspendedElectricBikeItem> items = new ArrayList();
    private SuspendedBikeContract.SuspendedBikeView view;
    /**
     * Read once from the saved "last_city_guid" preference, with an empty string as the default.
     */
    private String cityGuid;

    public SuspendedBikePresenter(Context context, SuspendedBikeContract.SuspendedBikeView view) {
        super(context, view);
        AppMethodBeat.i(52675);
        this.view = view;
        this.cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        AppMethodBeat.o(52675);
    }

    private void locateAndReverseGeocode() {
        AppMethodBeat.i(52681);
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        // A coordinate of exactly 0.0 on either axis counts as no fix. In that case the fields
        // keep their previous values.
        if (latLng.latitude == 0.0d || latLng.longitude == 0.0d) {
            AppMethodBeat.o(52681);
            return;
        }
        // The coordinates are stored at once, while the address is set later by the callback. It
        // is replaced only by a non-empty formatted address; otherwise the previous one stays.
        this.latitude = latLng.latitude;
        this.longitude = latLng.longitude;
        LocationManagerImpl.getInstance().reverseGeocode(this.context, new LatLonPoint(this.latitude, this.longitude), new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result) {
                AppMethodBeat.i(52674);
                if (!(result == null || result.getRegeocodeAddress() == null || TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress()))) {
                    SuspendedBikePresenter.this.address = result.getRegeocodeAddress().getFormatAddress();
                }
                AppMethodBeat.o(52674);
            }
        });
        AppMethodBeat.o(52681);
    }

    @Override
    public void loadSuspendedBikes() {
        AppMethodBeat.i(52676);
        // Opens the map with the list as last loaded, which is empty before the first load.
        SuspendedElectricBikeMapActivity.start(this.context, this.items);
        UbtUtil.trackClickButton(this.context, BosTrackingPoints.platformKey240);
        AppMethodBeat.o(52676);
    }

    @Override
    public void showBikeDetail(SuspendedElectricBikeItem item) {
        AppMethodBeat.i(52678);
        // A null item, or one without bike info, is ignored.
        if (item == null || item.getMonitorEvBikeInfo() == null) {
            AppMethodBeat.o(52678);
        } else {
            NewBikeDetailActivity.start(this.context, item.getMonitorEvBikeInfo().getBikeId(), false, 0);
            AppMethodBeat.o(52678);
        }
    }

    @Override
    public void onSuspendedBikesLoaded(List<SuspendedElectricBikeItem> list) {
        AppMethodBeat.i(52683);
        this.view.hideLoading();
        // The cached copy is replaced, but the view receives the list exactly as passed in, which
        // may be null or empty.
        this.view.clearBikes();
        this.items.clear();
        if (!CollectionUtils.isEmpty((List) list)) {
            this.items.addAll(list);
        }
        this.view.showBikes(list);
        AppMethodBeat.o(52683);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        AppMethodBeat.i(52677);
        // The loading indicator is shown only when refreshing is true, but the list is reloaded
        // either way.
        if (refreshing) {
            this.view.showLoading();
        }
        new PowerSuspendedListCommand(this.context, this).execute();
        AppMethodBeat.o(52677);
    }

    @Override
    public void markBikeSelected(SuspendedElectricBikeItem item) {
        AppMethodBeat.i(52679);
        if (item == null || item.getMonitorEvBikeInfo() == null) {
            AppMethodBeat.o(52679);
            return;
        }
        this.view.showLoading();
        // Reverse geocoding answers through a callback, so this submission uses the address and
        // coordinates held now. Values it fetches reach only later submissions.
        if (TextUtils.isEmpty(this.address) || this.latitude == 0.0d || this.longitude == 0.0d) {
            locateAndReverseGeocode();
        }
        // Submits the bike with the cancel-pause status, the cached position and the preference
        // city. The outcome returns through onSubmitSuccess or onFailed.
        new AddMaintainInfoCommandImpl(this.context, this, this.address, item.getMonitorEvBikeInfo().getBikeId(), null, null, this.latitude, this.longitude, null, ElectricBikeMaintainManageStatus.CANCEl_PAUSE_VEHICLE.status, this.cityGuid, null, 0, null, 1, false).execute();
        UbtUtil.trackClickButton(this.context, BosTrackingPoints.platformKey239);
        AppMethodBeat.o(52679);
    }

    @Override
    public void onFailed(int errorCode, String message) {
        AppMethodBeat.i(52684);
        // After the base handling, the bikes shown on the view are cleared.
        super.onFailed(errorCode, message);
        this.view.clearBikes();
        AppMethodBeat.o(52684);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(52680);
        super.onResume();
        // The position and address are refreshed each time the screen resumes.
        locateAndReverseGeocode();
        AppMethodBeat.o(52680);
    }

    @Override
    public void onSubmitSuccess(String guids, String maintain) {
        AppMethodBeat.i(52682);
        // Reloads the list with the loading indicator, then notifies subscribers on the default
        // EventBus.
        setRefreshing(true);
        org.greenrobot.eventbus.EventBus.getDefault().post(new MaintainEvents.SuspendedVehiclesCheckEvent());
        AppMethodBeat.o(52682);
    }
}
