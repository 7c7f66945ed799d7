/*
 * Provides the screen where a code is typed by hand, acting as the view side of a
 * ScanPresenterContract. init binds the views, creates the presenter, hands it the launching
 * intent through startScan, and routes every edit and every completed value from the
 * BicycleInputGroup to the presenter. The three clickable views and the base class's right action
 * also forward straight to presenter methods. The presenter answers through setScanEnabled,
 * setTorchEnabled, resetScan and onCodeTypeChanged, which only change the visibility, enabled
 * state or focus of the bound views.
 */
package com.cytavel.supply.mainlogistics.scan.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivity;
import com.cytavel.supply.mainlogistics.R;
import com.cytavel.supply.mainlogistics.R2;
import com.cytavel.supply.mainlogistics.scan.presenter.ScanPresenterContract;
import com.cytavel.supply.mainlogistics.scan.presenter.impl.BikeInputCodePresenterImpl;
import com.cytavel.supply.mainlogistics.scan.weiget.BicycleInputGroup;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class InputCodeActivity extends BasePlatformBackActivity implements ScanPresenterContract.ScanContractView {

    @BindView(R2.id.input_code_group)
    BicycleInputGroup bicycleInputGroup;
    @BindView(R2.id.tv_group_bottom_btn_1)
    TextView groupBottomBtn1;
    @BindView(R2.id.info_input_code)
    TextView inputCodeInfoTV;
    @BindView(R2.id.action_btn)
    TextView actionBtn;
    @BindView(R2.id.msg_error_bike_no)
    TextView msgErrorBikeNoTV;
    @BindView(R2.id.bth_status)
    LinearLayout bthStatus;

    private ScanPresenterContract presenter;

    // extras are passed as alternating key/value pairs
    public static void start(Activity activity, int requestCode, String... args) {
        AppMethodBeat.i(15532);
        Intent intent = new Intent(activity, InputCodeActivity.class);
        // Extras are added only for a non-empty, even-length array; with an odd count every
        // argument is dropped, so ("a", "1", "b") starts the screen with no extras at all. Each
        // value goes in as a String extra, and the result comes back to the caller's
        // onActivityResult under requestCode.
        if (args.length > 0 && args.length % 2 == 0) {
            for (int i = 0, len = args.length; i < len; i += 2) {
                intent.putExtra(args[i], args[i + 1]);
            }
        }
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(15532);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_supply_scan_activity_input_bike_code;
    }

    @Override
    protected int getTopBarId() {
        return R.id.top_bar;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(15533);
        super.init();
        // Binding must come before the presenter is created and started, because startScan or the
        // listener callbacks may call the view methods below, which use these fields.
        ButterKnife.bind(this);
        // The activity is passed for both arguments of the factory.
        presenter = BikeInputCodePresenterImpl.create(this, this);
        // The intent built by start is handed over, so the key/value extras reach the presenter
        // here.
        presenter.startScan(getIntent());
        bicycleInputGroup.setInputListener(new BicycleInputGroup.InputListener() {
            @Override
            public void onInputChanged() {
                AppMethodBeat.i(15531);
                // Every edit reports presenter.onConnected; only a finished value goes to
                // onCodeParsed.
                presenter.onConnected();
                AppMethodBeat.o(15531);
            }

            @Override
            public void onInputComplete(String value) {
                AppMethodBeat.i(15530);
                presenter.onCodeParsed(value);
                AppMethodBeat.o(15530);
            }
        });
        AppMethodBeat.o(15533);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(15542);
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its requestCode; filtering is left to the presenter.
        presenter.handleActivityResult(requestCode, resultCode, data);
        AppMethodBeat.o(15542);
    }

    @OnClick(R2.id.tv_group_bottom_btn_1)
    public void clickGroupBottomBtn1() {
        AppMethodBeat.i(15535);
        presenter.onScanStart();
        AppMethodBeat.o(15535);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @OnClick(R2.id.action_btn)
    public void onAction() {
        AppMethodBeat.i(15537);
        presenter.onScanPause();
        AppMethodBeat.o(15537);
    }

    @OnClick(R2.id.bth_status)
    public void exitBthStatus() {
        AppMethodBeat.i(15538);
        presenter.onScanStop();
        AppMethodBeat.o(15538);
    }

    @Override
    public void setScanEnabled(boolean visible) {
        AppMethodBeat.i(15534);
        // GONE rather than INVISIBLE, so the layout closes the gap when the button is hidden.
        actionBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(15534);
    }

    @Override
    public void setTorchEnabled(boolean visible) {
        AppMethodBeat.i(15536);
        bthStatus.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(15536);
    }

    @Override
    public void resetScan() {
        AppMethodBeat.i(15539);
        // Nothing is cleared here; the input group is only asked to move focus to its next code
        // field.
        bicycleInputGroup.focusNextCode();
        AppMethodBeat.o(15539);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(15540);
        // The base class's right action on the top bar is mapped to the presenter's torch-on call.
        presenter.onTorchOn();
        AppMethodBeat.o(15540);
    }


    @Override
    public void onCodeTypeChanged(int state) {
        AppMethodBeat.i(15541);
        // Each state maps to one view: 0 shows the info text, 1 shows the error text, and only 2
        // enables the action button. For state 1 the info is hidden, the error shown and the
        // button disabled; any other value hides both texts and disables the button.
        inputCodeInfoTV.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
        msgErrorBikeNoTV.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        actionBtn.setEnabled(state == 2);
        AppMethodBeat.o(15541);
    }

}
