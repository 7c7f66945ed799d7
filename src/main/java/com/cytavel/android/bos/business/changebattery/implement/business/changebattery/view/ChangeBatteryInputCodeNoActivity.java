/*
 * Number-entry screen for battery changing that uses the same layout and flashlight handling as
 * the cabinet screen. launch starts it for a result and can pass a tip title, which initView shows
 * instead of the layout's default prompt. When the input group finishes, InputNumberPresenter
 * returns the code with result code INPUT_RESULT_CODE and closes the screen. A light-sensor
 * listener switches the flashlight on once in the dark, and a tap on the status text toggles it.
 * onPause releases the flashlight manager and sensor registration, and onResume rebuilds them
 * together.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.ChangeBatteryPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl.InputNumberPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.widget.ChangeBatteryInputGroup;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.business.changebattery.implement.util.FlashlightManager;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChangeBatteryInputCodeNoActivity extends BusinessChangeBatteryBaseBackActivity
        implements View.OnClickListener, ChangeBatteryPresenter.ChangeBatteryInputView {
    private static final String TAG = ChangeBatteryInputCodeNoActivity.class.getSimpleName();
    /**
     * Used twice: as the request code in launch and as the result code that InputNumberPresenter
     * sets, so a caller sees 16 in both places.
     */
    public static final int INPUT_RESULT_CODE = 16;
    /**
     * Intent extra key for the optional prompt title.
     */
    private static final String TIP_TITLE = "tipTitle";
    /**
     * Inclusive lux limit: any reading of 10 or less counts as dark.
     */
    private static final int MIN_LIGHT_VALUE = 10;

    private ChangeBatteryPresenter presenter;

    private TextView tvFlightStatus;

    private boolean isFlashlightOn = false;

    private FlashlightManager flashlightManager;
    private SensorEventListener listener = new SensorEventListener() {
        // Latch held by the listener instance, which survives pause and resume, so the automatic
        // switch-on happens at most once per activity.
        private boolean isLightOpen = false;

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            AppMethodBeat.i(105604);
            try {
                float lux = event.values[0];
                // Turn the flashlight on once when the surroundings get dark
                if (!isLightOpen && lux <= MIN_LIGHT_VALUE) {
                    flashlightManager.setFlashlightOn(true);
                    onFlightToggleChange(true);
                    // This is always true right after onFlightToggleChange(true). The latch stays
                    // open only if setFlashlightOn throws first, which lets a later dark reading
                    // try again. Example: readings 12, 10, 3 switch the light on at 10 only.
                    if (isFlashlightOn) {
                        isLightOpen = true;
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "SensorEventListener, onSensorChanged", e);
            }
            AppMethodBeat.o(105604);
        }
    };

    private void initSensor() {
        AppMethodBeat.i(105612);
        SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor mLight = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        sensorManager.registerListener(listener, mLight, SensorManager.SENSOR_DELAY_NORMAL);
        AppMethodBeat.o(105612);
    }

    private void initView() {
        AppMethodBeat.i(105611);
        ChangeBatteryInputGroup inputGroup = findViewById(R.id.input_code_group);
        TextView tipTitleView = findViewById(R.id.info_input_code);
        // A null extra, as sent by the one-argument launch, or an empty string leaves the layout's
        // own text in place.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(TIP_TITLE)))
            tipTitleView.setText(getIntent().getStringExtra(TIP_TITLE));

        tvFlightStatus = findViewById(R.id.tv_flight_status);
        tvFlightStatus.setOnClickListener(this);

        inputGroup.setInputListener(new ChangeBatteryInputGroup.InputListener() {

            @Override
            public void inputChanged() {
            }

            // Receives the full code; the presenter sets the result and finishes the activity.
            @Override
            public void inputFinish(String code) {
                AppMethodBeat.i(105603);
                presenter.finishWithCode(code);
                AppMethodBeat.o(105603);
            }
        });
        AppMethodBeat.o(105611);
    }

    public static void launch(Activity activity) {
        AppMethodBeat.i(105606);
        // Delegates with a null title, which initView treats the same as having no title.
        launch(activity, null);
        AppMethodBeat.o(105606);
    }

    public static void launch(Activity activity, String tipTitle) {
        AppMethodBeat.i(105607);
        Intent intent = new Intent(activity, ChangeBatteryInputCodeNoActivity.class);
        intent.putExtra(TIP_TITLE, tipTitle);
        // Because the request code is INPUT_RESULT_CODE, the caller can match both requestCode and
        // resultCode against 16.
        activity.startActivityForResult(intent, INPUT_RESULT_CODE);
        AppMethodBeat.o(105607);
    }

    private void onFlightToggleChange(boolean isOpen) {
        AppMethodBeat.i(105614);
        // The only place isFlashlightOn changes; the icon and label are redrawn from it.
        isFlashlightOn = isOpen;
        tvFlightStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, isFlashlightOn ? R.drawable.business_changebattery_icon_flash_open : R.drawable.business_changebattery_icon_new_scan_flight, 0, 0);
        tvFlightStatus.setText(isFlashlightOn ? R.string.change_battery_close_flight : R.string.change_battery_open_flight);
        AppMethodBeat.o(105614);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_new_input_no;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(105608);
        super.init();
        initView();
        initSensor();
        presenter = new InputNumberPresenter(this, this);
        flashlightManager = new FlashlightManager(this);
        AppMethodBeat.o(105608);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(105613);
        ClickTracker.trackClick(v);
        // Both calls read the value before the toggle, because isFlashlightOn updates only inside
        // onFlightToggleChange. While the light is on, it is set off and the label returns to its
        // open text.
        flashlightManager.setFlashlightOn(!isFlashlightOn);
        onFlightToggleChange(!isFlashlightOn);
        AppMethodBeat.o(105613);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(105610);
        super.onPause();
        ((SensorManager) getSystemService(Context.SENSOR_SERVICE)).unregisterListener(listener);
        if (flashlightManager != null) {
            flashlightManager.release();
            // Setting the field to null marks the manager as released, which is the condition
            // onResume checks.
            flashlightManager = null;
        }
        AppMethodBeat.o(105610);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(105609);
        super.onResume();
        // False on the first resume, because init has already built the manager and registered the
        // sensor. True after any pause, so both are rebuilt.
        if (flashlightManager == null) {
            flashlightManager = new FlashlightManager(this);
            initSensor();
        }
        AppMethodBeat.o(105609);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes focus changes to the Matrix tracer that the AppMethodBeat calls report to.
        AppMethodBeat.at(this, hasFocus);
    }
}
