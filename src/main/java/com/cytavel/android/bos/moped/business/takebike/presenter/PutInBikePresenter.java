/*
 * Creates a put-in task for the bikes in guids and then hands off to the detail screen. reloadView
 * checks location and shows loading. In city parking area mode it reverse-geocodes the current
 * position to get an address before starting an AddTaskCommand; otherwise it starts the command
 * with the parking guid. The command is given this presenter as its listener.
 * onDriverPhoneSelected then hides loading, opens the detail page when a phone is returned,
 * broadcasts a FinishPageEvent and closes the view.
 */
package com.cytavel.android.bos.moped.business.takebike.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.moped.business.takebike.command.AddTaskCommand;
import com.cytavel.android.bos.moped.business.takebike.callback.DriverPhoneCallback;
import com.cytavel.android.bos.moped.business.takebike.contract.TakeBikeActionView;
import com.cytavel.android.bos.moped.business.takebike.view.activity.ElectricBikePutInDetailActivity;
import com.cytavel.android.bos.moped.helpers.LocationHelper;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.events.FinishPageEvent;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class PutInBikePresenter extends BaseLoginPresenter implements DriverPhoneCallback.Listener, TakeBikeActionView {
    private List<String> guids;
    private TakeBikeActionView.TakeBikeActionListener view;
    private String guid;

    public PutInBikePresenter(Context context, String parkingGuid, List<String> guids, TakeBikeActionView.TakeBikeActionListener view) {
        super(context, view);
        this.view = view;
        this.guid = parkingGuid;
        this.guids = guids;
    }


    @Override
    public void reloadView() {

        AppMethodBeat.i(47761);

        // Without a usable location nothing is sent, since both task paths need the current
        // coordinates.
        if (!LocationHelper.checkLocationOrAlert(context, null)) {
            AppMethodBeat.o(47761);
            return;
        }

        // With an empty guid list the method does nothing further and no loading indicator is
        // shown.
        if (!CollectionUtils.isEmpty(guids)) {
            view.showLoading(false, false);
            // The city guid defaults to an empty string when none has been stored.
            final String cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");

            //城区停车区模式下，需先逆地理编码获取当前地址
            final LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
            if (PreferenceUtil.getMaintainPrefs(context).getBoolean("key_is_city_park_area_model", false)) {


                LatLonPoint cPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
                LocationManagerImpl.getInstance().reverseGeocode(context, cPoint, new RegeocodeListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                        AppMethodBeat.i(47760);

                        if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null &&
                                !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {

                            RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
                            // Removes the city, province and district names from the formatted
                            // address; for example province + city + district + "Street 5" leaves
                            // just "Street 5" as the task address.
                            String addressText = address.getFormatAddress()
                                    .replace(address.getCity(), "")
                                    .replace(address.getProvince(), "")
                                    .replace(address.getDistrict(), "");


                            new AddTaskCommand(context, guids, cityGuid, latLng.latitude, latLng.longitude, addressText, PutInBikePresenter.this).
                                    execute();

                        } else {
                            // A failed or empty lookup hides the loading indicator and creates no
                            // task.
                            view.hideLoading();
                        }
                        AppMethodBeat.o(47760);
                    }
                });
            } else if (!TextUtils.isEmpty(guid)) {
                // Outside area mode the task is tied to the chosen parking guid instead of a
                // geocoded address.
                new AddTaskCommand(context, guids, guid, cityGuid, latLng.latitude, latLng.longitude, this)
                        .execute();
            } else {
                // With neither area mode nor a parking guid there is nothing to submit, so loading
                // is only hidden.
                view.hideLoading();
            }
        }

        AppMethodBeat.o(47761);
    }


    @Override
    public void onDriverPhoneSelected(String phone) {

        AppMethodBeat.i(47762);
        view.hideLoading();
        if (!TextUtils.isEmpty(phone)) {
            // The detail page opens only for a non-empty phone, but the finish event and
            // view.finish() happen either way.
            ElectricBikePutInDetailActivity.launch(context, phone);
        }
        FinishPageEvent event = new FinishPageEvent(2);
        EventBus.getDefault().post(event);
        view.finish();
        AppMethodBeat.o(47762);

    }
}
