/*
 * Backs the pile map screen. It loads the piles inside the visible map bounds, opens a pile's
 * detail page when one is tapped, and offers a sheet of pile versions for creating a new master
 * pile at the map centre. zoomToBounds is the entry point for loading: it sends the bounds and the
 * city read in the constructor, then draws the returned piles. Creating a pile reverse-geocodes
 * the camera target and, only if an address comes back, opens the create screen for the chosen
 * version. The version labels are read once from resources into a static list shared by all
 * instances.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.bean.PilesMapListBean;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.bean.PilesMapResponse;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.request.FetchMapPilesRequest;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter.contract.PilesMapContract;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.view.PoleBikeCreateMotherActivity;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.view.PoleBikeCreateSecondVersionMotherActivity;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.view.PoleBikePileDetailActivity;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.widget.ActionSheetDialog;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Arrays;

public class PileMapPresenter extends BaseLoginPresenter implements PilesMapContract {
    private PilesMapContract.PilesMapView view;
    private String cityGuid;
    /**
     * Sheet indexes that map to create screens: index 0 opens the first-version screen and index 1
     * the second-version screen. Any other index reaching openCreatePileActivity opens nothing
     * after the geocode.
     */
    private final int modeFirst = 0;
    private final int modeSecond = 1;
    private static ArrayList<String> pileVersions;

    static {
        AppMethodBeat.i(45299);
        // Runs once when the class is first loaded, so every presenter instance shares this list
        // and it is not reloaded per screen.
        pileVersions = new ArrayList<>(Arrays.asList(ResourceUtils.getStringArray2(R.array.business_moped_pole_bike_version)));
        AppMethodBeat.o(45299);
    }


    public PileMapPresenter(Context context, PilesMapContract.PilesMapView pilesMapView) {
        super(context, pilesMapView);
        AppMethodBeat.i(45292);
        this.view = pilesMapView;
        SharedPreferences maintainPrefs = PreferenceUtil.getMaintainPrefs(context);
        // Read once at construction, so a city change saved later is not picked up by this
        // presenter.
        cityGuid = maintainPrefs.getString("last_city_guid", "");
        AppMethodBeat.o(45292);
    }

    private void fetchMapPiles(PosLatLng leftBottom, PosLatLng rightTop) {
        AppMethodBeat.i(45293);
        view.showLoading();
        // Loading and the refresh animation start together. Success stops both; failure stops only
        // the animation here and defers the rest to the base onApiFailed, whose return value is
        // passed on.
        view.onStartRefreshAnim();

        FetchMapPilesRequest request = new FetchMapPilesRequest();
        request.setCityGuid(cityGuid);
        request.setLeftBottom(leftBottom);
        request.setRightTop(rightTop);
        request.buildCmd(context, new PresenterCommandCallback<PilesMapResponse>(this) {
            @Override
            public void onApiSuccess(PilesMapResponse result) {
                AppMethodBeat.i(45286);
                // Draws whatever piles the response holds for the requested bounds.
                view.drawPoint(result.getData().getPiles());
                view.hideLoading();
                view.onStopRefreshAnim();
                AppMethodBeat.o(45286);
            }

            @Override
            public boolean onApiFailed(PilesMapResponse result) {
                AppMethodBeat.i(45287);
                view.onStopRefreshAnim();
                boolean onApiFailed = super.onApiFailed(result);
                AppMethodBeat.o(45287);
                return onApiFailed;
            }

        }).execute();
        AppMethodBeat.o(45293);
    }

    @Override
    public void showMapDialog(FragmentManager fragmentManager) {
        AppMethodBeat.i(45294);
        ActionSheetDialog.newInstance(pileVersions)
                .setOnActionSheetClick(new ActionSheetDialog.OnActionSheetItemClickListener() {
                    @Override
                    public void onItemClick(String name, int index) {
                        AppMethodBeat.i(45290);
                        // The last entry of the sheet opens nothing
                        if (index != pileVersions.size() - 1) {
                            // Example: with three labels, index 2 is skipped above, while indexes
                            // 0 and 1 reach here and match modeFirst and modeSecond.
                            openCreatePileActivity(index);
                        }
                        AppMethodBeat.o(45290);
                    }
                }).showDialog(fragmentManager);
        AppMethodBeat.o(45294);
    }

    @Override
    public void selectPile(PilesMapListBean info) {
        AppMethodBeat.i(45296);
        String sno = info.getPileNo();
        // Piles without a number are ignored, and the trace exit is called before the early return
        // to keep enter and exit paired.
        if (TextUtils.isEmpty(sno)) {
            AppMethodBeat.o(45296);
            return;
        }

        // Numbers starting with 1901 open the detail screen through the two-argument call, and all
        // others pass 2 as an extra argument. For example, 19010023 takes the first branch and
        // 20010023 the second.
        if (sno.startsWith("1901")) {
            PoleBikePileDetailActivity.openActivity(context, info.getPileNo());
        } else {
            PoleBikePileDetailActivity.openActivity(context, info.getPileNo(), 2);
        }
        AppMethodBeat.o(45296);
    }

    @Override
    public void zoomToBounds(PosLatLng leftBottom, PosLatLng rightTop) {
        AppMethodBeat.i(45295);
        fetchMapPiles(leftBottom, rightTop);
        AppMethodBeat.o(45295);
    }

    private void openCreatePileActivity(final int mode) {
        AppMethodBeat.i(45297);
        view.showLoading();

        // Captured once and final so the coordinates sent to the create screen are the ones that
        // were geocoded, even if the map moves meanwhile.
        final CameraPosition cameraPosition = view.provideCameraPosition();
        LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude), new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                AppMethodBeat.i(45291);
                // Loading is hidden on every result. A null result or an empty address leaves the
                // user on the map with no create screen opened.
                view.hideLoading();

                if (regeocodeResult != null
                        && regeocodeResult.getRegeocodeAddress() != null
                        && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {

                    if (mode == modeFirst) {
                        // Address and coordinates are passed as strings, the same form the create
                        // screen's presenter reads back from its intent extras.
                        PoleBikeCreateMotherActivity.openActivity(context,
                                regeocodeResult.getRegeocodeAddress().getFormatAddress(),
                                String.valueOf(cameraPosition.target.latitude),
                                String.valueOf(cameraPosition.target.longitude));
                    } else if (mode == modeSecond) {
                        PoleBikeCreateSecondVersionMotherActivity.openActivity(context,
                                regeocodeResult.getRegeocodeAddress().getFormatAddress(),
                                String.valueOf(cameraPosition.target.latitude),
                                String.valueOf(cameraPosition.target.longitude));
                    }
                }
                AppMethodBeat.o(45291);
            }
        });
        AppMethodBeat.o(45297);
    }
}
