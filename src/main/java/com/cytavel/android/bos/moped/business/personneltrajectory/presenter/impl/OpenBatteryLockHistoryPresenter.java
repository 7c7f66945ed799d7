/*
 * Loads the battery lock history for one location, user and time range, and shows that location's
 * address. queryHistory must run first: it stores the parameters and starts the address lookup,
 * and setHasMore then sends the detail request built from those stored values. Whether the request
 * succeeds, fails or is cancelled, the view is told loading has finished, so its list can stop
 * showing progress.
 */
package com.cytavel.android.bos.moped.business.personneltrajectory.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.moped.business.personneltrajectory.model.request.GetChangeBatteryHistoryNodeDetailRequest;
import com.cytavel.android.bos.moped.business.personneltrajectory.model.response.GetChangeBatteryHistoryNodeDetailResponse;
import com.cytavel.android.bos.moped.business.personneltrajectory.presenter.contract.OpenBatteryLockHistoryContract;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OpenBatteryLockHistoryPresenter extends BaseLoginPresenter implements OpenBatteryLockHistoryContract {

    private OpenBatteryLockHistoryContract.OpenBatteryLockHistoryView view;

    /**
     * Stored by queryHistory and reused by every setHasMore call.
     */
    private Long startTime;
    private Long endTime;
    private String userGuid;
    private double lat;
    private double lng;

    public OpenBatteryLockHistoryPresenter(Context context, OpenBatteryLockHistoryContract.OpenBatteryLockHistoryView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Looks up a readable address for the point and shows it only when the result has a non-empty
     * formatted address; a coordinate of exactly 0 on either axis skips the lookup.
     */
    private void reverseGeocode(double latitude, double longitude) {
        AppMethodBeat.i(45002);
        if (latitude == 0 || longitude == 0) {
            AppMethodBeat.o(45002);
            return;
        }
        LocationManagerImpl.getInstance().regeocode(context, new LatLonPoint(latitude, longitude), new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                AppMethodBeat.i(44999);
                if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                    String address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    view.refreshAddress(address);
                }
                AppMethodBeat.o(44999);
            }
        });
        AppMethodBeat.o(45002);
    }

    @Override
    public void queryHistory(double lat, double lng, Long startTime, Long endTime, String userGuid) {
        AppMethodBeat.i(45001);
        this.startTime = startTime;
        this.endTime = endTime;
        this.userGuid = userGuid;
        this.lat = lat;
        this.lng = lng;

        reverseGeocode(lat, lng);
        AppMethodBeat.o(45001);
    }

    @Override
    public void setHasMore(final boolean showLoading) {
        AppMethodBeat.i(45000);
        if (showLoading) {
            view.showLoading();
        }

        GetChangeBatteryHistoryNodeDetailRequest request = new GetChangeBatteryHistoryNodeDetailRequest();
        request.setUserGuid(userGuid);
        // A null or zero time is left off the request rather than sent as zero.
        if (startTime != null && startTime != 0) {
            request.setStartTime(startTime);
        }
        if (endTime != null && endTime != 0) {
            request.setEndTime(endTime);
        }
        request.setLat(lat);
        request.setLng(lng);
        request.buildCmd(context, new PresenterCommandCallback<GetChangeBatteryHistoryNodeDetailResponse>(this) {
            @Override
            public void onApiSuccess(GetChangeBatteryHistoryNodeDetailResponse response) {
                AppMethodBeat.i(44995);
                if (showLoading) {
                    view.hideLoading();
                }

                // The list is refreshed with the response data before the finish callback, so the
                // view sees the new items when it stops loading.
                view.refreshOpenBatteryLockHistoryList(response.getData());
                view.onLoadOpenBatteryLockHistoryListFinish();
                AppMethodBeat.o(44995);
            }

            @Override
            public void onCanceled() {
                AppMethodBeat.i(44997);
                super.onCanceled();
                view.onLoadOpenBatteryLockHistoryListFinish();
                AppMethodBeat.o(44997);
            }

            @Override
            public void onFailed(int errorCode, String error) {
                AppMethodBeat.i(44996);
                super.onFailed(errorCode, error);
                view.onLoadOpenBatteryLockHistoryListFinish();
                AppMethodBeat.o(44996);
            }
        }).execute();
        AppMethodBeat.o(45000);
    }

}
