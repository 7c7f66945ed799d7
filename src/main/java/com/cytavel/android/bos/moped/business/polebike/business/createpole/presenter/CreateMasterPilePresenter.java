/*
 * Drives the screen that registers a new master pile from three inputs: a pile number from a QR
 * scan, a location from the address-picker map, and a name typed by the user. onCreate seeds the
 * location from the launching intent's lat, lng and address extras and reads the city from stored
 * preferences. An OK result from the map picker can later replace the location. onActivityResult
 * routes results by request code, 10 for the scan and 11 for the map. updateAddress sends
 * everything in one request; on success it opens the new pile's detail screen and finishes this
 * one.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.request.CreateMasterPileRequest;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter.contract.PoleNumberContract;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.view.PoleBikeChooseAddressMapActivity;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.view.PoleBikePileDetailActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CreateMasterPilePresenter extends BaseLoginPresenter implements PoleNumberContract {
    private PoleNumberContract.PoleNumberView view;
    /**
     * Location fields are filled by onCreate and overwritten by each OK result from the address
     * picker; updateAddress sends whatever they hold at the moment it runs.
     */
    protected String lat;
    protected String lng;
    protected String address;
    protected String cityGuid;

    public CreateMasterPilePresenter(Context context, PoleNumberContract.PoleNumberView poleNumberView) {
        super(context, poleNumberView);
        this.view = poleNumberView;
    }

    @Override
    public void submitPoleNo() {
        AppMethodBeat.i(45266);
        // Request code 11 must match the branch in onActivityResult that reads lat, lng and
        // address back.
        PoleBikeChooseAddressMapActivity.openActivityForResult((Activity) context, 11);
        AppMethodBeat.o(45266);
    }

    @Override
    public void updateAddress(final String pileNo, String name) {
        AppMethodBeat.i(45268);

        // Whitespace-only names are rejected here with a message before any request is built, so
        // no call is made for them.
        if (TextUtils.isEmpty(name.trim())) {
            view.showMessage(getString(R.string.pole_name_must_be_assumble));
        } else {
            view.showLoading();
            CreateMasterPileRequest request = new CreateMasterPileRequest();
            request.setCityGuid(cityGuid);
            request.setLat(lat);
            request.setLng(lng);
            request.setPileAddress(address);
            request.setPileName(name);
            request.setPileNo(pileNo);
            // Only success is overridden here; on failure this callback adds nothing beyond what
            // PresenterCommandCallback does itself.
            request.buildCmd(context, new PresenterCommandCallback<EmptyApiResponse>(this) {
                @Override
                public void onApiSuccess(EmptyApiResponse result) {
                    AppMethodBeat.i(45262);
                    view.showMessage(getString(R.string.ebike_create_mother_pile_success));
                    view.hideLoading();
                    PoleBikePileDetailActivity.openActivity(context, pileNo);
                    view.finish();
                    AppMethodBeat.o(45262);
                }
            }).execute();
        }
        AppMethodBeat.o(45268);
    }

    @Override
    public void generatePoleNo() {
        AppMethodBeat.i(45267);
        // Request code 10 must match the branch in onActivityResult that reads the pole_no extra.
        ScanQRCodeActivity.openActivityForResult((Activity) context, 41, false, 10);
        AppMethodBeat.o(45267);
    }

    @Override
    public void onActivityResult(Intent intent, int requestCode, int resultCode) {
        AppMethodBeat.i(45265);
        super.onActivityResult(intent, requestCode, resultCode);
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                // Returns straight after a scan result so the request code 11 check is skipped,
                // calling the trace exit first so each enter keeps its exit.
                view.modifyPoleNo(intent.getStringExtra("pole_no"));
                AppMethodBeat.o(45265);
                return;
            }
        }
        if (requestCode == 11) {
            if (resultCode == Activity.RESULT_OK) {
                // Only an OK result overwrites the location; a cancelled picker keeps the values
                // from onCreate or an earlier pick.
                lat = intent.getStringExtra("lat");
                lng = intent.getStringExtra("lng");
                address = intent.getStringExtra("address");
                view.setAddress(address);
            }
        }
        AppMethodBeat.o(45265);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(45264);
        super.onCreate();

        Intent intent = view.getIntent();
        lat = intent.getStringExtra("lat");
        lng = intent.getStringExtra("lng");
        address = intent.getStringExtra("address");
        SharedPreferences maintainPrefs = PreferenceUtil.getMaintainPrefs(context);
        // The city comes from stored preferences, not the intent, and is read once here for every
        // later submit.
        cityGuid = maintainPrefs.getString("last_city_guid", "");

        view.setAddress(address);
        AppMethodBeat.o(45264);
    }
}
