/*
 * Shows a form where the user types a pole name, with the address passed in at launch shown beside
 * it, and hands all logic to a CreateSecondVersionMasterPilePresenter. openActivity packs the
 * address and coordinates into the intent. init reads the address, binds the views, then builds
 * and starts the presenter. Button clicks and activity results go to the presenter, and the
 * presenter pushes text back through setAddress.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter.contract.PoleNumberContract;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter.CreateSecondVersionMasterPilePresenter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PoleBikeCreateSecondVersionMotherActivity extends BaseBackActivity
        implements PoleNumberContract.PoleNumberView {
    /**
     * Intent extra key written by openActivity and read back in init; both must use the same
     * constant or the address is lost.
     */
    private static final String ADDRESS = "address";

    private PoleNumberContract mPresenter;

    private String poleAddress;
    private String poleBikeName;

    private EditText etPoleName;
    private TextView tvAddress;

    /**
     * Of the three string extras only ADDRESS is read in this class; the "lat" and "lng" extras
     * are not read here.
     */
    public static void openActivity(Context context, String address, String lat, String lng) {
        AppMethodBeat.i(45371);
        Intent intent = new Intent(context, PoleBikeCreateSecondVersionMotherActivity.class);
        intent.putExtra(ADDRESS, address);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        context.startActivity(intent);
        AppMethodBeat.o(45371);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_create_second_mother_pole;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(45372);
        super.init();
        poleAddress = getIntent().getStringExtra(ADDRESS);
        // Views are bound before the presenter is built and started, so a setAddress call made
        // from presenter.onCreate finds tvAddress already set.
        findView();
        mPresenter = new CreateSecondVersionMasterPilePresenter(this, this);
        mPresenter.onCreate();
        AppMethodBeat.o(45372);
    }

    public void onCreateButtonClick(View view) {
        AppMethodBeat.i(45373);
        // Sends null as the first argument and the trimmed name as the second, so "  A1 " goes out
        // as "A1" and an all-space entry becomes an empty string.
        mPresenter.updateAddress(null, etPoleName.getText().toString().trim());
        AppMethodBeat.o(45373);
    }

    public void onModifyAddressClick(View view) {
        AppMethodBeat.i(45375);
        mPresenter.submitPoleNo();
        AppMethodBeat.o(45375);
    }

    private void findView() {
        AppMethodBeat.i(45374);
        etPoleName = (EditText) this.findViewById(R.id.et_pole_name);
        tvAddress = (TextView) this.findViewById(R.id.tv_address);
        AppMethodBeat.o(45374);
    }

    @Override
    public void setAddress(String address) {
        AppMethodBeat.i(45377);
        tvAddress.setText(address);
        AppMethodBeat.o(45377);
    }

    @Override
    public void modifyPoleNo(String no) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(45376);
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter takes the intent first, then request and result codes, unlike the order of
        // the Activity callback.
        mPresenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(45376);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
