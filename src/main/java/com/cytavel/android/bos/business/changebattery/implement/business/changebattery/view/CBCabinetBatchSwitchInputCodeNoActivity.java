/*
 * Code-entry screen for cabinet batch switching that also controls the phone flashlight. init
 * builds the input group, registers a light-sensor listener, then creates CabinetResultPresenter
 * and FlashlightManager. When the input group reports a finished code, the presenter returns it as
 * RESULT_OK and closes the screen. The flashlight turns on by itself once when light drops to 10
 * lux or below, and tapping the status text toggles it. onPause releases the manager and sensor
 * registration, and onResume rebuilds them together.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.ChangeBatteryPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl.CabinetResultPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.widget.ChangeBatteryInputGroup;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.business.changebattery.implement.util.FlashlightManager;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CBCabinetBatchSwitchInputCodeNoActivity extends BusinessChangeBatteryBaseBackActivity
        implements View.OnClickListener, ChangeBatteryPresenter.ChangeBatteryInputView {
    /**
     * Lux threshold for switching the flashlight on automatically. The check is inclusive, so a
     * reading of exactly 10 triggers it.
     */
    private static final int MIN_LIGHT_VALUE = 10;
    /**
     * Request code that launch passes to startActivityForResult; the caller matches it in its
     * activity result callback.
     */
    public static final int REQUEST_CODE = 199;
    private static final String TAG = CBCabinetBatchSwitchInputCodeNoActivity.class.getSimpleName();

    private ChangeBatteryPresenter presenter;
    private TextView tvFlightStatus;

    /**
     * Changes only inside onFlightToggleChange and is not read back from the flashlight.
     */
    private boolean isFlashlightOn = false;

    private FlashlightManager flashlightManager;
    private SensorEventListener listener = new SensorEventListener() {
        // This flag lives in the listener object, which is kept across pause and resume. So the
        // automatic switch-on fires at most once per activity instance.
        private boolean isLightOpen = false;

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            AppMethodBeat.i(105591);
            try {
                // For a light sensor, values[0] holds the ambient illuminance in lux.
                float lux = event.values[0];
                // Turn the flashlight on once when the surroundings get dark
                if (!isLightOpen && lux <= MIN_LIGHT_VALUE) {
                    flashlightManager.setFlashlightOn(true);
                    onFlightToggleChange(true);
                    // onFlightToggleChange(true) has just set isFlashlightOn, so this check
                    // latches the flag. If setFlashlightOn throws first, the flag stays false and
                    // a later dark reading tries again. Example: readings 50, 8, 5 turn the light
                    // on at 8 and ignore 5.
                    if (isFlashlightOn) {
                        isLightOpen = true;
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "SensorEventListener, onSensorChanged", e);
            }
            AppMethodBeat.o(105591);
        }
    };

    private void initSensor() {
        AppMethodBeat.i(105598);
        SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor mLight = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        // The same listener object is registered every time, so onPause can unregister it by
        // reference.
        sensorManager.registerListener(listener, mLight, SensorManager.SENSOR_DELAY_NORMAL);
        AppMethodBeat.o(105598);
    }

    private void initView() {
        AppMethodBeat.i(105597);
        ChangeBatteryInputGroup inputGroup = findViewById(R.id.input_code_group);

        tvFlightStatus = findViewById(R.id.tv_flight_status);
        tvFlightStatus.setOnClickListener(this);

        // Only completion is handled: the full code goes to the presenter, which ends the
        // activity.
        inputGroup.setInputListener(new ChangeBatteryInputGroup.InputListener() {

            @Override
            public void inputChanged() {
            }

            @Override
            public void inputFinish(String code) {
                AppMethodBeat.i(105590);
                presenter.finishWithCode(code);
                AppMethodBeat.o(105590);
            }
        });
        AppMethodBeat.o(105597);
    }

    public static void launch(Activity activity) {
        AppMethodBeat.i(105593);
        Intent intent = new Intent(activity, CBCabinetBatchSwitchInputCodeNoActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
        AppMethodBeat.o(105593);
    }

    private void onFlightToggleChange(boolean isOpen) {
        AppMethodBeat.i(105600);
        isFlashlightOn = isOpen;
        // The icon and label follow the new state; while the light is on, the label offers to
        // close it.
        tvFlightStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, isFlashlightOn ? R.drawable.business_changebattery_icon_flash_open : R.drawable.business_changebattery_icon_new_scan_flight, 0, 0);
        tvFlightStatus.setText(isFlashlightOn ? R.string.change_battery_close_flight : R.string.change_battery_open_flight);
        AppMethodBeat.o(105600);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_new_input_no;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(105594);
        super.init();
        initView();
        initSensor();
        presenter = new CabinetResultPresenter(this, this);
        flashlightManager = new FlashlightManager(this);
        AppMethodBeat.o(105594);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(105599);
        ClickTracker.trackClick(v);
        // Both calls read the value before the toggle, because isFlashlightOn changes only inside
        // onFlightToggleChange. Starting from off, the light is set on and the label switches to
        // its close text.
        flashlightManager.setFlashlightOn(!isFlashlightOn);
        onFlightToggleChange(!isFlashlightOn);
        AppMethodBeat.o(105599);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(105596);
        super.onPause();
        SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Unregistering stops sensor callbacks while the screen is paused. The manager is released
        // and set to null so that onResume knows to rebuild it.
        sensorManager.unregisterListener(listener);
        if (flashlightManager != null) {
            flashlightManager.release();
            flashlightManager = null;
        }
        AppMethodBeat.o(105596);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(105595);
        super.onResume();
        // After init the manager already exists, so the first resume does nothing. Only after
        // onPause has set it to null are the manager and the sensor registration restored.
        if (flashlightManager == null) {
            flashlightManager = new FlashlightManager(this);
            initSensor();
        }
        AppMethodBeat.o(105595);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to the Matrix tracer, which the paired AppMethodBeat.i and o
        // calls in this class also feed.
        AppMethodBeat.at(this, hasFocus);
    }
}
