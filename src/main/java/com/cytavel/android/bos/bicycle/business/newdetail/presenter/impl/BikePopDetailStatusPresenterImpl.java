/*
 * Drives the status area of the bike detail popup from a BikeInfoInterface passed to setBikeInfo,
 * rather than a full BikeInfo. Location refresh, navigation and ringing read the bike id and
 * coordinates from that interface and record click events under the monitor map page config. The
 * location refresh reports back through onBikeRefreshed, and ringing goes through its own ring
 * presenter. updateBikeInfo, onPageShow, onFavoriteClick and onFavoriteActionDone have empty
 * bodies, so the popup runs no follow flow.
 */
package com.cytavel.android.bos.bicycle.business.newdetail.presenter.impl;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.business.common.presenter.ble.BleLockPresenter;
import com.cytavel.android.bos.bicycle.business.common.presenter.impl.BikeRingPresenterImpl;
import com.cytavel.android.bos.bicycle.business.newdetail.presenter.status.DetailStatusPresenter;
import com.cytavel.android.bos.bicycle.command.operating.UpdateBikeLocationCommand;
import com.cytavel.android.bos.bicycle.command.contract.business.favorite.FavoriteActionCommand;
import com.cytavel.android.bos.bicycle.command.bikeinfo.BikeRefreshView;
import com.cytavel.android.bos.bicycle.model.BikeInfoInterface;
import com.cytavel.android.bos.bicycle.model.entity.BikeInfo;
import com.cytavel.android.bos.bicycle.model.entity.BikeTag;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikePopDetailStatusPresenterImpl extends AbstractMustLoginPresenterImpl
        implements DetailStatusPresenter,
        FavoriteActionCommand.FavoriteActionCallback, BikeRefreshView.BikeRefreshCallback {
    /**
     * Held as the interface type and null until setBikeInfo runs; the guarded handlers return
     * early in that case.
     */
    private BikeInfoInterface bikeInfo;
    private DetailStatusPresenter.DetailStatusView statusView;
    private Context context;
    private BleLockPresenter ringPresenter;

    public BikePopDetailStatusPresenterImpl(Context context, DetailStatusPresenter.DetailStatusView view) {
        super(context, view);
        AppMethodBeat.i(84307);

        statusView = view;
        this.context = context;
        // Ring results are reported to the same view that this presenter drives.
        ringPresenter = new BikeRingPresenterImpl(context, view);

        AppMethodBeat.o(84307);
    }

    /**
     * 判断告警标签中是否有 code 为 2 的标签
     */
    private boolean hasAlertTag() {
        AppMethodBeat.i(84311);

        boolean hasAlertTag;
        // Stops at the first non-null tag with code 2 and returns true; a list that
        // CollectionUtils.isEmpty treats as empty, or one with no such tag, gives false.
        if (!CollectionUtils.isEmpty(bikeInfo.getAlertTypes())) {
            for (BikeTag bikeTag : bikeInfo.getAlertTypes()) {
                if (bikeTag != null && bikeTag.getCode() == 2) {
                    hasAlertTag = true;
                    AppMethodBeat.o(84311);
                    return hasAlertTag;
                }
            }
            hasAlertTag = false;
        } else {
            hasAlertTag = false;
        }

        AppMethodBeat.o(84311);
        return hasAlertTag;
    }

    @Override
    public void showHelp() {
        AppMethodBeat.i(84308);
        UbtReporter.recordClickEvent(context, UbtPageConfig.monitorMapNewBikeReserve);
        AppMethodBeat.o(84308);
    }

    @Override
    public void setBikeInfo(BikeInfoInterface bikeInfoInterface) {
        // Stores the reference that every later handler reads.
        bikeInfo = bikeInfoInterface;
    }

    @Override
    public void updateBikeInfo(BikeInfo info) {

    }

    @Override
    public void onPageShow() {

    }

    @Override
    public void onFavoriteClick() {

    }

    @Override
    public void requestUpdateLocation() {
        AppMethodBeat.i(84309);

        if (bikeInfo == null) {
            AppMethodBeat.o(84309);
            return;
        }

        statusView.showLoading();
        // Passes getBikeId where the page presenter passes the bike number, with the form fixed at
        // 0; the command calls back onBikeRefreshed on this presenter.
        new UpdateBikeLocationCommand(context, bikeInfo.getBikeId(), 0, this).execute();
        UbtReporter.recordClickEvent(context, UbtPageConfig.monitorMapNewBikeUpdateLocate);

        AppMethodBeat.o(84309);
    }

    @Override
    public void navigateToBike() {
        AppMethodBeat.i(84310);

        // Routes from the device's current location to the lat/lng read directly from the
        // interface.
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        AMapNaviUtil.navigate(context, latLng.latitude, latLng.longitude,
                bikeInfo.getLat(),
                bikeInfo.getLng());
        UbtReporter.recordClickEvent(context, UbtPageConfig.monitorMapNewBikeNavigate);

        AppMethodBeat.o(84310);
    }

    @Override
    public void toggleAlert() {
        AppMethodBeat.i(84312);

        if (bikeInfo == null) {
            AppMethodBeat.o(84312);
            return;
        }

        // Rings the bike named by getBikeId, passing whether it carries a code-2 alert tag.
        ringPresenter.startSearch(bikeInfo.getBikeId(), hasAlertTag());
        UbtReporter.recordClickEvent(context, UbtPageConfig.monitorMapNewBikeRing);

        AppMethodBeat.o(84312);
    }

    @Override
    public void onBikeRefreshed() {
        AppMethodBeat.i(84313);

        statusView.hideLoading();
        // Hides the loading indicator shown in requestUpdateLocation, then shows the
        // location-updated success string.
        statusView.showMessage(context.getResources().getString(R.string.msg_update_bike_location_success));

        AppMethodBeat.o(84313);
    }

    @Override
    public void onFavoriteActionDone() {

    }
}
