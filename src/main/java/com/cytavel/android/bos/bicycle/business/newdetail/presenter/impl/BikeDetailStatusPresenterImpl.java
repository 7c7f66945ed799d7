/*
 * Drives the status area of the full bike detail page. The host first passes a BikeInfo to
 * updateBikeInfo, which stores it, reads the current user from the app database and tells the view
 * whether the follow control applies and whether the bike is starred; setBikeInfo ignores its
 * argument. The button handlers later reuse that stored bike. They refresh its location through a
 * command that calls back onBikeRefreshed, open a follow popup that calls back onFavoriteChange,
 * start navigation from the device position, or hand ringing to a separate ring presenter, and
 * each records a click event.
 */
package com.cytavel.android.bos.bicycle.business.newdetail.presenter.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.business.common.presenter.ble.BleLockPresenter;
import com.cytavel.android.bos.bicycle.business.common.presenter.impl.BikeRingPresenterImpl;
import com.cytavel.android.bos.bicycle.business.newdetail.presenter.status.DetailStatusPresenter;
import com.cytavel.android.bos.bicycle.command.operating.UpdateBikeLocationCommand;
import com.cytavel.android.bos.bicycle.command.bikeinfo.BikeRefreshView;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.model.BikeInfoInterface;
import com.cytavel.android.bos.bicycle.model.entity.BikeInfo;
import com.cytavel.android.bos.bicycle.model.entity.BikeTag;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.ui.view.FavoriteBikeView;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeDetailStatusPresenterImpl extends AbstractMustLoginPresenterImpl
        implements DetailStatusPresenter, BikeRefreshView.BikeRefreshCallback,
        FavoriteBikeView.Callback {


    /**
     * Set only by updateBikeInfo; the handlers that null-check it do nothing until that call has
     * happened.
     */
    private BikeInfo bikeInfo;
    private DetailStatusPresenter.DetailStatusView statusView;
    private Context context;
    /**
     * Loaded in updateBikeInfo and reused by onFavoriteChange to recompute the follow permission
     * without rereading the database.
     */
    private UserInfo userInfo;
    /**
     * Built from this presenter's context and view, so ring progress is reported through the same
     * view.
     */
    private BleLockPresenter ringPresenter;

    public BikeDetailStatusPresenterImpl(Context context, DetailStatusPresenter.DetailStatusView view) {
        super(context, view);
        AppMethodBeat.i(84297);

        statusView = view;
        this.context = context;
        ringPresenter = new BikeRingPresenterImpl(context, view);

        AppMethodBeat.o(84297);
    }

    /**
     * 判断告警标签中是否有 code 为 2 的标签
     */
    private boolean hasAlertTag() {
        AppMethodBeat.i(84304);

        boolean hasAlertTag;
        // Null entries are skipped, and a list that CollectionUtils.isEmpty treats as empty gives
        // false; for example, codes [1, null, 2] return true at the third item.
        if (!CollectionUtils.isEmpty(bikeInfo.getAlertTypes())) {
            for (BikeTag bikeTag : bikeInfo.getAlertTypes()) {
                if (bikeTag != null && bikeTag.getCode() == 2) {
                    hasAlertTag = true;
                    AppMethodBeat.o(84304);
                    return hasAlertTag;
                }
            }
            hasAlertTag = false;
        } else {
            hasAlertTag = false;
        }

        AppMethodBeat.o(84304);
        return hasAlertTag;
    }

    @Override
    public void showHelp() {
        AppMethodBeat.i(84299);
        UbtReporter.recordClickEvent(context, UbtPageConfig.bikeDetailNewReserve);
        AppMethodBeat.o(84299);
    }

    @Override
    public void setBikeInfo(BikeInfoInterface bikeInfoInterface) {

    }

    @Override
    public void updateBikeInfo(BikeInfo bikeInfo) {
        AppMethodBeat.i(84298);

        this.bikeInfo = bikeInfo;
        // The user record is reread on every update, so the role check uses the roles stored at
        // that moment.
        this.userInfo = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
        // needStar is whether the user holds the attention role for this bike's form; the role
        // code comes from getBikeForm, so the same user can get different answers for different
        // forms.
        statusView.onCollectCallback(UserRoleUtils.hasRole(userInfo, UserRoleUtils.getMyAttentionRoleCode(bikeInfo.getBikeForm())), bikeInfo.getBikeForm(), bikeInfo.getIsStar());

        AppMethodBeat.o(84298);
    }

    @Override
    public void onPageShow() {

    }

    @Override
    public void onFavoriteClick() {
        AppMethodBeat.i(84300);

        if (bikeInfo != null) {
            // The popup gets the current star state and reports the result back through
            // onFavoriteChange once this presenter is set as its callback.
            FavoriteBikeView favoriteBikeView = new FavoriteBikeView(context, bikeInfo.getBikeNo(), bikeInfo.getIsStar());
            favoriteBikeView.setCallback(this);
            // The cast requires the status view to be an Android View; the popup is anchored at
            // its bottom with zero offset.
            favoriteBikeView.showAtLocation((View) statusView, Gravity.BOTTOM, 0, 0);
            // The event reflects the state before the click: an already starred bike records
            // unfollow, an unstarred one records follow.
            if (bikeInfo.getIsStar()) {
                UbtReporter.recordClickEvent(context, UbtPageConfig.bikeDetailNewUnfollow);
            } else {
                UbtReporter.recordClickEvent(context, UbtPageConfig.bikeDetailNewFollow);
            }
        }

        AppMethodBeat.o(84300);
    }

    @Override
    public void requestUpdateLocation() {
        AppMethodBeat.i(84302);

        if (bikeInfo == null) {
            AppMethodBeat.o(84302);
            return;
        }
        // The loading indicator stays up until onBikeRefreshed hides it, because this presenter is
        // passed to the command as its refresh callback.
        statusView.showLoading();
        new UpdateBikeLocationCommand(context, bikeInfo.getBikeNo(), bikeInfo.getBikeForm(), this).execute();
        if (null != bikeInfo) {
            // Form 1 records the e-bike orientate event and any other form records the bike one;
            // the generic update-locate click is recorded after this in both cases.
            if (bikeInfo.getBikeForm() == 1) {
                UbtReporter.recordEvent(context, BosUbtEvents.ebikeDetailOrientateClick, new String[]{});
            } else {
                UbtReporter.recordClickEvent(context, BosUbtEvents.bikeDetailOrientateClick);
            }
        }
        UbtReporter.recordClickEvent(context, UbtPageConfig.bikeDetailNewUpdateLocate);
        AppMethodBeat.o(84302);
    }

    @Override
    public void navigateToBike() {
        AppMethodBeat.i(84303);

        // With no latest position, nothing happens and no event is logged.
        if (bikeInfo.getLatestPosition() != null) {
            // The route runs from the device's current location, taken from the location manager,
            // to the bike's latest lat/lng.
            LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
            AMapNaviUtil.navigate(context, latLng.latitude, latLng.longitude,
                    bikeInfo.getLatestPosition().getLat(),
                    bikeInfo.getLatestPosition().getLng());
            UbtReporter.recordClickEvent(context, UbtPageConfig.bikeDetailNewNavigate);
        }

        AppMethodBeat.o(84303);
    }

    @Override
    public void toggleAlert() {
        AppMethodBeat.i(84305);

        if (bikeInfo == null) {
            AppMethodBeat.o(84305);
            return;
        }

        // The second argument tells the ring presenter whether the bike carries an alert tag with
        // code 2.
        ringPresenter.startSearch(bikeInfo.getBikeNo(), hasAlertTag());
        UbtReporter.recordClickEvent(context, UbtPageConfig.bikeDetailNewRing);

        AppMethodBeat.o(84305);
    }

    @Override
    public void onBikeRefreshed() {
        AppMethodBeat.i(84306);

        statusView.hideLoading();
        // Hides the loading indicator shown by requestUpdateLocation, then shows the success
        // string.
        statusView.showMessage(context.getResources().getString(R.string.msg_update_bike_location_success));

        AppMethodBeat.o(84306);
    }

    @Override
    public void onFavoriteChange(boolean isStar) {
        AppMethodBeat.i(84301);

        // Updates the stored bike so the next click's popup and event see the new state.
        bikeInfo.setIsStar(isStar);
        statusView.onCollectCallback(UserRoleUtils.hasRole(userInfo, UserRoleUtils.getMyAttentionRoleCode(bikeInfo.getBikeForm())), bikeInfo.getBikeForm(), bikeInfo.getIsStar());
        // The message follows the new state: true shows the collect-success string, false the
        // collect-failed string, centred on screen.
        statusView.showMessage(ResourceUtils.getString(bikeInfo.getIsStar() ? R.string.business_bicycle_collect_success : R.string.business_bicycle_collect_failed), Gravity.CENTER);

        AppMethodBeat.o(84301);
    }
}
