/*
 * Base screen that pairs a camera code scanner with a manual code input group and hands each
 * finished code to a presenter that the subclass supplies. init builds the views and the scanner
 * first, then creates the presenter and calls its onCreate. Resume, pause and destroy are passed
 * on to both the scanner and the presenter. A flashlight button asks the scanner to toggle its
 * light, and the scanner reports each light change back, so the button icon, its label and the
 * lightOn flag follow the state the scanner reports.
 */
package com.cytavel.android.bos.moped.business.inputcode.newfram;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.inputcode.newfram.presenter.InputCodePresenter;
import com.cytavel.android.bos.moped.business.scanbattery.presenter.inter.ScanBatteryPresenter;
import com.cytavel.android.bos.moped.presentation.ui.view.MopedInputGroup;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.cytavel.scancodev2.ScanCodeView;
import com.cytavel.scancodev2.ScanManager;
import com.cytavel.scancodev2.configure.ScanOptions;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * The type parameter lets a subclass expose its own presenter type through the public presenter
 * field, while this class itself calls only InputCodePresenter methods.
 */
public abstract class BaseInputCodeNoActivity<A extends InputCodePresenter> extends BaseBackActivity implements View.OnClickListener, ScanBatteryPresenter.ScanBatteryView, ScanCodeView.ToggleLightListener {
    private ScanCodeView scanCodeView;
    public TextView subTitleView;
    public A presenter;

    private MopedInputGroup inputGroup;
    private ImageView flashlightButton;
    /**
     * Mirrors the scanner light and is written only in onToggleChange, so it starts false and
     * changes only when the scanner reports a change.
     */
    private boolean lightOn = false;
    private TextView flightStatusView;

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_base_input_no;
    }

    @Override
    protected void init() {
        super.init();
        initViews();
        // The presenter is created after initViews, so the input listener set there reads the
        // presenter field only when a code is finished, and by then the field is set.
        presenter = createPresenter();
        presenter.onCreate();
    }

    private void initViews() {
        inputGroup = findViewById(R.id.input_code_group);
        flashlightButton = findViewById(R.id.open_flashlight);
        subTitleView = findViewById(R.id.info_input_code);
        SurfaceView surfaceView = findViewById(R.id.surfaceView);
        // the scanner only accepts CytaVel codes on this screen
        ScanManager.getInstance().getOptions().scanType = ScanOptions.ScanType.HELLO_BIKE;
        flightStatusView = findViewById(R.id.tv_flight_status);

        scanCodeView = new ScanCodeView(this);
        scanCodeView.setSurfaceView(surfaceView);
        scanCodeView.setOnToggleLightListener(this);
        scanCodeView.setAutoLight(true);
        flashlightButton.setOnClickListener(this);

        inputGroup.setInputListener(new MopedInputGroup.InputListener() {
            @Override
            public void inputChanged() {

            }

            @Override
            public void inputFinish(String code) {
                AppMethodBeat.i(44505);
                presenter.submitCode(code);
                AppMethodBeat.o(44505);
            }
        });
    }

    /**
     * Called once from init after the views exist; it must not return null, because onCreate is
     * called on the result right away.
     */
    protected abstract A createPresenter();

    @Override
    @Instrumented
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        switch (v.getId()) {
            case R.id.open_flashlight:
                // Asks for the opposite of the last state the scanner reported, for example light
                // off, then toggleLight(true), then a callback with true, which shows the open
                // icon and the close label.
                scanCodeView.toggleLight(!lightOn);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the scanner and then the presenter; each is skipped if its field was never
        // assigned.
        if (scanCodeView != null) {
            scanCodeView.onScanDestroy();
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        scanCodeView.onScanPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        scanCodeView.onScanResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public void onToggleChange(boolean isLightOn) {
        this.lightOn = isLightOn;
        if (isLightOn) {
            flashlightButton.setImageResource(R.drawable.business_moped_icon_flash_open);
        } else {
            flashlightButton.setImageResource(R.drawable.business_moped_icon_new_scan_flight);
        }
        // The label names the next action: with the light on it shows the close text, and with the
        // light off it shows the open text.
        flightStatusView.setText(isLightOn ? R.string.close_light : R.string.open_light);
    }

    @Override
    public void setSubTitle(String title) {
        this.subTitleView.setText(title);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
